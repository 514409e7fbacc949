/*
 * Exposes the recite module's words, collected words and study plans to the UI by turning DAO
 * flows into LiveData, and runs writes in coroutines through launch. getGroupBooks fills
 * allGroupRussianWord with per-group totals and read counts. After a successful word update,
 * updateRussianWord also refreshes a day-streak record stored under the continuous_day key.
 * savePlan copies the generated id back into the StudyPlan passed in.
 */
package com.sy.module_recite_russian_words.model

import androidx.lifecycle.asLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.sy.module_recite_russian_words.db.ReciteWordDataDao
import com.sy.module_recite_russian_words.db.dbsheet.RussianWord
import com.sy.module_recite_russian_words.db.dbsheet.RussianWordNum
import com.sy.module_recite_russian_words.db.dbsheet.StudyPlan
import com.sy.module_recite_russian_words.entity.ContinuesDay
import com.sy.module_recite_russian_words.utils.TimeUtils

import java.util.Calendar

import kotlinx.coroutines.launch

class ReciteViewModel(
    private val reciteWordDataDao: ReciteWordDataDao
) : BaseViewModel2() {
    // 首页获取所有分组单词以及对应的已阅读个数
    val allGroupRussianWord = MutableLiveData<List<RussianWord>>()

    // 获取特定分组下的所有russianWord
    fun getAllGroupWordByName(groupName: String): LiveData<List<RussianWord>> {
        return reciteWordDataDao.getAllGroupWordByName(groupName).asLiveData(coroutineContext)
    }

    val collectNum = reciteWordDataDao.getCollectRussianWordNum().asLiveData(coroutineContext)

    val collectWords = reciteWordDataDao.allCollectWord.asLiveData(coroutineContext)

    val allStudyPlan = reciteWordDataDao.allPlan.asLiveData(coroutineContext)

    fun getGroupBooks() = launch {
        // 根据classify获取不同的组
        val russianWordGroupName = reciteWordDataDao.getAllGroupWord()
        // 获取所有单词个数
        val allGroupRussianWordNum: List<Int> = reciteWordDataDao.getAllGroupWordNum()
        // 获取使用组的单词个数
        val useGroupRussianWordNum: List<RussianWordNum> = reciteWordDataDao.getUseGroupWordNum()
        LogUtils.d(useGroupRussianWordNum)
        // Pairs each group with the count at the same index, so both DAO lists must share order
        // and length, and a shorter count list throws IndexOutOfBoundsException. A group with no
        // read record gets 0.
        russianWordGroupName.forEachIndexed { index, russianWord ->
            russianWord.allNum = allGroupRussianWordNum[index]
            val russianWordNum =
                useGroupRussianWordNum.find { it.classify == russianWord.classify }
            russianWord.sumRedNum = russianWordNum?.num ?: 0
        }
        // Only groups holding at least 20 words are shown, and postValue is used because this runs
        // inside a coroutine.
        allGroupRussianWord.postValue(russianWordGroupName.filter {
            it.allNum >= 20
        })
    }

    // 更新单词状态
    fun updateRussianWord(russianWord: RussianWord) = launch {
        val updateRows = reciteWordDataDao.updateRussianWord(russianWord)
        if (updateRows != -1) { // 更新成功,更新记录天次
            val continuesDay =
                MmkvUtils.get("continuous_day", ContinuesDay::class.java)
            val currentTime = Calendar.getInstance().timeInMillis
            if (continuesDay == null) {
                // 第一次记录
                MmkvUtils.save(
                    "continuous_day",
                    ContinuesDay(currentTime, 1, 1)
                )
            } else {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = continuesDay.preRecordDate
                TimeUtils.setDayTimeInEnd(calendar)
                // The gap is measured from the last record time after TimeUtils.setDayTimeInEnd
                // adjusts it, not from the raw timestamp, and more than 24 hours past that point
                // breaks the streak.
                val diff = currentTime - calendar.timeInMillis
                if (diff > 24 * 60 * 60 * 1000) { // 大于1天
                    // After a skipped day the streak starts again at today, and the total day
                    // count grows by one.
                    continuesDay.continuesNum = 1
                    continuesDay.accumulateNum += 1
                } else {
                    // A record already made today leaves both counts unchanged, while a record
                    // inside the window but not today adds one to each count.
                    if (TimeUtils.isInToday(continuesDay.preRecordDate)) { // 在今天不计入连续天次为0
                        continuesDay.continuesNum += 0
                    } else {
                        continuesDay.continuesNum += 1
                        continuesDay.accumulateNum += 1
                    }
                }
                // The date is refreshed on every successful update, same-day ones included, so the
                // next gap is measured from the latest study.
                continuesDay.preRecordDate = currentTime
                MmkvUtils.save("continuous_day", continuesDay)
            }
        }
    }

    // 保存背诵计划
    fun savePlan(studyPlan: StudyPlan) = launch {
        val insertPlanId = reciteWordDataDao.savePlan(studyPlan)
        // The id is set on the caller's object only once the insert finishes, so code that reads
        // it right after calling savePlan may still see the old value.
        studyPlan.id = insertPlanId.toInt()
    }

    fun getPlanByName(groupName: String) = reciteWordDataDao.getPlanbyName(groupName).asLiveData(coroutineContext)

    // 删除背诵计划
    fun deletePlan(studyPlan: StudyPlan) = launch {
        reciteWordDataDao.deletePlan(studyPlan)
    }

    fun updatePlan(studyPlan: StudyPlan) = launch {
        reciteWordDataDao.updatePlan(studyPlan)
    }
}
