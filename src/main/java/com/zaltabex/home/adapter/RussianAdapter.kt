/*
 * Lists RoomOneEntity rows as numbered titles in the practical-statements item layout.
 */
package com.zaltabex.home.adapter

import com.zaltabex.module_home.R
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder
import com.jin_mo.model_adapter.room.entity.RoomOneEntity

class RussianAdapter : RVBaseAdapter<RoomOneEntity>(){

    override fun convert(holder: RVBaseViewHolder) {}

    override fun bindLayoutId(): Int = R.layout.adapter_practical_statements

    override fun convert(
        holder: RVBaseViewHolder,
        mList: MutableList<RoomOneEntity>,
        russianDbEntity: RoomOneEntity,
        position: Int
    ) {
        // Numbering is one-based with a trailing 、 mark, so position 0 shows "1、" and position 4
        // shows "5、".
        holder
            .setText(R.id.tv_adapter_practical_statements_number, "${position + 1}、")
            .setText(R.id.tv_adapter_practical_statements_title, russianDbEntity.title)
    }
}
