/*
 * Ties the home screen layout's view tree to typed fields, so callers reach its children without
 * repeated lookups. Either inflate method builds the tree from the layout resource and passes it
 * to bind. bind looks up twenty-two child ids in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The layout's root must be a NestedScrollView,
 * because bind casts it to that type. A binding's fields are final and never change after
 * construction, and getRoot returns the same root view that bind was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_recite_russian_words.R;

public final class ModuleReciteRussianWordsFragmentHomeBinding implements ViewBinding {
  /**
   * Kept private: callers reach the root through getRoot, which returns it as a NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCollectWord;

  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivChangeWordBook;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout llContainer1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAddEditPlan;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvClockInDay;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvRemainingDay;

  @NonNull
  public final TextView tvRemainingDayNum;

  @NonNull
  public final TextView tvRemainingWord;

  @NonNull
  public final TextView tvRemainingWordNum;

  @NonNull
  public final TextView tvRussian;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTodayWord;

  @NonNull
  public final TextView tvTodayWordNum;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field of an
   * existing binding is null.
   */
  private ModuleReciteRussianWordsFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCollectWord, @NonNull View guideline,
      @NonNull ImageView imageView, @NonNull ImageView ivChangeWordBook,
      @NonNull ImageView ivTip, @NonNull ConstraintLayout llContainer1, @NonNull TextView textView,
      @NonNull TextView tvAddEditPlan, @NonNull TextView tvChinese, @NonNull TextView tvClockInDay,
      @NonNull TextView tvCollectNum, @NonNull TextView tvGroupName,
      @NonNull TextView tvRemainingDay, @NonNull TextView tvRemainingDayNum,
      @NonNull TextView tvRemainingWord, @NonNull TextView tvRemainingWordNum,
      @NonNull TextView tvRussian, @NonNull TextView tvStart, @NonNull TextView tvTodayWord,
      @NonNull TextView tvTodayWordNum, @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCollectWord = clCollectWord;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivChangeWordBook = ivChangeWordBook;
    this.ivTip = ivTip;
    this.llContainer1 = llContainer1;
    this.textView = textView;
    this.tvAddEditPlan = tvAddEditPlan;
    this.tvChinese = tvChinese;
    this.tvClockInDay = tvClockInDay;
    this.tvCollectNum = tvCollectNum;
    this.tvGroupName = tvGroupName;
    this.tvRemainingDay = tvRemainingDay;
    this.tvRemainingDayNum = tvRemainingDayNum;
    this.tvRemainingWord = tvRemainingWord;
    this.tvRemainingWordNum = tvRemainingWordNum;
    this.tvRussian = tvRussian;
    this.tvStart = tvStart;
    this.tvTodayWord = tvTodayWord;
    this.tvTodayWordNum = tvTodayWordNum;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReciteRussianWordsFragmentHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout width and height attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleReciteRussianWordsFragmentHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when one is given, only supplies layout params.
    View root = inflater.inflate(R.layout.module_recite_russian_words_fragment_home, parent, false);
    // When attachToParent is true, the parent must not be null: addView would then throw a
    // NullPointerException, even though the parameter is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, attached or not, so a layout that lacks a child fails here, before
    // any caller touches the fields.
    return bind(root);
  }

  @NonNull
  public static ModuleReciteRussianWordsFragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if tvGroupName is absent, the eleven lookups before it succeed and the exception reports
    // tvGroupName's resource name.
    missingId: {
      id = R.id.clCollectWord;
      // findViewById searches the whole subtree below rootView, so a child nested at any depth
      // satisfies the check.
      ConstraintLayout clCollectWord = rootView.findViewById(id);
      if (clCollectWord == null) {
        break missingId;
      }

      // guideline, view and viewLine are found as plain View, so any view class carrying these ids
      // passes. Typed fields such as ImageView instead need a matching class.
      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivChangeWordBook;
      ImageView ivChangeWordBook = rootView.findViewById(id);
      if (ivChangeWordBook == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llContainer1;
      ConstraintLayout llContainer1 = rootView.findViewById(id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAddEditPlan;
      TextView tvAddEditPlan = rootView.findViewById(id);
      if (tvAddEditPlan == null) {
        break missingId;
      }

      id = R.id.tvChinese;
      TextView tvChinese = rootView.findViewById(id);
      if (tvChinese == null) {
        break missingId;
      }

      id = R.id.tvClockInDay;
      TextView tvClockInDay = rootView.findViewById(id);
      if (tvClockInDay == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvRemainingDay;
      TextView tvRemainingDay = rootView.findViewById(id);
      if (tvRemainingDay == null) {
        break missingId;
      }

      id = R.id.tvRemainingDayNum;
      TextView tvRemainingDayNum = rootView.findViewById(id);
      if (tvRemainingDayNum == null) {
        break missingId;
      }

      id = R.id.tvRemainingWord;
      TextView tvRemainingWord = rootView.findViewById(id);
      if (tvRemainingWord == null) {
        break missingId;
      }

      id = R.id.tvRemainingWordNum;
      TextView tvRemainingWordNum = rootView.findViewById(id);
      if (tvRemainingWordNum == null) {
        break missingId;
      }

      id = R.id.tvRussian;
      TextView tvRussian = rootView.findViewById(id);
      if (tvRussian == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTodayWord;
      TextView tvTodayWord = rootView.findViewById(id);
      if (tvTodayWord == null) {
        break missingId;
      }

      id = R.id.tvTodayWordNum;
      TextView tvTodayWordNum = rootView.findViewById(id);
      if (tvTodayWordNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new ModuleReciteRussianWordsFragmentHomeBinding((NestedScrollView) rootView,
          clCollectWord, guideline, imageView, ivChangeWordBook, ivTip, llContainer1, textView,
          tvAddEditPlan, tvChinese, tvClockInDay, tvCollectNum, tvGroupName, tvRemainingDay,
          tvRemainingDayNum, tvRemainingWord, tvRemainingWordNum, tvRussian, tvStart, tvTodayWord,
          tvTodayWordNum, view, viewLine);
    }
    // Runs only after a break, because the success path returns inside the block. getResourceName
    // turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
