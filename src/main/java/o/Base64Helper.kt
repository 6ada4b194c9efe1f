/*
 * Decodes a Base64 string into bytes with Android's default flags.
 */
package o

import android.util.Base64

open class Base64Helper {

    open fun decodeBase64(data: String?): ByteArray {
       return Base64.decode(data, Base64.DEFAULT)
    }
}
