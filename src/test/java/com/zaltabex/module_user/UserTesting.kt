package com.zaltabex.module_user

import android.view.View
import android.widget.RadioButton
import com.zaltabex.module_home.MineFragment
import com.zaltabex.module_host.MainActivity
import com.zaltabex.testing.idle
import org.robolectric.Shadows.shadowOf

/** Taps the Mine tab of the bottom bar and returns the tab's view. */
fun MainActivity.mineTab(): View {
    findViewById<RadioButton>(com.zaltabex.module_host.R.id.rb_main_mine).performClick()
    idle()
    return supportFragmentManager.fragments.single { it is MineFragment }.requireView()
}

/** The drawable resource an ImageView shows. */
fun View.imageRes(): Int = shadowOf((this as android.widget.ImageView).drawable).createdFromResId
