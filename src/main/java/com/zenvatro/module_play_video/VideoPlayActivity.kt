/*
 * Runs the play screen from two instances of the same view model. One, built here, reads the
 * playlist named by the playListId extra and finds the entry whose vid equals videoId. The other,
 * from createViewModel, reads the recommendPid playlist and fills a two-column grid. Both load in
 * initView and deliver through LiveData observed with the activity as owner. showVideo is the one
 * place that changes videoId and the title, reached from the playlist lookup and from grid taps
 * alike.
 */
package com.zenvatro.module_play_video

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.two.model.ClassVideoModel
import com.zenvatro.module_play_video.adapter.VideoRecommendGridAdapter
import com.zenvatro.module_play_video.databinding.ActivityVideoPlayBinding

/**
 * The play screen: the chosen video's title over a stand-in for the player (no stream is played)
 * and the recommended grid of recommendPid, whose items switch the shown video.
 */
@Route(path = "/playvideo/route/activity_video_play")
class VideoPlayActivity : BaseViewModelActivity2<ClassVideoModel, ActivityVideoPlayBinding>() {
    private var videoId = ""
    private val playListModel = ClassVideoModel()
    private val recommendAdapter by lazy { VideoRecommendGridAdapter(this, emptyList()) }

    override fun createViewModel(): ClassVideoModel {
        return ClassVideoModel()
    }

    override fun createViewBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        videoId = intent.getStringExtra("videoId") ?: ""
        playListModel.loadVideoList(this, intent.getStringExtra("playListId") ?: "")
        model.loadVideoList(this, intent.getStringExtra("recommendPid") ?: "")
        binding.rvRecommendVideo.layoutManager = GridLayoutManager(this, 2)
        binding.rvRecommendVideo.adapter = recommendAdapter
        recommendAdapter.onBaseItemClickListener = OnListClickListener { _, video -> showVideo(video) }
        // If no entry matches videoId, showVideo is not called and the title keeps whatever the
        // layout shows.
        playListModel.videoListData.observe(this) { list ->
            list.find { it.vid == videoId }?.let { showVideo(it) }
        }
        model.videoListData.observe(this) { recommendAdapter.refreshData(it) }
    }

    private fun showVideo(video: VideoInfoEntity) {
        videoId = video.vid
        binding.tvVideoTitle.text = video.title
    }
}
