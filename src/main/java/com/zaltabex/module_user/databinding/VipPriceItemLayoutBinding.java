/*
 * Holds typed references to the root CardView and five child views of the vip_price_item_layout
 * layout, obtained either by inflating that layout or by wrapping an existing tree. Every instance
 * comes from bind, which hands the private constructor only non-null views, so callers can read
 * the public final fields without null checks.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class VipPriceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvVipName;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private VipPriceItemLayoutBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout itemContainer, @NonNull TextView tvFirstPrice,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvRmbSymbol, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvFirstPrice = tvFirstPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment, so the root gets no container layout params.
   */
  @NonNull
  public static VipPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when attachToParent is false. The tree is attached by
    // addView only when it is true, and bind runs either way.
    View root = inflater.inflate(R.layout.vip_price_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPriceItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Ids are checked in the order shown. For example, if tvOriginPrice and tvVipName are both
    // absent, the message names tvOriginPrice. A view of another type under one of these ids
    // throws a ClassCastException from its cast instead.
    missingId: {
      id = R.id.itemContainer;
      RelativeLayout itemContainer = (RelativeLayout) rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice;
      TextView tvFirstPrice = (TextView) rootView.findViewById(id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = (TextView) rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvRmbSymbol;
      TextView tvRmbSymbol = (TextView) rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = (TextView) rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // The root itself must be a CardView, or this cast throws.
      return new VipPriceItemLayoutBinding((CardView) rootView, itemContainer, tvFirstPrice,
          tvOriginPrice, tvRmbSymbol, tvVipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
