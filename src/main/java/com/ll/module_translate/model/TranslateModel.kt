package com.ll.module_translate.model

import com.ll.module_translate.utils.TransLanguage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The language pair of the translation screens, as (from, to) language codes.
 */
class TranslateModel {
    val transKind = MutableStateFlow(TransLanguage.cToR)
}
