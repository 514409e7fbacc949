package com.jin_mo.custom.adapter.find_id

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(adapter: RVBaseAdapter<T>, view: View, bean: T, position: Int)
}
