/*
 * Binds a layout whose root is a LinearLayout holding one TextView, exposed as tvText. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * finds the text view by id, searching the root and its descendants. It then either returns a
 * binding holding the root and that view, or throws NullPointerException naming the missing id.
 */
package com.zaltabex.moduledev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.moduledev.R;

public final class ComeyucidiancomEyuCidianZuzknj9ActivityGxsbec2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComeyucidiancomEyuCidianZuzknj9ActivityGxsbec2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComeyucidiancomEyuCidianZuzknj9ActivityGxsbec2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComeyucidiancomEyuCidianZuzknj9ActivityGxsbec2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, but a non-null parent still supplies layout params.
    // attachToParent true requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.comeyucidiancom_eyu_cidian_zuzknj9_activity_gxsbec2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComeyucidiancomEyuCidianZuzknj9ActivityGxsbec2Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ComeyucidiancomEyuCidianZuzknj9ActivityGxsbec2Binding((LinearLayout) rootView, tvText
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
