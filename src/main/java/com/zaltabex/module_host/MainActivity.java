/*
 * Hosts the three main tabs. initView fetches the tab fragments through ARouter routes, adds them
 * to a MainTabAdapter behind a ViewPager2, and links the bottom RadioGroup with the pager in both
 * directions. The pager index constants are what tie the two together, so the order of the
 * addFragment calls must match VP_PAGER_HOME, VP_PAGER_TWO and VP_PAGER_MINE. An update check
 * started from initView is held in dispose and cancelled in onDestroy, and each onResume asks
 * AdSwitchManger to load an interstitial ad.
 */
package com.zaltabex.module_host;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.jin_mo.custom.adapter.MainTabAdapter;
import com.sy.module_ad_switch_manager.AdSwitchManger;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.update.UpdateService;

import io.reactivex.disposables.Disposable;

public class MainActivity extends BaseViewModelActivity2<BaseViewModel2,ActivityMainBinding> {

    private Fragment homeFragment;
    private Fragment twoFragment;
    private Fragment mineFragment;

    private MainTabAdapter mainTabAdapter;
    private Disposable dispose;

    /**
     * Positions follow the addFragment order below: home 0, two 1, mine 2. The rb_main_two button
     * maps to 1 even though it is handled last in the listeners.
     */
    private static final int VP_PAGER_HOME = 0;
    private static final int VP_PAGER_TWO = 1;
    private static final int VP_PAGER_MINE = 2;
    /**
     * Tag sent with every interstitial load request from onResume.
     */
    private final String NewInteractionAdTag = "NewInteractionAdTag";
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        MyStatusBarUtils.setStatusBar(this, "#00000000");
        checkAppUpdate();
        mainTabAdapter = new MainTabAdapter(this);
        homeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE").navigation();
        twoFragment =(Fragment) ARouter.getInstance().build("/home/route/HOME_TWO").navigation();
        mineFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_MINE").navigation();

        mainTabAdapter.addFragment(homeFragment);
        mainTabAdapter.addFragment(twoFragment);
        mainTabAdapter.addFragment(mineFragment);

        binding.vpMainViewPager.setAdapter(mainTabAdapter);
        // Tab taps drive the pager; a checked ID matching none of the three buttons leaves the
        // page unchanged.
        binding.mainRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_main_home) { //切换主页
                    binding.vpMainViewPager.setCurrentItem(VP_PAGER_HOME);

                } else if (checkedId == R.id.rb_main_mine) { //切换我的
                    binding.vpMainViewPager.setCurrentItem(VP_PAGER_MINE);


                } else if (checkedId == R.id.rb_main_two) {//切换第二fragment
                    binding.vpMainViewPager.setCurrentItem(VP_PAGER_TWO);

                }

            }
        });
        // Swiping is turned off, so pages change only through the radio buttons or setCurrentItem
        // calls.
        binding.vpMainViewPager.setUserInputEnabled(false);
        // The reverse link: whatever selects a page also checks the matching button, keeping the
        // tab bar in step when the pager is moved from code.
        binding.vpMainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == VP_PAGER_HOME) {
                    binding.rbMainHome.setChecked(true);
                } else if (position == VP_PAGER_MINE) {
                    binding.rbMainMine.setChecked(true);
                } else if (position == VP_PAGER_TWO) {
                    binding.rbMainTwo.setChecked(true);
                }
            }
        });
        // With three pages, a limit of 2 keeps every page within range of any current one; from
        // page 0, pages 1 and 2 both stay loaded.
        binding.vpMainViewPager.setOffscreenPageLimit(2);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 加载插页式广告
        AdSwitchManger.loadInteractionAd(true, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), this,NewInteractionAdTag);
    }


    private void checkAppUpdate() {
        // The subscription is stored so onDestroy can cancel it if the check is still running;
        // only a true result shows the toast telling the user to update from the app market.
        dispose = UpdateService.checkUpdate(this).subscribe(hasUpdate -> {
            if (hasUpdate) {
                ToastUtils.showShort("发现新版本，请前往应用市场更新");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose is still null if checkAppUpdate never ran.
        if (dispose != null) {
            dispose.dispose();
        }
    }
}
