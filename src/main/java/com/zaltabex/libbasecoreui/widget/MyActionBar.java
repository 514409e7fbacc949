/*
 * Builds a horizontal title bar in code, with a white background and items centred vertically. A
 * back label comes first and a larger title text follows it, both added as children in that order.
 * A tap on the back label finishes the hosting activity, and setTitle changes only the title text.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * A title bar: a back button that closes the activity, and the title.
 */
public class MyActionBar extends LinearLayout {
    private final TextView titleView;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 12dp turned into pixels for the screen density, applied on all four sides to enlarge the
        // back label's touch area.
        int padding = ConvertUtils.dp2px(12);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.parseColor("#333333"));
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(v -> {
            // The view's context may not be an Activity itself; when no activity is found, the tap
            // does nothing.
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        addView(back);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#111111"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
