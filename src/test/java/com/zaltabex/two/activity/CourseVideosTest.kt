/*
 * Walks the course-video screens under Robolectric on a fixed 360x640dp screen. It switches to the
 * second main tab, makes the user a VIP and opens a course's playlist to check its first titles.
 * It checks the first title behind each of two lists on the tab, then plays the third playlist
 * entry and checks the player's title and recommendation grid. Last, it taps a recommendation and
 * checks that the title changes.
 */
package com.zaltabex.two.activity

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.home.activity.open
import com.zaltabex.home.activity.started
import com.zaltabex.module_home.R
import com.zaltabex.testing.becomeVip
import com.zaltabex.testing.eventually
import com.zaltabex.testing.idle
import com.zaltabex.testing.startMain
import com.zaltabex.testing.userClick
import com.zenvatro.module_play_video.R as PlayR
import com.zenvatro.module_play_video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class CourseVideosTest {
    /**
     * Reads only the rows the RecyclerView has laid out (childCount), so the screen qualifier
     * decides how many titles come back.
     */
    private fun RecyclerView.titles(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun coursesListTheirPlaylistAndAVideoPlaysWithItsRecommendations() {
        val main = startMain()
        main.findViewById<RadioButton>(com.zaltabex.module_host.R.id.rb_main_two).performClick()
        idle()
        becomeVip()

        userClick(main.findViewById(R.id.tv_home_two_zjkc))
        // The cast fails the test unless the click started a VideoDetailsActivity.
        val playlist = (started() as VideoDetailsActivity).findViewById<RecyclerView>(R.id.rv_activity_video_details)
        eventually(listOf("俄语中级课程 第1课 名词的格", "俄语中级课程 第2课 动词的体", "俄语中级课程 第3课 运动动词")) {
            playlist.titles(R.id.tv_adapter_video_list_title)
        }
        // Pairs each list on the tab with the title expected first in the playlist that its first
        // item opens.
        for ((list, first) in listOf(R.id.rv_home_two_video_tj to "俄语发音入门 第1课 元音", R.id.rv_home_two_video_hot to "零起点俄语 第1集 字母")) {
            val videos = main.findViewById<RecyclerView>(list).open(0).findViewById<RecyclerView>(R.id.rv_activity_video_details)
            eventually(first) { videos.titles(R.id.tv_adapter_video_list_title).firstOrNull() }
        }

        // Index 2 is the third row, whose title, 第3课, the player must then show.
        val play = playlist.open(2) as VideoPlayActivity
        val title = play.findViewById<TextView>(PlayR.id.tv_video_title)
        eventually("俄语中级课程 第3课 运动动词") { title.text.toString() }
        val grid = play.findViewById<RecyclerView>(PlayR.id.rv_recommend_video)
        eventually(listOf("俄语高级课程 第1课 形动词", "俄语高级课程 第2课 副动词", "俄语高级课程 第3课 复合句", "俄语高级课程 第4课 报刊阅读")) {
            grid.titles(PlayR.id.tv_video_name)
        }
        userClick(grid.getChildAt(3))
        // Checked directly, not through eventually, so the new title must already show when
        // userClick returns.
        assertEquals("俄语高级课程 第4课 报刊阅读", title.text.toString())
    }
}
