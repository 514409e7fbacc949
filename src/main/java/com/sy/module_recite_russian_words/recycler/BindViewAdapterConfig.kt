package com.sy.module_recite_russian_words.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * bindAdapter的配置：数据、布局管理器、分割、头尾部和条目的绑定与点击
 */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    var dataList: MutableList<T>? = null
    var layoutManger: RecyclerView.LayoutManager? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null
    var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
    var mOnItemClick: ((VB, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((VB, T, Int) -> Unit)? = null

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        mOnItemClick = block
    }

    fun onItemLongClick(block: (VB, T, Int) -> Unit) {
        mOnItemLongClick = block
    }
}
