package core

import android.content.Context

/** Application-scoped bean of the app, made once from the application context. */
class AppRepository private constructor(val context: Context) {

    companion object {
        private var instance: AppRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AppRepository =
            instance ?: AppRepository(context.applicationContext).also { instance = it }
    }
}
