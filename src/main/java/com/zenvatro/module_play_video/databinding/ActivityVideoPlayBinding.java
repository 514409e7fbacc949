/*
 * Wraps the inflated activity_video_play layout and looks up its title TextView and recommendation
 * RecyclerView once, so callers get typed, non-null references. Both inflate overloads end in
 * bind, which checks each required id in turn and either builds the binding or throws, naming the
 * first view it could not find.
 */
package com.zenvatro.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_play_video.R;

/**
 * Binding for layout activity_video_play: a LinearLayout holding the player stand-in, the video
 * title and the recommended grid.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final RecyclerView rvRecommendVideo;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVideoTitle, @NonNull RecyclerView rvRecommendVideo) {
    this.rootView = rootView;
    this.tvVideoTitle = tvVideoTitle;
    this.rvRecommendVideo = rvRecommendVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always receives the layout's
    // own root rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the view that was
    // missing, and the code after the block turns that id into a resource name.
    missingId: {
      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.rv_recommend_video;
      RecyclerView rvRecommendVideo = rootView.findViewById(id);
      if (rvRecommendVideo == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((LinearLayout) rootView, tvVideoTitle,
          rvRecommendVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
