package com.ll.module_translate

import com.zaltabex.testing.eventually
import com.zaltabex.testing.latestToast
import java.net.ServerSocket
import java.util.Collections
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast

private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** Waits for the token the translation tool of [screen] asks for when it is created. */
fun awaitToken(screen: Any) {
    val tool = screen.field("translateTool")!!
    eventually(true) { tool.field("access_token") != null }
}

/** Runs [action] and returns the text of the toast it leads to (utilcode's toast view). */
fun toastAfter(action: () -> Unit): String {
    ShadowToast.reset()
    action()
    eventually(true) { ShadowToast.shownToastCount() > 0 }
    return latestToast()!!
}

/** Points the translation tools made from now on at a port of this machine where nothing listens. */
fun serviceGone() {
    System.setProperty("translate.host", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
}

/** Runs [block] and fails if anything was thrown on another thread meanwhile: on a device, a crash. */
fun withoutCrashes(block: () -> Unit) {
    val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    try {
        block()
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
    assertEquals(emptyList<Throwable>(), crashes.toList())
}
