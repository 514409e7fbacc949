package com.zaltabex.module_user.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;

/**
 * The base of the user module's screens: each names its view model and shows short messages.
 */
public abstract class UserViewModelBaseActivity extends AppCompatActivity {
    public abstract BaseViewModel setBaseViewModel();

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }
}
