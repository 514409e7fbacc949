/*
 * Shows the word groups with each group's progress and lets the user pick one. initView sets up
 * the list adapter, observes the view model's allGroupRussianWord, then calls getGroupBooks, whose
 * results reach the list through that observer. Choosing a group saves its classify value through
 * MmkvUtils and closes the screen.
 */
package com.sy.module_recite_russian_words

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsActivityWordbookBinding
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsItemWordBookBinding
import com.sy.module_recite_russian_words.db.dbsheet.RussianWord
import com.sy.module_recite_russian_words.model.ReciteViewModel
import com.sy.module_recite_russian_words.model.ReciteViewModelFactory
import com.sy.module_recite_russian_words.recycler.bindAdapter
import com.sy.module_recite_russian_words.recycler.setOnFastClickListener

class WordBookActivity : BaseViewModelActivity2<ReciteViewModel, ModuleReciteRussianWordsActivityWordbookBinding>() {
    override fun createViewModel(): ReciteViewModel {
        // The factory is given the application, and ViewModelProvider reuses the same view model
        // across configuration changes.
        return ViewModelProvider(this, ReciteViewModelFactory(application)).get(ReciteViewModel::class.java)
    }

    override fun createViewBinding(): ModuleReciteRussianWordsActivityWordbookBinding {
        return ModuleReciteRussianWordsActivityWordbookBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this, "#FA8065")
        binding.toolbar.setNavigationOnClickListener { finish() }

        val adapter = binding.rclWordBook.bindAdapter<RussianWord, ModuleReciteRussianWordsItemWordBookBinding> {
            onBindView { holder, itemData, _ ->
                holder.tvName.text = itemData.classify
                // For example, sumRedNum 12 and allNum 40 shows 12/40, and the same pair drives
                // the progress bar.
                holder.tvPercent.text = "${itemData.sumRedNum}/${itemData.allNum}"
                holder.progress.setMaxProgress(itemData.allNum)
                holder.progress.setProgress(itemData.sumRedNum)

                // Remember the chosen group and return to the previous screen
                holder.tvStart.setOnFastClickListener {
                    // The choice is stored under current_group_name, not returned as an activity
                    // result.
                    MmkvUtils.save("current_group_name", itemData.classify)
                    finish()
                }
            }
        }

        model.allGroupRussianWord.observe(this) {
            // The list is cleared on every emission, so a null or empty result shows no rows
            // instead of stale ones.
            adapter.dataList.clear()
            if (!it.isNullOrEmpty()) {
                // Rows appear sorted by classify, not in the order they were emitted.
                adapter.dataList.addAll(it.sortedBy { data -> data.classify })
                LogUtils.d(it.size.toString())
            }
            adapter.notifyDataSetChanged()
        }

        // Starts loading the groups, which arrive through the observer above.
        model.getGroupBooks()
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            Intent(context, WordBookActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

}
