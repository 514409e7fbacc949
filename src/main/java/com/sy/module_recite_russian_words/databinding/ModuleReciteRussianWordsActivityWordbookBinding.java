/*
 * Gives typed access to the RecyclerView and the Toolbar in
 * R.layout.module_recite_russian_words_activity_wordbook. Both inflate overloads end in bind,
 * which checks rclWordBook and then toolbar. It constructs the binding only when both are found,
 * and otherwise throws a NullPointerException with the missing id's resource name.
 */
package com.sy.module_recite_russian_words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_recite_russian_words.R;

public final class ModuleReciteRussianWordsActivityWordbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclWordBook;

  @NonNull
  public final Toolbar toolbar;

  private ModuleReciteRussianWordsActivityWordbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclWordBook, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rclWordBook = rclWordBook;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReciteRussianWordsActivityWordbookBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root, then adds that root
   * to parent when asked. A non-null parent still shapes the root's layout params; a null parent
   * with attachToParent true throws at addView.
   */
  @NonNull
  public static ModuleReciteRussianWordsActivityWordbookBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_recite_russian_words_activity_wordbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleReciteRussianWordsActivityWordbookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.rclWordBook;
      RecyclerView rclWordBook = rootView.findViewById(id);
      if (rclWordBook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws a ClassCastException here,
      // after both lookups have already succeeded.
      return new ModuleReciteRussianWordsActivityWordbookBinding((ConstraintLayout) rootView,
          rclWordBook, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
