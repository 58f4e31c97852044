/*
 * Room database with one BriveLinDayTask table at schema version 1; rows are reached only through
 * the generated dao().
 */
package com.b.w.mob.ui.brivelin.db

import DaaDa8aa739.BriveLinDayTask
import app.brivelin.BriveLinDayTaskDao
import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [BriveLinDayTask::class], version = 1,exportSchema = false)
abstract class BriveLinDayTaskDatabase : RoomDatabase() {

    abstract fun dao(): BriveLinDayTaskDao

}
