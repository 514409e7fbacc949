/*
 * Shows the videoHot list of title and id pairs in the adapter_two_class_jxsp layout, reading only
 * each pair's title. getImage picks the image from the row position, and the watch count is a new
 * random value each time a row is bound.
 */
package com.zaltabex.two.adapter

import com.zaltabex.module_home.R
import com.zaltabex.two.data.videoHot
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder
import java.util.concurrent.ThreadLocalRandom
import kotlin.Pair

class TwoClassHotAdapter : RVBaseAdapter<Pair<String, String>>(
    videoHot
) {
    override fun bindLayoutId(): Int {
        return R.layout.adapter_two_class_jxsp
    }

    override fun convert(holder: RVBaseViewHolder) {
    }

    override fun convert(
        holder: RVBaseViewHolder,
        mList: MutableList<Pair<String, String>>,
        t: Pair<String, String>,
        position: Int
    ) {
        // nextInt(2000, 10000) gives 2000 to 9999 and is drawn again on every bind.
        holder.setImageFromImage(
            R.id.iv_adapter_two_class_jxsp_image, getImage(
                position
            )
        )
            .setText(R.id.tv_adapter_two_class_jxsp_title, t.first)
            .setText(
                R.id.tv_adapter_two_class_jxsp_watch,
                ThreadLocalRandom.current().nextInt(2000, 10000)
            )
    }

    /**
     * Multiples of 4 are checked first and the rest fall through to i % 3. Positions 0 to 7 map to
     * images 01, 02, 03, 04, 01, 03, 04, 02.
     */
    private fun getImage(i: Int): Int {
        return if (i % 4 == 0) {
            R.mipmap.img_rmzx_01
        } else if (i % 3 == 1) {
            R.mipmap.img_rmzx_02
        } else if (i % 3 == 2) {
            R.mipmap.img_rmzx_03
        } else {
            R.mipmap.img_rmzx_04
        }
    }
}
