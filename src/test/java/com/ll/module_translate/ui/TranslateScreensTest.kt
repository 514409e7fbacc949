/*
 * Robolectric tests that walk the translation feature from the Home screen. The voice and photo
 * entries open only once the user is a VIP. They must then show source and target text, or, with
 * the service pointed at a dead port, show a failure toast without anything crashing on another
 * thread. openAsVip, record and pick are the shared steps. Each screen is built from the intent
 * that Home just fired, taken from Robolectric's record of started activities.
 */
package com.ll.module_translate.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_translate.R
import com.ll.module_translate.awaitToken
import com.ll.module_translate.entity.TransResult
import com.ll.module_translate.insert
import com.ll.module_translate.serviceGone
import com.ll.module_translate.toastAfter
import com.ll.module_translate.transResults
import com.ll.module_translate.update
import com.ll.module_translate.withoutCrashes
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.testing.becomeVip
import com.zaltabex.testing.eventually
import com.zaltabex.testing.idle
import com.zaltabex.testing.shownTexts
import com.zaltabex.testing.startMain
import com.zaltabex.testing.userClick
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class TranslateScreensTest {
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Taps a gated Home entry first as a non-VIP (nothing opens), then as a VIP; unless [online],
     * the screen opens with the translation service gone.
     */
    private fun <T : Activity> openAsVip(entry: Int, screen: Class<T>, online: Boolean = true): T {
        val main = startMain()
        userClick(main.findViewById(entry))
        // The first tap, made as a non-VIP, must start nothing; reading nextStartedActivity here
        // also takes it off the record, so the later read returns the screen's intent.
        assertNull(app.nextStartedActivity)
        becomeVip()
        // This has to come before the second tap, because it only reaches translation tools made
        // afterwards, and the screen makes its tool when it opens.
        if (!online) serviceGone()
        userClick(main.findViewById(entry))
        // Offline screens skip awaitToken, since no token can come from a port where nothing
        // listens.
        return Robolectric.buildActivity(screen, app.nextStartedActivity).setup().get().also { if (online) awaitToken(it) }
    }

    /** Holds the voice button for [seconds] of sound, then lets it go. */
    private fun record(voice: Activity, seconds: Int) {
        // 16000 samples × 2 bytes gives 32000 bytes a second, so two seconds hands out 64000 bytes
        // before reads start returning 0.
        var unread = seconds * 32000 // 16 kHz 16-bit mono sound
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audio: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                val read = minOf(size, unread).also { unread -= it }
                // Once the sound is used up, each read returns 0 after a short sleep, so the
                // recorder's reading loop does not spin.
                if (read == 0) Thread.sleep(5)
                return read
            }
        })
        val button = voice.findViewById<View>(R.id.iv_voice)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The button is released only after every byte has been read, so the whole recording
        // reaches the screen.
        eventually(true) { unread == 0 }
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /** Picks a 3 KB image on the photo screen. */
    private fun pick(photo: Activity) {
        userClick(photo.findViewById(R.id.relativeLayout))
        val pick = shadowOf(photo).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val image = File(photo.cacheDir, "picked.png").apply { writeBytes(ByteArray(3 * 1024)) }
        // Delivers the file as the picker's result, as the system picker would after a choice.
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
    }

    @Test
    fun voiceIsRecordedTranslatedAndKeptAsFavourite() {
        app.grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = openAsVip(R.id.tv_record, TranslateVoiceActivity::class.java)
        record(voice, 2)
        val dst = voice.findViewById<TextView>(R.id.tv_dst)
        eventually(true) { dst.text.isNotEmpty() }
        assertEquals(listOf("再见", "до свидания"), listOf(voice.findViewById<TextView>(R.id.tv_src).text.toString(), dst.text.toString()))
        assertEquals(2, MmkvUtils.get("TRANSLATION_WORD_COUNT", 0))
        userClick(voice.findViewById(R.id.iv_shoucang))
        // Tapping the favourite icon stores the shown pair with its favourite flag set.
        assertEquals(listOf(TransResult("再见", "до свидания", true)), transResults())
    }

    @Test
    fun voiceWithoutTheServiceSaysItFailed() = withoutCrashes {
        app.grantPermissions(Manifest.permission.RECORD_AUDIO)
        val voice = openAsVip(R.id.tv_record, TranslateVoiceActivity::class.java, online = false)
        assertEquals("翻译失败!", toastAfter { record(voice, 1) })
    }

    @Test
    fun pickedPhotoIsTranslated() {
        val photo = openAsVip(R.id.tv_photo, TranslatePictureActivity::class.java)
        pick(photo)
        val list = photo.findViewById<RecyclerView>(R.id.rv_trans)
        eventually(true) { list.childCount > 0 }
        assertEquals(listOf("早上好", "доброе утро"), shownTexts(list))
    }

    @Test
    fun photoWithoutTheServiceSaysItFailed() = withoutCrashes {
        val photo = openAsVip(R.id.tv_photo, TranslatePictureActivity::class.java, online = false)
        assertEquals("翻译失败!", toastAfter { pick(photo) })
    }

    @Test
    fun historyListsWhatWasStored() {
        val main = startMain()
        TransResult("你好", "привет").insert()
        TransResult("谢谢", "спасибо", true).update()
        userClick(main.findViewById(R.id.tv_history))
        val history = Robolectric.buildActivity(TranslateHistoryActivity::class.java, app.nextStartedActivity).setup().get()
        idle()
        // The updated favourite pair is expected above the inserted one.
        assertEquals(listOf("谢谢", "спасибо", "你好", "привет"), shownTexts(history.findViewById(R.id.rv_translate_history)))
    }
}
