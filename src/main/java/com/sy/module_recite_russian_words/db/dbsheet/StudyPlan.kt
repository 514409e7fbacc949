package com.sy.module_recite_russian_words.db.dbsheet

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * 学习的任务计划
 */
@Parcelize
@Entity(tableName = "study_plan")
data class StudyPlan(
    @ColumnInfo(name = "wordNum")
    var wordNum: Int,
    @ColumnInfo(name = "groupName")
    val groupName: String,
    @ColumnInfo(name = "startTime")
    var startTime: Long,
    @ColumnInfo(name = "endTime")
    var endTime: Long,
    @ColumnInfo(name = "createTime")
    val createTime: Long = Calendar.getInstance().timeInMillis,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0
) : Parcelable
