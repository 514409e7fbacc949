package com.sy.module_recite_russian_words

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.module_recite_russian_words.databinding.ModuleReciteRussianWordsActivityWordbookDetailBinding
import com.sy.module_recite_russian_words.db.dbsheet.RussianWord
import com.sy.module_recite_russian_words.model.ReciteViewModel
import com.sy.module_recite_russian_words.model.ReciteViewModelFactory
import com.sy.module_recite_russian_words.recycler.hide
import com.sy.module_recite_russian_words.recycler.show
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar

//单词详情页
class WordBookDetailActivity : BaseViewModelActivity2<ReciteViewModel,ModuleReciteRussianWordsActivityWordbookDetailBinding>() {
    private val groupName by lazy {
        // A missing extra falls back to group "a".
        intent.getStringExtra(GROUP_NAME)?:"a"
    }
    var currentIndex = 0
    //单词群集合
    val wordbookList = mutableListOf<RussianWord>()
    override fun createViewModel(): ReciteViewModel {
        return ViewModelProvider(this, ReciteViewModelFactory(application))[ReciteViewModel::class.java]
    }

    override fun createViewBinding(): ModuleReciteRussianWordsActivityWordbookDetailBinding {
        return ModuleReciteRussianWordsActivityWordbookDetailBinding.inflate(layoutInflater)
    }
    private var isFirstLoad=true// 只处理首次加载的数据，之后的数据变化不再刷新单词列表
    override fun initView() {
        MyStatusBarUtils.setStatusBarWhite(this, "#FA8065")
        binding.btnBack.setOnClickListener {
            finish()
        }
        // 上一个
        binding.tvPre.setOnClickListener {
            // Before the words arrive, or in an empty group, there is no word to move to.
            if (wordbookList.isEmpty()) {
                return@setOnClickListener
            }
            currentIndex--
            if (currentIndex<0){
                currentIndex=0
            }
            showWord()
        }

        // 下一个
        binding.tvNext.setOnClickListener {
            if (wordbookList.isEmpty()) {
                return@setOnClickListener
            }
            currentIndex++
            if (currentIndex>wordbookList.size-1){
                currentIndex=wordbookList.size-1
            }
            showWord()
        }
        binding.tvRussianWord.setOnClickListener{
            // The list is empty until data arrives or when every word is read; get would throw
            // then.
            if (wordbookList.isEmpty()) {
                return@setOnClickListener
            }
            val russianWord=wordbookList.get(currentIndex)
            val commonTipsDialog = CommonTipsDialog(this, "是否收藏${russianWord.title}", "取消", "收藏")
            commonTipsDialog.setConfirmListener {
                russianWord.collect = true
                model.updateRussianWord(russianWord)
                ToastUtils.showShort("已收藏")
            }

            commonTipsDialog.show()
        }

        // Only the first emission builds the list; later ones are ignored, so words marked read
        // while browsing stay in place and the index stays valid.
        model.getAllGroupWordByName(groupName).observe(this) {
            if (!isFirstLoad) {
                return@observe
            }
            isFirstLoad = false
            //先清除之前的数据
            wordbookList.clear()
            if (it.isNullOrEmpty()) {
                ToastUtils.showShort("当前单词本为空")
                return@observe
            }
            //把未读取的单词加入到单词本集合
            wordbookList.addAll(it.filter { item -> item.read_time <= 0   })
            if (wordbookList.isEmpty()) {
                binding.tvRussianWord.text = "已完成所有单词"
                binding.tvPre.hide()
                binding.tvNext.hide()
                return@observe
            }

            showWord()
        }

    }

    private fun showWord() {
        when (currentIndex) {
            0 -> {
                binding.tvPre.hide()
                binding.tvNext.show()
            }

            wordbookList.size - 1 -> {
                binding.tvPre.show()
                binding.tvNext.hide()
            }

            else -> {
                binding.tvPre.show()
                binding.tvNext.show()
            }
        }
        // Every display, revisits included, overwrites read_time with the current time in
        // milliseconds and saves the word.
        val russianWord=wordbookList.get(currentIndex)
        russianWord.read_time=Calendar.getInstance().timeInMillis
        model.updateRussianWord(russianWord)
        binding.tvChineseWord.text = russianWord.value
        binding.tvRussianWord.text = russianWord.title
        binding.tvTip.text="（${russianWord.label}）"
        // The index is zero-based, so the third of ten words shows "2/10".
        binding.tvPercent.text = "$currentIndex/${wordbookList.size}"
    }

    companion object {

        const val GROUP_NAME = "GROUP_NAME"

        @JvmStatic
        fun start(context: Context, groupName: String) {
            val intent = Intent(context, WordBookDetailActivity::class.java)
            // Read back by the lazy groupName under the same key.
            intent.putExtra(GROUP_NAME, groupName)
            context.startActivity(intent)
        }
    }
}
