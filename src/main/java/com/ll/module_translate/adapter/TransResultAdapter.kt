package com.ll.module_translate.adapter

import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder
import com.ll.module_translate.R
import com.ll.module_translate.entity.TransResult

/**
 * Rows of a source text and its translation.
 */
class TransResultAdapter : RVBaseAdapter<TransResult>() {
    override fun bindLayoutId(): Int = R.layout.translate_item_result

    override fun convert(holder: RVBaseViewHolder) {}

    override fun convert(holder: RVBaseViewHolder, mList: MutableList<TransResult>, t: TransResult, position: Int) {
        holder.setText(R.id.tv_src, t.src).setText(R.id.tv_dst, t.dst)
    }
}
