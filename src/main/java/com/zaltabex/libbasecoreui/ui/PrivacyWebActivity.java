package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/**
 * Shows the user agreement or the privacy policy, which ship with the app as assets.
 */
public class PrivacyWebActivity extends AppCompatActivity {
    private static final String EXTRA_TYPE = "protocol_type";

    public static void start(Activity activity, PrivacyConstantsUtils.ProtocolType type) {
        activity.startActivity(new Intent(activity, PrivacyWebActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = getIntent().getSerializableExtra(EXTRA_TYPE) == PrivacyConstantsUtils.ProtocolType.PRIVACY;
        MyActionBar actionBar = new MyActionBar(this, null);
        actionBar.setTitle(privacy ? "隐私政策" : "用户协议");
        TextView content = new TextView(this);
        int padding = ConvertUtils.dp2px(16);
        content.setPadding(padding, padding, padding, padding);
        content.setText(ResourceUtils.readAssets2String(privacy ? "privacy.txt" : "user_protocol.txt"));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(actionBar);
        root.addView(scrollView);
        setContentView(root);
    }
}
