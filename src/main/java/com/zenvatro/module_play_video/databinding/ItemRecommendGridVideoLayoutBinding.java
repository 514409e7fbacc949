/*
 * Gives the recommended grid's item view typed, non-null handles to its preview image, name and
 * see-count views, found once when the binding is made. inflate inflates the item layout and
 * passes its root to bind. bind looks up the three ids in order and either returns the binding or
 * throws for the first id it cannot find.
 */
package com.zenvatro.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_play_video.R;

/**
 * Binding for layout item_recommend_grid_video_layout: one cell of the recommended grid, a
 * LinearLayout holding the preview image, the video name and the see count.
 */
public final class ItemRecommendGridVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoPreviewImg;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvSeeCount;

  private ItemRecommendGridVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoPreviewImg, @NonNull TextView tvVideoName,
      @NonNull TextView tvSeeCount) {
    this.rootView = rootView;
    this.ivVideoPreviewImg = ivVideoPreviewImg;
    this.tvVideoName = tvVideoName;
    this.tvSeeCount = tvSeeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGridVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after an unattached inflate, so root is the item view
    // itself; a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.item_recommend_grid_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGridVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the failing view; for
    // example, if tv_video_name is absent, the message names it and tv_see_count is never
    // searched.
    missingId: {
      id = R.id.iv_video_preview_img;
      ImageView ivVideoPreviewImg = rootView.findViewById(id);
      if (ivVideoPreviewImg == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView tvSeeCount = rootView.findViewById(id);
      if (tvSeeCount == null) {
        break missingId;
      }

      return new ItemRecommendGridVideoLayoutBinding((LinearLayout) rootView, ivVideoPreviewImg,
          tvVideoName, tvSeeCount);
    }
    // getResourceName turns the numeric id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
