package com.zaltabex.module_host

import android.widget.RadioButton
import com.zaltabex.testing.idle
import com.zaltabex.testing.saveScreen
import com.zaltabex.testing.shownTexts
import com.zaltabex.testing.startMain
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start under Robolectric (README): the translation service stand-in comes up, Android
 * creates App and MainActivity, and each tab of the bottom bar is shown in turn: its texts are
 * printed and its screen saved as target/screens/<tab>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = startMain()
        for ((tab, button) in listOf("home" to R.id.rb_main_home, "two" to R.id.rb_main_two, "mine" to R.id.rb_main_mine)) {
            activity.findViewById<RadioButton>(button).performClick()
            idle()
            val file = File("target/screens/$tab.png")
            saveScreen(activity, file)
            println("== $tab ($file)")
            shownTexts(activity.window.decorView).forEach { println("  $it") }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
