package com.zaltabex.testing

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zaltabex.billing.BillingService
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.module_user.R
import com.zaltabex.module_user.activity.login.LoginActivity
import com.zaltabex.module_user.activity.vip.OpenVipActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Takes the user through the gate as a user would: logs in by phone on LoginActivity (ticking the
 * agreement box), then pays on OpenVipActivity with a billing service that answers paid, installed
 * here among the tests for this one payment.
 */
fun becomeVip(phone: String = "13800000000", password: String = "123456") {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
    logIn(login.get(), phone, password)
    login.pause().stop().destroy()

    val vip = Robolectric.buildActivity(OpenVipActivity::class.java).setup()
    val unpaid = BillingService.setPayer { _, _, _ -> null }
    try {
        userClick(vip.get().findViewById(R.id.iv_open_vip_pay))
    } finally {
        BillingService.setPayer(unpaid)
    }
    vip.pause().stop().destroy()
    assertTrue("VIP", UserInfoUtils.getInstance().isVip)
}

/** Logs in on [screen] by phone and password, ticking the agreement box if it is not ticked. */
fun logIn(screen: LoginActivity, phone: String = "13800000000", password: String = "123456") {
    screen.findViewById<EditText>(R.id.etInputPhone).setText(phone)
    screen.findViewById<EditText>(R.id.etInputPassword).setText(password)
    val agree = screen.findViewById<View>(R.id.checkView)
    if (!agree.isSelected) userClick(agree)
    userClick(screen.findViewById(R.id.btnLogin))
    assertTrue("logged in", UserInfoUtils.getInstance().isLogin)
}

/**
 * A click as a user makes it, not within QuickClickUtils' half second of the last one; that one's
 * time is static and may be left by another test, on a clock that starts again with each test.
 */
fun userClick(view: View) {
    QuickClickUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, -1000L)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
