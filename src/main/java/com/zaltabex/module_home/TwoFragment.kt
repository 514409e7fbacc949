/*
 * Shows a home tab with three course entries, a banner and two video lists, and sends every video
 * choice through one gate. Clicks on the course text views and on items in either adapter all end
 * in startVideo, which opens the video details route with an id only when a permission check
 * passes. The banner starts the word reciting activity directly instead. Both adapters are built
 * lazily, on first use in initView, after the binding exists.
 */
package com.zaltabex.module_home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentTwoBinding
import com.zaltabex.two.adapter.TwoClassHotAdapter
import com.zaltabex.two.adapter.VideoRecommendationAdapter
import com.jin_mo.custom.adapter.find_id.OnItemClickListener
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.sy.module_recite_russian_words.ReciteHomeActivity

@Route(path = "/home/route/HOME_TWO")
class TwoFragment :BaseViewModelFragment2<BaseViewModel2, FragmentTwoBinding>(), View.OnClickListener {
    /**
     * Each item is a pair whose second value is the id handed to startVideo; the first value is
     * not read here.
     */
    private val recommendVideoAdapter by lazy {//推荐视频的适配器
        VideoRecommendationAdapter().apply {
            setOnItemClick(object : OnItemClickListener<Pair<String, String>> {//点击跳转到相对应的视频详情
                override fun onItemClick(
                    adapter: RVBaseAdapter<Pair<String, String>>,
                    view: View,
                    bean: Pair<String, String>,
                    position: Int
                ) {
                    startVideo(bean.second)
                }
            })
        }
    }

    private val hotVideoAdapter by lazy {//热门视频的适配器
        TwoClassHotAdapter().apply {
            setOnItemClick(object : OnItemClickListener<Pair<String, String>> {//点击跳转到相对应的视频详情
                override fun onItemClick(
                    adapter: RVBaseAdapter<Pair<String, String>>,
                    view: View,
                    entity: Pair<String, String>,
                    position: Int
                ) {
                    startVideo(entity.second)
                }
            })
        }
    }

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): FragmentTwoBinding {
        return FragmentTwoBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        binding.tvHomeTwoCjkc.setOnClickListener(this)
        binding.tvHomeTwoZjkc.setOnClickListener(this)
        binding.tvHomeTwoGjkc.setOnClickListener(this)
        binding.ivTwoBanner.setOnClickListener(this)

        // Recommended videos sit in one horizontal row. The decoration gets two spacings, 10 dp
        // and 20 dp, converted to pixels so they scale with screen density.
        binding.rvHomeTwoVideoTj.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvHomeTwoVideoTj.addItemDecoration(CustomItemDecoration(requireActivity(),ConvertUtils.dp2px(10f),ConvertUtils.dp2px(20f)))
        binding.rvHomeTwoVideoTj.adapter = recommendVideoAdapter

        // The hot list reports that it cannot scroll vertically, so it never scrolls vertically by
        // itself.
        binding.rvHomeTwoVideoHot.layoutManager = object :
            LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvHomeTwoVideoHot.adapter = hotVideoAdapter
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // Each course entry passes its own fixed id to startVideo, so it goes through the same
        // check as list items; the banner skips that check.
        when (v.id) {
            R.id.tv_home_two_cjkc -> {
                startVideo("iqy_a_19rrhkwd1h")
            }

            R.id.tv_home_two_zjkc -> {
                startVideo("iqy_playlist409254502")
            }

            R.id.tv_home_two_gjkc -> {
                startVideo("iqy_a_19rrhlyyq5")
            }

            R.id.iv_two_banner -> {
                startActivity(Intent(requireContext(), ReciteHomeActivity::class.java))
            }
        }
    }

    /**
     * 跳转到视频详情
     */
    fun startVideo(pid: String) {
        /**
         * 判断是否可以播放视频
         */
        if (PublicFunction.checkCanUsedByPosition(4, true)) {
            // Navigation happens only when checkCanUsedByPosition(4, true) returns true; otherwise
            // the click does nothing here. The id travels in the VIDEO_PID_KEY extra, which the
            // details screen's injector reads back.
            ARouter.getInstance().build("/home/route/HOME_VIDEO_DESC")
                .withString("VIDEO_PID_KEY", pid)
                .navigation()
        }
    }
}
