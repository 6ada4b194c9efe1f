package common

import android.content.Context
import app.AppContextHolder

/**
 * Gives the application's context to code that has none of its own (the error types of the error screens read
 * their texts with it). The context is the one that app.AppContextHolder holds: null until something sets it.
 */
class AppContextProvider private constructor() {

    object Holder {
        fun context(): Context? = AppContextHolder.context
    }
}
