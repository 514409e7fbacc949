package com.ll.module_translate.entity

/**
 * One translation of the history: the source text, its translation, and whether it is a favourite.
 */
data class TransResult(val src: String, val dst: String, var like: Boolean = false)
