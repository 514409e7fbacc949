package com.jin_mo.custom.adapter.find_id

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over one item layout; subclasses name the layout and fill each row.
 */
abstract class RVBaseAdapter<T>(private val mList: MutableList<T> = mutableListOf()) :
    RecyclerView.Adapter<RVBaseViewHolder>() {
    private var onItemClickListener: OnItemClickListener<T>? = null

    abstract fun bindLayoutId(): Int

    abstract fun convert(holder: RVBaseViewHolder)

    abstract fun convert(holder: RVBaseViewHolder, mList: MutableList<T>, t: T, position: Int)

    fun setOnItemClick(listener: OnItemClickListener<T>) {
        onItemClickListener = listener
    }

    fun refreshData(list: List<T>) {
        val items = list.toList()
        mList.clear()
        mList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVBaseViewHolder =
        RVBaseViewHolder(LayoutInflater.from(parent.context).inflate(bindLayoutId(), parent, false))

    override fun onBindViewHolder(holder: RVBaseViewHolder, position: Int) {
        convert(holder)
        convert(holder, mList, mList[position], position)
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(this, it, mList[position], position)
        }
    }

    override fun getItemCount(): Int = mList.size
}
