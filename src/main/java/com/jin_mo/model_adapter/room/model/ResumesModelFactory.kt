package com.jin_mo.model_adapter.room.model

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jin_mo.model_adapter.room.db.ArticleDatabase

@Suppress("UNCHECKED_CAST")
class ResumesModelFactory(private val app: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(RoomViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return RoomViewModel(ArticleDatabase.getInstance(app).articleDao()) as T
    }
}
