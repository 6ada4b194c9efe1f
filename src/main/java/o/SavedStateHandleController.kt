/*
 * Turns a nullable string into a non-null one: null becomes an empty string, and otherwise the
 * text is decrypted with StringDecoder.
 */
package o

object SavedStateHandleController {

    fun decryptIfNeeded(value: String?) =
        if (value == null) {
            ""
        } else {
            val aes = StringDecoder("")
            // Only text that passes the isEncrypted check is decrypted and converted; any other
            // text is returned unchanged.
            if (aes.isEncrypted(value)) {
                val decr = StringDecoder("").decrypt(value, "")
                "" + ValueConverter.convert(decr)
            } else {
                value
            }
        }

    fun decrypt(value: String?) =
        if (value == null) {
            ""
        } else {
            StringDecoder("").decrypt(value, "")
        }

}
