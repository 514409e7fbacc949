/*
 * Drives the login screen: phone and password login, entry to register and password recovery, a
 * third-party login, and one-key login, all through UserViewModel. Every action except close, the
 * password eye and the agreement checkbox is gated on a stored agreement flag. The checkbox
 * toggles that flag and checkAgree reads it back. Two text watchers enable the login button only
 * when both fields hold non-blank text. The launch extra type is passed into each login call, and
 * when a REGISTER_SUCCESS event arrives over EventBus it decides whether to route to opening a VIP
 * before finishing.
 */
package com.zaltabex.module_user.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityLoginBinding;
import com.zaltabex.module_user.model.UserViewModel;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usermodule/route/USER_LOGIN")
public class LoginActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityLoginBinding binding;

    /**
     * Value of type that sends a newly registered user on to the VIP route.
     */
    private static final String NEED_TO_VIP = "needToVip";

    private boolean pwdIsShow = false;
    /**
     * Defaults to the empty string when the launch carries no type extra, so the view-model calls
     * never receive null.
     */
    String type = "";

    int funType = 0;
    /**
     * Created with the activity and returned by setBaseViewModel, so the base class and this class
     * share one instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();


    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    /**
     * Set by the text watchers and both start false; the button's starting look comes from the
     * layout until the first edit calls changeButtonStatus.
     */
    private boolean phoneIsInputComplete = false;
    private boolean passwordIsInputComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The launch may name what the login is for, such as NEED_TO_VIP.
        String launchType = getIntent().getStringExtra("type");
        if (launchType != null) {
            type = launchType;
        }
        // Registered before any login can start so a REGISTER_SUCCESS event can reach event;
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initPrivacy();
        setTextChangeListener();
        initClick();
        // Only prepares one-key login; the environment check runs later, when btnOneKeyLogin is
        // tapped.
        userViewModel.initOneKeyLogin(getApplication(), AppConfigInfo.ALI_LOGIN_KEY,false);
        // An empty token is ignored; a non-empty one is used for a login that carries the same
        // type.
        userViewModel.oneKeyLoginAuthSuccess.observe(this, s -> {
            if(!TextUtils.isEmpty(s)){
                userViewModel.loginByAccessToken(this,s,type);
            }
        });
    }

    private void initClick() {
        binding.btnLogin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvWxLogin.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.btnOneKeyLogin.setOnClickListener(this);
        binding.checkView.setOnClickListener(this);
        // The checkbox starts from the stored flag, so a user who agreed earlier sees it already
        // selected.
        binding.checkView.setSelected(checkAgree());
        // Widens the checkbox's touch target by 150 dp on each side, converted to pixels for the
        // current screen.
        expendTouchArea(binding.checkView, ConvertUtils.dp2px(150));
    }

    private void initPrivacy() {
        String userProtocol = "《用户协议》";
        String privacy = "《隐私政策》";
        // The prefix is six characters plus a space, so the links start at index 7. The user
        // agreement covers 7 to 13, and the privacy policy covers 13 to 19, the full length.
        String allStr = "已阅读并同意 " + userProtocol + privacy;
        SpannableString spannableString = new SpannableString(allStr);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0091FF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
            }
        }, 7, 7 + userProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0091FF"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                PrivacyWebActivity.start(LoginActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        }, 7 + userProtocol.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.setText(spannableString);
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);//设置高亮色为透明
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the text
        // shows but does not respond.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 监听输入框编辑
     */
    private void setTextChangeListener() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of whitespace counts as empty; three spaces, for example, leave
                // the flag false.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    private void changeButtonStatus() {
        // Both flags must be true; any edit to either field recomputes the button's state and
        // background.
        if (passwordIsInputComplete && phoneIsInputComplete) {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_btn_can_use_bg);
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_btn_not_use_bg);
            binding.btnLogin.setEnabled(false);
        }
    }

    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";

    @Override
    public void onClick(View v) {

        // Rapid repeat taps are dropped before any other check, including those on close and the
        // checkbox.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        // Close, the password eye and the checkbox stay usable without agreement; the five listed
        // actions show a toast and stop until the flag is set.
        if ((v.getId() == R.id.btnLogin || v.getId() == R.id.tvRegister || v.getId() == R.id.tvForgetPassword
                || v.getId() == R.id.tvWxLogin || v.getId() == R.id.btnOneKeyLogin) && !checkAgree()) {
            showToast("请先阅读并同意相关协议");
            return;
        }

        if (v.getId() == R.id.btnLogin) {
            UmEventUtils.onEvent("login_count");
            login();
        }  else if (v.getId() == R.id.ivClose) {
            finish();
        } else if (v.getId() == R.id.tvRegister) {
            ARouter.getInstance().build("/usermodule/route/USER_REGISTER").navigation();
        } else if (v.getId() == R.id.tvForgetPassword) {
            ARouter.getInstance().build("/usermodule/route/USER_FORGET_PASSWORD").navigation();
        } else if (v.getId() == R.id.tvWxLogin) {
            wxLogin();
        } else if (v.getId() == R.id.ivChangePwdStatus) {//点击显示密码
            // pwdIsShow true means the text is currently visible, so this branch masks it again;
            // the flag flips only after the transformation and icon are swapped.
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();

        } else if (v.getId() == R.id.btnOneKeyLogin) {
            userViewModel.checkOneKeyLoginEnv();
        }else if (v.getId() == R.id.checkView) {
            // Writes the inverted flag, then reads it back to select the checkbox, so the view
            // shows what is stored.
            saveAgreeStatus(!checkAgree());
            binding.checkView.setSelected(checkAgree());
        }
    }


    private void wxLogin() {
        if (userViewModel != null) {
            userViewModel.wxLogin(this, type);
        }
    }

    private void login() {
        if (userViewModel != null) {
            userViewModel.loginByPhone(this, type, binding.etInputPhone.getText().toString().trim(), binding.etInputPassword.getText().toString().trim());
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            //注册后开通会员
            if (!TextUtils.isEmpty(type) && NEED_TO_VIP.equals(type)) {
                RouteUtils.routeToOpenVip();
            }
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so its third-party login callbacks can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userViewModel != null) {
            userViewModel.destroyOneKeyLogin();
        }
        EventBus.getDefault().unregister(this);
    }



    public void saveAgreeStatus(boolean b) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, b);
    }

    /**
     * Defaults to false, so a user with nothing stored starts as not agreed.
     */
    public boolean checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

    /**
     * 扩大View触摸区域，parent 的防点击策略，本质是把子view的hitRect扩大后，把扩大的区域委托给parent进行处理
     *
     * @param view     目标View
     * @param expendSize 要扩大的大小
     */
    public void expendTouchArea(final View view, final int expendSize) {
        if (view != null) {
            // The view must have a parent; the delegate goes on that parent and replaces any
            // delegate it already had.
            final View parentView = (View) view.getParent();
            // Posting defers the work until after layout, when getHitRect returns the laid-out
            // bounds.
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    Rect bounds = new Rect();
                    view.getHitRect(bounds);
                    // Each side grows by expendSize. For example, a hit rect of (100, 200, 140,
                    // 240) grown by 450 px becomes (-350, -250, 590, 690), and touches in that
                    // area are handed to view.
                    bounds.left -= expendSize;
                    bounds.top -= expendSize;
                    bounds.right += expendSize;
                    bounds.bottom += expendSize;
                    parentView.setTouchDelegate(new TouchDelegate(bounds, view));
                }
            });
        }
    }
}
