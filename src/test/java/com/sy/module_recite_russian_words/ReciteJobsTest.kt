/*
 * Robolectric tests of the Russian word reciting flows, driven through the real screens. They
 * cover the home summary, adding, adjusting and deleting a plan, choosing a word book, memorising
 * behind the VIP gate and working the collected-words list. Each test starts from a freshly opened
 * word database and seeds it with mark and savePlan. It then opens the home from the app's start
 * and moves between screens with tap and next, waiting with eventually for values that are loaded
 * off the main thread.
 */
package com.sy.module_recite_russian_words

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sy.module_recite_russian_words.db.ReciteWordDatabase
import com.sy.module_recite_russian_words.db.dbsheet.StudyPlan
import com.sy.module_recite_russian_words.entity.ContinuesDay
import com.sy.module_recite_russian_words.utils.TimeUtils
import com.sy.module_recite_russian_words.widget.ProgressBarView
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.testing.becomeVip
import com.zaltabex.testing.eventually
import com.zaltabex.testing.idle
import com.zaltabex.testing.latestToast
import com.zaltabex.testing.next
import java.time.Duration
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ReciteJobsTest {
    @Before
    fun fresh() = freshWordBook()

    /**
     * Moves today forward by days and sets it to that day's end; days = 4 gives the close of the
     * fourth day from now, which the home reports as 4 remaining days.
     */
    private fun endOfDayIn(days: Int) =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days); TimeUtils.setDayTimeInEnd(this) }.timeInMillis

    /**
     * The four plan figures in screen order: plan button label, remaining days, remaining words
     * and today's words.
     */
    private fun ReciteHomeActivity.figures() =
        listOf(R.id.tvAddEditPlan, R.id.tvRemainingDayNum, R.id.tvRemainingWordNum, R.id.tvTodayWordNum).map { text(it) }

    /**
     * Checks that the latest dialog asks exactly question, confirms it, then lets the resulting
     * work run.
     */
    private fun confirm(question: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(question, shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun homeShowsClockInGroupPlanAndCollectedCount() {
        MmkvUtils.save("continuous_day", ContinuesDay(System.currentTimeMillis(), 2, 5))
        db { savePlan(StudyPlan(100, "а", System.currentTimeMillis(), endOfDayIn(4))) }
        // Four words of group а are read against a 100-word plan, which leaves 96; 96 over 4 days
        // gives the 24 expected for today.
        mark("а", 0, 1, 2, 3) { read_time = 1 }
        // Collected words of group б count toward the 2词 total even though а is the plan's group.
        mark("б", 0, 1) { collect = true }
        val home = openReciteHome().get()
        assertTrue(home.text(R.id.tvRussian).isNotBlank() && home.text(R.id.tvChinese).isNotBlank())
        // The clock-in label shows the accumulated 5 days, not the streak of 2.
        assertEquals("打卡 5 天", home.text(R.id.tvClockInDay))
        assertEquals("а", home.text(R.id.tvGroupName))
        eventually("2词") { home.text(R.id.tvCollectNum) }
        eventually(listOf("调整计划", "4", "96", "24")) { home.figures() }
    }

    @Test
    fun planIsAddedAdjustedAndDeleted() {
        val home = openReciteHome().get()
        tap(home.findViewById(R.id.tvAddEditPlan))
        val add = next<AddEditPlanActivity>().get()
        assertFalse(add.findViewById<View>(R.id.btnDelete).isShown)
        // Typing 120 and then pressing plus, minus, plus saves a plan of 121 words.
        add.findViewById<EditText>(R.id.edtInputWordNum).setText("120")
        tap(add.findViewById(R.id.btnjia))
        tap(add.findViewById(R.id.btnJian))
        tap(add.findViewById(R.id.btnjia))
        tap(add.findViewById(R.id.btnEndTime))
        // One press of the end picker's next-year button sets the end date to a year from today.
        tap(add.findViewById<View>(R.id.endTimePick).findViewById(R.id.btnYearNext))
        val end = LocalDate.now().plusYears(1)
        assertEquals(end.toString(), add.text(R.id.btnEndTime))
        tap(add.findViewById(R.id.btnComplete))
        assertEquals("计划а已保存", latestToast())
        assertTrue(add.isFinishing)
        val days = ChronoUnit.DAYS.between(LocalDate.now(), end)
        // With nothing read, remaining words equal the plan's 121, and today's figure is the
        // whole-number division 121 / days; for example, 365 days gives 0.
        eventually(listOf("调整计划", "$days", "121", "${121 / days}")) { home.figures() }

        tap(home.findViewById(R.id.tvAddEditPlan))
        val adjust = next<AddEditPlanActivity>().get()
        assertTrue(adjust.findViewById<View>(R.id.btnDelete).isShown)
        assertEquals(listOf("121", LocalDate.now().toString(), end.toString()),
            listOf(R.id.edtInputWordNum, R.id.btnStartTime, R.id.btnEndTime).map(adjust::text))
        tap(adjust.findViewById(R.id.btnJian))
        tap(adjust.findViewById(R.id.btnComplete))
        assertEquals("计划а已更新", latestToast())
        // One minus press lowers the plan to 120.
        eventually("120") { home.text(R.id.tvRemainingWordNum) }

        tap(home.findViewById(R.id.tvAddEditPlan))
        tap(next<AddEditPlanActivity>().get().findViewById(R.id.btnDelete))
        assertEquals("计划а已删除", latestToast())
        eventually(listOf("添加计划", "0", "0", "0")) { home.figures() }
    }

    @Test
    fun wordBooksShowReadOverTotalAndTheChosenOneBecomesCurrent() {
        db { savePlan(StudyPlan(100, "а", System.currentTimeMillis(), endOfDayIn(4))) }
        mark("б", 0, 1, 2) { read_time = 1 }
        // Keeps only word rows with ids up to 63; the rows below then expect two books of 22 words
        // each.
        ReciteWordDatabase.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("DELETE FROM russian_word WHERE id > 63")
        val homeController = openReciteHome()
        val home = homeController.get()
        eventually("100") { home.text(R.id.tvRemainingWordNum) }
        tap(home.findViewById(R.id.ivChangeWordBook))
        // Home is paused and stopped while the word book screen is in front, and restarted below
        // so that it reloads.
        homeController.pause().stop()
        val book = next<WordBookActivity>().get()
        val rows = book.findViewById<RecyclerView>(R.id.rclWordBook)
        eventually(2) { rows.childCount }
        val row = rows.getChildAt(1)
        assertEquals(listOf("а", "0/22"), listOf(R.id.tvName, R.id.tvPercent).map(rows.getChildAt(0)::text))
        assertEquals(listOf("б", "3/22"), listOf(R.id.tvName, R.id.tvPercent).map(row::text))
        val bar = row.findViewById<ProgressBarView>(R.id.progress)
        // Reads the bar's private progress and maxProgress fields by reflection, expecting the 3
        // read words out of 22.
        assertEquals(listOf(3, 22), listOf("progress", "maxProgress").map {
            ProgressBarView::class.java.getDeclaredField(it).apply { isAccessible = true }.getInt(bar)
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        tap(row.findViewById(R.id.tvStart))
        assertTrue(book.isFinishing)
        // Back on home, б shows as current, and since the plan belongs to а, the figures return to
        // the no-plan state.
        homeController.restart().start().resume()
        assertEquals("б", home.text(R.id.tvGroupName))
        eventually(listOf("添加计划", "0", "0", "0")) { home.figures() }
        // Gives roughly 300 ms of further work the chance to run, to check that no late load
        // brings the а plan figures back.
        repeat(30) { Thread.sleep(10); idle() }
        assertEquals(listOf("添加计划", "0", "0", "0"), home.figures())
    }

    @Test
    fun memorisingShowsUnreadWordsRecordsReadsAndCollects() {
        val homeController = openReciteHome()
        val home = homeController.get()
        tap(home.findViewById(R.id.tvStart))
        assertEquals("开通会员后即可使用背单词功能", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals(null, shadowOf(home.application).nextStartedActivity)
        becomeVip()
        tap(home.findViewById(R.id.tvStart))
        val detail = next<WordBookDetailActivity>().get()
        fun shown() = listOf(R.id.tvRussianWord, R.id.tvChineseWord, R.id.tvTip, R.id.tvPercent).map(detail::text)
        // The first word of group а comes first with 0 of 22 read, and the previous button is
        // hidden on the first word.
        eventually(listOf("а", "而，可是", "（连词）", "0/22")) { shown() }
        assertFalse(detail.findViewById<View>(R.id.tvPre).isShown)
        tap(detail.findViewById(R.id.tvNext))
        // Next moves to the second word and counts it as read: 1/22.
        assertEquals(listOf("август", "八月", "（名词）", "1/22"), shown())
        tap(detail.findViewById(R.id.tvPre))
        assertEquals("а", detail.text(R.id.tvRussianWord))
        tap(detail.findViewById(R.id.tvRussianWord))
        confirm("是否收藏а")
        assertEquals("已收藏", latestToast())
        eventually(listOf("а")) { db { allCollectWord.first() }.map { it.title } }
        eventually(listOf("а", "август")) { words("а").filter { it.read_time > 0 }.map { it.title } }

        homeController.pause().resume()
        eventually("1词") { home.text(R.id.tvCollectNum) }
        assertEquals("打卡 1 天", home.text(R.id.tvClockInDay))
        tap(home.findViewById(R.id.tvStart))
        val again = next<WordBookDetailActivity>().get()
        // The second session skips the two words already read, so group а starts at автобус with
        // 20 left.
        eventually(listOf("автобус", "公共汽车", "（名词）", "0/20")) {
            listOf(R.id.tvRussianWord, R.id.tvChineseWord, R.id.tvTip, R.id.tvPercent).map(again::text)
        }

        // A word book with no words: prev and next have no word to move to.
        WordBookDetailActivity.start(home, "ъ")
        val empty = next<WordBookDetailActivity>().get()
        eventually("当前单词本为空") { latestToast() }
        tap(empty.findViewById(R.id.tvNext))
        tap(empty.findViewById(R.id.tvPre))
        // Prev and next on the empty book leave the word blank and the count at 0/0.
        assertEquals(listOf("", "0/0"), listOf(R.id.tvRussianWord, R.id.tvPercent).map(empty::text))
    }

    @Test
    fun collectedWordsRecordAReadOnTapAndUncollectOnLongPress() {
        // Marks the second word of both а and б as collected; а's август is expected in the first
        // row.
        mark("а", 1) { collect = true }
        mark("б", 1) { collect = true }
        val home = openReciteHome().get()
        eventually("2词") { home.text(R.id.tvCollectNum) }
        tap(home.findViewById(R.id.clCollectWord))
        val rows = next<WordBookCollectActivity>().get().findViewById<RecyclerView>(R.id.rclWordBook)
        eventually(2) { rows.childCount }
        assertEquals(listOf("август\u00a0（名词）", "八月"), listOf(R.id.tvRussian, R.id.tvChinese).map(rows.getChildAt(0)::text))
        tap(rows.getChildAt(0).findViewById(R.id.tvRussian))
        // Tapping a collected word records a read on that word and starts the accumulated clock-in
        // count at 1.
        eventually(true) { words("а")[1].read_time > 0 }
        eventually(1) { MmkvUtils.get("continuous_day", ContinuesDay::class.java)?.accumulateNum }
        rows.getChildAt(1).performLongClick()
        // Long-pressing the second row, б's багаж, asks to uncollect it; confirming removes it
        // from the store, the list and the home count.
        confirm("是否取消收藏багаж")
        assertEquals("已取消收藏", latestToast())
        eventually(listOf("август")) { db { allCollectWord.first() }.map { it.title } }
        eventually(1) { rows.childCount }
        eventually("1词") { home.text(R.id.tvCollectNum) }
    }
}
