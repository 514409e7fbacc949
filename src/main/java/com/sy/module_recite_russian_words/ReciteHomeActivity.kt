/*
 * Sets the home layout and status bar colour, then puts ReciteHomeFragment into R.id.container
 * with a replace transaction on every onCreate.
 */
package com.sy.module_recite_russian_words

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils

class ReciteHomeActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_recite_russian_words_activity_home)
        MyStatusBarUtils.setStatusBarWhite(this, "#FA8065")
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, ReciteHomeFragment::class.java, null)
            commit()
        }
    }
}
