package com.ll.module_translate.utils

object TransLanguage {
    val cToR = "zh" to "ru"
    val rToC = "ru" to "zh"
}
