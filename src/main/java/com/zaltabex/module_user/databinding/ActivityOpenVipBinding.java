/*
 * Holds typed references to the root and nine child views of the activity_open_vip layout,
 * including a RecyclerView and a MyActionBar. Both inflate overloads end in bind, the only caller
 * of the private constructor, so an instance exists only when every lookup succeeded. After that,
 * the final fields and getRoot simply hand back the same views.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpenVipBanner;

  @NonNull
  public final ImageView ivOpenVipPay;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayWeChat;

  @NonNull
  public final LinearLayout llOpenVipAlipay;

  @NonNull
  public final LinearLayout llOpenVipWchat;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final RecyclerView vipRecyclerView;

  /**
   * Reached only from bind once all nine lookups are non-null; the arguments are stored as given,
   * with no checks.
   */
  private ActivityOpenVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOpenVipBanner, @NonNull ImageView ivOpenVipPay,
      @NonNull ImageView ivPayAlipay, @NonNull ImageView ivPayWeChat,
      @NonNull LinearLayout llOpenVipAlipay, @NonNull LinearLayout llOpenVipWchat,
      @NonNull MyActionBar myActionBar, @NonNull TextView tvPayMoney,
      @NonNull RecyclerView vipRecyclerView) {
    this.rootView = rootView;
    this.ivOpenVipBanner = ivOpenVipBanner;
    this.ivOpenVipPay = ivOpenVipPay;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayWeChat = ivPayWeChat;
    this.llOpenVipAlipay = llOpenVipAlipay;
    this.llOpenVipWchat = llOpenVipWchat;
    this.myActionBar = myActionBar;
    this.tvPayMoney = tvPayMoney;
    this.vipRecyclerView = vipRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root carries no layout params
   * from a container.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so that the layout params match parent's type while attachment
    // waits; addView then runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in the order shown. For example, if iv_pay_alipay and vipRecyclerView are both
    // absent, the message names iv_pay_alipay. A found view of the wrong type, such as a plain
    // View under the myActionBar id, fails its cast with a ClassCastException rather than the
    // NullPointerException below.
    missingId: {
      id = R.id.iv_open_vip_banner;
      ImageView ivOpenVipBanner = (ImageView) rootView.findViewById(id);
      if (ivOpenVipBanner == null) {
        break missingId;
      }

      id = R.id.iv_open_vip_pay;
      ImageView ivOpenVipPay = (ImageView) rootView.findViewById(id);
      if (ivOpenVipPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_alipay;
      ImageView ivPayAlipay = (ImageView) rootView.findViewById(id);
      if (ivPayAlipay == null) {
        break missingId;
      }

      id = R.id.iv_pay_weChat;
      ImageView ivPayWeChat = (ImageView) rootView.findViewById(id);
      if (ivPayWeChat == null) {
        break missingId;
      }

      id = R.id.ll_open_vip_alipay;
      LinearLayout llOpenVipAlipay = (LinearLayout) rootView.findViewById(id);
      if (llOpenVipAlipay == null) {
        break missingId;
      }

      id = R.id.ll_open_vip_wchat;
      LinearLayout llOpenVipWchat = (LinearLayout) rootView.findViewById(id);
      if (llOpenVipWchat == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = (MyActionBar) rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = (TextView) rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      // Requires the tree's root to be a ConstraintLayout; otherwise this cast throws even after
      // every child was found.
      return new ActivityOpenVipBinding((ConstraintLayout) rootView, ivOpenVipBanner, ivOpenVipPay,
          ivPayAlipay, ivPayWeChat, llOpenVipAlipay, llOpenVipWchat, myActionBar, tvPayMoney,
          vipRecyclerView);
    }
    // Only reached by a break. The name is resolved from the last id assigned, so the message
    // always matches the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
