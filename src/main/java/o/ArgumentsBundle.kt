/*
 * Collects string arrays by key and copies them into a new Bundle.
 */
package o

import android.os.Bundle
import java.util.HashMap

class ArgumentsBundle {
    private val strings = HashMap<String, String>()
    private val stringArrays = HashMap<String, Array<String>>()

    fun putStringArray(key: String, value: Array<String>) {
        // Putting the same key again replaces the earlier array.
        stringArrays.put(key, value)
    }

    /**
     * Each call builds a fresh Bundle, so later puts never change a Bundle already returned.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        for ((key, value) in strings) {
            bundle.putString(key, value)
        }
        for ((key, value) in stringArrays) {
            bundle.putStringArray(key, value)
        }
        return bundle
    }
}
