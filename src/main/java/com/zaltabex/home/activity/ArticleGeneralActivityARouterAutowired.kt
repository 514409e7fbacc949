/*
 * Copies intent extras into an ArticleGeneralActivity's title and key. Each getString falls back
 * to the field's current value, and the elvis keeps it when there are no extras, so the defaults
 * survive. A target of any other type makes the cast throw.
 */
package com.zaltabex.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ArticleGeneralActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as ArticleGeneralActivity).apply {
      title = (intent.extras?.getString("INTENT_KEY_DETAILS_1_TITLE",title)?:title)
      key = (intent.extras?.getString("INTENT_KEY_DETAILS_1",key)?:key)
    }
  }
}
