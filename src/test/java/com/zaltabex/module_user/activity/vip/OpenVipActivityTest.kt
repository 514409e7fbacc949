/*
 * Walks through OpenVipActivity from the Mine tab after a phone login. It checks one price row's
 * texts, the pay amount following the selected row, and the payment mark moving from WeChat to
 * Alipay. Paying with no payer installed must show a toast, leave the user non-VIP and keep the
 * screen open.
 */
package com.zaltabex.module_user.activity.vip

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.R
import com.zaltabex.module_user.activity.login.LoginActivity
import com.zaltabex.module_user.imageRes
import com.zaltabex.module_user.mineTab
import com.zaltabex.testing.latestToast
import com.zaltabex.testing.logIn
import com.zaltabex.testing.next
import com.zaltabex.testing.shownTexts
import com.zaltabex.testing.startMain
import com.zaltabex.testing.userClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenVipActivityTest {
    @Test
    fun openVipFromMineTabListsPricesAndPaymentEndsUnpaid() {
        val mine = startMain().mineTab()
        // The login runs on a separate LoginActivity, and the tap after it must start
        // OpenVipActivity, as next asserts.
        logIn(Robolectric.buildActivity(LoginActivity::class.java).setup().get())
        userClick(mine.findViewById(com.zaltabex.module_home.R.id.iv_mine_user_open_vip))
        val vip = next<OpenVipActivity>().get()
        val prices = vip.findViewById<RecyclerView>(R.id.vipRecyclerView)
        // Row 1 shows its name, a currency sign, the price and the original price as four separate
        // texts.
        assertEquals(listOf("季度会员", "¥", "45", "原价¥90"), shownTexts(prices.getChildAt(1)))
        val money = vip.findViewById<TextView>(R.id.tvPayMoney)
        // Before any tap the amount is ¥18, and tapping row 2 changes it to ¥128, so the amount
        // follows the selected row.
        assertEquals("¥18", money.text.toString())
        userClick(prices.getChildAt(2))
        assertEquals("¥128", money.text.toString())
        val weChat = vip.findViewById<View>(R.id.iv_pay_weChat)
        val alipay = vip.findViewById<View>(R.id.iv_pay_alipay)
        // WeChat is marked by default, and tapping the Alipay row moves the mark there.
        assertEquals(listOf(R.drawable.ic_checked, R.drawable.ic_unchecked), listOf(weChat.imageRes(), alipay.imageRes()))
        userClick(vip.findViewById(R.id.ll_open_vip_alipay))
        assertEquals(listOf(R.drawable.ic_unchecked, R.drawable.ic_checked), listOf(weChat.imageRes(), alipay.imageRes()))

        // Unlike becomeVip, no payer is set here, so the payment ends unpaid with a toast.
        userClick(vip.findViewById(R.id.iv_open_vip_pay))
        assertEquals("支付服务暂不可用，未完成支付", latestToast())
        assertFalse(UserInfoUtils.getInstance().isVip)
        assertFalse(vip.isFinishing)
    }
}
