/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a local system notification
 * that opens the splash screen when tapped. onMessageReceived passes the payload's title and body
 * to showNotification. showNotification builds the tap intent, registers the "default_channel_id"
 * channel on Android 8.0 and later, and posts the notification. New registration tokens are only
 * logged.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableRes
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SplashScreenActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Data-only messages, which have no notification payload, produce nothing here.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if the message contains a notification payload.
        val notification = remoteMessage.notification
        if (notification != null) {
            showNotification(notification.title, notification.body)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("TAG", "onNewToken: ====>$token")
    }

    fun showNotification(title: String?, messageBody: String?) {
        val intent  = Intent(this, SplashScreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 is shared by every notification. FLAG_ONE_SHOT lets the intent fire only
        // once, and FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent =
           PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // This channel id must match the channel created below, or Android 8.0 and later will not
        // show the notification.
        val notificationBuilder = NotificationCompat.Builder(this, "default_channel_id")
            .setSmallIcon(DrawableRes.ic_launcher_new)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setSound(defaultSoundUri)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "default_channel_id",
                "Important Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.vibrationPattern = longArrayOf(1000, 1000, 1000, 1000, 1000)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
