/*
 * Gson model that holds a device list under the JSON key dispositivos, with equals, hashCode and
 * toString defined over that list alone. Its companion keeps a long key, counters shared by all
 * instances, and a decoder. The decoder runs CharCipher.decode and then an XOR pass, and toString
 * uses it for its closing text.
 */
package o

import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import support.Device

class UserPermission(@SerializedName("dispositivos") private var devices: List<Device> = ArrayList()) {
    companion object {
        private var cipherKey: Long = 6833434033116244572L

        // Counters that drive the dummy branches.
        private var mixCounter = 0
        private var mixState: Int = 1

        // Decodes an obfuscated string constant.
        private fun unscramble(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(cipherKey, chars, offset)
            // The first four decoded chars act as a repeating key. Each later char at index i is
            // XORed with the char at i % 4 and with (i - 4) * cipherKey, then truncated to a char;
            // index 6 uses key char 2 and 2 * cipherKey.
            var index = 4
            while (index < decoded.size) {
                val step = mixState + 67
                mixCounter = step % 128
                decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
                        ((index - 4) * cipherKey)).toInt().toChar()
                index++
                val next = mixState + 123
                mixCounter = next % 128
            }
            // Skips the four key chars, so the result has decoded.size - 4 chars and needs at
            // least four chars from decode.
            return String(decoded, 4, decoded.size - 4)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity skips the type and list checks; otherwise the other object must be a
        // UserPermission with an equal list.
        if (this !== other) {
            val step = mixCounter + 107
            mixState = step % 128
            if (step % 2 == 0) {
                57 / 0
            }
            if (other !is UserPermission) {
                return false
            }
            if (devices != other.devices) {
                return false
            }
        }
        val step = mixState + 23
        mixCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return true
    }

    override fun hashCode(): Int {
        val step = mixCounter + 123
        mixState = step % 128
        // Gson may leave the list null.
        val list: List<Device>? = devices
        // A null list hashes to 0 and any other list uses List.hashCode, which keeps hashes in
        // step with the list-based equals.
        if (list != null) {
            val hash = list.hashCode()
            val next = mixState + 7
            mixCounter = next % 128
            return hash
        }
        val next = mixState + 51
        mixCounter = next % 128
        return 0
    }

    override fun toString(): String {
        val text = StringBuilder("UserPermission(IMNotificationUiDevices=").append(devices)
            .append(unscramble(charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L)).intern()).toString()
        val step = mixState + 85
        mixCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return text
    }
}
