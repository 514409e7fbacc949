/*
 * Runs a hold-to-talk speech translator from Chinese to Russian. Pressing the microphone starts
 * recording, and releasing it stops recording and shows a loading dialog. The recorder callback
 * registered in onCreate receives the audio file. It checks the daily character limit, then
 * Base64-encodes the audio and sends it to BdyVoiceTranslateTool. Success shows the source and
 * translated texts, adds the source length to the daily count, and enables saving the pair as a
 * favourite.
 */
package com.ll.module_translate.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renmeno.translate.listener.AnotherResultListener
import com.renmeno.translate.util.Base64Util
import com.renmeno.translate.util.BdyVoiceTranslateTool
import com.renmeno.translate.util.FileUtil
import com.renmeno.translate.util.TranslateUtil
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.ll.module_translate.databinding.ActivityTranslateVoiceBinding
import com.ll.module_translate.entity.TransResult
import com.ll.module_translate.update
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import java.io.File
import java.io.IOException
import me.leefeng.promptlibrary.PromptDialog

class TranslateVoiceActivity : AppCompatActivity() {
    private val binding by lazy {
       ActivityTranslateVoiceBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate before the recorder callback is registered, so translateVoice never
     * sees it uninitialised.
     */
    private lateinit var translateTool : BdyVoiceTranslateTool
    private val promptDialog by lazy { PromptDialog(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        MyStatusBarUtils.setStatusBar(this,"#00ffffff")

        translateTool = BdyVoiceTranslateTool()
        translateTool.initbdyKey("YOUR_BDY_KEY","YOUR_APP_ID")
        // Over the limit, this dismisses the loading dialog shown on release, shows a message
        // chosen by pay status and skips translation.
        translateTool.initRecord(application){
            if (TranslateUtil.isReachingLimit()) {
                promptDialog.dismiss()
                if (SwitchKeyUtils.getPayStatus()) {
                    TranslateUtil.makeToast("因会员每日翻译字符数合计限制为1万字符，待明天再来翻译吧~",Toast.LENGTH_LONG)
                } else {
                    TranslateUtil.makeToast("每日翻译字符数合计限制为3千字符，购买会员可解锁更多文字翻译",Toast.LENGTH_LONG)
                }
                return@initRecord
            }
            translateVoice(it)
        }
        binding.back.setOnClickListener {
            finish()
        }
        binding.lottieAnimationView.setAnimation("7085_speech_on.json")
        // Returning true consumes every event, and only down and up act, so no dialog is shown and
        // nothing is stopped for other actions.
        binding.ivVoice.setOnTouchListener { v, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    startRecord()
                    binding.lottieAnimationView.playAnimation()
                    binding.lottieAnimationView.visibility = View.VISIBLE
                }
                MotionEvent.ACTION_UP-> {
                    stopRecord()
                    promptDialog.showLoading("语音翻译中...")
                    binding.lottieAnimationView.visibility = View.GONE
                }
            }
            true
        }

        binding.ivShoucang.setOnClickListener {
            // Both texts must be non-empty, meaning a translation result is on screen.
            if (binding.tvSrc.text.toString().isEmpty() || binding.tvDst.text.toString().isEmpty()) return@setOnClickListener
            //收藏
            val transResult = TransResult(binding.tvSrc.text.toString(),binding.tvDst.text.toString())
            // A new TransResult is built on each tap, so like is flipped from the new object's
            // initial value, not from any saved state.
            transResult.like = !transResult.like
            transResult.update()
        }

    }
    private fun translateVoice(mainFilePath: File) {
        // If reading fails, the empty array is still encoded and sent.
        var content:ByteArray = ByteArray(0)
        try {
            content = FileUtil.readFileByBytes(mainFilePath.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val text = Base64Util.encode(content)
        translateTool.transLateToOtherLanguage("zh","ru",text,object : AnotherResultListener{
            override fun Success(src: String?, res: String?) {
                promptDialog.dismiss()
                // Feeds the running total that isReachingLimit checks, and throws if src is null.
                TranslateUtil.saveWordCount(src!!.length)
                // Posting to the view runs the text updates on the UI thread, whichever thread
                // delivers the callback.
                binding.root.post{
                    binding.tvSrc.text = src
                    binding.tvDst.text = res
                }
            }
            override fun Failed(content: String?) {
                promptDialog.dismiss()
                TranslateUtil.makeToast(content!!)
            }
        })
    }
    /**
     * 开始录音
     */
    private fun startRecord() {
        RecordManager.getInstance().start()
    }

    /**
     * 停止录音
     */
    private fun stopRecord() {
        RecordManager.getInstance().stop()
    }
    /**
     * Stops the recorder if the activity is destroyed while the button is still held.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRecord()
    }
}
