/*
 * Binds the activity_article_general layout to typed fields for its title bar and its list. Both
 * inflate overloads end in bind, which finds each required view by id. bind throws as soon as one
 * is absent, naming the missing id, so a finished binding never holds a null view.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_home.R;

/**
 * Binding for layout activity_article_general: a LinearLayout holding the title bar and the
 * article list.
 */
public final class ActivityArticleGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBarGeneral;

  @NonNull
  public final RecyclerView rvGeneral;

  private ActivityArticleGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull MyActionBar myActionBarGeneral, @NonNull RecyclerView rvGeneral) {
    this.rootView = rootView;
    this.myActionBarGeneral = myActionBarGeneral;
    this.rvGeneral = rvGeneral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but unattached still gives the root layout params suited to that
    // parent; attaching happens just below, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_article_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleGeneralBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so leaving the labelled block reports exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.my_action_bar_general;
      MyActionBar myActionBarGeneral = rootView.findViewById(id);
      if (myActionBarGeneral == null) {
        break missingId;
      }

      id = R.id.rv_general;
      RecyclerView rvGeneral = rootView.findViewById(id);
      if (rvGeneral == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityArticleGeneralBinding((LinearLayout) rootView, myActionBarGeneral,
          rvGeneral);
    }
    // getResourceName gives the package:id/name form, for example ending in id/rv_general when the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
