/*
 * Shows each HomeToolEntity from homeToolList in the adapter_home_tool layout, as an icon with its
 * Chinese and Russian labels.
 */
package com.zaltabex.home.adapter

import com.zaltabex.home.data.HomeToolEntity
import com.zaltabex.home.data.homeToolList
import com.zaltabex.module_home.R
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder

/**
 * The adapter is constructed with the top-level homeToolList, so it needs no data passed in; each
 * entry's key field is not displayed.
 */
class HomeToolAdapter:RVBaseAdapter<HomeToolEntity>(homeToolList) {



    override fun bindLayoutId(): Int = R.layout.adapter_home_tool

    override fun convert(holder: RVBaseViewHolder) {}

    override fun convert(
        holder: RVBaseViewHolder,
        mList: MutableList<HomeToolEntity>,
        t: HomeToolEntity,
        position: Int
    ) {
        holder
            .setImageFromImage(R.id.iv_adapter_home_tool_image, t.imageId)
            .setText(R.id.tv_adapter_home_tool_chinese, t.chinese)
            .setText(R.id.tv_adapter_home_tool_russian, t.russian)
    }
}
