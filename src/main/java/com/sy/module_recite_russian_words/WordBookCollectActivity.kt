/*
 * Shows the words delivered by the view model's collectWords live data in a RecyclerView and lets
 * the user act on each one. initView builds a BindViewAdapterConfig holding the bind and
 * long-click callbacks. It wraps that config in an anonymous ViewBindAdapter, which inflates item
 * bindings by reflection and shifts positions past an optional header. The list is then given its
 * decoration, layout manager and adapter. Each collectWords emission replaces the adapter's whole
 * list, and both item actions save the changed word through updateRussianWord.
 */
package com.sy.module_recite_russian_words

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsActivityWordbookBinding
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsItemWordBookDetailBinding
import com.sy.module_recite_russian_words.db.dbsheet.RussianWord
import com.sy.module_recite_russian_words.model.ReciteViewModel
import com.sy.module_recite_russian_words.model.ReciteViewModelFactory
import com.sy.module_recite_russian_words.recycler.BindViewAdapterConfig
import com.sy.module_recite_russian_words.recycler.FooterViewHolder
import com.sy.module_recite_russian_words.recycler.HeaderViewHolder
import com.sy.module_recite_russian_words.recycler.ViewBindAdapter
import com.sy.module_recite_russian_words.recycler.ViewBindViewHolder
import com.sy.module_recite_russian_words.recycler.setOnFastClickListener
import java.util.Calendar

class WordBookCollectActivity : BaseViewModelActivity2<ReciteViewModel,ModuleReciteRussianWordsActivityWordbookBinding>() {

    companion object{
        const val GROUP_NAME="GROUP_NAME"

        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,WordBookCollectActivity::class.java))
        }
    }


    override fun createViewModel(): ReciteViewModel {
        // The provider is scoped to this activity, so a configuration change gets back the same
        // ReciteViewModel with its live data.
        return ViewModelProvider(
            this,
            ReciteViewModelFactory(application)
        ).get(ReciteViewModel::class.java)
    }

    override fun createViewBinding(): ModuleReciteRussianWordsActivityWordbookBinding? =
        ModuleReciteRussianWordsActivityWordbookBinding.inflate(layoutInflater)

    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this,"#FA8065")
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title="收藏单词"
        binding.rclWordBook.setBackgroundResource(R.drawable.module_recite_russian_words_bg_rond4)
        // The config only gets callbacks here, so its dataList, decoration, layout manager, header
        // and footer stay at whatever defaults it has, and the null checks below fall back.
        val config = BindViewAdapterConfig<RussianWord,ModuleReciteRussianWordsItemWordBookDetailBinding>().apply {

                onBindView { itemViewHolder, itemData, position ->
                    itemViewHolder.tvChinese.text = itemData.value
                    // The non-breaking space keeps the title and the opening of the parenthesised
                    // label from being split across a line wrap.
                    itemViewHolder.tvRussian.text = itemData.title+"\u00a0（${itemData.label}）"
                    itemViewHolder.tvRussian.setOnFastClickListener {
                        // The tap stores the current wall-clock time in milliseconds on the word
                        // before saving it.
                        itemData.read_time = Calendar.getInstance().timeInMillis
                        model.updateRussianWord(itemData)
                    }
                }
                onItemLongClick { itemViewHolder, itemData, position ->
                    CommonTipsDialog(this@WordBookCollectActivity,"是否取消收藏"+itemData.title,"取消","确定")
                        .apply {
                            setConfirmListener {
                                // The shown RussianWord object is changed in place, and then the
                                // same instance is passed on to be saved.
                                itemData.collect=false
                                model.updateRussianWord(itemData)
                                ToastUtils.showShort("已取消收藏")
                            }
                        }.show()
                }

            }
        // The adapter starts from the config's list, or from a new empty list when that is null.
        val baseAdapter=object :ViewBindAdapter<RussianWord,ModuleReciteRussianWordsItemWordBookDetailBinding>(config.dataList?: arrayListOf()) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    typeHeader -> {
                        HeaderViewHolder(headerViewBinding!!)
                    }
                    typeFooter -> {
                        FooterViewHolder(footerViewBinding!!)
                    }
                    else -> {
                        // item bindings are inflated through their generated static inflate method
                        val clazz = ModuleReciteRussianWordsItemWordBookDetailBinding::class.java
                        // Boolean::class.java resolves to the primitive boolean, which matches the
                        // generated inflate(LayoutInflater, ViewGroup, boolean) signature.
                        // Invoking with a null receiver works because that method is static.
                        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        // Passing false keeps the inflated view detached, so RecyclerView can
                        // attach it itself.
                        val mBinding = method.invoke(null, LayoutInflater.from(this@WordBookCollectActivity.binding.rclWordBook.context), parent, false) as ModuleReciteRussianWordsItemWordBookDetailBinding
                        ViewBindViewHolder<RussianWord, _>(mBinding)
                    }
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (getItemViewType(position) == typeNormal) {
                    // the header occupies the first adapter position
                    val realPosition = if (headerViewBinding != null) position - 1 else position
                    config.bindView.invoke((holder as ViewBindViewHolder<RussianWord,ModuleReciteRussianWordsItemWordBookDetailBinding>).bindView, dataList[realPosition], realPosition)
                    // The listeners are set again on every bind, so each recycled holder refers to
                    // its current realPosition.
                    holder.itemView.setOnClickListener {
                        config.mOnItemClick?.invoke(holder.bindView, dataList[realPosition], realPosition)
                    }
                    holder.itemView.setOnLongClickListener {
                        config.mOnItemLongClick?.invoke(holder.bindView, dataList[realPosition], realPosition)
                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        return@setOnLongClickListener true
                    }
                }
            }

        }
        with(binding.rclWordBook) {
            config.itemDecoration?.let {
                // Only the first existing decoration is removed, which keeps repeated setups from
                // stacking a second set of offsets.
                if (itemDecorationCount > 0) {
                    removeItemDecoration(getItemDecorationAt(0))
                }
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        it.invoke(outRect, view, parent, state)
                    }
                })
            }
            // When the config gives no layout manager, the list falls back to a vertical
            // LinearLayoutManager.
            layoutManager = config.layoutManger ?: LinearLayoutManager(context)
            adapter = baseAdapter
            config.headerViewBinding?.let {
                baseAdapter.addHeader(it)
            }
            config.footerViewBinding?.let {
                baseAdapter.addFooter(it)
            }
        }
        model.collectWords.observe(this){
            // The list is cleared first, so a null or empty emission leaves an empty list on
            // screen.
            baseAdapter.dataList.clear()

            if(!it.isNullOrEmpty()){
                baseAdapter.dataList.addAll(it)
            }
            // A full refresh rebinds every visible row, including the header and footer.
            baseAdapter.notifyDataSetChanged()
        }

    }
}
