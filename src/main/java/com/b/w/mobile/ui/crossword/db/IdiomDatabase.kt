/*
 * Declares a Room database with one IdiomEntity table at schema version 1, reached through
 * idiomDao.
 */
package com.b.w.mobile.ui.crossword.db

import app.dao.IdiomDao
import app.dao.IdiomEntity
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [IdiomEntity::class], exportSchema = false, version = 1)
abstract class IdiomDatabase : RoomDatabase() {
    abstract fun idiomDao(): IdiomDao
}
