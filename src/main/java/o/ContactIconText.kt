/*
 * Models a contact entry made of a key, an icon name and an optional title, as a subtype of
 * ContactItem. Equality and hashing both cover all three values, so equal items hash alike.
 * toString appends a suffix built at runtime by decodeString from packed ints passed through
 * StringCipher.
 */
package o

import android.graphics.Color
import app.StringCipher

class ContactIconText(private val keyText: String, private val iconName: String, private var titleText: String?) : ContactItem() {
    companion object {
        private val cipherKey = intArrayOf()

        // Unpacks pairs of ints into four chars each, runs every block through StringCipher
        // and returns the first `length` chars of the result.
        private fun decodeString(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two chars, so the output holds twice as many chars as there are
            // ints.
            val result = CharArray(data.size shl 1)
            val key = cipherKey.clone()
            var index = 0
            // The loop steps two ints at a time and reads data[index + 1], so data needs an even
            // size.
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                StringCipher.transform(block, key, false)
                val offset = index shl 1
                result[offset] = block[0]
                result[offset + 1] = block[1]
                result[offset + 2] = block[2]
                result[offset + 3] = block[3]
                index += 2
            }
            // length must not exceed twice data.size, or String throws.
            return String(result, 0, length)
        }
    }

    override fun getKey(): String {
        return keyText
    }

    fun getIcon(): String {
        return iconName
    }

    override fun getTitle(): String? {
        return titleText
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactIconText) {
            return false
        }
        if (getKey() != other.getKey() || iconName != other.iconName) {
            return false
        }
        return getTitle() == other.getTitle()
    }

    override fun hashCode(): Int {
        var result = getKey().hashCode()
        result = result * 31 + iconName.hashCode()
        // A null title hashes to 0, matching equals, where two null titles are equal.
        result = result * 31 + (getTitle()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Color.rgb(0, 0, 0) is -16777216, so the length passed is 1 and only one decoded char is
        // kept.
        return "ContactIconText(key=" + getKey() + ", icon=" + iconName + ", title=" + getTitle() +
            decodeString(intArrayOf(191686777, 1469559651), Color.rgb(0, 0, 0) + 16777217).intern()
    }
}
