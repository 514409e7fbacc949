package com.ll.module_translate

import android.os.Looper
import com.zaltabex.testing.latestToast
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Lets time pass on the main looper until [done] holds: OkHttp answers on its own threads. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}

private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** Waits for the token the translation tool of [screen] asks for when it is created. */
fun awaitToken(screen: Any) {
    val tool = screen.field("translateTool")!!
    await { tool.field("access_token") != null }
}

/** Runs [action] and returns the text of the toast it leads to (utilcode's toast view). */
fun toastAfter(action: () -> Unit): String {
    ShadowToast.reset()
    action()
    await { ShadowToast.shownToastCount() > 0 }
    return latestToast()!!
}
