/*
 * Gives typed access to the nine child views of
 * R.layout.module_recite_russian_words_activity_wordbook_detail. An instance is built only through
 * bind, reached directly or via either inflate overload. bind resolves each id under the given
 * root and stops at the first miss with a NullPointerException naming that id. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.sy.module_recite_russian_words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_recite_russian_words.R;

public final class ModuleReciteRussianWordsActivityWordbookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed only as View, so any element carrying the toolbar id satisfies the lookup; callers
   * needing toolbar-specific methods must cast it themselves.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvChineseWord;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRussianWord;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null; the
   * arguments are stored unchanged.
   */
  private ModuleReciteRussianWordsActivityWordbookDetailBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull View toolbar,
      @NonNull TextView tvChineseWord, @NonNull TextView tvNext, @NonNull TextView tvPercent,
      @NonNull TextView tvPre, @NonNull TextView tvRussianWord, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.tvChineseWord = tvChineseWord;
    this.tvNext = tvNext;
    this.tvPercent = tvPercent;
    this.tvPre = tvPre;
    this.tvRussianWord = tvRussianWord;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReciteRussianWordsActivityWordbookDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout root rather than
   * parent, which bind needs. Attachment then happens through addView, which throws if
   * attachToParent is true but parent is null.
   */
  @NonNull
  public static ModuleReciteRussianWordsActivityWordbookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_recite_russian_words_activity_wordbook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from btnBack through tvTitle in the written order. A layout missing both tvPre
   * and tvTip reports tvPre, because it is looked up first.
   */
  @NonNull
  public static ModuleReciteRussianWordsActivityWordbookDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChineseWord;
      TextView tvChineseWord = rootView.findViewById(id);
      if (tvChineseWord == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvRussianWord;
      TextView tvRussianWord = rootView.findViewById(id);
      if (tvRussianWord == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ModuleReciteRussianWordsActivityWordbookDetailBinding((ConstraintLayout) rootView,
          btnBack, toolbar, tvChineseWord, tvNext, tvPercent, tvPre, tvRussianWord, tvTip,
          tvTitle);
    }
    // The break leaves id at the failed lookup, and getResourceName renders it as
    // package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
