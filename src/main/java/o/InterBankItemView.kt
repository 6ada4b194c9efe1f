/*
 * Gson-mapped pair of rel and href, read through getters, with value equality and a string form
 * built from both fields. equals and hashCode use the same two fields, so equal objects always
 * hash alike.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName

class InterBankItemView() {
    companion object {
        /**
         * Shared by all instances through the companion and only read by decodeChars.
         */
        private var cipherKey = 7324366880746369252L

        // Each char is XORed with its index times the key and with cipherKey
        private fun decodeChars(chars: CharArray, length: Int) : String {
            val char = CharArray(chars.size)
            var i = 0
            while (i < chars.size) {
                // The Long XOR is cut back to Int and then to Char, so only the low 16 bits of
                // each result become the output character.
                char[i] = ((chars[i].code xor i * length).toLong() xor cipherKey).toInt().toChar()
                i++
            }
            return String(char)
        }
    }

    @SerializedName("rel")
    private var rel: String? = null

    @SerializedName("href")
    private var href: String? = null

    /* 返回Rel */
    fun getRel() : String? {
        val rel = this.rel
        return rel
    }

    /* 返回Href */
    fun getHref() : String? {
        val href = this.href
        return href
    }

    /* 是否相等 */
    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other is InterBankItemView) {
            val other2 = other
            if (this.rel == other2.rel && this.href == other2.href) {
                return true
            }
        }
        return false
    }

    /* 哈希码 */
    override fun hashCode() : Int {
        val hashCode = this.rel?.hashCode() ?: 0
        val hashCode2: Int = this.href?.hashCode() ?: 0
        // Null fields count as 0, so rel null and href null give 0*31+0 = 0.
        return (hashCode * 31) + hashCode2
    }

    /* 字符串表示形式 */
    override fun toString() : String {
        // String concatenation writes a null rel or href as the text null.
        val v3 = decodeChars(charArrayOf(), 4721 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() + this.rel + decodeChars(charArrayOf(), 457 - Color.argb(0, 0, 0, 0)).intern() + this.href + decodeChars(charArrayOf(), 5196 - TextUtils.indexOf("", '0')).intern()
        return v3
    }
}
