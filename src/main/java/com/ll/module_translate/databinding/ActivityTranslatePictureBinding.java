/*
 * Wraps the picture-translation layout and exposes its back button, relative layout and recycler
 * view as final fields. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up each of the three children by id and builds the binding
 * only if all are found; otherwise it throws with the resource name of the first missing id.
 * Callers use getRoot as the content view and then read the fields directly, with no further
 * lookups.
 */
package com.ll.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ll.module_translate.R;

public final class ActivityTranslatePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvTrans;

  private ActivityTranslatePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView rvTrans) {
    this.rootView = rootView;
    this.back = back;
    this.relativeLayout = relativeLayout;
    this.rvTrans = rvTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslatePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslatePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_translate_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslatePictureBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The children are checked in this order: back, relativeLayout, then rv_trans. If back is
      // missing, the error names back even when the others are also absent.
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rv_trans;
      RecyclerView rvTrans = rootView.findViewById(id);
      if (rvTrans == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityTranslatePictureBinding((ConstraintLayout) rootView, back, relativeLayout,
          rvTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
