/*
 * showRecall makes sure the notification channel exists, takes a fresh notification id, and builds
 * an intent to RecallLauncherActivity carrying that id and the scene name. The title and text are
 * picked at random from the style's lists. The same id serves as both the PendingIntent request
 * code and the notify id.
 */
package com.b.w.mobile.ui.recall

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import CalteRio.AdItem
import com.b.w.mobile.ui.core.R
import neo.android.ctscroge.tjb.launch.RecallLauncherActivity
import strings.StringDecoder

/** Shows a recall notification for a style of the recall config; a tap opens the recall launch page with the notification id and scene. */
object RecallLauncher {
    /**
     * Starts at 7000 and grows by one per notification; it returns to 7000 when the process
     * restarts.
     */
    private var nextNotificationId = 7000

    fun showRecall(context: Context, style: AdItem, sceneName: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = StringDecoder.decode("", "")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; creating one with an id that already exists does
            // not change its importance.
            manager.createNotificationChannel(NotificationChannel(channelId, StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_HIGH))
        }
        val notificationId = nextNotificationId++
        val intent = Intent(context, RecallLauncherActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(StringDecoder.decode("", ""), notificationId)
        intent.putExtra(StringDecoder.decode("", ""), sceneName)
        // From Android S a mutability flag is required, so FLAG_IMMUTABLE is used; below that,
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent. The
        // per-notification request code keeps each notification's extras apart.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.ic_logo)
            .setContentTitle(style.titleList?.randomOrNull())
            .setContentText(style.contentList?.randomOrNull())
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, flag))
        manager.notify(notificationId, builder.build())
    }
}
