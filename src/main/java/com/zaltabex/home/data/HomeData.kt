/*
 * Holds the home module's shared values: Chinese category names, Intent extra keys for opening a
 * details screen, and homeToolList, the four entries HomeToolAdapter shows.
 */
package com.zaltabex.home.data

import com.zaltabex.module_home.R

/**
 * The first four names also serve as the chinese labels of the tool entries below, so changing one
 * changes the visible text.
 */
const val PRACTICAL_STATEMENTS = "实用语句"
const val SPOKEN_LANGUAGE_TEACHING = "口语教学"
const val BUSINESS_RUSSIAN = "商务俄语"
const val TOURISM_RUSSIAN = "旅游俄语"
const val RUSSIAN_WORDS = "俄语单词"
const val CLASSIC_LINES = "经典台词"
const val RUSSIAN_POST = "俄语文章"
const val PERFECT_HEARING = "完美听力"


const val INTENT_KEY_DETAILS_1 = "INTENT_KEY_DETAILS_1"//跳转详细界面
const val INTENT_KEY_DETAILS_2 = "INTENT_KEY_DETAILS_2"//跳转详细界面
const val INTENT_KEY_DETAILS_1_TITLE = "INTENT_KEY_DETAILS_1_TITLE"//跳转详细界面


/**
 * Each entry's fourth string fills the key field; the list is a mutable top-level value.
 */
val homeToolList = mutableListOf(
    HomeToolEntity(R.drawable.ic_syyj, PRACTICAL_STATEMENTS,
        "практический оператор", "语法"),
    HomeToolEntity(R.drawable.ic_kyjx, SPOKEN_LANGUAGE_TEACHING, "разговорное обучение", "词汇"),
    HomeToolEntity(R.drawable.ic_swey, BUSINESS_RUSSIAN,"коммерческий русский язык\u00A0", "中国大事记"),
    HomeToolEntity(R.drawable.ic_eyly, TOURISM_RUSSIAN, "туризм на русском языке", "中国百科俄语版")
)
