package core

import android.content.Context

/** Application-scoped bean of the app, made once from the application context. */
class AppService private constructor(val context: Context) {

    companion object {
        private var instance: AppService? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppService =
            instance ?: AppService(context.applicationContext).also { instance = it }
    }
}
