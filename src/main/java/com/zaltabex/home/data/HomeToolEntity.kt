/*
 * Holds one home tool: icon resource, Chinese and Russian labels, and a key.
 */
package com.zaltabex.home.data

data class HomeToolEntity(
    val imageId : Int,
    val chinese: String,
    val russian: String,
    val key: String
)
