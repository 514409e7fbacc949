/*
 * Ties a detail row, a ConstraintLayout root holding text views with ids tvChinese and tvRussian,
 * to typed fields. inflate builds the row without attaching it, adds it to the parent only when
 * attachToParent is true, and delegates to bind. bind looks up tvChinese and then tvRussian. If
 * either is absent, it throws a NullPointerException naming that id; otherwise it returns a
 * binding whose fields stay fixed.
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

public final class ModuleReciteRussianWordsItemWordBookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvRussian;

  private ModuleReciteRussianWordsItemWordBookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChinese, @NonNull TextView tvRussian) {
    this.rootView = rootView;
    this.tvChinese = tvChinese;
    this.tvRussian = tvRussian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReciteRussianWordsItemWordBookDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReciteRussianWordsItemWordBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself, with layout params taken from
    // the parent when one is given.
    View root = inflater.inflate(R.layout.module_recite_russian_words_item_word_book_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw, so callers passing true must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReciteRussianWordsItemWordBookDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // If tvChinese exists but tvRussian does not, id is R.id.tvRussian at the break, so the
    // exception names tvRussian.
    missingId: {
      id = R.id.tvChinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvRussian;
      TextView tvRussian = rootView.findViewById(id);
      if (tvRussian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ModuleReciteRussianWordsItemWordBookDetailBinding((ConstraintLayout) rootView,
          tvChinese, tvRussian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
