package com.ll.module_translate.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.ll.module_translate.adapter.TransResultAdapter
import com.ll.module_translate.databinding.ActivityTranslatePictureBinding
import com.ll.module_translate.entity.TransResult
import com.renmeno.translate.listener.AnotherResultListener
import com.renmeno.translate.util.BdyPhotoTranslateTool
import com.renmeno.translate.util.TranslateUtil
import java.io.File

/**
 * Photo translation: the picked image goes to the service in the language pair of the extra
 * "TranslatePictureActivit"; its source and translation are listed line by line.
 */
class TranslatePictureActivity : AppCompatActivity() {
    private val binding by lazy { ActivityTranslatePictureBinding.inflate(layoutInflater) }
    private val adapter = TransResultAdapter()
    private val translateTool = BdyPhotoTranslateTool()
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) translatePicture(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        translateTool.initbdyKey("YOUR_BDY_KEY", "YOUR_BDY_PACKAGE")
        binding.back.setOnClickListener { finish() }
        binding.rvTrans.layoutManager = LinearLayoutManager(this)
        binding.rvTrans.adapter = adapter
        binding.relativeLayout.setOnClickListener { pickImage.launch("image/*") }
    }

    private fun translatePicture(uri: Uri) {
        @Suppress("UNCHECKED_CAST")
        val language = intent.getSerializableExtra("TranslatePictureActivit") as Pair<String, String>
        val file = File(cacheDir, "translate_picture")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        translateTool.transLateToOtherLanguage(language.first, language.second, file, object : AnotherResultListener {
            override fun Success(source: String, target: String) {
                val rows = source.lines().zip(target.lines()) { src, dst -> TransResult(src, dst) }
                binding.root.post { adapter.refreshData(rows) }
            }

            override fun Failed(error: String) {
                binding.root.post { TranslateUtil.makeToast(error) }
            }
        })
    }
}
