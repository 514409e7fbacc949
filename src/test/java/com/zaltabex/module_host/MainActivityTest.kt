/*
 * Clicks each bottom-bar button in turn and checks that the one resumed fragment is that tab's
 * fragment, with its view shown. The list ends on Home, so switching back to the first tab is
 * covered too.
 */
package com.zaltabex.module_host

import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.zaltabex.module_home.HomePageFragment
import com.zaltabex.module_home.MineFragment
import com.zaltabex.module_home.TwoFragment
import com.zaltabex.testing.idle
import com.zaltabex.testing.startMain
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun bottomBarSwitchesBetweenTheThreeTabs() {
        val activity = startMain()
        // single fails if no fragment or more than one is resumed, so hidden tabs must not stay
        // resumed.
        fun shown(): Fragment = activity.supportFragmentManager.fragments.single { it.isResumed }
        assertTrue(shown() is HomePageFragment)
        for ((button, tab) in listOf(R.id.rb_main_two to TwoFragment::class, R.id.rb_main_mine to MineFragment::class,
            R.id.rb_main_home to HomePageFragment::class)) {
            activity.findViewById<RadioButton>(button).performClick()
            // The fragment switch runs through queued main-thread work, so the looper is idled
            // before checking.
            idle()
            assertTrue(tab.isInstance(shown()))
            assertTrue(shown().requireView().isShown)
        }
    }
}
