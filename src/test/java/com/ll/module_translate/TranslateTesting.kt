package com.ll.module_translate

import com.zaltabex.testing.eventually
import com.zaltabex.testing.latestToast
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
