/*
 * Copies the VIDEO_PID_KEY string extra from a VideoDetailsActivity's intent into its videoPid
 * field.
 */
package com.zaltabex.two.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `VideoDetailsActivity$$ARouter$$Autowired`:ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
        val substitute = target as VideoDetailsActivity
        // getString falls back to the current value when the key is missing, and the elvis
        // operator covers an intent with no extras.
        substitute.videoPid = substitute.intent.extras?.getString("VIDEO_PID_KEY",substitute.videoPid)?:substitute.videoPid
    }
}
