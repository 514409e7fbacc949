/*
 * Lets Room keep Date, Int pairs and string lists in single columns as millisecond Longs, "(a, b)"
 * text and JSON arrays; each write method must stay the exact inverse of its read method.
 */
package com.sy.module_recite_russian_words.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlin.Pair

class Converters {
    /**
     * 时间数值转为date
     */
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    /**
     * date转化为时间数据
     */
    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    /**
     * 字符串转成二元组
     */
    @TypeConverter
    fun fromString(value: String): Pair<Int, Int> {
        // Undoes pairToString: "(3, 7)" loses its parentheses to become "3, 7", then splits on
        // comma-space into "3" and "7"; text in any other shape fails to parse.
        val list = value.replace("(", "").replace(")", "").split(", ")
        return Pair(Integer.parseInt(list[0]), Integer.parseInt(list[1]))
    }

    /**
     * 二元组转成字符串
     */
    @TypeConverter
    fun pairToString(pair: Pair<Int, Int>): String {
        return pair.toString()
    }

    /**
     * 数组转成字符串
     */
    @TypeConverter
    fun fromList(datas: List<String>): String {
        return Gson().toJson(datas)
    }

    /**
     * 字符串转成数组
     */
    @TypeConverter
    fun toList(str: String): List<String> {
        // The parameterized type tells Gson the elements are String, so a stored ["a","b"] reads
        // back as a two-item list.
        return Gson().fromJson(str, TypeToken.getParameterized(List::class.java, String::class.java).type)
    }
}
