/*
 * Shows three fixed VIP plans in a list, a WeChat or Alipay choice, and a pay button. The selected
 * index and the pay method are shared between the list adapter, the amount label and pay. Tapping
 * a row moves the selection, updates the amount and rebinds every row to move the highlight. pay
 * checks for a login, asks the billing service, and on success stores the VIP flag, posts
 * UPDATE_USER_INFO and closes.
 */
package com.zaltabex.module_user.activity.vip;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.billing.BillingService;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.databinding.VipPriceItemLayoutBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * The open-VIP screen: the plans with their prices, the pay method, and payment through the billing
 * service. Paying needs a login, since the VIP flag belongs to the account.
 */
@Route(path = "/usermodule/route/USER_OPEN_VIP_ACTIVITY")
public class OpenVipActivity extends AppCompatActivity {
    /** Name, price and original price in yuan. */
    private static final String[][] PLANS = {
            {"月度会员", "18", "30"}, {"季度会员", "45", "90"}, {"年度会员", "128", "360"}};

    /**
     * Set in onCreate before any listener can use it.
     */
    private ActivityOpenVipBinding binding;
    /**
     * Index into PLANS of the chosen plan, 0 to 2; both the highlight and the amount read it.
     */
    private int selected = 0;
    /**
     * True for WeChat and false for Alipay; sent to billing as "wechat" or "alipay".
     */
    private boolean weChatPay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.myActionBar.setTitle("开通会员");
        binding.vipRecyclerView.setAdapter(new PriceAdapter());
        binding.llOpenVipWchat.setOnClickListener(v -> setPayMethod(true));
        binding.llOpenVipAlipay.setOnClickListener(v -> setPayMethod(false));
        binding.ivOpenVipPay.setOnClickListener(v -> pay());
        // Draws the starting check marks, which the field's default value alone does not.
        setPayMethod(true);
        // The first plan starts selected, so the label reads ¥18.
        binding.tvPayMoney.setText("¥" + PLANS[selected][1]);
    }

    private void setPayMethod(boolean weChat) {
        weChatPay = weChat;
        binding.ivPayWeChat.setImageResource(weChat ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        binding.ivPayAlipay.setImageResource(weChat ? R.drawable.ic_unchecked : R.drawable.ic_checked);
    }

    private void pay() {
        UserInfoUtils user = UserInfoUtils.getInstance();
        // With no stored account the login screen opens and no payment is tried; the user has to
        // tap pay again after signing in.
        if (!user.isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            return;
        }
        // A non-null result is a refusal to show, and the VIP flag is left unchanged; null means
        // the payment went through.
        String refusal = BillingService.pay(user.getAccount(), PLANS[selected][0], weChatPay ? "wechat" : "alipay");
        if (refusal != null) {
            ToastUtils.showShort(refusal);
            return;
        }
        // Keeps the same account and sets VIP, so isVip turns true before UPDATE_USER_INFO reaches
        // listeners.
        user.saveUserInfo(user.getAccount(), true);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        ToastUtils.showShort("开通会员成功");
        finish();
    }

    private class PriceAdapter extends RecyclerView.Adapter<PriceHolder> {
        @NonNull
        @Override
        public PriceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PriceHolder(VipPriceItemLayoutBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PriceHolder holder, int position) {
            VipPriceItemLayoutBinding item = holder.item;
            item.tvVipName.setText(PLANS[position][0]);
            item.tvFirstPrice.setText(PLANS[position][1]);
            item.tvOriginPrice.setText("原价¥" + PLANS[position][2]);
            // OR keeps the other paint flags; on a recycled row the flag is already set, so
            // repeating it changes nothing.
            item.tvOriginPrice.setPaintFlags(item.tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Only the row whose position equals selected gets the highlight colour; the others
            // are reset to white on each bind.
            item.itemContainer.setBackgroundColor(Color.parseColor(position == selected ? "#FFE9A8" : "#FFFFFF"));
            item.getRoot().setOnClickListener(v -> {
                // For example, tapping the third row sets selected to 2 and shows ¥128, and
                // notifyDataSetChanged rebinds all rows so the highlight moves.
                selected = holder.getAdapterPosition();
                binding.tvPayMoney.setText("¥" + PLANS[selected][1]);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // Three rows, one per PLANS entry.
            return PLANS.length;
        }
    }

    private static class PriceHolder extends RecyclerView.ViewHolder {
        final VipPriceItemLayoutBinding item;

        PriceHolder(VipPriceItemLayoutBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
