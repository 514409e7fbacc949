/*
 * Reads the bundled video catalogue from a JSON asset with Gson inside a coroutine started by
 * launch, keeps the entries of one playlist and publishes them through LiveData for the screen to
 * observe.
 */
package com.zaltabex.two.model

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class ClassVideoModel : BaseViewModel2() {
    val videoListData = MutableLiveData<List<VideoInfoEntity>>()

    /**
     * Posts the videos of playlist pid, read from the asset video_list.json.
     */
    fun loadVideoList(activity: Activity, pid: String) = launch {
        val videos = activity.assets.open("video_list.json").reader().use {
            Gson().fromJson(it, Array<VideoInfoEntity>::class.java)
        }
        // postValue can be called from the coroutine whatever thread it runs on; a pid that no
        // entry carries posts an empty list.
        videoListData.postValue(videos.filter { it.pid == pid })
    }
}
