/*
 * Checks the Mine tab as a logged-out user sees it. The tool list holds exactly two rows, each
 * opening PrivacyWebActivity with its own name on the page. The three user and VIP entries are
 * visible, the banner shows a single text, and the avatar shows the logged-out drawable.
 */
package com.zaltabex.module_home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.module_user.imageRes
import com.zaltabex.module_user.mineTab
import com.zaltabex.testing.next
import com.zaltabex.testing.shownTexts
import com.zaltabex.testing.startMain
import com.zaltabex.testing.userClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    @Test
    fun mineTabShowsToolsEntriesBannerAndLoggedOutAvatar() {
        val mine = startMain().mineTab()
        val tools = mine.findViewById<RecyclerView>(R.id.rv_mine_tool)
        for ((i, name) in listOf("用户协议", "隐私政策").withIndex()) {
            assertEquals(listOf(name), shownTexts(tools.getChildAt(i)))
            // next asserts that PrivacyWebActivity was started and builds it, and its shown texts
            // must include the row's name.
            userClick(tools.getChildAt(i))
            assertTrue(shownTexts(next<PrivacyWebActivity>().get().window.decorView).contains(name))
        }
        // Exactly two rows, so no further tool entries are listed.
        assertEquals(2, tools.childCount)
        for (entry in listOf(R.id.tv_mine_user, R.id.iv_mine_user_info, R.id.iv_mine_user_open_vip)) {
            assertEquals(View.VISIBLE, mine.findViewById<View>(entry).visibility)
        }
        assertEquals(listOf("广告"), shownTexts(mine.findViewById(R.id.fl_mine_banner)))
        // imageRes reads the resource the drawable was created from, which tells the logged-out
        // avatar apart from the logged-in one.
        assertEquals(R.drawable.btn_dlzc, mine.findViewById<View>(R.id.iv_mine_user_info).imageRes())
    }
}
