package com.sy.module_recite_russian_words.db.dbsheet

import androidx.room.ColumnInfo

/**
 * 俄语词语，只返回类型和数量
 */
data class RussianWordNum(
    @ColumnInfo(name = "classify")
    val classify: String,
    @ColumnInfo(name = "num")
    val num: Int
)
