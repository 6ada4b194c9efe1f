package core

import android.content.Context

/** Application-scoped bean of the app, made once from the application context. */
class AppComponent private constructor(val context: Context) {

    companion object {
        private var instance: AppComponent? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppComponent =
            instance ?: AppComponent(context.applicationContext).also { instance = it }
    }
}
