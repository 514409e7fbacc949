package com.sy.module_recite_russian_words.db.dbsheet

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 单词分组
 */
@Entity(tableName = "russian_word_group")
data class RussianGroup(
    @PrimaryKey
    @ColumnInfo(name = "classify")
    val classify: String
)
