/*
 * Builds the home screen: a two-column tool list, an article list, buttons for photo, voice and
 * history translation, and a full-screen text translation dialog. The article list is filled from
 * the Room-backed view model's LiveData after getArticle is asked for RUSSIAN_ARTICLE_KEY. The
 * language direction lives in translateModel.transKind, a flow holding a (from, to) pair. The home
 * labels and the dialog labels both collect that flow, so a swap made from either place updates
 * both. Click listeners are attached in initView only after translateTool and translateModel are
 * created, so those lateinit fields are set before any click reads them.
 */
package com.zaltabex.module_home

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.constraintlayout.helper.widget.Flow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.renmeno.translate.listener.ResultListener
import com.renmeno.translate.util.BdyTranslateTool
import com.renmeno.translate.util.TranslateUtil
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.home.adapter.HomeRecommendAdapter
import com.zaltabex.home.adapter.HomeToolAdapter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.databinding.FragmentHomePageBinding
import com.renmeno.translate.util.DateUtil
import com.jin_mo.model_adapter.room.model.ResumesModelFactory
import com.jin_mo.model_adapter.room.model.RoomViewModel
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ll.module_translate.insert
import com.ll.module_translate.entity.TransResult
import com.ll.module_translate.model.TranslateModel
import com.ll.module_translate.ui.TranslateHistoryActivity
import com.ll.module_translate.ui.TranslatePictureActivity
import com.ll.module_translate.ui.TranslateVoiceActivity
import com.ll.module_translate.utils.TransLanguage
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * ARouter opens this fragment by the path given here.
 */
@Route(path = "/home/route/HOME_PAGE")
class HomePageFragment : BaseViewModelFragment2<RoomViewModel, FragmentHomePageBinding>(), View.OnClickListener {

