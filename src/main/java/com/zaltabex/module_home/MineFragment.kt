/*
 * Builds the "mine" tab behind the ARouter route /home/route/HOME_MINE. It sets up a tool list,
 * shows or hides the account views by the pay switch, and loads a banner ad on each resume. From
 * initView until onDestroy it listens on the default EventBus, refreshing the user icon on account
 * events. Taps on the account views open user info, VIP or login screens, depending on login
 * state.
 */
package com.zaltabex.module_home

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_data.constants.EventBusConstants
import com.zaltabex.lib_data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentMineBinding
import com.jin_mo.model_adapter.initMineToolAdapter
import com.sy.module_ad_switch_manager.AdSwitchManger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/route/HOME_MINE")
class MineFragment : BaseViewModelFragment2<BaseViewModel2, FragmentMineBinding>(),
        View.OnClickListener {
    override fun createViewModel(): BaseViewModel2? {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun initView(view: View?) {
        // Registration here is paired with the unregister in onDestroy; EventBus throws if the
        // same subscriber registers twice without unregistering.
        EventBus.getDefault().register(this)
        // 这里是初始化控件
        binding.rvMineTool.initMineToolAdapter(true)
        // This also runs in onResume, so a changed pay switch shows when the tab returns.
        changVipShowStatus()
        initUserInfo()
        binding.ivMineUserInfo.setOnClickListener(this)
        binding.tvMineUser.setOnClickListener(this)
        binding.ivMineUserOpenVip.setOnClickListener(this)
    }

    /**
     * When getPayStatus is false, the label, icon and VIP button are all GONE, so they take no
     * space and cannot be tapped.
     */
    private fun changVipShowStatus() { //控制隐藏会员部分
        if (SwitchKeyUtils.getPayStatus()) {
            binding.tvMineUser.visibility = View.VISIBLE
            binding.ivMineUserInfo.visibility = View.VISIBLE
            binding.ivMineUserOpenVip.visibility = View.VISIBLE
        } else {
            binding.tvMineUser.visibility = View.GONE
            binding.ivMineUserInfo.visibility = View.GONE
            binding.ivMineUserOpenVip.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The ad switch and VIP flag are read again on every resume, so a login or purchase
        // elsewhere affects the banner placed in flMineBanner.
        AdSwitchManger.loadBannerAd(true, SwitchKeyUtils.getAdStatus(),UserInfoUtils.getInstance().isVip, requireActivity(),"mineBanner",binding.flMineBanner)
        changVipShowStatus()
    }



    /**
     * Runs on the main thread since it updates a view; each of the five listed account codes only
     * re-reads login state, and other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventBusEntity: EventEntity) {
        //更新用户信息
        if (eventBusEntity.code == EventBusConstants.REGISTER_SUCCESS) { //注册成功
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_SUCCESS) { //登录成功
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.LOGIN_OUT) { //退出登录
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.DELETE_USER) { // 删除用户
            initUserInfo()
        }
        if (eventBusEntity.code == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo()
        }
    }

    /**
     * Only the icon image changes here: btn_grxx when logged in, btn_dlzc otherwise.
     */
    private fun initUserInfo() {
        if (UserInfoUtils.getInstance().isLogin) {
            //改变已登录的图片
            binding.ivMineUserInfo.setImageResource(R.drawable.btn_grxx)
        } else {
            //改变未登录的图片
            binding.ivMineUserInfo.setImageResource(R.drawable.btn_dlzc)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The icon and label act alike, and the VIP button sends a guest to login instead of the VIP
     * screen.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_mine_user_info) {
            if (UserInfoUtils.getInstance().isLogin) {
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        } else if (id == R.id.tv_mine_user) {
            if (UserInfoUtils.getInstance().isLogin) {
                ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation()
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        } else if (id == R.id.iv_mine_user_open_vip) {
            if (UserInfoUtils.getInstance().isLogin) {
                ARouter.getInstance()
                    .build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation()
            } else {
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation()
            }
        }
    }
}
