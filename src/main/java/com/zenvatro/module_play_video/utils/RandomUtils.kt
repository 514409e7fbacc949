package com.zenvatro.module_play_video.utils

import java.util.Random

object RandomUtils {
    /**
     * A see count from 1000 to 9999 drawn from a generator seeded with the vid, so a video always
     * shows the same one.
     */
    fun getSeeCount(vid: String): Int = 1000 + Random(vid.hashCode().toLong()).nextInt(9000)
}
