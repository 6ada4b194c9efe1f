/*
 * SessionPrefs keeps session data in one named PreferenceStore: a token string, a
 * ReadingNotification object and per-client Boolean flags. Every public method obtains the store
 * through storage and then reads, writes or removes one key. The token and the notification each
 * use a key taken from a string resource, so the reader and the writer of a value must resolve the
 * same resource.
 */
package o

import android.content.Context

/**
 *  SessionHandler Prefs.
 *  The following parts of the application take care of all [SessionHandler] data.
 */

object SessionPrefs {

    /**
     * The store name comes from a string resource, so every method here works on the same store.
     */
    private fun storage(context: Context): PreferenceStore =
        PreferenceStore.getInstance(
            context,
            context.getString(R.string.imnotificationui_spref_data_session_handler_defaulter),
            0
        )

    /**
     * Reads the stored FCM token.
     *
     * @param context  [Context] the application.
     */

    fun readToken(context: Context): String? {
        return storage(context).read(
            (context.getString(R.string.imnotificationui_spref_data_session_handler_fcm_token)),
            String::class.java
        )
    }

    fun writeToken(context: Context, token: String) {
        storage(context).write(
            (context.getString(R.string.imnotificationui_spref_data_session_handler_fcm_token)),
            token
        )
    }

    /**
     * Removes the stored reading notification.
     *
     * @param context [Context] the application.
     */

    fun clearReading(context: Context) {
        // Uses the same key as writeReading and readReading, so it discards whatever writeReading
        // stored.
        storage(context).remove(
            (context.getString(R.string.imnotificationui_spref_data_session_handler_reading_notification))
        )
    }

    fun writeReading(context: Context, data: ReadingNotification) {
        storage(context).write(
            (context.getString(R.string.imnotificationui_spref_data_session_handler_reading_notification)),
            data
        )
    }

    fun readReading(context: Context): ReadingNotification? {
        return storage(context).read(
            (context.getString(R.string.imnotificationui_spref_data_session_handler_reading_notification)),
            ReadingNotification::class.java
        )
    }


    /**
     * The caller's idClient is the key itself, not a resource string, so each client id gets its
     * own flag.
     */
    fun readBoolean(context: Context, idClient: String): Boolean? {
        return storage(context).read(idClient, Boolean::class.java)
    }

    fun writeBoolean(context: Context, idClient: String, value: Boolean) {
        storage(context).write(idClient, value)
    }
}
