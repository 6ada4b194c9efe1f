/*
 * A callback contract for receiving string key-value pairs in a HashMap.
 */
package app

import java.util.HashMap

interface ValuesReceiver {
    fun setValues(values: HashMap<String, String>)
}
