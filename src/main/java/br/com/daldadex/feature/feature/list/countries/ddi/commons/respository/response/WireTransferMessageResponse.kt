/*
 * Holds one message entry, with its code, type and text taken from the JSON keys "codigo", "tipo"
 * and "mensagem". It travels through a Parcel as three strings in a fixed order. equals compares
 * all three fields, and hashCode combines them with the multiply-by-31 scheme, counting null as 0.
 * Parameters left out take their values from companion functions. The companion also holds two
 * shared counters, stepped across calls, and a key seed that decode passes to CharCipher to build
 * the suffix of toString.
 */
package br.com.daldadex.feature.feature.list.countries.ddi.commons.respository.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import support.CharCipher

/**
 * Kotlin evaluates a default function only when its argument is omitted, once for each
 * construction.
 */
class WireTransferMessageResponse(
    @SerializedName("codigo")
    private val code: String = defaultCode(),
    @SerializedName("tipo")
    private val type: String = defaultType(),
    @SerializedName("mensagem")
    private val messageText: String = defaultMessage()
) : Parcelable {
    /**
     * Only messageText has a public getter; code and type are seen only through equals, hashCode,
     * toString and the parcel.
     */
    val message: String
        get() {
            val i = stateIndex + 77
            phoneIndex = i % 128
            i % 2
            val s = messageText
            val i1 = stateIndex + 37
            phoneIndex = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

    override fun describeContents(): Int {
        val i = stateIndex + 7
        phoneIndex = i % 128
        i % 2
        val i1 = phoneIndex + 93
        stateIndex = i1 % 128
        if (i1 % 2 == 0) {
            return 0
        }
        throw NullPointerException()
    }

    /**
     * Checks identity, then type, then compares code, type and messageText in that order, stopping
     * at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val i = stateIndex + 93
        phoneIndex = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other is WireTransferMessageResponse) {
            if (code == other.code) {
                val i1 = stateIndex + 27
                phoneIndex = i1 % 128
                i1 % 2
                if (type == other.type) {
                    val i2 = phoneIndex + 105
                    stateIndex = i2 % 128
                    i2 % 2
                    if (messageText == other.messageText) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The fields may still be null when filled in by reflection
        val codeValue: String? = code
        // With field hashes 1, 2 and 3, the result is (1*31+2)*31+3 = 1026, so the field order
        // matters.
        val hashCode = codeValue?.hashCode() ?: 0
        val typeValue: String? = type
        val hashCode1: Int
        if (typeValue != null) {
            val i = phoneIndex + 87
            stateIndex = i % 128
            i % 2
            hashCode1 = typeValue.hashCode()
        } else {
            val i = phoneIndex + 37
            stateIndex = i % 128
            i % 2
            hashCode1 = 0
        }
        var hashCode2 = 0
        val messageValue: String? = messageText
        if (messageValue != null) {
            hashCode2 = messageValue.hashCode()
            val i = stateIndex + 125
            phoneIndex = i % 128
            i % 2
        }
        return (hashCode * 31 + hashCode1) * 31 + hashCode2
    }

    override fun toString(): String {
        // The suffix comes from decode, and intern returns its pooled instance.
        val s = "WireTransferMessageResponse(code=" + code + ", type=" + type + ", message=" + messageText +
                (decode(charArrayOf(), TextUtils.indexOf("", "")) as java.lang.String).intern()
        val i = phoneIndex + 9
        stateIndex = i % 128
        i % 2
        return s
    }

    /**
     * Writes code, type and messageText in that order; MessageCreator reads them back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val i = phoneIndex + 57
        stateIndex = i % 128
        i % 2
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(messageText)
        val i1 = stateIndex + 7
        phoneIndex = i1 % 128
        if (i1 % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * This counter and stateIndex are static and shared by every instance; each update sets
         * one of them to the other plus a constant, mod 128.
         */
        private var phoneIndex: Int = 0
        /**
         * Assigned by initKeySeed during init; decode reads it, both for CharCipher and for the
         * per-position term.
         */
        private var keySeed = 0L
        private var stateIndex = 0

        @JvmField
        val CREATOR: android.os.Parcelable.Creator<br.com.daldadex.feature.feature.list.countries.ddi.commons.respository.response.WireTransferMessageResponse>

        private fun initKeySeed() {
            keySeed = 6949474677716968114L
        }

        private fun defaultCode(): String {
            val i = phoneIndex + 117
            stateIndex = i % 128
            i % 2
            return ""
        }

        private fun defaultType(): String {
            val i = stateIndex + 17
            phoneIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return ""
        }

        private fun defaultMessage(): String {
            val i = phoneIndex + 59
            stateIndex = i % 128
            i % 2
            return ""
        }

        // Decodes an encoded string with the key seed; the first four chars are the mask
        private fun decode(chars: CharArray, offset: Int): String {
            // CharCipher returns a char array whose first four entries are treated as the mask.
            val i = phoneIndex + 59
            stateIndex = i % 128
            i % 2
            val decoded = CharCipher.decode(keySeed, chars, offset)
            val i1 = stateIndex + 103
            phoneIndex = i1 % 128
            i1 % 2
            // From index 4 on, each char is XORed with mask char j % 4 and with (j-4)*keySeed,
            // then cut to a char; at j = 4 the seed term is 0, so only mask char 0 applies.
            var j = 4
            while (j < decoded.size) {
                decoded[j] = (decoded[j].code.toLong() xor decoded[j % 4].code.toLong() xor ((j - 4) * keySeed))
                    .toInt().toChar()
                j++
            }
            // The result leaves out the four mask chars.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Sets phoneIndex to 1 and then the seed, then CREATOR; with stateIndex still 0, i is 29
         * and phoneIndex ends at 29.
         */
        init {
            phoneIndex = 1
            initKeySeed()
            CREATOR = MessageCreator()
            val i = stateIndex + 29
            phoneIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    class MessageCreator :
        android.os.Parcelable.Creator<br.com.daldadex.feature.feature.list.countries.ddi.commons.respository.response.WireTransferMessageResponse> {
        override fun createFromParcel(parcel: Parcel): WireTransferMessageResponse {
            // The three strings are read in the order they were written; !! throws if the parcel
            // holds a null string.
            val readString = parcel.readString()!!
            return WireTransferMessageResponse(readString, parcel.readString()!!, parcel.readString()!!)
        }

        /**
         * Returns an array of the given size, all slots null.
         */
        override fun newArray(size: Int): Array<WireTransferMessageResponse?> {
            val i = size
            return kotlin.arrayOfNulls<WireTransferMessageResponse>(i)
        }
    }
}
