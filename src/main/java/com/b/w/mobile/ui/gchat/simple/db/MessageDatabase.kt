/*
 * Room database over the message entity table, with one abstract method that Room implements to
 * return the DAO.
 */
package com.b.w.mobile.ui.gchat.simple.db

import model.MessageEntity as Message
import MileRa.MessageDao
import androidx.annotation.NonNull
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * exportSchema false means Room writes no schema file during compilation.
 */
@Database(entities = [Message::class], version = 1, exportSchema = false)
abstract class MessageDatabase : RoomDatabase() {
    @NonNull
    abstract fun messageDao(): MessageDao
}
