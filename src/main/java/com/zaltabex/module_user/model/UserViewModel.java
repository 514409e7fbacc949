/*
 * Runs the sign-in flows for a screen that extends UserViewModelBaseActivity. Phone and password
 * go to SignInService directly. WeChat first gets a platform access token and then takes the token
 * login. One-key login posts its token to oneKeyLoginAuthSuccess for the screen to pass on. Every
 * SignInService result goes through loginCallback, which stores the login, posts LOGIN_SUCCESS and
 * closes the screen, or else shows the refusal.
 */
package com.zaltabex.module_user.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.signin.OneKeyAuth;
import com.zaltabex.signin.SignInService;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Signs in by phone and password, WeChat or one-key login. A login is kept in UserInfoUtils,
 * announced with LOGIN_SUCCESS and closes the login screen; a refusal is shown as a toast.
 */
public class UserViewModel extends BaseViewModel {
    /** The one-key sign-in token, to be exchanged for a login. */
    public final MutableLiveData<String> oneKeyLoginAuthSuccess = new MutableLiveData<>();
    /**
     * Set by initOneKeyLogin and dropped by destroyOneKeyLogin; checkOneKeyLoginEnv needs it set.
     */
    private OneKeyAuth oneKeyAuth;

    public void loginByPhone(UserViewModelBaseActivity activity, String type, String phone, String password) {
        SignInService.loginByPhone(phone, password, loginCallback(activity));
    }

    public void loginByAccessToken(UserViewModelBaseActivity activity, String token, String type) {
        SignInService.loginByAccessToken(token, loginCallback(activity));
    }

    public void wxLogin(UserViewModelBaseActivity activity, String type) {
        UMShareAPI shareAPI = UMShareAPI.get(activity);
        // Without the WeChat client the flow stops with a prompt and no SDK call is made.
        if (!shareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            activity.showToast("请先安装微信客户端");
            return;
        }
        shareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onComplete(Map<String, String> data) {
                // The platform's access token takes the same path as any token login, so the
                // result ends in loginCallback.
                loginByAccessToken(activity, data.get("accessToken"), type);
            }

            @Override
            public void onError(String message) {
                activity.showToast(message);
            }
        });
    }

    public void initOneKeyLogin(Application app, String key, Boolean logEnabled) {
        oneKeyAuth = new OneKeyAuth(logEnabled, new OneKeyAuth.Listener() {
            @Override
            public void onToken(String token) {
                // postValue works from any thread, and observers receive the latest token on the
                // main thread.
                oneKeyLoginAuthSuccess.postValue(token);
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    public void checkOneKeyLoginEnv() {
        // Throws if initOneKeyLogin has not run or destroyOneKeyLogin has cleared it; the result
        // arrives through the listener set there.
        oneKeyAuth.requestToken();
    }

    public void destroyOneKeyLogin() {
        oneKeyAuth = null;
    }

    private SignInService.Callback loginCallback(UserViewModelBaseActivity activity) {
        return new SignInService.Callback() {
            @Override
            public void onSuccess(String account, boolean vip) {
                // Saved before the event is posted, so LOGIN_SUCCESS subscribers already read the
                // new account and VIP flag.
                UserInfoUtils.getInstance().saveUserInfo(account, vip);
                EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
                activity.showToast("登录成功");
                // Closing the screen is the last step, after the toast is queued.
                activity.finish();
            }

            @Override
            public void onFailure(String message) {
                // A refusal leaves the stored user as it was and keeps the screen open.
                activity.showToast(message);
            }
        };
    }
}
