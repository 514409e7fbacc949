/*
 * Reads Robolectric's captured log to check that starting MainActivity logs exactly one update
 * check for the host package and exactly one interstitial request for MainActivity.
 */
package com.zaltabex.module_host

import com.zaltabex.testing.startMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdAndUpdateTest {
    @Test
    fun startChecksForAnUpdateAndResumeAsksForTheInterstitial() {
        startMain()
        fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }
        assertEquals(listOf("update check for com.zaltabex.module_host"), logs("UpdateService"))
        // Only lines starting with "interstitial" are compared, so other messages under the same
        // tag do not fail the test.
        assertEquals(listOf("interstitial ad NewInteractionAdTag for MainActivity"),
            logs("AdSwitchManger").filter { it.startsWith("interstitial") })
    }
}
