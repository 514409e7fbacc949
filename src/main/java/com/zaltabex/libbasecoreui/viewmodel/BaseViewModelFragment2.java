package com.zaltabex.libbasecoreui.viewmodel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * A fragment built from a view model and a view binding; its view is the binding's root.
 */
public abstract class BaseViewModelFragment2<VM extends BaseViewModel2, VB extends ViewBinding>
        extends Fragment {
    protected VM model;
    protected VB binding;

    protected abstract VM createViewModel();

    protected abstract VB createViewBinding();

    protected abstract void initView(View containerView);

    protected abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        model = createViewModel();
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    protected void showLoadingDialog() {
        WaitDialog.show("加载中...");
    }

    /**
     * May be called from a network thread: the dialog is closed on the main thread.
     */
    protected void hideLoadingDialog() {
        new Handler(Looper.getMainLooper()).post(WaitDialog::dismiss);
    }
}
