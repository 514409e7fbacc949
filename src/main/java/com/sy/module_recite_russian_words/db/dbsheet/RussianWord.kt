package com.sy.module_recite_russian_words.db.dbsheet

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * 俄语词语
 */
@Parcelize
@Entity(tableName = "russian_word")
data class RussianWord(
    @ColumnInfo(name = "classify")
    val classify: String,
    @ColumnInfo(name = "create_time")
    val create_time: Date,
    @ColumnInfo(name = "label")
    val label: String,
    @ColumnInfo(name = "status")
    val status: Int,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "value")
    val value: String,
    @ColumnInfo(name = "num")
    var collect: Boolean,
    @ColumnInfo(name = "read_time")
    var read_time: Long,
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int
) : Parcelable {
    /**
     * 统计查看的次数
     */
    @ColumnInfo(name = "sumRedNum")
    var sumRedNum = 0

    /**
     * 全部词语的数量
     */
    @ColumnInfo(name = "allNum")
    var allNum = 0
}
