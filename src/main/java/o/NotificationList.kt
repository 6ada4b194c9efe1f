/*
 * Models a page of notifications read by Gson, with the items under "data" and paging details
 * under "pagination". Callers read them through data() and pagination(), and the class gives value
 * equality and hashing over both fields. toString lists both fields and appends text built by
 * decryptString, which runs CharPairCipher over char pairs with the four fixed key chars.
 */
package o

import android.view.KeyEvent
import com.google.gson.annotations.SerializedName

class NotificationList(
    @SerializedName("data")
    private var policyNumber: List<NotificationItem> = arrayListOf(),
    @SerializedName("pagination")
    private val pagination: Pagination? = Pagination()
) {

    fun data() = policyNumber

    fun pagination() = pagination

    /**
     * List equality compares element by element, so separate instances with equal items and equal
     * pagination count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NotificationList) return false
        if (policyNumber != other.policyNumber) return false
        if (pagination != other.pagination) return false
        return true
    }

    override fun hashCode(): Int {
        // Computes 31 * hash(data) + hash(pagination), with a null pagination counting as 0, so
        // objects that are equal under equals also hash the same.
        var result = policyNumber?.hashCode() ?: 0
        result = 31 * result + (pagination?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotificationList(" +
                "data=$policyNumber, " +
                "pagination=$pagination" +
                decryptString(charArrayOf(), KeyEvent.keyCodeFromString("") + 1).intern()
    }

    companion object {
        private const val CIPHER_KEY_0 = '\uac89'
        private const val CIPHER_KEY_1 = '\ua82a'
        private const val CIPHER_KEY_2 = '\ue406'
        private const val CIPHER_KEY_3 = '\uabf4'

        // Decrypts the characters two at a time and keeps the first `length` of them.
        private fun decryptString(encrypted: CharArray, length: Int): String {
            val decrypted = CharArray(encrypted.size)
            val block = CharArray(2)
            var index = 0
            // Expects an even-length array, since each step also reads index + 1. Each pair is
            // decrypted in place inside block and then copied to the same positions of the output.
            while (index < encrypted.size) {
                block[0] = encrypted[index]
                block[1] = encrypted[index + 1]
                CharPairCipher.decrypt(block, CIPHER_KEY_0, CIPHER_KEY_1, CIPHER_KEY_2, CIPHER_KEY_3)
                decrypted[index] = block[0]
                decrypted[index + 1] = block[1]
                index += 2
            }
            return String(decrypted, 0, length)
        }
    }
}
