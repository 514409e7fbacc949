/*
 * Binds the fragment_home_page layout. After inflation, bind looks up fifteen children by id and
 * stores them in public final fields next to the ConstraintLayout root: two Flow helpers, a
 * Guideline, two image views, a StatusBarHeightView, two RecyclerViews and seven text views.
 * Callers reach these fields instead of calling findViewById themselves. Both inflate overloads
 * route through bind, so a binding exists only when every one of the fifteen ids resolved.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.jin_mo.custom.utils.StatusBarHeightView;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow and Guideline are ConstraintLayout helper views. bind finds them by id like any other
   * child, so the layout must give them these ids too.
   */
  @NonNull
  public final Flow flowHomeHomeTool;

  @NonNull
  public final Flow fwChange;

  @NonNull
  public final Guideline glHomeLine;

  /**
   * ibChange is typed ImageView, so the view with id ib_change must be an ImageView or a subclass
   * such as ImageButton. Because findViewById returns a generic type, a mismatched type fails only
   * when bind assigns it, with a ClassCastException.
   */
  @NonNull
  public final ImageView ibChange;

  @NonNull
  public final ImageView ivHomeHomeImage1;

  @NonNull
  public final StatusBarHeightView navHome;

  @NonNull
  public final RecyclerView rvHomeHomeArticle;

  @NonNull
  public final RecyclerView rvHomeHomeTools;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHomeHomeFrom;

  @NonNull
  public final TextView tvHomeHomeMore;

  /**
   * tvHomeHomeTo is filled from id tv_home_home__to, which has a double underscore; renaming
   * either side has to keep bind's lookup in step.
   */
  @NonNull
  public final TextView tvHomeHomeTo;

  @NonNull
  public final TextView tvHomeHomeTranslation;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRecord;

  /**
   * Takes every view after bind has checked it non-null. The constructor is private, so bind is
   * the only way to get an instance.
   */
  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowHomeHomeTool, @NonNull Flow fwChange, @NonNull Guideline glHomeLine,
      @NonNull ImageView ibChange, @NonNull ImageView ivHomeHomeImage1,
      @NonNull StatusBarHeightView navHome, @NonNull RecyclerView rvHomeHomeArticle,
      @NonNull RecyclerView rvHomeHomeTools, @NonNull TextView tvHistory,
      @NonNull TextView tvHomeHomeFrom, @NonNull TextView tvHomeHomeMore,
      @NonNull TextView tvHomeHomeTo, @NonNull TextView tvHomeHomeTranslation,
      @NonNull TextView tvPhoto, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.flowHomeHomeTool = flowHomeHomeTool;
    this.fwChange = fwChange;
    this.glHomeLine = glHomeLine;
    this.ibChange = ibChange;
    this.ivHomeHomeImage1 = ivHomeHomeImage1;
    this.navHome = navHome;
    this.rvHomeHomeArticle = rvHomeHomeArticle;
    this.rvHomeHomeTools = rvHomeHomeTools;
    this.tvHistory = tvHistory;
    this.tvHomeHomeFrom = tvHomeHomeFrom;
    this.tvHomeHomeMore = tvHomeHomeMore;
    this.tvHomeHomeTo = tvHomeHomeTo;
    this.tvHomeHomeTranslation = tvHomeHomeTranslation;
    this.tvPhoto = tvPhoto;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while root stays the ConstraintLayout. The addView call below does the attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in field order. The first null ends the block with id still set to that
    // view's id, so each failure reports only one missing view. For example, a layout without
    // tv_photo and tv_record reports tv_photo.
    missingId: {
      id = R.id.flow_home_home_tool;
      Flow flowHomeHomeTool = rootView.findViewById(id);
      if (flowHomeHomeTool == null) {
        break missingId;
      }

      id = R.id.fw_change;
      Flow fwChange = rootView.findViewById(id);
      if (fwChange == null) {
        break missingId;
      }

      id = R.id.gl_home_line;
      Guideline glHomeLine = rootView.findViewById(id);
      if (glHomeLine == null) {
        break missingId;
      }

      id = R.id.ib_change;
      ImageView ibChange = rootView.findViewById(id);
      if (ibChange == null) {
        break missingId;
      }

      id = R.id.iv_home_home_image_1;
      ImageView ivHomeHomeImage1 = rootView.findViewById(id);
      if (ivHomeHomeImage1 == null) {
        break missingId;
      }

      id = R.id.nav_home;
      StatusBarHeightView navHome = rootView.findViewById(id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.rv_home_home_article;
      RecyclerView rvHomeHomeArticle = rootView.findViewById(id);
      if (rvHomeHomeArticle == null) {
        break missingId;
      }

      id = R.id.rv_home_home_tools;
      RecyclerView rvHomeHomeTools = rootView.findViewById(id);
      if (rvHomeHomeTools == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_home_home_from;
      TextView tvHomeHomeFrom = rootView.findViewById(id);
      if (tvHomeHomeFrom == null) {
        break missingId;
      }

      id = R.id.tv_home_home_more;
      TextView tvHomeHomeMore = rootView.findViewById(id);
      if (tvHomeHomeMore == null) {
        break missingId;
      }

      id = R.id.tv_home_home__to;
      TextView tvHomeHomeTo = rootView.findViewById(id);
      if (tvHomeHomeTo == null) {
        break missingId;
      }

      id = R.id.tv_home_home_translation;
      TextView tvHomeHomeTranslation = rootView.findViewById(id);
      if (tvHomeHomeTranslation == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, even after all lookups have passed.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, flowHomeHomeTool, fwChange,
          glHomeLine, ibChange, ivHomeHomeImage1, navHome, rvHomeHomeArticle, rvHomeHomeTools,
          tvHistory, tvHomeHomeFrom, tvHomeHomeMore, tvHomeHomeTo, tvHomeHomeTranslation, tvPhoto,
          tvRecord);
    }
    // getResourceName turns the int id into its package:id/entry name for the message. The error
    // surfaces as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
