/*
 * Wraps a layout whose root is itself the only TextView, so the binding's root and tvName are one
 * and the same object. inflate builds the view without attaching it, adds it to the parent only
 * when asked, and passes it to bind.
 */
package com.sy.module_recite_russian_words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_recite_russian_words.R;

public final class ModuleReciteRussianWordsItemDatePickBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ModuleReciteRussianWordsItemDatePickBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReciteRussianWordsItemDatePickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReciteRussianWordsItemDatePickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_recite_russian_words_item_date_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReciteRussianWordsItemDatePickBinding bind(@NonNull View rootView) {
    // No child lookup happens here. A null root is rejected by name, and a root that is not a
    // TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName aliases the root: text set through either field appears on the same view.
    TextView tvName = (TextView) rootView;

    return new ModuleReciteRussianWordsItemDatePickBinding((TextView) rootView, tvName);
  }
}
