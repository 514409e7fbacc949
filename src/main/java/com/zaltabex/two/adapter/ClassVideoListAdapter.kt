/*
 * Binds VideoInfoEntity rows into the adapter_video_list layout, using the entity's title, a
 * random watch count and one fixed placeholder image for every row.
 */
package com.zaltabex.two.adapter

import com.zaltabex.lib_data.entity.db.VideoInfoEntity
import com.zaltabex.module_home.R
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder
import java.util.Random

class ClassVideoListAdapter : RVBaseAdapter<VideoInfoEntity>() {
    override fun bindLayoutId(): Int {
        return R.layout.adapter_video_list
    }

    override fun convert(holder: RVBaseViewHolder) {

    }

    override fun convert(
        holder: RVBaseViewHolder, mList: MutableList<VideoInfoEntity>, t: VideoInfoEntity,
        position: Int
    ) {
        // The watch count is drawn again on every bind and runs from 2560 to 5559, since
        // nextInt(3000) gives 0 to 2999. A row's number can therefore change when it is rebound
        // after scrolling.
        holder.setText(R.id.tv_adapter_video_list_title, t.title)
            .setText(
                R.id.tv_adapter_video_list_watch,
                Random().nextInt(3000) + 2560
            )
            .setImageFromImage(R.id.iv_adapter_video_list_image, R.mipmap.mask_rmtj_1)
    }
}
