/*
 * Defines top-level mutable title and id pair lists that TwoClassHotAdapter and
 * VideoRecommendationAdapter pass to their base adapter, plus a key string constant.
 */
package com.zaltabex.two.data

import kotlin.Pair

const val VIDEO_PID_KEY = "VIDEO_PID_KEY"

val videoSelectList = mutableListOf(
    Pair("俄语发音零基础入门教程", "bilibili_BV1RA411L7fd"),
    Pair("从零基础开始学习俄语表达", "iqy_a_19rrhbbo5t"),
    Pair("【俄语教学】俄语入门课程", "bilibili_BV1xv411W78K"),
)

/**
 * The last pair is the same as the last entry of videoSelectList.
 */
val videoHot = mutableListOf(
    Pair("零起点俄语入门(19集)合集全", "bilibili_BV1Dt41137QM"),
    Pair("零基础俄语学习大学俄语1初级俄语", "bilibili_BV1Vt4y1Y7aD"),
    Pair("对外俄语", "bilibili_BV12i4y1M7qo"),
    Pair("【俄语教学】俄语入门课程", "bilibili_BV1xv411W78K"),
)
