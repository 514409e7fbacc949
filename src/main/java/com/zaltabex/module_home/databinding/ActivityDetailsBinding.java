/*
 * Binds the activity_details layout to typed fields for its title bar and its content TextView.
 * Both inflate overloads inflate the layout and pass the root to bind. bind checks each required
 * view in order, title bar first, and stops at the first one missing. The error then names that
 * view's resource id, so a returned binding never holds null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_home.R;

/**
 * Binding for layout activity_details: a LinearLayout holding the title bar and the article
 * text.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBarActivityDetails;

  @NonNull
  public final TextView tvActivityDetailsContent;

  private ActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyActionBar myActionBarActivityDetails, @NonNull TextView tvActivityDetailsContent) {
    this.rootView = rootView;
    this.myActionBarActivityDetails = myActionBarActivityDetails;
    this.tvActivityDetailsContent = tvActivityDetailsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is added by hand when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after the break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.my_action_bar_activity_details;
      MyActionBar myActionBarActivityDetails = rootView.findViewById(id);
      if (myActionBarActivityDetails == null) {
        break missingId;
      }

      id = R.id.tv_activity_details_content;
      // Reached only once the title bar was found; a missing content view therefore reports
      // tv_activity_details_content.
      TextView tvActivityDetailsContent = rootView.findViewById(id);
      if (tvActivityDetailsContent == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout, or the cast throws ClassCastException.
      return new ActivityDetailsBinding((LinearLayout) rootView, myActionBarActivityDetails,
          tvActivityDetailsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
