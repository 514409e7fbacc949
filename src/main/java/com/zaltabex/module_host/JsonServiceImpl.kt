/*
 * Registers a Gson-backed JSON service under ARouter's service path. ARouter turns objects into
 * JSON and back through it when routed extras are passed and injected.
 */
package com.zaltabex.module_host

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The serialization service ARouter's injectors ask for: objects travel as Gson JSON.
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    private val gson = Gson()

    /**
     * No setup is needed: the Gson instance is ready when the service is built.
     */
    override fun init(context: Context?) {}

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
