package com.jin_mo.model_adapter.room.db

import androidx.room.Dao
import androidx.room.Query
import com.jin_mo.model_adapter.room.entity.RoomOneEntity

@Dao
interface ArticleDao {
    @Query("SELECT * FROM article WHERE `key` = :key ORDER BY id")
    fun getArticles(key: String): List<RoomOneEntity>
}
