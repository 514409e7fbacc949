/*
 * Ties a word-book row layout, whose root is a ConstraintLayout, to its progress view and three
 * text views. inflate creates the row from the layout resource without attaching it, adds it to
 * the given parent when attachToParent is true, and then calls bind. bind finds progress, tvName,
 * tvPercent and tvStart in that order, and builds the binding only if all four exist. Otherwise it
 * throws a NullPointerException naming the first id it did not find.
 */
package com.sy.module_recite_russian_words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_recite_russian_words.R;
import com.sy.module_recite_russian_words.widget.ProgressBarView;

public final class ModuleReciteRussianWordsItemWordBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's ProgressBarView, so the view with id progress must be that class, or the
   * assignment from findViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBarView progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStart;

  private ModuleReciteRussianWordsItemWordBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBarView progress, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReciteRussianWordsItemWordBookBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReciteRussianWordsItemWordBookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row's own root comes back. When attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.module_recite_russian_words_item_word_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReciteRussianWordsItemWordBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // If progress and tvName are found but tvPercent is not, id still holds R.id.tvPercent at the
    // break, and the message names tvPercent.
    missingId: {
      id = R.id.progress;
      ProgressBarView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ModuleReciteRussianWordsItemWordBookBinding((ConstraintLayout) rootView, progress,
          tvName, tvPercent, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
