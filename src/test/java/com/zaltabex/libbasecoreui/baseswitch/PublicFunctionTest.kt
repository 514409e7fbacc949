/*
 * Checks the VIP gate PublicFunction.checkCanUsedByPosition against real app state. For a non-VIP
 * it returns false: silently when its second argument is false, and with an offer dialog when it
 * is true. The dialog's positive button opens OpenVipActivity, and after becomeVip the gate
 * returns true without a new dialog. A second test shadows SwitchService so that only the key
 * "pay" is off, then checks that the gate lets a non-VIP through and that the Mine tab hides its
 * three VIP entries.
 */
package com.zaltabex.libbasecoreui.baseswitch

import android.content.DialogInterface
import android.view.View
import com.sy.module_ad_switch_manager.SwitchService
import com.zaltabex.module_user.activity.vip.OpenVipActivity
import com.zaltabex.module_user.mineTab
import com.zaltabex.testing.becomeVip
import com.zaltabex.testing.idle
import com.zaltabex.testing.next
import com.zaltabex.testing.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PublicFunctionTest {
    @Test
    fun gateOffersVipToNonVipAndLetsVipThrough() {
        startMain()
        // With false as the second argument the gate refuses without showing any dialog.
        assertFalse(PublicFunction.checkCanUsedByPosition(2, false))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        assertFalse(PublicFunction.checkCanUsedByPosition(1, true))
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("开通会员后即可使用翻译功能", shadowOf(offer).message.toString())
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's navigation is queued on the main looper, so it must run before
        // next reads the started activity.
        idle()
        next<OpenVipActivity>().get()

        becomeVip()
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true))
        // The latest dialog is still the earlier offer, which proves the VIP call created no new
        // one.
        assertSame(offer, ShadowAlertDialog.getLatestAlertDialog())
    }

    /** The switch service with the pay switch turned off, as only a test can have it here. */
    @Implements(SwitchService::class)
    class PayOff {
        /**
         * Robolectric calls this in place of SwitchService's static isOn, and JvmStatic makes it a
         * static method so the signatures match. It returns false for "pay" and true for every
         * other key.
         */
        companion object {
            @JvmStatic
            @Implementation
            fun isOn(key: String) = key != "pay"
        }
    }

    /**
     * SwitchService's package is listed as instrumented so that Robolectric rewrites the class and
     * the shadow takes effect.
     */
    @Test
    @Config(shadows = [PayOff::class], instrumentedPackages = ["com.sy.module_ad_switch_manager"])
    fun payOffLetsEveryoneThroughAndHidesTheVipEntries() {
        val mine = startMain().mineTab()
        // With pay off, the gate passes for a non-VIP even when asked to offer VIP, and it shows
        // no dialog.
        assertTrue(PublicFunction.checkCanUsedByPosition(3, true))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        for (entry in listOf(com.zaltabex.module_home.R.id.tv_mine_user, com.zaltabex.module_home.R.id.iv_mine_user_info,
            com.zaltabex.module_home.R.id.iv_mine_user_open_vip)) {
            assertEquals(View.GONE, mine.findViewById<View>(entry).visibility)
        }
    }
}
