/*
 * Wraps the layout R.layout.module_recite_russian_words_activity_addplan so callers reach its
 * fifteen child views through typed final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up every view by id in a fixed order and only then calls the
 * private constructor, so an instance never exists with a field unset. A layout lacking any of the
 * ids fails in bind with a NullPointerException naming the first missing id. A root that is not a
 * ConstraintLayout fails on the cast that follows the lookups.
 */
package com.sy.module_recite_russian_words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_recite_russian_words.R;
import com.sy.module_recite_russian_words.widget.DatePickView;

public final class ModuleReciteRussianWordsActivityAddplanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is the same view bind was given,
   * so the fields and the root always belong to one tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnComplete;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEndTime;

  @NonNull
  public final ImageButton btnJian;

  @NonNull
  public final TextView btnStartTime;

  @NonNull
  public final ImageButton btnjia;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final EditText edtInputWordNum;

  @NonNull
  public final DatePickView endTimePick;

  @NonNull
  public final DatePickView startTimePick;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind after all fifteen lookups have
   * succeeded; it stores the references as given and checks nothing itself.
   */
  private ModuleReciteRussianWordsActivityAddplanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnComplete, @NonNull TextView btnDelete, @NonNull TextView btnEndTime,
      @NonNull ImageButton btnJian, @NonNull TextView btnStartTime, @NonNull ImageButton btnjia,
      @NonNull ConstraintLayout clEndTime, @NonNull ConstraintLayout clStartTime,
      @NonNull EditText edtInputWordNum, @NonNull DatePickView endTimePick,
      @NonNull DatePickView startTimePick, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDelete = btnDelete;
    this.btnEndTime = btnEndTime;
    this.btnJian = btnJian;
    this.btnStartTime = btnStartTime;
    this.btnjia = btnjia;
    this.clEndTime = clEndTime;
    this.clStartTime = clStartTime;
    this.edtInputWordNum = edtInputWordNum;
    this.endTimePick = endTimePick;
    this.startTimePick = startTimePick;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root gets no layout params
   * computed for a container, and nothing is attached.
   */
  @NonNull
  public static ModuleReciteRussianWordsActivityAddplanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for it. Attaching
   * is left to addView so that inflate returns the layout's own root, which bind needs, rather
   * than the parent. Passing true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ModuleReciteRussianWordsActivityAddplanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_recite_russian_words_activity_addplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order and stop at the first miss, so if both btnJian and toolbar
   * were absent the error would name btnJian. findViewById searches rootView itself and all its
   * descendants, returning the first view that carries each id.
   */
  @NonNull
  public static ModuleReciteRussianWordsActivityAddplanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.btnComplete;
      ImageButton btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      TextView btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnJian;
      ImageButton btnJian = rootView.findViewById(id);
      if (btnJian == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      TextView btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btnjia;
      ImageButton btnjia = rootView.findViewById(id);
      if (btnjia == null) {
        break missingId;
      }

      id = R.id.clEndTime;
      ConstraintLayout clEndTime = rootView.findViewById(id);
      if (clEndTime == null) {
        break missingId;
      }

      id = R.id.clStartTime;
      ConstraintLayout clStartTime = rootView.findViewById(id);
      if (clStartTime == null) {
        break missingId;
      }

      id = R.id.edtInputWordNum;
      EditText edtInputWordNum = rootView.findViewById(id);
      if (edtInputWordNum == null) {
        break missingId;
      }

      id = R.id.endTimePick;
      DatePickView endTimePick = rootView.findViewById(id);
      if (endTimePick == null) {
        break missingId;
      }

      id = R.id.startTimePick;
      DatePickView startTimePick = rootView.findViewById(id);
      if (startTimePick == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // passes all lookups and then throws a ClassCastException here.
      return new ModuleReciteRussianWordsActivityAddplanBinding((ConstraintLayout) rootView,
          btnComplete, btnDelete, btnEndTime, btnJian, btnStartTime, btnjia, clEndTime,
          clStartTime, edtInputWordNum, endTimePick, startTimePick, textView2, textView3, textView5,
          toolbar);
    }
    // Only reached through a break, so id still holds the lookup that failed; getResourceName
    // turns that number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
