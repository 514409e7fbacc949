package com.sy.module_recite_russian_words.recycler

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 给RecyclerView配置并设置适配器，条目绑定类VB通过其静态inflate方法创建
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    block: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> = bindAdapter(VB::class.java, BindViewAdapterConfig<T, VB>().apply(block))

@PublishedApi
internal fun <T, VB : ViewBinding> RecyclerView.bindAdapter(
    clazz: Class<VB>,
    config: BindViewAdapterConfig<T, VB>
): ViewBindAdapter<T, VB> {
    val baseAdapter = object : ViewBindAdapter<T, VB>(config.dataList ?: arrayListOf()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                typeHeader -> HeaderViewHolder(headerViewBinding!!)
                typeFooter -> FooterViewHolder(footerViewBinding!!)
                else -> {
                    val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    @Suppress("UNCHECKED_CAST")
                    ViewBindViewHolder<T, VB>(method.invoke(null, LayoutInflater.from(context), parent, false) as VB)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) == typeNormal) {
                val realPosition = if (headerViewBinding != null) position - 1 else position
                val bindView = (holder as ViewBindViewHolder<T, VB>).bindView
                config.bindView.invoke(bindView, dataList[realPosition], realPosition)
                holder.itemView.setOnClickListener {
                    config.mOnItemClick?.invoke(bindView, dataList[realPosition], realPosition)
                }
                holder.itemView.setOnLongClickListener {
                    config.mOnItemLongClick?.invoke(bindView, dataList[realPosition], realPosition)
                    true
                }
            }
        }
    }
    config.itemDecoration?.let {
        if (itemDecorationCount > 0) {
            removeItemDecoration(getItemDecorationAt(0))
        }
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                it.invoke(outRect, view, parent, state)
            }
        })
    }
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    adapter = baseAdapter
    config.headerViewBinding?.let { baseAdapter.addHeader(it) }
    config.footerViewBinding?.let { baseAdapter.addFooter(it) }
    return baseAdapter
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * 防止快速重复点击：距上次生效的点击不足500毫秒的点击被忽略
 */
fun View.setOnFastClickListener(block: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= 500) {
            lastClickTime = now
            block(it)
        }
    }
}

@JvmName("contextDp2px")
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun dp2px(context: Context, dp: Int): Int = context.dp2px(dp)
