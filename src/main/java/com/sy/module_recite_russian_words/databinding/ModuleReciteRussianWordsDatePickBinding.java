/*
 * Binds the views of R.layout.module_recite_russian_words_date_pick, which is inflated straight
 * into a caller-supplied parent rather than returned as a separate root. inflate attaches the
 * layout's content to parent and then binds against parent, so getRoot returns that parent, typed
 * as a plain View. bind looks up ten views in order: six ImageViews, a constraint Group and three
 * RecyclerViews. It throws a NullPointerException naming the first missing id.
 */
package com.sy.module_recite_russian_words.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_recite_russian_words.R;

public final class ModuleReciteRussianWordsDatePickBinding implements ViewBinding {
  /**
   * Holds the view bind received; after inflate this is the caller's parent, not a view created by
   * this layout, and no cast narrows its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnDayNext;

  @NonNull
  public final ImageView btnDayPre;

  @NonNull
  public final ImageView btnMonthNext;

  @NonNull
  public final ImageView btnMonthPre;

  @NonNull
  public final ImageView btnYearNext;

  @NonNull
  public final ImageView btnYearPre;

  @NonNull
  public final Group groupPickDate;

  @NonNull
  public final RecyclerView rclDay;

  @NonNull
  public final RecyclerView rclMonth;

  @NonNull
  public final RecyclerView rclYear;

  private ModuleReciteRussianWordsDatePickBinding(@NonNull View rootView,
      @NonNull ImageView btnDayNext, @NonNull ImageView btnDayPre,
      @NonNull ImageView btnMonthNext, @NonNull ImageView btnMonthPre,
      @NonNull ImageView btnYearNext, @NonNull ImageView btnYearPre, @NonNull Group groupPickDate,
      @NonNull RecyclerView rclDay, @NonNull RecyclerView rclMonth, @NonNull RecyclerView rclYear) {
    this.rootView = rootView;
    this.btnDayNext = btnDayNext;
    this.btnDayPre = btnDayPre;
    this.btnMonthNext = btnMonthNext;
    this.btnMonthPre = btnMonthPre;
    this.btnYearNext = btnYearNext;
    this.btnYearPre = btnYearPre;
    this.groupPickDate = groupPickDate;
    this.rclDay = rclDay;
    this.rclMonth = rclMonth;
    this.rclYear = rclYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleReciteRussianWordsDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, making the new views descendants of
    // parent. The returned view is therefore not needed, and binding parent finds them.
    inflater.inflate(R.layout.module_recite_russian_words_date_pick, parent);
    return bind(parent);
  }

  @NonNull
  public static ModuleReciteRussianWordsDatePickBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.btnDayNext;
      ImageView btnDayNext = rootView.findViewById(id);
      if (btnDayNext == null) {
        break missingId;
      }

      id = R.id.btnDayPre;
      ImageView btnDayPre = rootView.findViewById(id);
      if (btnDayPre == null) {
        break missingId;
      }

      id = R.id.btnMonthNext;
      ImageView btnMonthNext = rootView.findViewById(id);
      if (btnMonthNext == null) {
        break missingId;
      }

      id = R.id.btnMonthPre;
      ImageView btnMonthPre = rootView.findViewById(id);
      if (btnMonthPre == null) {
        break missingId;
      }

      id = R.id.btnYearNext;
      ImageView btnYearNext = rootView.findViewById(id);
      if (btnYearNext == null) {
        break missingId;
      }

      id = R.id.btnYearPre;
      ImageView btnYearPre = rootView.findViewById(id);
      if (btnYearPre == null) {
        break missingId;
      }

      id = R.id.groupPickDate;
      Group groupPickDate = rootView.findViewById(id);
      if (groupPickDate == null) {
        break missingId;
      }

      id = R.id.rclDay;
      RecyclerView rclDay = rootView.findViewById(id);
      if (rclDay == null) {
        break missingId;
      }

      id = R.id.rclMonth;
      RecyclerView rclMonth = rootView.findViewById(id);
      if (rclMonth == null) {
        break missingId;
      }

      id = R.id.rclYear;
      RecyclerView rclYear = rootView.findViewById(id);
      if (rclYear == null) {
        break missingId;
      }

      // No cast is applied, so rootView may be any View type that contains all ten ids.
      return new ModuleReciteRussianWordsDatePickBinding(rootView, btnDayNext, btnDayPre,
          btnMonthNext, btnMonthPre, btnYearNext, btnYearPre, groupPickDate, rclDay, rclMonth,
          rclYear);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:type/name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
