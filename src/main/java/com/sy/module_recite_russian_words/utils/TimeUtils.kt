package com.sy.module_recite_russian_words.utils

import java.util.Calendar

object TimeUtils {
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    fun setDayTimeInStart(cal: Calendar) {
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
    }

    fun setDayTimeInEnd(cal: Calendar) {
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 999)
    }

    fun isInToday(time: Long): Boolean {
        val cal = Calendar.getInstance()
        setDayTimeInStart(cal)
        val start = cal.timeInMillis
        setDayTimeInEnd(cal)
        return time in start..cal.timeInMillis
    }

    /**
     * 毫秒时长中的整天数
     */
    fun getDay(time: Long): Int = (time / DAY_MS).toInt()

    /**
     * 日期选择器中月份的显示，month为1..12
     */
    fun getMonth(month: Int): String = "${month}月"
}
