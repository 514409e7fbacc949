/*
 * Defines the Room database of words, groups and plans, plus the DataTotal view, and hands out one
 * shared instance whose file is first filled from a bundled asset.
 */
package com.sy.module_recite_russian_words.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sy.module_recite_russian_words.db.dbsheet.DataTotal
import com.sy.module_recite_russian_words.db.dbsheet.RussianGroup
import com.sy.module_recite_russian_words.db.dbsheet.RussianWord
import com.sy.module_recite_russian_words.db.dbsheet.StudyPlan

@Database(
    entities = [RussianWord::class, RussianGroup::class, StudyPlan::class],
    version = 2,
    views = [DataTotal::class],
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class ReciteWordDatabase : RoomDatabase() {
    /**
     * 获取dao
     */
    abstract fun reciteWordDataDao(): ReciteWordDataDao

    companion object {
        /**
         * Volatile lets a thread that skips the lock still see an instance written by another
         * thread.
         */
        @Volatile
        private var instance: ReciteWordDatabase? = null

        /**
         * 获取数据库的实例，通过双重检查加锁只创建一次
         *
         * @param context 上下文
         */
        fun getInstance(context: Context): ReciteWordDatabase {
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two databases; the file name joins the package name and
                // "recite_russian_word" with no separator, and russian_word.db is copied in only
                // when that file does not yet exist.
                instance ?: Room.databaseBuilder(
                    context,
                    ReciteWordDatabase::class.java,
                    context.packageName + "recite_russian_word"
                )
                    .createFromAsset("russian_word.db")
                    .build()
                    .apply { instance = this }
            }
        }
    }
}
