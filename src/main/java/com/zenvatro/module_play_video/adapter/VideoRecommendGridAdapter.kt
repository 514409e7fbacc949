/*
 * A RecyclerView adapter that inflates a view-binding layout for each VideoInfoEntity. Each row
 * gets the same placeholder image, the entity's title and a count built by RandomUtils from the
 * video's vid. Row clicks are passed to onBaseItemClickListener when one is set, and refreshData
 * replaces the whole list.
 */
package com.zenvatro.module_play_video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zenvatro.module_play_video.R
import com.zenvatro.module_play_video.databinding.ItemRecommendGridVideoLayoutBinding
import com.zenvatro.module_play_video.utils.RandomUtils

class VideoRecommendGridAdapter(val context: Context, var videoList: List<VideoInfoEntity>) :
    RecyclerView.Adapter<VideoRecommendGridAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecommendGridVideoLayoutBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Clicks do nothing while this listener is null.
     */
    var onBaseItemClickListener: OnListClickListener<VideoInfoEntity>? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val videoInfoEntity = videoList[position]
        ImageLoadManager.loadForImageView(
            holder.binding.ivVideoPreviewImg,
            R.mipmap.mask_rmtj_1
        )
        holder.binding.tvVideoName.text = videoInfoEntity.title
        holder.binding.tvSeeCount.text = "${RandomUtils.getSeeCount(videoInfoEntity.vid)}人看过"
        // The listener is read when the click happens, so one set after binding still receives it.
        // The position and entity are the ones captured at bind time.
        holder.binding.root.setOnClickListener {
            onBaseItemClickListener?.itemClick(position, videoInfoEntity)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Only the list reference is swapped, with no diffing, so every row is invalidated and
     * rebound.
     */
    fun refreshData(videoList: List<VideoInfoEntity>) {
        this.videoList = videoList
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemRecommendGridVideoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
