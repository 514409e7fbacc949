package com.sy.module_recite_russian_words.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * RecyclerView适配器，条目用ViewBinding，可加一个头部和一个尾部
 */
abstract class ViewBindAdapter<T, VB : ViewBinding>(val dataList: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val typeHeader = 1
    val typeFooter = 2
    val typeNormal = 0
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    fun addHeader(binding: ViewBinding) {
        headerViewBinding = binding
        notifyDataSetChanged()
    }

    fun addFooter(binding: ViewBinding) {
        footerViewBinding = binding
        notifyDataSetChanged()
    }

    override fun getItemCount() =
        dataList.size + (if (headerViewBinding != null) 1 else 0) + (if (footerViewBinding != null) 1 else 0)

    override fun getItemViewType(position: Int) = when {
        headerViewBinding != null && position == 0 -> typeHeader
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }
}

class ViewBindViewHolder<T, VB : ViewBinding>(val bindView: VB) : RecyclerView.ViewHolder(bindView.root)

class HeaderViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

class FooterViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
