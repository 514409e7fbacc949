package com.jin_mo.model_adapter.room.model

import androidx.lifecycle.MutableLiveData
import com.jin_mo.model_adapter.room.db.ArticleDao
import com.jin_mo.model_adapter.room.entity.RoomOneEntity
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import kotlinx.coroutines.launch

class RoomViewModel(private val articleDao: ArticleDao) : BaseViewModel2() {
    val russianList = MutableLiveData<List<RoomOneEntity>>()

    val russianArticleList = MutableLiveData<List<RoomOneEntity>>()

    fun getContent(key: String) = launch {
        russianList.postValue(articleDao.getArticles(key))
    }

    fun getArticle(key: String) = launch {
        russianArticleList.postValue(articleDao.getArticles(key))
    }
}
