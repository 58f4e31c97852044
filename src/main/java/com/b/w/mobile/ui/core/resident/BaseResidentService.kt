/*
 * Supplies the notification setup that subclasses use to run as a foreground service: a channel id
 * and name that subclasses may override, a fixed notification id, an ongoing notification builder,
 * and on Android O and later a high-importance channel. The builder and the channel both take
 * their id from getChannelId, so an override changes both together and keeps the notification
 * attached to its channel.
 */
package com.b.w.mobile.ui.core.resident

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import strings.StringDecoder

open class BaseResidentService : LifecycleService() {
    /**
     * 获取渠道id
     *
     * @return 渠道id
     */
    open fun getChannelId(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * 获取渠道名称
     *
     * @return 渠道名称
     */
    open fun getChannelName(): String {
        return StringDecoder.decode("", "")
    }

    /**
     * 当前Service的通知ID
     *
     * @return 通知栏Id
     */
    open val notificationId: Int
        get() = 6111

    /**
     * 创建渠道Builder
     *
     * @return 渠道Builder
     */
    fun createNotificationBuilder(): NotificationCompat.Builder {
        // The builder is bound to the channel from getChannelId. Ongoing with auto-cancel off
        // means a tap does not clear the notification and the user cannot normally swipe it away.
        return NotificationCompat.Builder(this, getChannelId())
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setGroupSummary(false)
            .setAutoCancel(false)
            .setVibrate(longArrayOf(0L))
            .setSound(null)
    }

    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level before
     * calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    fun createNotificationChannel(): NotificationChannel {
        val channel = NotificationChannel(
            getChannelId(),
            getChannelName(),
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = ""
        channel.vibrationPattern = longArrayOf(0)
        channel.setSound(null, null)
        channel.enableVibration(true)
        return channel
    }
}
