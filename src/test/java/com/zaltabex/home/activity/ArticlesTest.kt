/*
 * Drives the article screens as a user reaches them: from MainActivity's home lists through
 * ArticleGeneralActivity to DetailsActivity, under Robolectric with native graphics on a fixed
 * screen size. Each test starts the app, waits with eventually for lists that fill off the main
 * thread, and taps rows with userClick. The activity a tap started is then built from its intent
 * by the open and started helpers. A tool row only navigates once becomeVip has run, so the first
 * test taps the same row before and after it.
 */
package com.zaltabex.home.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.module_home.R
import com.zaltabex.testing.becomeVip
import com.zaltabex.testing.eventually
import com.zaltabex.testing.pointRouterAtThisApp
import com.zaltabex.testing.shownTexts
import com.zaltabex.testing.startMain
import com.zaltabex.testing.userClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The fixed 360x640 dp screen decides which rows are laid out on screen, and shownTexts counts
 * only views with a visible rect, so the expected text lists depend on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class ArticlesTest {
    /**
     * The action bar yields two texts, a fixed first one and then the screen's title, which the
     * assertions compare as a pair.
     */
    private fun titleOf(general: ArticleGeneralActivity) = shownTexts(general.findViewById(R.id.my_action_bar_general))

    /**
     * The content is only checked by its prefix, because the article body goes on past the given
     * opening sentence.
     */
    private fun assertDetails(details: android.app.Activity, title: String, content: String) {
        assertEquals(listOf("返回", title), shownTexts(details.findViewById(R.id.my_action_bar_activity_details)))
        assertTrue(details.findViewById<TextView>(R.id.tv_activity_details_content).text.startsWith(content))
    }

    @Test
    fun aHomeToolListsItsCategoryAndAnArticleOpensItsText() {
        val main = startMain()
        val tools = main.findViewById<RecyclerView>(R.id.rv_home_home_tools)
        // Waits until the tool list shows eight texts, so child 3 exists and is laid out before it
        // is tapped.
        eventually(8) { tools.rows.size }
        userClick(tools.getChildAt(3))
        // For a non-VIP the tap must start no activity, so nothing is queued on the application.
        assertNull("a non-VIP is stopped", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        becomeVip()

        // The same row is tapped again after becomeVip, and this time it must start
        // ArticleGeneralActivity.
        val general = tools.open(3) as ArticleGeneralActivity
        assertEquals(listOf("返回", "旅游俄语"), titleOf(general))
        val list = general.findViewById<RecyclerView>(R.id.rv_general)
        // Each row yields two texts, a number label and a title, so child 1 of the list is the
        // second article.
        eventually(listOf("1、", "长城 Великая Китайская стена", "2、", "春节 Праздник Весны", "3、", "熊猫 Большая панда")) {
            list.rows
        }
        assertDetails(list.open(1), "春节 Праздник Весны", "Праздник Весны — главный праздник в Китае")
    }

    @Test
    fun homeShowsTheBilingualReadingsAndMoreListsThem() {
        val main = startMain()
        val titles = listOf("我的一天 Мой день", "莫斯科 Москва", "俄罗斯的冬天 Зима в России")
        val articles = main.findViewById<RecyclerView>(R.id.rv_home_home_article)
        eventually(titles) { articles.rows }

        userClick(main.findViewById(R.id.tv_home_home_more))
        val more = started() as ArticleGeneralActivity
        assertEquals(listOf("返回", "俄语文章"), titleOf(more))
        // Keeping odd indices drops the number labels, so the More list must hold exactly the
        // three titles shown on Home, in the same order.
        eventually(titles) { more.findViewById<RecyclerView>(R.id.rv_general).rows.filterIndexed { i, _ -> i % 2 == 1 } }

        becomeVip()
        assertDetails(articles.open(1), "莫斯科 Москва", "Москва — столица России.")
    }

    @Test
    fun withoutExtrasTheCategoryTakesItsDefaultsAndDetailsCloses() {
        // This test builds the activity without startMain, so ARouter must be pointed at this
        // test's Application by hand.
        pointRouterAtThisApp()
        // Built without an intent, the screen has no extras and must fall back to its default
        // category title and list.
        val general = Robolectric.buildActivity(ArticleGeneralActivity::class.java).setup().get()
        assertEquals(listOf("返回", "实用语句"), titleOf(general))
        // Text 1 is the title of the first row, after its number label.
        eventually("名词的性 Род существительных") { general.findViewById<RecyclerView>(R.id.rv_general).rows.getOrNull(1) }

        // Without extras DetailsActivity finishes at once and leaves its content view empty.
        val details = Robolectric.buildActivity(DetailsActivity::class.java).setup().get()
        assertTrue(details.isFinishing)
        assertEquals("", details.findViewById<TextView>(R.id.tv_activity_details_content).text.toString())
    }
}
