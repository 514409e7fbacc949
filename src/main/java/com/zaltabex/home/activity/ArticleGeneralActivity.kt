/*
 * Lists entries loaded for one key and opens a detail screen when an entry is tapped. The title
 * and key fields hold defaults that the matching ARouter injector may overwrite from intent
 * extras, and initView reads both, so any injected values must already be set when it runs.
 * initView asks the view model to load content for key, then observes russianList and hands each
 * emitted list to the adapter. A tap routes to DetailsActivity with the entity under
 * INTENT_KEY_DETAILS_2, but only when PublicFunction.checkCanUsedByPosition(2, true) returns true.
 */
package com.zaltabex.home.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.home.adapter.RussianAdapter
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.databinding.ActivityArticleGeneralBinding
import com.jin_mo.model_adapter.room.model.ResumesModelFactory
import com.jin_mo.model_adapter.room.model.RoomViewModel

@Route(path = "/home/route/HOME_ARTICLE_CHAPTER")
class ArticleGeneralActivity : BaseViewModelActivity2<RoomViewModel, ActivityArticleGeneralBinding>() {
    /**
     * JvmField exposes title as a plain field, so the injector can assign it directly.
     */
    @JvmField
    var title:String = "实用语句"
    @JvmField
    var key:String = "语法"
    /**
     * Lazy, so the adapter and its click listener are built once, on first use in initView.
     */
    private val russianAdapter: RussianAdapter by lazy {
        RussianAdapter().apply {
            setOnItemClick { adapter, view, entity, position ->
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    ARouter.getInstance().build("/home/route/HOME_ARTICLE")
                        .withSerializable("INTENT_KEY_DETAILS_2", entity)
                        .navigation()
                }
            }
        }
    }

    override fun createViewModel(): RoomViewModel {
        return ViewModelProvider(this, ResumesModelFactory(application)).get(RoomViewModel::class.java)
    }

    override fun createViewBinding(): ActivityArticleGeneralBinding {
        return ActivityArticleGeneralBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.myActionBarGeneral.setTitle(title)
        // The load starts before the observer is attached; LiveData still delivers its latest
        // value once observe is called, so no result is lost.
        model.getContent(key)
        binding.rvGeneral.layoutManager = LinearLayoutManager(this)
        binding.rvGeneral.adapter = russianAdapter
        model.russianList.observe(this, Observer {
            russianAdapter.refreshData(it)
        })
    }
}
