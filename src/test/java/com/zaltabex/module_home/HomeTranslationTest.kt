/*
 * Tests text translation from Home's dialog, finding the dialog's views through the window's decor
 * view. Results are read from three places: the output view, the stored TransResult list, and the
 * count MmkvUtils keeps under TRANSLATION_WORD_COUNT. openDialogAsVip must run before translate or
 * toastOf, because the dialog only opens for a VIP and requests need the token that awaitToken
 * waits for. Requests go to the host that startMain sets in the translate.host property, except in
 * the last test, which serves its own HttpServer to produce failures.
 */
package com.zaltabex.module_home

import android.app.Activity
import android.widget.TextView
import com.ll.module_translate.awaitToken
import com.ll.module_translate.entity.TransResult
import com.ll.module_translate.toastAfter
import com.ll.module_translate.transResults
import com.ll.module_translate.withoutCrashes
import com.renmeno.translate.util.DateUtil
import com.sun.net.httpserver.HttpServer
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_host.MainActivity
import com.zaltabex.testing.becomeVip
import com.zaltabex.testing.eventually
import com.zaltabex.testing.pointRouterAtThisApp
import com.zaltabex.testing.startMain
import com.zaltabex.testing.userClick
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Text translation in Home's full-screen dialog (DialogX puts it on the activity's decor view). */
@RunWith(RobolectricTestRunner::class)
class HomeTranslationTest {
    /**
     * Set by each test before any helper runs, since every helper reads views through this
     * activity's window.
     */
    private lateinit var main: MainActivity

    private fun view(id: Int): TextView = main.window.decorView.findViewById(id)
    private fun tap(id: Int) = userClick(main.window.decorView.findViewById(id))

    private fun openDialogAsVip() {
        becomeVip()
        tap(R.id.tv_home_home_translation)
        // Waits on HomePageFragment, the fragment found among the activity's fragments, before any
        // translation is requested.
        awaitToken(main.supportFragmentManager.fragments.first { it is HomePageFragment })
    }

    private fun translate(text: String): String {
        // Clearing the output first makes eventually wait for this request's result rather than
        // accept the previous one.
        view(R.id.tv_dialog_dst).text = ""
        view(R.id.et_dialog_input).text = text
        tap(R.id.tv_translation_dialog_translation)
        eventually(true) { view(R.id.tv_dialog_dst).text.isNotEmpty() }
        return view(R.id.tv_dialog_dst).text.toString()
    }

    /**
     * Returns the text of the toast raised by a request that is expected to fail.
     */
    private fun toastOf(text: String) = toastAfter {
        view(R.id.et_dialog_input).text = text
        tap(R.id.tv_translation_dialog_translation)
    }

    /**
     * Reads 0 when no count has been stored yet.
     */
    private fun count() = MmkvUtils.get("TRANSLATION_WORD_COUNT", 0)

    @Test
    fun translationIsShownStoredAndCounted() {
        main = startMain()
        tap(R.id.tv_home_home_translation)
        // As a non-VIP, tapping the entry must not open the dialog, so its input view is absent.
        assertNull(main.window.decorView.findViewById(R.id.et_dialog_input))
        openDialogAsVip()
        // Blank input is refused with a toast before any request is made.
        assertEquals("请输入正确内容", toastOf("  "))
        // The input is trimmed before sending. The stored pair has no spaces, the shown result
        // ends with two newlines, and the count becomes 5, the length of the trimmed text.
        assertEquals("привет, мир\n\n", translate(" 你好，世界 "))
        assertEquals(listOf(TransResult("你好，世界", "привет, мир")), transResults())
        assertEquals(5, count())
    }

    @Test
    fun bothSwitchesSwapTheLanguages() {
        main = startMain()
        fun labels(vararg ids: Int) = ids.map { view(it).text.toString() }
        val home = intArrayOf(R.id.tv_home_home_from, R.id.tv_home_home__to)
        // Swapping on Home before opening the dialog must carry over into the dialog's own labels.
        tap(R.id.ib_change)
        assertEquals(listOf("俄语", "中文"), labels(*home))
        openDialogAsVip()
        assertEquals(listOf("俄语", "中文"), labels(R.id.tv_from, R.id.tv_to))
        assertEquals("你好，朋友\n\n", translate("Привет, друг"))
        tap(R.id.fw_change_dialog)
        // The dialog's switch swaps its own labels and Home's together, so all four labels change
        // at once.
        assertEquals(listOf("中文", "俄语", "中文", "俄语"), labels(R.id.tv_from, R.id.tv_to, *home))
        assertEquals("спасибо\n\n", translate("谢谢"))
    }

    @Test
    fun dailyLimitAndSingleRequestLimit() {
        main = startMain()
        openDialogAsVip()
        MmkvUtils.save("TRANSLATION_WORD_COUNT", 10000)
        // At a stored count of exactly 10000 dated today, a request still goes through and adds 2,
        // giving 10002. The next request is then refused.
        MmkvUtils.save("TRANSLATION_DATE", DateUtil.getDayStart())
        translate("你好")
        assertEquals(10002, count())
        assertEquals("因会员每日翻译字符数合计限制为1万字符，待明天再来翻译吧~", toastOf("谢谢"))
        // A refused request stores no result, so the list still holds one.
        assertEquals(1, transResults().size)
        // A date one day earlier resets the count, so it becomes 2, the length of the new text.
        MmkvUtils.save("TRANSLATION_DATE", DateUtil.getDayStart() - TimeUnit.DAYS.toMillis(1))
        translate("谢谢")
        assertEquals(2, count())
        // A count below the cap from an earlier day is not carried into today's either.
        MmkvUtils.save("TRANSLATION_WORD_COUNT", 9000)
        MmkvUtils.save("TRANSLATION_DATE", DateUtil.getDayStart() - TimeUnit.DAYS.toMillis(1))
        translate("你好")
        assertEquals(2, count())
        // A single text of 2001 characters is over the per-request limit and is refused with its
        // own toast.
        assertEquals("字符数超过单次上限，翻译失败，请尝试减少字数", toastOf("书".repeat(2001)))
    }

    @Test
    fun failedRequestsGiveTheirToast() = withoutCrashes {
        // Port 0 lets the system pick a free loopback port, which is read back from
        // service.address.
        val service = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        fun answer(path: String, json: String) = service.createContext(path) { exchange ->
            val body = json.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        answer("/oauth/2.0/token", """{"access_token":"token"}""")
        // The token request succeeds, but translation answers an error body with HTTP 200, which
        // must still end in the failure toast.
        answer("/rpc/2.0/mt/texttrans/v1", """{"error_code":110,"error_msg":"Access token expired"}""")
        service.start()
        // Replaces startMain's host, so the activity is built directly after pointing ARouter at
        // this Application.
        System.setProperty("translate.host", "http://127.0.0.1:${service.address.port}")
        pointRouterAtThisApp()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openDialogAsVip()
        assertEquals("翻译失败!", toastOf("你好"))
        // With the server stopped, the connection fails and must give the same toast.
        service.stop(0)
        assertEquals("翻译失败!", toastOf("你好"))
        // Started with the service gone: the token request fails, and translating goes on without one.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user is still VIP from openDialogAsVip, so the tap opens the dialog on the new
        // activity.
        tap(R.id.tv_home_home_translation)
        assertEquals("翻译失败!", toastOf("你好"))
    }
}
