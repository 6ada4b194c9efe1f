/*
 * Builds and posts a system notification from the data map of a Firebase RemoteMessage.
 * showNotification reads the title, body, id and badge count and prepares a NotificationCompat
 * builder. It then passes the builder to loadImages, which downloads the optional icon and picture
 * on the calling thread and reports success or failure. Only on success does it attach a tap
 * intent through setPendingIntent, make sure the channel exists through createChannel, and post.
 * decodeString rebuilds a data key from the shared keyChars table.
 */
package o

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.app.NotificationCompat

import br.com.daldadex.components.core.IMNotification
import br.com.daldadex.components.model.IMNotificationRemoteMessage

import com.google.firebase.messaging.RemoteMessage
import support.ConnectionTracker

import java.io.IOException
import java.net.URL

object ContextActions {

    fun showNotification(context: Context, remoteMessage: RemoteMessage) {
        val title = "${remoteMessage.data[decodeString(byteArrayOf(), false, intArrayOf()).intern()]}"
        // The string template turns a missing key into the text "null" instead of an absent value.
        val body = "${remoteMessage.data["_msg"]}"
        val id = remoteMessage.data[""]?.toInt()
        // toInt throws NumberFormatException on non-numeric text; a missing value becomes a count
        // of 0 below.
        val badgeCount = remoteMessage.data["itaupushbadgecount"]?.toInt()

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // This channel id must match the one createChannel registers; on Android O and later that
        // channel is created only after the builder, just before posting.
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                context.getString(R.string.default_notification_channel_id)
            )
                .setSmallIcon(IMNotification.getSmallIcon() ?: R.drawable.ic_notification_small_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setVibrate(longArrayOf())
                .setNumber(badgeCount ?: 0)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))

        loadImages(remoteMessage, notificationBuilder) {
            // When a download fails, nothing is posted at all.
            if (!it) {
                setPendingIntent(context, remoteMessage, notificationBuilder)

                val notificationManager = createChannel(context, remoteMessage)
                // Posting with an id that is already shown updates that notification, and every
                // message without an id shares id 0.
                notificationManager.notify(id ?: 0, notificationBuilder.build())
            }
        }
    }

    private fun createChannel(
        context: Context,
        message: RemoteMessage
    ): NotificationManager {
        // Parsed as an int and used as the channel importance only on Android O and later; a
        // missing value means IMPORTANCE_DEFAULT.
        val priority: Int? = message.data["itaupushpriority"]?.toInt()
        val channelId = context.getString(R.string.default_notification_channel_id)
        val channelName = context.getString(R.string.default_notification_channel_name)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, channelName, priority ?: NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setShowBadge(true)
                enableVibration(true)
            }
            // This runs on every post; for a channel id that already exists, the system keeps that
            // channel's existing importance.
            notificationManager.createNotificationChannel(channel)
        }
        return notificationManager
    }

    private fun setPendingIntent(
        context: Context,
        message: RemoteMessage,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // Without a callback intent the notification gets no content intent, so tapping it opens
        // nothing.
        if (IMNotification.getNotificationCallback() == null) return

        // The RemoteMessage fields are copied into IMNotificationRemoteMessage so that they can
        // travel as a Parcelable extra.
        val remoteMessage = IMNotificationRemoteMessage(
            message.data,
            message.collapseKey,
            message.from,
            message.messageId,
            message.messageType,
            message.originalPriority,
            message.priority,
            message.sentTime,
            message.to,
            message.ttl,
        )

        // The extra is added to the intent returned by this second getNotificationCallback call,
        // and that intent is the one the PendingIntent wraps.
        val intent = IMNotification.getNotificationCallback()?.apply {
            putExtra("NOTIFICATION_BUNDLE_KEY", remoteMessage as Parcelable)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are replaced by the latest message; FLAG_ONE_SHOT lets it be
        // sent only once.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.setContentIntent(pendingIntent)
    }

    // Reports true to the callback when an image download fails, false otherwise.
    private fun loadImages(
        message: RemoteMessage,
        notificationBuilder: NotificationCompat.Builder,
        scroll: (Boolean) -> Unit
    ) {
        // The small picture becomes the large icon, and the big picture becomes a BigPictureStyle.
        val bigPictureUrl = message.data["itaupushpicture"]
        val smallPictureUrl = message.data["itaupushsmallpicture"]

        if (smallPictureUrl != null) {
            try {
                // An empty URL string is skipped without counting as a failure.
                if (!TextUtils.isEmpty(smallPictureUrl)) {
                    val url = URL(smallPictureUrl)
                    // A blocking network read on the current thread; use closes the stream even if
                    // decoding throws.
                    val bigPicture = ConnectionTracker.getInputStream(url.openConnection()).use { BitmapFactory.decodeStream(it) }
                    notificationBuilder.setLargeIcon(bigPicture)
                }
            } catch (e: IOException) {
                // A failed small picture stops the method before the big picture is tried;
                // MalformedURLException also lands here, since it is an IOException.
                scroll(true)
                return
            }
        }

        if (bigPictureUrl != null) {
            try {
                if (!TextUtils.isEmpty(bigPictureUrl)) {
                    val url = URL(bigPictureUrl)
                    val bigPicture = ConnectionTracker.getInputStream(url.openConnection()).use { BitmapFactory.decodeStream(it) }

                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(bigPicture)
                    )
                }
            } catch (e: IOException) {
                scroll(true)
                return
            }
        }
        // Reached only when neither download threw, so the callback runs once on success and once
        // on each IOException path.
        scroll(false)
    }

    private val keyChars = charArrayOf()

    // Rebuilds a string from a slice of keyChars: layout holds offset, length, shift and rotation.
    private fun decodeString(encodedBytes: ByteArray?, reversed: Boolean, layout: IntArray): String {
        val offset = layout[0]
        val length = layout[1]
        val shift = layout[2]
        val rotation = layout[3]

        // offset + length must lie within keyChars, or copyOfRange throws.
        var chars = keyChars.copyOfRange(offset, offset + length)

        if (encodedBytes != null) {
            val transformed = CharArray(length)
            var previous = 0.toChar()
            for (i in 0 until length) {
                // Each output is twice the input plus the byte flag, minus the previous output.
                // For example, input 97 with flag 1 and previous 0 gives 195; a next input of 50
                // with flag 0 then gives 100 - 195, which wraps to 65441.
                transformed[i] = if (encodedBytes[i].toInt() == 1) {
                    ((chars[i].code shl 1) + 1 - previous.code).toChar()
                } else {
                    ((chars[i].code shl 1) - previous.code).toChar()
                }
                previous = transformed[i]
            }
            chars = transformed
        }

        if (rotation > 0) {
            val copy = chars.copyOf()
            val split = length - rotation
            // Moves the first rotation characters to the end, so abcde with rotation 2 becomes
            // cdeab; rotation must not exceed length.
            copy.copyInto(chars, split, 0, rotation)
            copy.copyInto(chars, 0, rotation, rotation + split)
        }

        if (reversed) {
            val reversedChars = CharArray(length)
            for (i in 0 until length) {
                reversedChars[i] = chars[length - i - 1]
            }
            chars = reversedChars
        }

        // Applied last, after rotation and reversal; for example, code 100 with shift 3 becomes
        // 97.
        if (shift > 0) {
            for (i in 0 until length) {
                chars[i] = (chars[i].code - layout[2]).toChar()
            }
        }

        return String(chars)
    }
}
