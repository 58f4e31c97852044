/*
 * Declares a Room database with one WordEntity table, schema version 1, reached through wordDao.
 */
package com.b.w.mobile.ui.crossword.db

import app.dao.WordDao
import app.dao.WordEntity
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [WordEntity::class], exportSchema = false, version = 1)
abstract class WordDatabase : RoomDatabase() {
    abstract fun wordDao(): WordDao
}
