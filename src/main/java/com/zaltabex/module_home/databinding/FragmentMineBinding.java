/*
 * Binds the fragment_mine layout. bind finds eight children under the ConstraintLayout root and
 * keeps them in public final fields: a FrameLayout, four image views, a LinearLayout, a
 * RecyclerView and a text view. inflate creates the view tree from the layout and always ends in
 * bind. A caller therefore gets either a binding with all eight views or an exception naming the
 * first view the layout lacked.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flMineBanner and llMineUserInfo are containers; bind only checks that they exist and does not
   * look up any of their children.
   */
  @NonNull
  public final FrameLayout flMineBanner;

  @NonNull
  public final ImageView ivHomeMineTop;

  @NonNull
  public final ImageView ivHomeMineTx;

  @NonNull
  public final ImageView ivMineUserInfo;

  @NonNull
  public final ImageView ivMineUserOpenVip;

  @NonNull
  public final LinearLayout llMineUserInfo;

  @NonNull
  public final RecyclerView rvMineTool;

  @NonNull
  public final TextView tvMineUser;

  /**
   * Only bind calls this, after it has checked each argument non-null in the same order as the
   * parameters.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMineBanner, @NonNull ImageView ivHomeMineTop,
      @NonNull ImageView ivHomeMineTx, @NonNull ImageView ivMineUserInfo,
      @NonNull ImageView ivMineUserOpenVip, @NonNull LinearLayout llMineUserInfo,
      @NonNull RecyclerView rvMineTool, @NonNull TextView tvMineUser) {
    this.rootView = rootView;
    this.flMineBanner = flMineBanner;
    this.ivHomeMineTop = ivHomeMineTop;
    this.ivHomeMineTx = ivHomeMineTx;
    this.ivMineUserInfo = ivMineUserInfo;
    this.ivMineUserOpenVip = ivMineUserOpenVip;
    this.llMineUserInfo = llMineUserInfo;
    this.rvMineTool = rvMineTool;
    this.tvMineUser = tvMineUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated ConstraintLayout. The addView call
    // below attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and leave the block at the first null. If iv_mine_user_info is
    // missing, id stays on that entry and the three views after it are never looked up.
    missingId: {
      id = R.id.fl_mine_banner;
      FrameLayout flMineBanner = rootView.findViewById(id);
      if (flMineBanner == null) {
        break missingId;
      }

      id = R.id.iv_home_mine_top;
      ImageView ivHomeMineTop = rootView.findViewById(id);
      if (ivHomeMineTop == null) {
        break missingId;
      }

      id = R.id.iv_home_mine_tx;
      ImageView ivHomeMineTx = rootView.findViewById(id);
      if (ivHomeMineTx == null) {
        break missingId;
      }

      id = R.id.iv_mine_user_info;
      ImageView ivMineUserInfo = rootView.findViewById(id);
      if (ivMineUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_mine_user_open_vip;
      ImageView ivMineUserOpenVip = rootView.findViewById(id);
      if (ivMineUserOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_mine_user_info;
      LinearLayout llMineUserInfo = rootView.findViewById(id);
      if (llMineUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_mine_tool;
      RecyclerView rvMineTool = rootView.findViewById(id);
      if (rvMineTool == null) {
        break missingId;
      }

      id = R.id.tv_mine_user;
      TextView tvMineUser = rootView.findViewById(id);
      if (tvMineUser == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, flMineBanner, ivHomeMineTop,
          ivHomeMineTx, ivMineUserInfo, ivMineUserOpenVip, llMineUserInfo, rvMineTool, tvMineUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
