package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * An activity built from a view model and a view binding. ARouter fills the routed extras first,
 * then the binding's root becomes the content and initView runs.
 */
public abstract class BaseViewModelActivity2<VM extends BaseViewModel2, VB extends ViewBinding>
        extends AppCompatActivity {
    protected VM model;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        model = createViewModel();
        binding = createViewBinding();
        setContentView(binding.getRoot());
        initView();
    }
}
