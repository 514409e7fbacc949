package com.ll.module_translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ll.module_translate.R;

/**
 * Binding for layout activity_translate_voice, whose root must be a ConstraintLayout holding
 * views back, iv_shoucang, iv_voice, lottie_animation_view, tv_dst and tv_src.
 */
public final class ActivityTranslateVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvDst;

  @NonNull
  public final TextView tvSrc;

  private ActivityTranslateVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ImageView ivShoucang, @NonNull ImageView ivVoice,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvDst,
      @NonNull TextView tvSrc) {
    this.rootView = rootView;
    this.back = back;
    this.ivShoucang = ivShoucang;
    this.ivVoice = ivVoice;
    this.lottieAnimationView = lottieAnimationView;
    this.tvDst = tvDst;
    this.tvSrc = tvSrc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translate_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_shoucang;
      ImageView ivShoucang = rootView.findViewById(id);
      if (ivShoucang == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_dst;
      TextView tvDst = rootView.findViewById(id);
      if (tvDst == null) {
        break missingId;
      }

      id = R.id.tv_src;
      TextView tvSrc = rootView.findViewById(id);
      if (tvSrc == null) {
        break missingId;
      }

      return new ActivityTranslateVoiceBinding((ConstraintLayout) rootView, back, ivShoucang,
          ivVoice, lottieAnimationView, tvDst, tvSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
