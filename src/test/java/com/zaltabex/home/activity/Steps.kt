package com.zaltabex.home.activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.testing.eventually
import com.zaltabex.testing.shownTexts
import com.zaltabex.testing.userClick
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The texts of the list's rows on screen. */
val RecyclerView.rows get() = shownTexts(this)

/** Taps row i of the list once it is shown and builds the activity ARouter started from it. */
fun RecyclerView.open(i: Int): Activity {
    eventually(true) { getChildAt(i) != null }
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
