/*
 * Room database, version 1, with no entities and no exported schema, giving access to the
 * AppContextHolder dao.
 */
package com.b.w.mobile.ui.qa.db

import androidx.room.Database
import androidx.room.RoomDatabase
import quiz.AppContextHolder

@Database(entities = [], version = 1, exportSchema = false)
abstract class QADatabase : RoomDatabase() {
    abstract fun getAppContextHolder(): AppContextHolder
}
