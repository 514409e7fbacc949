package com.zaltabex.libbasecoreui.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A question with a cancel and a confirm button; the confirm listener runs on confirm.
 */
public class CommonTipsDialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final AlertDialog.Builder builder;
    private OnConfirmListener confirmListener;

    public CommonTipsDialog(Context context, String text, String cancelText, String confirmText) {
        builder = new AlertDialog.Builder(context)
                .setMessage(text)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                });
    }

    public void setConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    public void show() {
        builder.show();
    }
}
