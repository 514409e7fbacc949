package com.zaltabex.home.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.testing.idle
import com.zaltabex.testing.shownTexts
import com.zaltabex.testing.userClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until the value comes, or 10 s: Room and the asset reads deliver from Dispatchers.IO. */
fun <T> assertShows(expected: T, actual: () -> T) {
    val end = System.currentTimeMillis() + 10_000
    while (actual() != expected && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        idle()
    }
    assertEquals(expected, actual())
}

/** The texts of the list's rows on screen. */
val RecyclerView.rows get() = shownTexts(this)

/** Taps row i of the list once it is shown and builds the activity ARouter started from it. */
fun RecyclerView.open(i: Int): Activity {
    assertShows(true) { getChildAt(i) != null }
    userClick(getChildAt(i))
    return started()
}

/** The activity the last ARouter navigation started, built with the intent as ARouter filled it. */
fun started(): Activity {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertTrue("an activity was started", intent != null)
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent)
        .setup().get()
}
