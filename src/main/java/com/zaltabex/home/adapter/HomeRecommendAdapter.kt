/*
 * Binds RoomOneEntity rows to the recommended-article item layout, showing each row's title beside
 * one of two fixed images.
 */
package com.zaltabex.home.adapter

import com.zaltabex.module_home.R
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder
import com.jin_mo.model_adapter.room.entity.RoomOneEntity

class HomeRecommendAdapter : RVBaseAdapter<RoomOneEntity>() {


    override fun bindLayoutId(): Int = R.layout.adapter_home_recommend_article

    override fun convert(holder: RVBaseViewHolder) {}

    override fun convert(
        holder: RVBaseViewHolder,
        mList: MutableList<RoomOneEntity>,
        t: RoomOneEntity,
        position: Int
    ) {
        holder.setImageFromImage(R.id.iv_adapter_home_home_article_image,getImage(position))
            .setText(R.id.tv_adapter_home_home_article_title,t.title)
    }

    /**
     * The image depends only on position parity, so pictures alternate: position 3 gives 3 % 2 = 1
     * and gets img_eywz_02, while position 0 gets img_eywz_01.
     */
    private fun getImage(posi: Int): Int{
        return if (posi % 2 != 0){
            R.mipmap.img_eywz_02
        }else{
            R.mipmap.img_eywz_01
        }
    }
}
