package com.zaltabex.module_user

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.zaltabex.module_home.MineFragment
import com.zaltabex.module_host.MainActivity
import com.zaltabex.testing.idle
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Taps the Mine tab of the bottom bar and returns the tab's view. */
fun MainActivity.mineTab(): View {
    findViewById<RadioButton>(com.zaltabex.module_host.R.id.rb_main_mine).performClick()
    idle()
    return supportFragmentManager.fragments.single { it is MineFragment }.requireView()
}

/** Builds the screen the app started last (ARouter starts them from the Application), which must be a [T]. */
inline fun <reified T : Activity> started(): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(T::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** The text of the latest toast: ToastUtils puts it in a view of its own, not in the toast's text. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The drawable resource an ImageView shows. */
fun View.imageRes(): Int = shadowOf((this as android.widget.ImageView).drawable).createdFromResId
