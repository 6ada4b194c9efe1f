package br.com.daldadex.components.core

import android.content.Intent

/**
 * The push notifications' settings that the host app gives the notification component: the small icon
 * that each notification shows (null: the component's own) and the screen that a tap on a notification
 * opens (null: the notification has no tap action).
 */
class IMNotification private constructor() {

    companion object {
        @Volatile
        private var smallIcon: Int? = null

        @Volatile
        private var intent: Intent? = null

        /** Keeps the host's small icon and the intent of the screen that a tapped notification opens. */
        @JvmStatic
        fun configure(smallIcon: Int?, intent: Intent?) {
            this.smallIcon = smallIcon
            this.intent = intent
        }

        @JvmStatic
        fun getSmallIcon(): Int? = smallIcon

        @JvmStatic
        fun getIntent(): Intent? = intent

        /** The intent that a tap on a notification starts (the same one as [getIntent]). */
        @JvmStatic
        fun getNotificationCallback(): Intent? = intent
    }
}
