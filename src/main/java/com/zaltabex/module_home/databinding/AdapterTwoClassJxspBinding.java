/*
 * Wraps the adapter_two_class_jxsp layout. The inflate methods turn the layout resource into a
 * view tree, and bind then finds the one image view and two text views inside it and keeps them in
 * final fields beside the CardView root. Both inflate overloads end in bind, so every instance has
 * passed the same lookup. A missing view stops construction with an exception instead of leaving a
 * null field.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class AdapterTwoClassJxspBinding implements ViewBinding {
  /**
   * The root that bind received, cast to CardView there; getRoot returns it so callers can place
   * it in a parent.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdapterTwoClassJxspImage;

  @NonNull
  public final TextView tvAdapterTwoClassJxspTitle;

  @NonNull
  public final TextView tvAdapterTwoClassJxspWatch;

  private AdapterTwoClassJxspBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAdapterTwoClassJxspImage,
      @NonNull TextView tvAdapterTwoClassJxspTitle, @NonNull TextView tvAdapterTwoClassJxspWatch) {
    this.rootView = rootView;
    this.ivAdapterTwoClassJxspImage = ivAdapterTwoClassJxspImage;
    this.tvAdapterTwoClassJxspTitle = tvAdapterTwoClassJxspTitle;
    this.tvAdapterTwoClassJxspWatch = tvAdapterTwoClassJxspWatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTwoClassJxspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTwoClassJxspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes root the inflated
    // CardView itself, not the parent that LayoutInflater returns when it attaches. The parent
    // still supplies layout params. Passing attachToParent as true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.adapter_two_class_jxsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTwoClassJxspBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup leaves this block at the first null, so only that view is reported. For example,
    // with the watch text view absent, id ends as tv_adapter_two_class_jxsp_watch and the message
    // names that entry.
    missingId: {
      id = R.id.iv_adapter_two_class_jxsp_image;
      ImageView ivAdapterTwoClassJxspImage = rootView.findViewById(id);
      if (ivAdapterTwoClassJxspImage == null) {
        break missingId;
      }

      id = R.id.tv_adapter_two_class_jxsp_title;
      TextView tvAdapterTwoClassJxspTitle = rootView.findViewById(id);
      if (tvAdapterTwoClassJxspTitle == null) {
        break missingId;
      }

      id = R.id.tv_adapter_two_class_jxsp_watch;
      TextView tvAdapterTwoClassJxspWatch = rootView.findViewById(id);
      if (tvAdapterTwoClassJxspWatch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new AdapterTwoClassJxspBinding((CardView) rootView, ivAdapterTwoClassJxspImage,
          tvAdapterTwoClassJxspTitle, tvAdapterTwoClassJxspWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
