package com.sy.module_recite_russian_words.db.dbsheet

import androidx.room.ColumnInfo
import androidx.room.DatabaseView

/**
 * 每组单词的总数
 */
@DatabaseView(
    viewName = "DataTotal",
    value = "SELECT classify, count(1) AS total FROM russian_word GROUP BY classify"
)
data class DataTotal(
    @ColumnInfo(name = "classify")
    val classify: String,
    @ColumnInfo(name = "total")
    val total: Int
)
