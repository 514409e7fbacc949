/*
 * Shows the videoSelectList pairs in the adapter_two_class_rmtj layout. Each row's title comes
 * from the pair's first value and its image from the row position, while the second value is not
 * read here.
 */
package com.zaltabex.two.adapter

import com.zaltabex.module_home.R
import com.zaltabex.two.data.videoSelectList
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder
import kotlin.Pair

class VideoRecommendationAdapter : RVBaseAdapter<Pair<String, String>>(
    videoSelectList
) {
    override fun bindLayoutId(): Int {
        return R.layout.adapter_two_class_rmtj
    }

    override fun convert(holder: RVBaseViewHolder) {
    }

    override fun convert(
        holder: RVBaseViewHolder,
        mList: MutableList<Pair<String, String>>,
        t: Pair<String, String>,
        position: Int
    ) {
        holder.setImageFromImage(
            R.id.iv_adapter_two_class_rmtj_image, getImage(
                position
            )
        )
            .setText(R.id.tv_adapter_two_class_rmtj_title, t.first)
    }

    /**
     * Cycles through the four images by i % 4. Positions 0 to 3 get 01 to 04, and position 4
     * starts again at 01.
     */
    private fun getImage(i: Int): Int {
        return if (i % 4 == 0) {
            R.mipmap.img_jptjs_01
        } else if (i % 4 == 1) {
            R.mipmap.img_jptjs_02
        } else if (i % 4 == 2) {
            R.mipmap.img_jptjs_03
        } else {
            R.mipmap.img_jptjs_04
        }
    }
}
