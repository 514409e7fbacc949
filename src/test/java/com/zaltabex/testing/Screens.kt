package com.zaltabex.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_host.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import translateservice.TranslateService

/**
 * Starts the app as Android does, with the translation service stand-in up and the tools pointed
 * at it, and returns MainActivity.
 */
fun startMain(): MainActivity {
    System.setProperty("translate.host", translateService)
    pointRouterAtThisApp()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

private val translateService by lazy { TranslateService.start() }

/** Runs what is queued on the main thread. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Idles the main looper until the value comes, or 10 s: Room, asset reads and OkHttp deliver from
 * other threads.
 */
fun <T> eventually(expected: T, actual: () -> T) {
    val end = System.currentTimeMillis() + 10_000
    while (actual() != expected && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        idle()
    }
    assertEquals(expected, actual())
}

/** Builds the activity the app started last (ARouter starts them from the Application), as Android would. */
inline fun <reified A : Activity> next(): ActivityController<A> {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(A::class.java.name, intent?.component?.className)
    return Robolectric.buildActivity(A::class.java, intent).setup()
}

/** The text of the latest toast: utilcode's ToastUtils puts it in a view of its own, not in the toast's text. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * ARouter keeps the Application it was first initialised with in a static field, and Robolectric
 * keeps statics across the tests of one sandbox: point it at this test's Application.
 */
fun pointRouterAtThisApp() {
    ARouter.getInstance()
    val field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    field.isAccessible = true
    field.set(null, RuntimeEnvironment.getApplication())
}

/** The texts of the TextViews on screen under a view, top to bottom. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Draws the activity's window into a PNG file. */
fun saveScreen(activity: Activity, file: File) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
