/*
 * Shows the title and content text of one RoomOneEntity received by route, and closes itself when
 * none arrived. roomOneEntity is filled by the matching ARouter injector from the
 * INTENT_KEY_DETAILS_2 extra.
 */
package com.zaltabex.home.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.databinding.ActivityDetailsBinding
import com.jin_mo.model_adapter.room.entity.RoomOneEntity

@Route(path = "/home/route/HOME_ARTICLE")
class DetailsActivity : BaseViewModelActivity2<BaseViewModel2, ActivityDetailsBinding>() {
    @JvmField
    var roomOneEntity: RoomOneEntity?=null

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityDetailsBinding {
        return ActivityDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // finish only schedules the close and does not return, so the let below is what keeps a
        // null entity away from the views.
        roomOneEntity ?: finish()
        roomOneEntity?.let {
            binding.myActionBarActivityDetails.setTitle(it.title)
            binding.tvActivityDetailsContent.text = it.cont
        }
    }
}
