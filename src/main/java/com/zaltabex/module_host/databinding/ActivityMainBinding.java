/*
 * Gives typed access to the activity_main layout: its ConstraintLayout root, the RadioGroup tab
 * bar with its three buttons, and the ViewPager2. inflate creates the layout and passes its root
 * to bind, which looks up each child by ID and builds an instance whose fields never change.
 * MainActivity uses these fields to keep tab selection and pager position in step.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.module_host.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup mainRg;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainMine;

  @NonNull
  public final RadioButton rbMainTwo;

  @NonNull
  public final ViewPager2 vpMainViewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup mainRg,
      @NonNull RadioButton rbMainHome, @NonNull RadioButton rbMainMine,
      @NonNull RadioButton rbMainTwo, @NonNull ViewPager2 vpMainViewPager) {
    this.rootView = rootView;
    this.mainRg = mainRg;
    this.rbMainHome = rbMainHome;
    this.rbMainMine = rbMainMine;
    this.rbMainTwo = rbMainTwo;
    this.vpMainViewPager = vpMainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its own root; attaching
    // happens afterwards, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are checked in field order, and id is assigned before each search so a break leaves it
    // holding the first missing view's ID. For example, if the first three children are found, id
    // holds R.id.rb_main_two when the block exits.
    missingId: {
      id = R.id.main_rg;
      RadioGroup mainRg = rootView.findViewById(id);
      if (mainRg == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = rootView.findViewById(id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton rbMainMine = rootView.findViewById(id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rb_main_two;
      RadioButton rbMainTwo = rootView.findViewById(id);
      if (rbMainTwo == null) {
        break missingId;
      }

      id = R.id.vp_main_viewPager;
      ViewPager2 vpMainViewPager = rootView.findViewById(id);
      if (vpMainViewPager == null) {
        break missingId;
      }

      // All five children were found; the cast requires the layout root to be a ConstraintLayout,
      // or it throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainRg, rbMainHome, rbMainMine,
          rbMainTwo, vpMainViewPager);
    }
    // Converts the missing ID to its resource name so the exception message names the view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
