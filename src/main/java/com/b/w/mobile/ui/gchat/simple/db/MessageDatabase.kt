package com.b.w.mobile.ui.gchat.simple.db

import entity.Message
import MileRa.MessageDao
import Annotations.NonNull2
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Changing Message's fields requires raising version and supplying a Room migration.
 */
@Database(entities = [Message::class], version = 1, exportSchema = false)
abstract class MessageDatabase : RoomDatabase() {
    @NonNull2
    abstract fun messageDao(): MessageDao
}
