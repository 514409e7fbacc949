/*
 * Wraps the adapter_two_class_rmtj layout, which has a ConstraintLayout root, one image view and
 * one text view. inflate builds the view tree from the layout and always finishes in bind. bind
 * finds both children by id and returns a binding only when both exist; otherwise it throws,
 * naming the first id it did not find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class AdapterTwoClassRmtjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdapterTwoClassRmtjImage;

  @NonNull
  public final TextView tvAdapterTwoClassRmtjTitle;

  private AdapterTwoClassRmtjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdapterTwoClassRmtjImage,
      @NonNull TextView tvAdapterTwoClassRmtjTitle) {
    this.rootView = rootView;
    this.ivAdapterTwoClassRmtjImage = ivAdapterTwoClassRmtjImage;
    this.tvAdapterTwoClassRmtjTitle = tvAdapterTwoClassRmtjTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTwoClassRmtjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTwoClassRmtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout's own root; the addView call
    // below attaches it when asked to, and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_two_class_rmtj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTwoClassRmtjBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run image first, then title. If both views are absent, the message names the image
    // id, because the block is left at the first null.
    missingId: {
      id = R.id.iv_adapter_two_class_rmtj_image;
      ImageView ivAdapterTwoClassRmtjImage = rootView.findViewById(id);
      if (ivAdapterTwoClassRmtjImage == null) {
        break missingId;
      }

      id = R.id.tv_adapter_two_class_rmtj_title;
      TextView tvAdapterTwoClassRmtjTitle = rootView.findViewById(id);
      if (tvAdapterTwoClassRmtjTitle == null) {
        break missingId;
      }

      return new AdapterTwoClassRmtjBinding((ConstraintLayout) rootView, ivAdapterTwoClassRmtjImage,
          tvAdapterTwoClassRmtjTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/tv_adapter_two_class_rmtj_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
