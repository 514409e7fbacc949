package com.sy.module_recite_russian_words

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sy.module_recite_russian_words.db.ReciteWordDataDao
import com.sy.module_recite_russian_words.db.ReciteWordDatabase
import com.sy.module_recite_russian_words.db.dbsheet.RussianWord
import com.zaltabex.testing.idle
import com.zaltabex.testing.next
import com.zaltabex.testing.startMain
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** ReciteWordDatabase keeps its instance across tests: drop it, so this test opens the asset afresh. */
fun freshWordBook() = ReciteWordDatabase::class.java.getDeclaredField("instance").run {
    isAccessible = true
    set(null, null)
}

/** A DAO call, off the main thread as Room requires. */
fun <T> db(call: suspend ReciteWordDataDao.() -> T): T = runBlocking(Dispatchers.IO) {
    ReciteWordDatabase.getInstance(RuntimeEnvironment.getApplication()).reciteWordDataDao().call()
}

fun words(group: String): List<RussianWord> = db { getAllGroupWordByName(group).first() }

/** Marks words of the word book as read or collected, as earlier sessions would have. */
fun mark(group: String, vararg indexes: Int, change: RussianWord.() -> Unit) =
    words(group).let { all -> indexes.forEach { db { updateRussianWord(all[it].apply(change)) } } }

/** The reciting home, reached from the app's start: the Two tab, then its banner. */
fun openReciteHome(): ActivityController<ReciteHomeActivity> {
    val main = startMain()
    tap(main.findViewById(com.zaltabex.module_host.R.id.rb_main_two))
    tap(main.findViewById(com.zaltabex.module_home.R.id.iv_two_banner))
    return next()
}

/** A tap past setOnFastClickListener's half second; what it starts is left for next(). */
fun tap(view: View) {
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    view.performClick()
    idle()
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.text(id: Int) = window.decorView.text(id)

