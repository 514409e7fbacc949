/*
 * Binds a layout whose LinearLayout root holds a single TextView, exposed as tvText. Both inflate
 * overloads turn the layout resource into views and pass the root to bind. bind finds the text
 * view by id and wraps it with the root in a new binding. If the id is absent, bind throws
 * NullPointerException naming that id's resource.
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

public final class ComeyucidiancomEyuCidianZvqkwl11ActivityNhlrzb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private ComeyucidiancomEyuCidianZvqkwl11ActivityNhlrzb1Binding(@NonNull LinearLayout rootView,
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
  public static ComeyucidiancomEyuCidianZvqkwl11ActivityNhlrzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComeyucidiancomEyuCidianZvqkwl11ActivityNhlrzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, with attach false, only supplies layout params. attachToParent true
    // then calls addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.comeyucidiancom_eyu_cidian_zvqkwl11_activity_nhlrzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComeyucidiancomEyuCidianZvqkwl11ActivityNhlrzb1Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other root type throws
      // ClassCastException.
      return new ComeyucidiancomEyuCidianZvqkwl11ActivityNhlrzb1Binding((LinearLayout) rootView, tvText
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
