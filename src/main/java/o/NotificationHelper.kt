/*
 * Turns an incoming push message into a system notification. showNotification reads the title,
 * text, id and badge count from the message's data map and builds the notification.
 * attachPendingIntent adds a tap action only when IMNotification supplies an intent.
 * createNotificationManager makes sure the channel exists before notify is called. decodeString
 * rebuilds one data key from the character table.
 */
package o

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat

import br.com.daldadex.components.core.IMNotification
import br.com.daldadex.components.model.IMNotificationRemoteMessage
import com.google.firebase.messaging.RemoteMessage

object NotificationHelper {

    /**
     * Character table read only by decodeString; each call copies a slice of it by start and
     * length.
     */
    private val encodedChars: CharArray = charArrayOf(':', 'p', 'h', 'l', 'n')

    fun showNotification(context: Context, message: RemoteMessage) {
        // The key is rebuilt at run time; toString() turns a missing entry into the text "null"
        // rather than an empty title.
        val title = message.data[decodeString(byteArrayOf(0, 0, 1, 1, 1), false, intArrayOf(0, 5, 0, 3)).intern()].toString()
        val msg = message.data["_msg"].toString()
        // Missing keys give null, which is later replaced by defaults, but a present non-numeric
        // value makes toInt() throw and no notification is shown.
        val notificationId = message.data["_mId"]?.toInt()
        val badgeCount = message.data["itaupushbadgecount"]?.toInt()
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The same channel id is read again in createNotificationManager, so the builder and the
        // created channel always match.
        val channelId = context.getString(R.string.default_notification_channel_id)
        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(IMNotification.Companion.getSmallIcon() ?: R.drawable.ic_notification_small_icon)
                .setContentTitle(title)
                .setContentText(msg)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setNumber(badgeCount ?: 0)
                .setStyle(NotificationCompat.BigTextStyle().bigText(msg))

        attachPendingIntent(context, message, notificationBuilder)

        val notificationManager = createNotificationManager(context, message)
        // Messages sharing an id replace each other, and every message without an id shares id 0.
        notificationManager.notify(notificationId ?: 0, notificationBuilder.build())
    }

    private fun createNotificationManager(
        context: Context,
        message: RemoteMessage
    ): NotificationManager {
        // Read as a channel importance level; without it the channel gets IMPORTANCE_DEFAULT.
        val notificationPriority = message.data["itaupushpriority"]?.toInt()

        val channelId = context.getString(R.string.default_notification_channel_id)
        val channelName = context.getString(R.string.default_notification_channel_name)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // change its importance, so a later priority value has no effect after the first message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                notificationPriority ?: NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setShowBadge(true)
                enableVibration(true)
            }

            notificationManager.createNotificationChannel(channel)
        }

        return notificationManager
    }


    private fun attachPendingIntent(
        context: Context,
        message: RemoteMessage,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // Without an app-supplied intent the notification is still posted, just with no tap
        // action.
        IMNotification.Companion.getIntent() ?: return

        // Copies the message's fields into a model that can be carried as an intent extra to the
        // opened activity.
        val remoteMessageBundle = IMNotificationRemoteMessage(
            message.data,
            message.collapseKey,
            message.from,
            message.messageId,
            message.messageType,
            message.originalPriority,
            message.priority,
            message.sentTime,
            message.to,
            message.ttl
        )

        val intent = IMNotification.Companion.getIntent()
        intent?.putExtra("NOTIFICATION_BUNDLE_KEY", remoteMessageBundle)

        // Request code 0 and FLAG_ONE_SHOT make the intent usable for a single tap only;
        // FLAG_UPDATE_CURRENT puts in this message's extras, FLAG_IMMUTABLE is required from API 31.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.setContentIntent(pendingIntent)
    }

    // Rebuilds a string from a slice of the character table: bit-driven expansion, rotation, optional reversal and offset.
    private fun decodeString(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
        // The four params are start index, length, subtraction offset and rotation; start plus
        // length must fit in the table, or arraycopy throws.
        val start = params[0]
        val length = params[1]
        val offset = params[2]
        val rotation = params[3]
        var chars = CharArray(length)
        System.arraycopy(encodedChars, start, chars, 0, length)
        if (bits != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            for (index in 0 until length) {
                // Each output char is twice the source char, plus the bit, minus the previous
                // output char, so every step depends on the one before it.
                decoded[index] = if (bits[index].toInt() == 1) {
                    ((chars[index].code shl 1) + 1 - previous.code).toChar()
                } else {
                    ((chars[index].code shl 1) - previous.code).toChar()
                }
                previous = decoded[index]
            }
            chars = decoded
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            // Moves the first rotation chars to the end: length 5 and rotation 2 turn "abcde" into
            // "cdeab". Rotation must not exceed length.
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            for (index in 0 until length) {
                reversed[index] = chars[length - index - 1]
            }
            chars = reversed
        }
        // Runs last, after any reversal, and subtracts the same offset from every char.
        if (offset > 0) {
            for (index in 0 until length) {
                chars[index] = (chars[index].code - offset).toChar()
            }
        }
        return String(chars)
    }
}
