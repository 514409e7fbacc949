/*
 * Exercises LoginActivity both as reached in the app and built alone with Robolectric, reading
 * user state from UserInfoUtils. The tests cover phone login and the avatar change it causes, and
 * the login button following both fields. They also cover the agreement box gating every login
 * action and staying ticked across new screens, and the two links in the privacy text. The last
 * two check the jump to OpenVipActivity after a register success event and the toasts that end
 * WeChat and one-key login.
 */
package com.zaltabex.module_user.activity.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_data.constants.EventBusConstants
import com.zaltabex.lib_data.entity.eventbus.EventEntity
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.R
import com.zaltabex.module_user.activity.vip.OpenVipActivity
import com.zaltabex.module_user.imageRes
import com.zaltabex.module_user.mineTab
import com.zaltabex.testing.latestToast
import com.zaltabex.testing.logIn
import com.zaltabex.testing.next
import com.zaltabex.testing.shownTexts
import com.zaltabex.testing.startMain
import com.zaltabex.testing.userClick
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Only fills the two fields without tapping anything, so the button state can be read after
     * each pair.
     */
    private fun LoginActivity.type(phone: String, password: String) {
        findViewById<EditText>(R.id.etInputPhone).setText(phone)
        findViewById<EditText>(R.id.etInputPassword).setText(password)
    }

    @Test
    fun phoneLoginFromMineTabChangesTheAvatar() {
        val mine = startMain().mineTab()
        val avatar = mine.findViewById<View>(com.zaltabex.module_home.R.id.iv_mine_user_info)
        userClick(avatar)
        val login = next<LoginActivity>().get()
        // logIn ticks the agreement box if needed before tapping the login button.
        logIn(login, "13912345678", "secret")
        assertEquals("登录成功", latestToast())
        // A successful login closes the screen.
        assertTrue(login.isFinishing)
        assertEquals("13912345678", UserInfoUtils.getInstance().account)
        // A plain phone login does not make the user VIP.
        assertFalse(UserInfoUtils.getInstance().isVip)
        // The avatar already shown on the Mine tab switches to the logged-in drawable without the
        // tab being opened again.
        assertEquals(com.zaltabex.module_home.R.drawable.btn_grxx, avatar.imageRes())
    }

    @Test
    fun buttonNeedsBothFieldsAndTheKeptAgreementComesFirst() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val button = login.findViewById<View>(R.id.btnLogin)
        val agree = login.findViewById<View>(R.id.checkView)
        // Each triple is phone, password and the expected button state: a password of spaces
        // counts as missing, and only two filled fields enable the button.
        for ((phone, password, enabled) in listOf(Triple("13800000000", "", false), Triple("13800000000", "  ", false),
            Triple("", "123456", false), Triple("13800000000", "123456", true))) {
            login.type(phone, password)
            // The message names the phone/password pair, so a failure shows which case broke.
            assertEquals("$phone/$password", enabled, button.isEnabled)
        }
        assertFalse(agree.isSelected)
        // While the box is unticked, each of the three login actions is refused with the same
        // toast.
        for (action in listOf(R.id.btnLogin, R.id.tvWxLogin, R.id.btnOneKeyLogin)) {
            userClick(login.findViewById(action))
            assertEquals("请先阅读并同意相关协议", latestToast())
        }
        assertFalse(UserInfoUtils.getInstance().isLogin)

        userClick(agree)
        assertTrue(agree.isSelected)
        // A new screen starts with the box ticked, because the choice from the previous screen is
        // kept.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(again.findViewById<View>(R.id.checkView).isSelected)
        userClick(again.findViewById(R.id.checkView))
        // Unticking on the second screen is kept as well, so a third screen starts unticked.
        assertFalse(Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            .findViewById<View>(R.id.checkView).isSelected)
    }

    @Test
    fun protocolLinksOpenTheirPages() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The privacy text is a Spanned whose two ClickableSpans cover the bracketed titles, in
        // order.
        val text = login.findViewById<TextView>(R.id.tvPrivacy).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("《用户协议》", "《隐私政策》"),
            links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        for ((link, title) in links.zip(listOf("用户协议", "隐私政策"))) {
            // Each span is clicked with the TextView as its widget, and must start
            // PrivacyWebActivity showing the matching title.
            link.onClick(login.findViewById(R.id.tvPrivacy))
            assertTrue(shownTexts(next<PrivacyWebActivity>().get().window.decorView).contains(title))
        }
    }

    @Test
    fun loginOpenedForVipGoesOnToOpenVipAfterRegistering() {
        startMain()
        // Opened through ARouter with type "needToVip", the screen must go on to OpenVipActivity
        // once registering succeeds.
        ARouter.getInstance().build("/usermodule/route/USER_LOGIN").withString("type", "needToVip").navigation()
        val login = next<LoginActivity>().get()
        // What the register screen announces when it succeeds.
        EventBus.getDefault().post(EventEntity(EventBusConstants.REGISTER_SUCCESS))
        assertTrue(login.isFinishing)
        // next asserts that the activity started after the event is OpenVipActivity.
        next<OpenVipActivity>()
    }

    @Test
    fun weChatAndOneKeyLoginEndAtTheirStandIns() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The box is ticked first, or both taps would only give the agreement toast.
        userClick(login.findViewById(R.id.checkView))
        userClick(login.findViewById(R.id.tvWxLogin))
        assertEquals("请先安装微信客户端", latestToast())
        userClick(login.findViewById(R.id.btnOneKeyLogin))
        assertEquals("当前环境不支持一键登录，请使用手机号登录", latestToast())
        assertFalse(UserInfoUtils.getInstance().isLogin)
        // Neither path logs in or closes the screen.
        assertFalse(login.isFinishing)
    }
}
