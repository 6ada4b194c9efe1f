/*
 * Holds a bank channel and a document string, stored by Gson under the given keys and passed
 * between Android components as a Parcelable. Every member advances two shared companion counters,
 * each new value being the other counter plus a constant, modulo 128. Several members then branch
 * on that value's parity and either carry on or throw. The companion initialiser sets the
 * counters, the xor key and CREATOR when the class loads, before any instance can be parcelled.
 */
package br.com.daldadex.iupp_orchestrator.data.model

import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import com.google.gson.annotations.SerializedName

class ExternalStatusRequest(
    @SerializedName("bankChannel")
    private val bankChannel: String,

    @SerializedName("document")
    private val document: String
) : Parcelable {

    /**
     * Writes bankChannel and then document, the order createFromParcel reads them back in. For
     * example, with flowIndex 0 the step is 113, so flowState becomes 113 and the odd step lets
     * the write return normally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val step = flowIndex + 113
        flowState = step % 128
        parcel.writeString(bankChannel)
        parcel.writeString(document)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun describeContents(): Int {
        val step = flowState + 115
        flowIndex = step % 128
        return 0
    }

    /**
     * Rebuilds an instance from two strings read in write order, and a null string read from the
     * parcel fails at the !! check.
     */
    class ParcelCreator : Parcelable.Creator<ExternalStatusRequest> {
        override fun createFromParcel(parcel: Parcel): ExternalStatusRequest =
            ExternalStatusRequest(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ExternalStatusRequest?> = arrayOfNulls(size)
    }

    companion object {
        // Opaque control-flow state shared by all members
        private var flowIndex = 0
        private var flowState = 0
        private var xorKey = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<ExternalStatusRequest>

        init {
            flowState = 1
            initXorKey()
            CREATOR = ParcelCreator()
            val step = flowIndex + 125
            flowState = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an obfuscated string
        private fun decodeString(encoded: CharArray, key: Int): String {
            // Each char at index i is xored with i times key and then with xorKey on odd steps. On
            // even steps it instead uses i shifted right by key, ors in xorKey and jumps ahead 64,
            // so the slots it skips stay as zero chars. The first index is 0 or 1, depending on
            // the parity of start.
            val start = flowState + 115
            flowIndex = start % 128
            val decoded: CharArray
            var index: Int
            if (start % 2 == 0) {
                decoded = CharArray(encoded.size)
                index = 0
            } else {
                decoded = CharArray(encoded.size)
                index = 1
            }
            while (index < encoded.size) {
                val step = flowIndex + 117
                flowState = step % 128
                if (step % 2 != 0) {
                    decoded[index] = ((encoded[index].code xor index * key).toLong() xor xorKey).toInt().toChar()
                    index++
                    continue
                }
                decoded[index] = ((encoded[index].code xor (index ushr key)).toLong() or xorKey).toInt().toChar()
                index += 64
            }
            return String(decoded)
        }

        @JvmStatic
        fun initXorKey() {
            xorKey = 2404899863219232413L
        }
    }

    override fun toString(): String {
        val text = "ExternalStatusRequest(bankChannel=" + bankChannel + ", document=" + document +
            decodeString(charArrayOf(), 24953 - KeyEvent.keyCodeFromString("")).intern()
        val step = flowState + 95
        flowIndex = step % 128
        if (step % 2 == 0) {
            return text
        }
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        val step = flowState + 47
        flowIndex = step % 128
        // Identity returns true at once, and any other object must be an ExternalStatusRequest
        // whose two fields are both equal.
        if (this !== other) {
            if (other is ExternalStatusRequest) {
                val next = flowState + 93
                flowIndex = next % 128
                if (bankChannel == other.bankChannel && document == other.document) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val step = flowState + 33
        flowIndex = step % 128
        val first = bankChannel.hashCode()
        val next = flowIndex + 33
        flowState = next % 128
        val second = document.hashCode()
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // Combines the two field hashes as 31 times the first plus the second, using the same
        // fields that equals compares.
        return first * 31 + second
    }
}
