package com.zaltabex.lib_data.entity.db

/**
 * A video vid of the playlist pid.
 */
data class VideoInfoEntity(val vid: String, val pid: String, val title: String)
