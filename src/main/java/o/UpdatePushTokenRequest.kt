/*
 * Request body for Gson that holds a document number and a device list under the JSON keys given
 * by SerializedName, with equals, hashCode and toString defined over both fields. The companion
 * keeps counters shared by all instances, which each method moves modulo 128. It also keeps a
 * table-driven character decoder that toString uses to build its closing text. Decoding reads
 * keyTable, keyOffset and the useBytes and useChars flags, and nothing in this class assigns them
 * after initialisation.
 */
package o

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.Device

class UpdatePushTokenRequest(
    @SerializedName("numero_documento_origem")
    private val docNumber: String = "",
    @SerializedName("dispositivos")
    private var devices: List<Device> = ArrayList()
) {
    override fun equals(other: Any?): Boolean {
        val x = mixState + 83
        mixCounter = x % 128
        if (x % 2 != 0) {
            70 / 0
        }
        if (this === other) {
            val step = mixState + 81
            mixCounter = step % 128
            return true
        }
        if (other !is UpdatePushTokenRequest) {
            return false
        }
        if (docNumber != other.docNumber) {
            return false
        }
        val check = mixState + 25
        mixCounter = check % 128
        // List equality compares elements pairwise in order, so the same devices in a different
        // order are unequal.
        val sameDevices = devices == other.devices
        if (check % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        if (!sameDevices) {
            return false
        }
        val step = mixState + 81
        mixCounter = step % 128
        return true
    }

    override fun hashCode(): Int {
        // Gson may leave the fields null, so both are checked.
        val doc: String? = docNumber
        val docHash = if (doc != null) {
            val step = mixState + 1
            mixCounter = step % 128
            doc.hashCode()
        } else {
            0
        }
        val list: List<Device>? = devices
        var devicesHash = 0
        if (list != null) {
            val step = mixCounter + 71
            mixState = step % 128
            devicesHash = list.hashCode()
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
        // A null field contributes 0; for example, docHash 3 and devicesHash 5 give 3 * 31 + 5 =
        // 98.
        val result = docHash * 31 + devicesHash
        val step = mixCounter + 113
        mixState = step % 128
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder().apply {
            append("UpdatePushTokenRequest(docNumber=")
            append(docNumber)
            append(", devices=")
            append(devices)
            // The closing text comes from unscramble over a single byte, with the offset computed
            // at call time.
            append(unscramble(byteArrayOf(-127), null, null, 126 - TextUtils.indexOf("", '0')).intern())
        }
        val step = mixState + 75
        mixCounter = step % 128
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return sb.toString()
    }

    companion object {
        // Counters that drive the dummy branches.
        private var mixCounter = 0
        private var useBytes = true
        private var keyOffset = 79
        private var useChars = true
        private var mixState = 1
        private var keyTable: CharArray = charArrayOf('x')

        // Decodes an obfuscated string constant.
        private fun unscramble(bytes: ByteArray?, chars: CharArray?, codes: IntArray?, offset: Int): String {
            val table = keyTable
            val shift = keyOffset
            if (useBytes) {
                val length = bytes!!.size
                val payload = CharArray(length)
                for (i in 0 until length) {
                    // Output position i takes input position length - 1 - i; with length 3,
                    // payload[0] comes from bytes[2].
                    payload[i] = table[bytes[length - 1 - i] + offset] - shift
                }
                return String(payload)
            }
            if (useChars) {
                val start = mixCounter + 9
                mixState = start % 128
                val length = chars!!.size
                val payload = CharArray(length)
                for (i in 0 until length) {
                    val step = mixState + 95
                    mixCounter = step % 128
                    // Works like the byte path, except that the char's code minus offset gives the
                    // table index.
                    payload[i] = table[chars[length - 1 - i].code - offset] - shift
                }
                return String(payload)
            }
            val length = codes!!.size
            val payload = CharArray(length)
            var i = 0
            while (i < length) {
                val step = mixState + 93
                mixCounter = step % 128
                if (step % 2 != 0) {
                    payload[i] = (table[codes[length % 1 * i] / offset].code shr shift).toChar()
                    i += 22
                    continue
                }
                payload[i] = table[codes[length - 1 - i] - offset] - shift
                i++
            }
            return String(payload)
        }
    }
}