    /**
     * Created on first use. A tool click opens the chapter page with the entity's key and chinese
     * title as extras, but only when checkCanUsedByPosition(2, true) returns true.
     */
    private val toolAdapter by lazy {
        HomeToolAdapter().apply {
            setOnItemClick { _, _, entity, _ ->
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    ARouter.getInstance().build("/home/route/HOME_ARTICLE_CHAPTER")
                        .withString("INTENT_KEY_DETAILS_1", entity.key)
                        .withString("INTENT_KEY_DETAILS_1_TITLE", entity.chinese).navigation()
                }
            }
        }
    }
    /**
     * Uses the same gate as the tool list. The whole entity is passed through withSerializable, so
     * its type has to stay Serializable for navigation to work.
     */
    private val articleAdapter by lazy {
        HomeRecommendAdapter().apply {
            setOnItemClick { _, _, entity, _ ->
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    ARouter.getInstance().build("/home/route/HOME_ARTICLE")
                        .withSerializable("INTENT_KEY_DETAILS_2", entity).navigation()
                }
            }
        }
    }
    private lateinit var translateModel: TranslateModel
    override fun createViewModel(): RoomViewModel {
        // Built through ViewModelProvider with a factory that takes the application. The provider
        // returns the same RoomViewModel for this fragment across configuration changes.
        return ViewModelProvider(this, ResumesModelFactory(requireActivity().application)).get(RoomViewModel::class.java)
    }

    override fun createViewBinding(): FragmentHomePageBinding = FragmentHomePageBinding.inflate(layoutInflater)
    private lateinit var translateTool: BdyTranslateTool
    override fun initView(containerView: View) {
        // The tool is given its key pair once here, and every dialog translation goes through this
        // one instance.
        translateTool = BdyTranslateTool().apply {
            initbdyKey(
                "YOUR_BDY_KEY",
                "YOUR_BDY_PACKAGE"
            )
        }
        translateModel = TranslateModel()
        // The load starts before the observer is registered below. LiveData hands the latest
        // value to a new observer, so this order still fills the list.
        model.getArticle(RUSSIAN_ARTICLE_KEY)
        binding.tvPhoto.setOnClickListener(this)
        binding.tvRecord.setOnClickListener(this)
        binding.tvHistory.setOnClickListener(this)
        binding.tvHomeHomeTranslation.setOnClickListener(this)
        binding.tvHomeHomeMore.setOnClickListener(this)
        binding.ibChange.setOnClickListener(this)
        binding.rvHomeHomeTools.apply {
            // Two columns, with vertical scrolling turned off so the list does not scroll by
            // itself inside the page.
            this.layoutManager = object : GridLayoutManager(requireActivity(), 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            this.adapter = toolAdapter
        }
        binding.rvHomeHomeArticle.apply {
            this.layoutManager = object : LinearLayoutManager(requireActivity()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            this.adapter = articleAdapter
        }
        // The fragment is the owner, so each emitted list replaces the adapter data only while the
        // fragment is active.
        model.russianArticleList.observe(this) {
            articleAdapter.refreshData(it)
        }
        // Keeps the home from/to labels in step with transKind. collectLatest drops a label update
        // still running when a newer pair arrives, and collection is suspended while the fragment
        // is below RESUMED.
        lifecycleScope.launchWhenResumed {
            launch {
                translateModel.transKind.collectLatest {
                    binding.tvHomeHomeFrom.text = it.first.toText()
                    binding.tvHomeHomeTo.text = it.second.toText()
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Routes each registered view by id. Photo, voice and text translation pass the usage gate
     * with position 1, while history and the More link open without a gate.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_photo -> {
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    val intent = Intent(requireContext(), TranslatePictureActivity::class.java)
                    // Passes the current direction pair so the picture screen starts in the same
                    // direction as the home labels.
                    intent.putExtra("TranslatePictureActivit", translateModel.transKind.value)
                    startActivity(intent)
                }
            }
            R.id.tv_record -> {
                if (PublicFunction.checkCanUsedByPosition(1, true))
                    // The voice screen opens only after the usage gate passes and RECORD_AUDIO is
                    // then granted.
                    allowPermission { startActivity(Intent(requireContext(), TranslateVoiceActivity::class.java)) }
            }
            R.id.tv_history -> {
                val intent = Intent(requireContext(), TranslateHistoryActivity::class.java)
                intent.putExtra("TranslateHistoryActivit", false)
                startActivity(intent)
            }
            R.id.tv_home_home_translation -> {
                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                    initTranslationDialog()
                }
            }
            R.id.tv_home_home_more -> {
                ARouter.getInstance().build("/home/route/HOME_ARTICLE_CHAPTER")
                    .withString("INTENT_KEY_DETAILS_1", RUSSIAN_ARTICLE_KEY)
                    .withString("INTENT_KEY_DETAILS_1_TITLE", "俄语文章").navigation()
            }
            R.id.ib_change->{
                // Toggles the direction: cToR becomes rToC, and any other value, rToC included,
                // becomes cToR. Setting value makes both collectors relabel.
                translateModel.transKind.value = if (translateModel.transKind.value == TransLanguage.cToR) TransLanguage.rToC else TransLanguage.cToR
            }
            else -> {}
        }
    }

    private fun initTranslationDialog() {
        // The dialog's views are looked up and wired in onBind, so the listeners and collector
        // below are set up each time the layout binds.
        FullScreenDialog.show(object:OnBindView<FullScreenDialog>(R.layout.translation_dialog){
            override fun onBind(dialog: FullScreenDialog, v: View) {
                val tvFinish =v.findViewById<TextView>(R.id.tv_translation_dialog_finish)
                val tvTranslation =v.findViewById<TextView>(R.id.tv_translation_dialog_translation)
                val tvFrom=v.findViewById<TextView>(R.id.tv_from)
                val tvTo= v.findViewById<TextView>(R.id.tv_to)
                val tvDst= v.findViewById<TextView>(R.id.tv_dialog_dst)
                val etInput= v.findViewById<EditText>(R.id.et_dialog_input)
                val flChange= v.findViewById<Flow>(R.id.fw_change_dialog)
                tvFinish.setOnClickListener{
                    dialog.dismiss()
                }

                flChange.setOnClickListener {
                    // This is the same toggle as ib_change. The dialog labels change through the
                    // collector below, not here.
                    translateModel.transKind.value = if (translateModel.transKind.value == TransLanguage.cToR) TransLanguage.rToC else TransLanguage.cToR
                }

                tvTranslation.setOnClickListener {
                    // Trimming means input such as "   " counts as empty and only shows the toast.
                    val input = etInput.text.toString().trim()

                    if (input.isEmpty()) {
                        TranslateUtil.makeToast("请输入正确内容", Toast.LENGTH_SHORT)
                    } else {
                        // The limit is checked before any request is sent, and only the wording of
                        // the message depends on VIP status.
                        if (TranslateUtil.isReachingLimit()) {
                            if (UserInfoUtils.getInstance().isVip){
                                TranslateUtil.makeToast("因会员每日翻译字符数合计限制为1万字符，待明天再来翻译吧~",Toast.LENGTH_LONG)
                            }else{
                                TranslateUtil.makeToast("每日翻译字符数合计限制为3千字符，购买会员可解锁更多文字翻译",Toast.LENGTH_LONG)
                            }

                        } else {
                            showLoadingDialog()

                            // The direction is read at click time, so swapping while a request is
                            // pending does not change that request.
                            translateTool.transLateToOtherLanguage(translateModel.transKind.value.first, translateModel.transKind.value.second, input, object : ResultListener {
                                override fun Success(result: String) {
                                    hideLoadingDialog()

                                    // Posting through a view runs the text update on that view's
                                    // thread, which matters if the callback arrives on another
                                    // thread.
                                    tvTo.post {
                                        tvDst.text=result
                                    }
                                    // Both texts are trimmed again and stored in history through
                                    // the insert extension.
                                    TransResult(input.trim(), result.trim()).insert()

                                    // Adds the input length to the stored total. For example, with
                                    // 120 stored and a 30-character input, 150 is saved. The day
                                    // start is then saved after every successful translation.
                                    val count = MmkvUtils.get("TRANSLATION_WORD_COUNT", 0)
                                    MmkvUtils.save("TRANSLATION_WORD_COUNT", count + input.length)
                                    val date = DateUtil.getDayStart()
                                    MmkvUtils.save("TRANSLATION_DATE", date)

                                }

                                override fun Failed(error: String?) {
                                    hideLoadingDialog()
                                    // The toast is posted through tvTo, the same way as the
                                    // success text.
                                    tvTo.post {
                                        TranslateUtil.makeToast(error!!,Toast.LENGTH_LONG)
                                    }
                                }
                            })
                        }
                    }
                }
                // Each time the dialog binds, this starts a collector that updates both the dialog
                // labels and the home labels. It pauses while the fragment is below RESUMED and
                // ends with the dialog.
                val collector = lifecycleScope.launchWhenResumed {
                    launch {
                        translateModel.transKind.collectLatest {
                            tvFrom.text = it.first.toText()
                            tvTo.text = it.second.toText()
                            binding.tvHomeHomeFrom.text = it.first.toText()
                            binding.tvHomeHomeTo.text = it.second.toText()
                        }
                    }
                }
                // Cancels the collector when the dialog is destroyed, so repeated openings do not
                // leave old collectors writing to the views of closed dialogs.
                dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) collector.cancel()
                })
            }

        })
    }

    /**
     * Maps a language code to a label: "ru" gives 俄语, and every other code, such as "zh", gives
     * 中文.
     */
    fun String.toText(): String = if (this == "ru") "俄语" else "中文"

    /**
     * Asks for RECORD_AUDIO through RxPermissions and runs block only when the result is true. A
     * refusal shows a toast and nothing else.
     */
    private fun allowPermission(block: () -> Unit) {
        RxPermissions(this)
            .request(Manifest.permission.RECORD_AUDIO)
            .subscribe {
                if (it) {
                    block()
                } else {
                    ToastUtils.showShort("请先申请权限！")
                }
            }
    }

    /**
     * The same key loads the article list and is passed by the More button, so both show one
     * article set.
     */
    private val RUSSIAN_ARTICLE_KEY = "中俄对照阅读"
}
