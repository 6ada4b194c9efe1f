package o

/**
 * Values of one type kept under string keys. [TypeRegistry] holds one store per value type and copies their
 * [values]; the companion is the process-wide store that [AccountLookup] and
 * [ChequeFragmentBuilders.ChequeTextHelper] read and write by key.
 */
class ValueStore<T> {

    @JvmField
    val values: MutableMap<String, T> = HashMap()

    companion object {
        private val shared = ValueStore<Any?>()

        @JvmStatic
        fun get(key: String): Any? = synchronized(shared) { shared.values[key] }

        @JvmStatic
        fun getString(key: String): String? = get(key) as? String

        @JvmStatic
        fun getInteger(key: String): Int? = (get(key) as? Number)?.toInt()

        @JvmStatic
        fun put(key: String, value: Any?) {
            synchronized(shared) {
                if (value == null) {
                    shared.values.remove(key)
                } else {
                    shared.values[key] = value
                }
            }
        }
    }
}
