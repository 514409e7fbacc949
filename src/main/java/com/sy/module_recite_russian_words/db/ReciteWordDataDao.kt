/*
 * Declares the Room queries over words, their groups and study plans; Flow results re-emit when
 * their tables change, while the List and Int results are read once per call.
 */
package com.sy.module_recite_russian_words.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sy.module_recite_russian_words.db.dbsheet.RussianWord
import com.sy.module_recite_russian_words.db.dbsheet.RussianWordNum
import com.sy.module_recite_russian_words.db.dbsheet.StudyPlan
import kotlinx.coroutines.flow.Flow

/**
 * Dao接口
 */
@Dao
interface ReciteWordDataDao {
    /**
     * With GROUP BY and bare columns, SQLite returns one row per classify, in the same classify
     * order that getAllGroupWordNum uses, so the two lists line up by position.
     */
    @Query("SELECT * FROM russian_word GROUP BY classify ORDER BY classify")
    fun getAllGroupWord(): List<RussianWord>

    @Query("SELECT * FROM russian_word WHERE classify = :groupName ORDER BY id")
    fun getAllGroupWordByName(groupName: String?): Flow<List<RussianWord>>

    @Query("SELECT count(1) FROM russian_word GROUP BY classify ORDER BY classify")
    fun getAllGroupWordNum(): List<Int>

    /**
     * The num column holds collect, which Room stores as 1 for true, so this lists the collected
     * words.
     */
    @get:Query("SELECT * FROM russian_word WHERE num=1 order by id")
    val allCollectWord: Flow<List<RussianWord>>

    /**
     * Lists every row of russian_word_group with a count of its words whose read_time is above
     * zero; a group with none of them gets 0.
     */
    @Query("SELECT classify,(SELECT count(1) from russian_word where russian_word.classify=russian_word_group.classify and russian_word.read_time>0) as num FROM russian_word_group")
    fun getUseGroupWordNum(): List<RussianWordNum>

    /**
     * 查询所有收藏词语的数量
     */
    @Query("SELECT count(1) from russian_word where russian_word.num=1")
    fun getCollectRussianWordNum(): Flow<Int?>

    /**
     * 更新单词,更新的唯一标识是id
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateRussianWord(russianWord: RussianWord): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePlan(plan: StudyPlan): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePlan(plan: StudyPlan): Int

    /**
     * Emits the first matching plan by id, or null when the group has none.
     */
    @Query("SELECT * from study_plan where groupName=:groupName order by id")
    fun getPlanbyName(groupName: String?): Flow<StudyPlan?>

    @get:Query("SELECT * FROM study_plan order by id")
    val allPlan: Flow<List<StudyPlan?>?>

    @Delete
    fun deletePlan(plan: StudyPlan): Int
}
