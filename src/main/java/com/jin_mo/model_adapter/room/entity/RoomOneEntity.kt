package com.jin_mo.model_adapter.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An article (title and content) of the category named by key.
 */
@Entity(tableName = "article")
data class RoomOneEntity(
    @PrimaryKey
    val id: Int,
    val key: String,
    val title: String,
    val cont: String
) : Serializable
