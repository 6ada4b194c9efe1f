/*
 * Stores and reads single values in the app's default SharedPreferences, choosing the typed putter
 * or getter from the runtime type of the value or of the default. Strings, booleans and ints are
 * stored natively, dates as formatted strings and other objects as Gson JSON. Reads decode only
 * strings, booleans and ints and return the default for anything else. The coach-mark helpers wrap
 * these two calls with fixed keys.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import java.util.Date

object PreferencesHelper {

    fun saveValue(context: Context?, key: String, value: Any) {
        // A null context is logged and nothing is written.
        context ?: run {
            AppLogger.log("Error to save to Preferences, context null")
            return
        }

        val editor = getEditor(context)

        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Date -> editor.putString(key, DateFormatter.format("yyyy-MM-dd HH:mm:ss", value))
            else -> {
                // Any other type, such as a Long or a Float, falls through to JSON, so it can be
                // read back only as a string.
                val objectAsJson = Gson().toJson(value)
                editor.putString(key, objectAsJson)
            }
        }

        // commit writes synchronously and blocks the caller until the write finishes.
        editor.commit()
    }

    fun getValue(context: Context, key: String, defaultValue: Any): Any? {
        val preference = PreferenceManager.getDefaultSharedPreferences(context)

        var value: Any? = defaultValue
        try {
            // For any other default type, for example a Date, value stays the default and the
            // stored entry is never read.
            when (defaultValue) {
                is String -> {
                    value = preference.getString(key, defaultValue)
                }
                is Boolean -> {
                    value = preference.getBoolean(key, defaultValue)
                }
                is Int -> {
                    value = preference.getInt(key, defaultValue)
                }
            }
        } catch (ignored: ExceptionInInitializerError) {
        }

        return value
    }

    private fun getEditor(context: Context): SharedPreferences.Editor {
        return PreferenceManager.getDefaultSharedPreferences(context).edit()
    }

    fun isCoachMarkShown(context: Context): Boolean {
        return getValue(context, "coachMarkIsTrue", false) as Boolean
    }

    fun setCoachMarkShown(show: Boolean, context: Context) {
        saveValue(context, "coachMarkIsTrue", show)
    }

    fun setCoachMarkValue(value: Int, context: Context) {
        saveValue(context, "coachMarkValue", value)
    }

    fun getCoachMarkValue(context: Context): Int {
        // An absent key returns 0, the default passed here.
        return getValue(context, "coachMarkValue", 0) as Int
    }
}
