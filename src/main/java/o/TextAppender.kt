/*
 * An open AbstractHelper subclass whose companion adds a StringBuilder extension that appends
 * several strings in order.
 */
package o

open class TextAppender : AbstractHelper() {
    companion object {
        @JvmStatic
        fun StringBuilder.append(vararg value: String): StringBuilder {
            for (str in value) {
                append(str)
            }
            return this
        }
    }
}
