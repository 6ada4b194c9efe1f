/*
 * Reads and writes strings in a private SharedPreferences file named RechargeSharedPreferences. A
 * missing key or a stored null reads back as an empty string.
 */
package o

import android.content.Context
import android.content.SharedPreferences

class RechargePreferences(
        context: Context
) {

    // region Properties

    private var sharedPreferences: SharedPreferences = context.getSharedPreferences("RechargeSharedPreferences",
            Context.MODE_PRIVATE)

    // endregion

    // region Model Methods

    fun getString(key: String): String = sharedPreferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply() writes to disk in the background, and a getString call made right after still
        // returns the new value.
        editor.apply()
    }

    // endregion

    companion object
}
