/*
 * Reads the serializable INTENT_KEY_DETAILS_2 extra into a DetailsActivity's roomOneEntity. A
 * missing extra gives null, which DetailsActivity answers by finishing, while an extra of another
 * type makes the cast throw ClassCastException.
 */
package com.zaltabex.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jin_mo.model_adapter.room.entity.RoomOneEntity

class `DetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as DetailsActivity).apply {
      roomOneEntity = (getIntent().getSerializableExtra("INTENT_KEY_DETAILS_2") as RoomOneEntity?)
    }
  }
}
