/*
 * Binds the fragment_two layout. bind finds ten children under the ConstraintLayout root and
 * stores them in public final fields: a Flow helper, a banner image, a StatusBarHeightView, two
 * RecyclerViews and five text views. Both inflate overloads inflate the layout and pass the result
 * to bind. Every binding therefore holds all ten views, and a layout missing any of them makes
 * bind throw.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.jin_mo.custom.utils.StatusBarHeightView;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flowHomeTwoKc is a ConstraintLayout Flow helper and must carry this id in the layout like the
   * views do. It is looked up before all the others, so if its id is missing, bind fails on it
   * first.
   */
  @NonNull
  public final Flow flowHomeTwoKc;

  @NonNull
  public final ImageView ivTwoBanner;

  /**
   * navTwo is declared as StatusBarHeightView, so the layout must use that class or a subclass at
   * id nav_two; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StatusBarHeightView navTwo;

  @NonNull
  public final RecyclerView rvHomeTwoVideoHot;

  @NonNull
  public final RecyclerView rvHomeTwoVideoTj;

  @NonNull
  public final TextView tvHomeTwoCjkc;

  @NonNull
  public final TextView tvHomeTwoGjkc;

  @NonNull
  public final TextView tvHomeTwoText1;

  @NonNull
  public final TextView tvHomeTwoText2;

  @NonNull
  public final TextView tvHomeTwoZjkc;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private FragmentTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowHomeTwoKc,
      @NonNull ImageView ivTwoBanner, @NonNull StatusBarHeightView navTwo,
      @NonNull RecyclerView rvHomeTwoVideoHot, @NonNull RecyclerView rvHomeTwoVideoTj,
      @NonNull TextView tvHomeTwoCjkc, @NonNull TextView tvHomeTwoGjkc,
      @NonNull TextView tvHomeTwoText1, @NonNull TextView tvHomeTwoText2,
      @NonNull TextView tvHomeTwoZjkc) {
    this.rootView = rootView;
    this.flowHomeTwoKc = flowHomeTwoKc;
    this.ivTwoBanner = ivTwoBanner;
    this.navTwo = navTwo;
    this.rvHomeTwoVideoHot = rvHomeTwoVideoHot;
    this.rvHomeTwoVideoTj = rvHomeTwoVideoTj;
    this.tvHomeTwoCjkc = tvHomeTwoCjkc;
    this.tvHomeTwoGjkc = tvHomeTwoGjkc;
    this.tvHomeTwoText1 = tvHomeTwoText1;
    this.tvHomeTwoText2 = tvHomeTwoText2;
    this.tvHomeTwoZjkc = tvHomeTwoZjkc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the layout's own ConstraintLayout. When
    // attaching is requested, it goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block is left at the first lookup that returns null. For example, if
    // rv_home_two_video_tj is missing, id holds that entry, the five text views are never looked
    // up, and the message ends with id/rv_home_two_video_tj.
    missingId: {
      id = R.id.flow_home_two_kc;
      Flow flowHomeTwoKc = rootView.findViewById(id);
      if (flowHomeTwoKc == null) {
        break missingId;
      }

      id = R.id.iv_two_banner;
      ImageView ivTwoBanner = rootView.findViewById(id);
      if (ivTwoBanner == null) {
        break missingId;
      }

      id = R.id.nav_two;
      StatusBarHeightView navTwo = rootView.findViewById(id);
      if (navTwo == null) {
        break missingId;
      }

      id = R.id.rv_home_two_video_hot;
      RecyclerView rvHomeTwoVideoHot = rootView.findViewById(id);
      if (rvHomeTwoVideoHot == null) {
        break missingId;
      }

      id = R.id.rv_home_two_video_tj;
      RecyclerView rvHomeTwoVideoTj = rootView.findViewById(id);
      if (rvHomeTwoVideoTj == null) {
        break missingId;
      }

      id = R.id.tv_home_two_cjkc;
      TextView tvHomeTwoCjkc = rootView.findViewById(id);
      if (tvHomeTwoCjkc == null) {
        break missingId;
      }

      id = R.id.tv_home_two_gjkc;
      TextView tvHomeTwoGjkc = rootView.findViewById(id);
      if (tvHomeTwoGjkc == null) {
        break missingId;
      }

      id = R.id.tv_home_two_text_1;
      TextView tvHomeTwoText1 = rootView.findViewById(id);
      if (tvHomeTwoText1 == null) {
        break missingId;
      }

      id = R.id.tv_home_two_text_2;
      TextView tvHomeTwoText2 = rootView.findViewById(id);
      if (tvHomeTwoText2 == null) {
        break missingId;
      }

      id = R.id.tv_home_two_zjkc;
      TextView tvHomeTwoZjkc = rootView.findViewById(id);
      if (tvHomeTwoZjkc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast then requires the root to be a
      // ConstraintLayout.
      return new FragmentTwoBinding((ConstraintLayout) rootView, flowHomeTwoKc, ivTwoBanner, navTwo,
          rvHomeTwoVideoHot, rvHomeTwoVideoTj, tvHomeTwoCjkc, tvHomeTwoGjkc, tvHomeTwoText1,
          tvHomeTwoText2, tvHomeTwoZjkc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
