/*
 * Gson-mapped cookie with nullable name, value and path, exposed read-only and compared by value;
 * toString adds a suffix that is decoded on each call from the companion's key and keyChars.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration

import com.google.gson.annotations.SerializedName

class CookieResponse
{
    @SerializedName("name")
    private var nameField: String? = null

    @SerializedName("value")
    private var valueField: String? = null

    @SerializedName("path")
    private var pathField: String? = null
    val name: String?
        get() = nameField
    val value: String?
        get() = valueField
    val path: String?
        get() = pathField

    // Decodes an encoded string constant held in keyChars
    private fun decode(c: Char, i: Int, i1: Int): String {
        // Output char i is keyChars[i1 + i] XOR (i * key) XOR c, truncated to a Char; i1 + i must
        // stay inside keyChars or the read throws.
        val charArray = CharArray(i)
        var i2 = 0
        while (i2 < i) {
            charArray[i2] = ((keyChars[i1 + i2].code.toLong() xor (i2.toLong() * key) xor c.code.toLong()).toInt()).toChar()
            i2++
        }
        return charArray.concatToString()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CookieResponse && nameField == other.nameField && valueField == other.valueField && pathField == other.pathField
    }

    override fun hashCode(): Int {
        val str = nameField
        // A null field hashes as 0, so a cookie with all three fields null hashes to 0.
        var hashCode = if (str != null) str.hashCode() else 0
        val str2 = valueField
        var hashCode2 = if (str2 != null) str2.hashCode() else 0
        val str3 = pathField
        return ((hashCode * 31) + hashCode2) * 31 + if (str3 != null) {
            str3.hashCode()
        } else 0
    }

    override fun toString(): String {
        // The suffix's char, length and offset come from platform values, two of them shifted
        // right by 16, and the decoded text is interned.
        return "XsrfCookieResponse(key=$nameField, value=$valueField, path=$pathField${decode((ViewConfiguration.getTapTimeout() shr 16).toChar(),
            KeyEvent.getDeadChar(0, 0) + 1, ViewConfiguration.getScrollDefaultDelay() shr 16).intern()}"
    }

    companion object {

        private var key = -8586315022306598087L
        private var keyChars = charArrayOf(41.toChar())
    }
}
