package com.ll.module_translate

import com.google.gson.Gson
import com.ll.module_translate.entity.TransResult
import com.zaltabex.libbasecoreui.utils.MmkvUtils

private const val HISTORY_KEY = "TRANSLATE_HISTORY"
private val lock = Any()

/**
 * The translation history, newest first, kept as a JSON list in MmkvUtils; read and written from
 * any thread.
 */
fun transResults(): MutableList<TransResult> = synchronized(lock) {
    Gson().fromJson(MmkvUtils.get(HISTORY_KEY, "[]"), Array<TransResult>::class.java).toMutableList()
}

private fun save(list: List<TransResult>) = MmkvUtils.save(HISTORY_KEY, Gson().toJson(list))

fun TransResult.insert() = synchronized(lock) {
    save(transResults().apply { add(0, this@insert) })
}

/**
 * Stores this record's like on the stored record of the same texts, or stores it when there is none.
 */
fun TransResult.update() = synchronized(lock) {
    val list = transResults()
    val index = list.indexOfFirst { it.src == src && it.dst == dst }
    if (index < 0) list.add(0, this) else list[index] = this
    save(list)
}
