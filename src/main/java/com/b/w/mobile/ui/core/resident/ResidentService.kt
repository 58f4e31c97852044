package com.b.w.mobile.ui.core.resident

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.widget.RemoteViews
import analytics.AnalyticsTracker
import strings.StringDecoder
import com.b.w.mobile.ui.core.R

class ResidentService : BaseResidentService() {
    override fun onCreate() {
        super.onCreate()
        //获取系统服务
        val manager = (getSystemService(StringDecoder.decode("", "")) as NotificationManager)
        //创建构建器
        val builder = createNotificationBuilder()
        // The channel must be registered before startForeground, because on O and later the
        // notification must name a channel that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建渠道
            manager.createNotificationChannel(createNotificationChannel())
        }
        //设置图标
        builder.setSmallIcon(R.mipmap.ic_logo)
        //创建自定义通知栏布局
        val remoteViews = RemoteViews(packageName, R.layout.layout_resident)
        //创建intent
        val intent = Intent(packageName + StringDecoder.decode("", ""))
        //传递数据
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        //添加跳转种类
        intent.addCategory(StringDecoder.decode("", ""))
        //跳转标识
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        //判断安卓版本
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there. Below 12, FLAG_UPDATE_CURRENT refreshes the extras of a matching pending
            // intent that already exists.
            PendingIntent.FLAG_IMMUTABLE else  //适用于12及12+版本
            PendingIntent.FLAG_UPDATE_CURRENT //适用于12以下版本

        //创建ServiceIntent
        val serviceIntent = Intent(
            this,
            ResidentService::class.java
        )
        // This extra is the marker that onStartCommand checks before it stops the foreground
        // state.
        serviceIntent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

        /*---------------设置按钮监听开始---------------*/
        //启动应用
        remoteViews.setOnClickPendingIntent(
            R.id.resident_open,
            PendingIntent.getActivity(this, SystemClock.elapsedRealtime().toInt(), intent, flag)
        )
        //结束前台服务
        remoteViews.setOnClickPendingIntent(
            R.id.resident_close, PendingIntent.getService(
                this,
                SystemClock.elapsedRealtime().toInt(), serviceIntent, flag
            )
        )
        /*---------------设置按钮监听结束---------------*/

        //添加自定义布局
        builder.setContent(remoteViews)
        //启动前台服务
        startForeground(notificationId, builder.build())

        //发送事件
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //处理传递的数据结束掉前台服务
        intent?.getStringExtra(StringDecoder.decode("", ""))?.apply {
            // A missing extra or any value other than the expected one falls through and changes
            // nothing.
            when (this) {
                StringDecoder.decode("", "") -> {
                    //结束前台服务
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // STOP_FOREGROUND_REMOVE only exists from API 24. Like the boolean form
                        // below it, it removes the notification but leaves the service running.
                        stopForeground(STOP_FOREGROUND_REMOVE)
                    } else {
                        stopForeground(true)
                    }
                    //发送事件
                    AnalyticsTracker.trackCloseEvent(StringDecoder.decode("", ""))
                }
                else->{}
            }
        }

        // Returns LifecycleService's default restart mode. The service is not stopped here, only
        // taken out of the foreground.
        return super.onStartCommand(intent, flags, startId)
    }
}
