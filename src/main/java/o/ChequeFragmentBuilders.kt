/*
 * Forwards key-based reads and writes as static calls. ChequeTextHelper reads from ValueStore (raw
 * object or String form) and writes to it. ChequeDeviceHelper writes into the Storage instance
 * obtained for the given context.
 */
package o

import android.content.Context

class ChequeFragmentBuilders {

    object ChequeTextHelper {

        @JvmStatic
        fun wrap(key: String): Any? {
            return ValueStore.get(key)
        }

        @JvmStatic
        fun resolve(key: String): String? {
            return ValueStore.getString(key)
        }

        @JvmStatic
        fun bind(key: String, value: Any?) {
            ValueStore.put(key,
                    value)
        }
    }

    object ChequeDeviceHelper {

        @JvmStatic
        fun send(context: Context, key: String, value: String?) {
            Storage.getInstance(context).write(key, value)
        }
    }
}
