/*
 * Robolectric tests of reciting rules that are checked without the full app flow. They cover how a
 * recorded read moves the clock-in streak and total, how today's quota follows a plan, how the
 * plan form validates, and how the date picker's day list follows month and year. Each test starts
 * from a fresh word database with the router aimed at this app. Results are read from MmkvUtils,
 * the home figures or the picker's listener.
 */
package com.sy.module_recite_russian_words

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sy.module_recite_russian_words.db.dbsheet.StudyPlan
import com.sy.module_recite_russian_words.entity.ContinuesDay
import com.sy.module_recite_russian_words.model.ReciteViewModel
import com.sy.module_recite_russian_words.model.ReciteViewModelFactory
import com.sy.module_recite_russian_words.utils.TimeUtils
import com.sy.module_recite_russian_words.widget.DatePickView
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.testing.eventually
import com.zaltabex.testing.latestToast
import com.zaltabex.testing.pointRouterAtThisApp
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReciteRulesTest {
    @Before
    fun fresh() {
        freshWordBook()
        pointRouterAtThisApp()
    }

    @Test
    fun clockInCountsEachNewDayAndTheStreakStartsAgainAfterASkippedDay() {
        val model = ReciteViewModelFactory(RuntimeEnvironment.getApplication()).create(ReciteViewModel::class.java)
        val word = words("а")[0]
        // Seeds the stored ContinuesDay, records one read of the same word through the view model
        // and returns the streak and total it leaves.
        fun record(before: ContinuesDay?): Pair<Int, Int> {
            before?.let { MmkvUtils.save("continuous_day", it) }
            runBlocking { model.updateRussianWord(word).join() }
            return MmkvUtils.get("continuous_day", ContinuesDay::class.java).run { continuesNum to accumulateNum }
        }
        val now = System.currentTimeMillis()
        val day = 24 * 60 * 60 * 1000L
        val startOfToday = Calendar.getInstance().apply { TimeUtils.setDayTimeInStart(this) }.timeInMillis
        // With no stored record, the streak and total are both 1. A record from earlier today
        // leaves both unchanged. One from yesterday adds 1 to each. One from two days ago still
        // adds to the total but restarts the streak at 1.
        assertEquals(1 to 1, record(null))
        assertEquals(3 to 5, record(ContinuesDay(startOfToday, 3, 5)))
        assertEquals(4 to 6, record(ContinuesDay(now - day, 3, 5)))
        assertEquals(1 to 6, record(ContinuesDay(now - 2 * day, 3, 5)))
    }

    @Test
    fun todaysWordsAreTheRemainingWordsOverAtLeastOneDay() {
        mark("а", 0, 1, 2) { read_time = 1 }
        val endOfToday = Calendar.getInstance().apply { TimeUtils.setDayTimeInEnd(this) }.timeInMillis
        // Three words of а are read, so a 10-word plan ending today leaves 7, and all 7 are due
        // today although 0 days remain.
        val id = db { savePlan(StudyPlan(10, "а", System.currentTimeMillis(), endOfToday)) }.toInt()
        val home = Robolectric.buildActivity(ReciteHomeActivity::class.java).setup().get()
        fun figures() = listOf(R.id.tvRemainingDayNum, R.id.tvRemainingWordNum, R.id.tvTodayWordNum).map(home::text)
        eventually(listOf("0", "7", "7")) { figures() }
        // With a 3-word plan and 3 words already read, nothing remains.
        db { updatePlan(StudyPlan(3, "а", System.currentTimeMillis(), endOfToday, id = id)) }
        eventually(listOf("0", "0", "0")) { figures() }
    }

    @Test
    fun completeChecksTheCountAndBothDates() {
        val plan = Robolectric.buildActivity(AddEditPlanActivity::class.java).setup().get()
        fun complete(): String? {
            tap(plan.findViewById(R.id.btnComplete))
            assertFalse(plan.isFinishing)
            return latestToast()
        }
        plan.findViewById<android.widget.EditText>(R.id.edtInputWordNum).setText("")
        tap(plan.findViewById(R.id.btnJian))
        // Minus on an empty field leaves it empty.
        assertEquals("", plan.text(R.id.edtInputWordNum))
        assertEquals("请输入学习词量", complete())
        tap(plan.findViewById(R.id.btnjia))
        // Plus on an empty field gives 1.
        assertEquals("1", plan.text(R.id.edtInputWordNum))
        assertEquals("请输入结束时间", complete())
        tap(plan.findViewById(R.id.btnEndTime))
        tap(plan.findViewById<View>(R.id.endTimePick).findViewById(R.id.btnYearNext))
        // Opening the start picker hides the end picker, so only one shows at a time.
        tap(plan.findViewById(R.id.btnStartTime))
        assertTrue(plan.findViewById<View>(R.id.startTimePick).isShown)
        assertFalse(plan.findViewById<View>(R.id.endTimePick).isShown)
        // The start goes two years ahead and the end one, which puts the end before the start, and
        // complete rejects that.
        repeat(2) { tap(plan.findViewById<View>(R.id.startTimePick).findViewById(R.id.btnYearNext)) }
        assertEquals("结束时间不能小于开始时间", complete())
    }

    @Test
    fun dayListFollowsMonthAndYearAndClampsTheDay() {
        val picker = DatePickView(RuntimeEnvironment.getApplication())
        var picked = listOf<Int>()
        picker.setOnDatePickListener(object : DatePickView.OnDatePickListener {
            override fun onDateChange(year: Int, month: Int, day: Int) {
                picked = listOf(year, month, day)
            }
        })
        // The adapter holds two items besides the days, so they are subtracted.
        fun days() = picker.findViewById<RecyclerView>(R.id.rclDay).adapter!!.itemCount - 2
        fun press(button: Int, times: Int = 1) = repeat(times) { tap(picker.findViewById(button)) }
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val february = if (GregorianCalendar().isLeapYear(year)) 29 else 28
        press(R.id.btnMonthPre, 11)
        press(R.id.btnDayNext, 30)
        assertEquals(31, days())
        // Moving from January 31 to February clamps the day to February's last day.
        press(R.id.btnMonthNext)
        assertEquals(listOf(year, 2, february), picked)
        assertEquals(february, days())
        // Steps years forward until a leap year, where February has 29 days.
        while (!GregorianCalendar().isLeapYear(picked[0])) press(R.id.btnYearNext)
        assertEquals(29, days())
        val leap = picked[0]
        press(R.id.btnDayNext)
        assertEquals(listOf(leap, 2, 29), picked)
        press(R.id.btnYearNext)
        // From 29 February, moving to the next year clamps the day to 28.
        assertEquals(listOf(leap + 1, 2, 28), picked)
        assertEquals(28, days())
    }
}
