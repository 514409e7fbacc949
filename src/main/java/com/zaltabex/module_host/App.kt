package com.zaltabex.module_host

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        registerRoutes()
        ARouter.init(this)
    }

    /**
     * ARouter finds its generated route classes by scanning the app's dex files, which a JVM host
     * has not got; they are registered here by name, as ARouter's register plug-in does at build
     * time.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in listOf("app", "arouterapi")) {
            for (kind in listOf("Root", "Providers")) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$module")
            }
        }
    }
}
