package com.jin_mo.model_adapter.room.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jin_mo.model_adapter.room.entity.RoomOneEntity

/**
 * The articles, shipped as asset article.db (made from src/main/sql/articles.sql).
 */
@Database(entities = [RoomOneEntity::class], version = 1, exportSchema = false)
abstract class ArticleDatabase : RoomDatabase() {
    abstract fun articleDao(): ArticleDao

    companion object {
        @Volatile
        private var instance: ArticleDatabase? = null

        fun getInstance(context: Context): ArticleDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context,
                    ArticleDatabase::class.java,
                    context.packageName + "article"
                )
                    .createFromAsset("article.db")
                    .build()
                    .apply { instance = this }
            }
        }
    }
}
