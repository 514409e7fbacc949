/*
 * Shows a drawable resource in an ImageView by setting it directly.
 */
package com.zaltabex.libbasecoreui.utils;

import android.widget.ImageView;

public class ImageLoadManager {
    public static void loadForImageView(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
