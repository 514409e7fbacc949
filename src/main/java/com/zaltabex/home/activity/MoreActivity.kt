/*
 * Supplies the view model and view binding that BaseViewModelActivity2 requires, using the same
 * RoomViewModel and ResumesModelFactory as ArticleGeneralActivity.
 */
package com.zaltabex.home.activity

import androidx.lifecycle.ViewModelProvider

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.databinding.ActivityMoreBinding
import com.jin_mo.model_adapter.room.model.ResumesModelFactory
import com.jin_mo.model_adapter.room.model.RoomViewModel

class MoreActivity : BaseViewModelActivity2<RoomViewModel, ActivityMoreBinding>() {
    override fun createViewModel(): RoomViewModel {
        // ViewModelProvider returns the same RoomViewModel instance for this activity across
        // configuration changes, creating it through the factory only the first time.
        return ViewModelProvider(this, ResumesModelFactory(application)).get(RoomViewModel::class.java)
    }

    override fun createViewBinding(): ActivityMoreBinding {
        return ActivityMoreBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }
}
