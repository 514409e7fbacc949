package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the prompt-dialog library (not served here): a plain loading dialog. Both calls may
 * come from any thread.
 */
public class PromptDialog {
    private final Activity activity;
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        activity.runOnUiThread(() -> {
            close();
            dialog = new AlertDialog.Builder(activity).setMessage(text).setCancelable(false).show();
        });
    }

    public void dismiss() {
        activity.runOnUiThread(this::close);
    }

    private void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
