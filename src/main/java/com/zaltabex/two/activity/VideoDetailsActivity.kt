/*
 * Lists the videos of one playlist and opens a player for the one tapped. The playlist id arrives
 * in videoPid, initView asks the model to load that list, and the observed videoListData refills
 * the adapter each time it changes. A tap routes to the player with the entry's video id and
 * playlist id.
 */
package com.zaltabex.two.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.databinding.ActivityVideoDetailsBinding
import com.zaltabex.two.adapter.ClassVideoListAdapter
import com.zaltabex.two.model.ClassVideoModel
import com.jin_mo.custom.adapter.find_id.OnItemClickListener
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter

@Route(path = "/home/route/HOME_VIDEO_DESC")
class VideoDetailsActivity : BaseViewModelActivity2<ClassVideoModel, ActivityVideoDetailsBinding>() {
    @JvmField
    var videoPid = ""

    private val videoAdapter by lazy {
        ClassVideoListAdapter().apply {
            setOnItemClick(object : OnItemClickListener<VideoInfoEntity> {
                override fun onItemClick(
                    adapter: RVBaseAdapter<VideoInfoEntity>, view: View, entity: VideoInfoEntity, position: Int,
                ) {
                    ARouter.getInstance().build("/playvideo/route/activity_video_play")
                        .withString("videoId", entity.vid)
                        .withString("playListId", entity.pid)
                        .withString("recommendPid", "iqy_a_19rrhlyyq5")
                        .navigation()
                }

            })
        }
    }

    override fun createViewModel(): ClassVideoModel {
        return ClassVideoModel()
    }

    override fun createViewBinding(): ActivityVideoDetailsBinding {
        return ActivityVideoDetailsBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // The load starts before the observer is registered. With LiveData, an observer registered
        // later still receives the latest value when it becomes active, so a result that arrives
        // early is not lost.
        model.loadVideoList(this,videoPid)

        binding.rvActivityVideoDetails.layoutManager = LinearLayoutManager(
            this
        )
        binding.rvActivityVideoDetails.adapter = videoAdapter


        /*** 视频列表数据设置 */
        model.videoListData.observe(this, object : Observer<List<VideoInfoEntity>> {
            override fun onChanged(value: List<VideoInfoEntity>) {
                videoAdapter.refreshData(value)
            }
        })
    }
}
