/*
 * Binds the activity_video_details layout to a typed field for its one RecyclerView. Both inflate
 * overloads end in bind, which finds the list by id. bind throws with the id's resource name when
 * the list is absent, so a returned binding always holds it.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * Binding for layout activity_video_details: a LinearLayout holding the playlist's video list.
 */
public final class ActivityVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityVideoDetails;

  private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityVideoDetails) {
    this.rootView = rootView;
    this.rvActivityVideoDetails = rvActivityVideoDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done explicitly, and a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Set before the search, so the error below names the list's id.
    int id;
    missingId: {
      id = R.id.rv_activity_video_details;
      RecyclerView rvActivityVideoDetails = rootView.findViewById(id);
      if (rvActivityVideoDetails == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, rvActivityVideoDetails);
    }
    // The message carries the full package:id/name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
