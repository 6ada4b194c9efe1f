package core

import android.content.Context

/** Application-scoped bean of the app, made once from the application context. */
class AppHelper private constructor(val context: Context) {

    companion object {
        private var instance: AppHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppHelper =
            instance ?: AppHelper(context.applicationContext).also { instance = it }
    }
}
