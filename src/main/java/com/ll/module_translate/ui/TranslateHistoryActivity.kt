package com.ll.module_translate.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_translate.R
import com.ll.module_translate.adapter.TransResultAdapter
import com.ll.module_translate.transResults
import com.zaltabex.libbasecoreui.widget.MyActionBar

/**
 * The stored translations; with the extra "TranslateHistoryActivit" set, only the favourites.
 */
class TranslateHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.translate_activity_history)
        val likedOnly = intent.getBooleanExtra("TranslateHistoryActivit", false)
        findViewById<MyActionBar>(R.id.translate_history_bar).setTitle(if (likedOnly) "我的收藏" else "翻译历史")
        val adapter = TransResultAdapter()
        findViewById<RecyclerView>(R.id.rv_translate_history).apply {
            layoutManager = LinearLayoutManager(this@TranslateHistoryActivity)
            this.adapter = adapter
        }
        adapter.refreshData(transResults().filter { !likedOnly || it.like })
    }
}
