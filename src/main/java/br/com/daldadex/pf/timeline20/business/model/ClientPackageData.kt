/*
 * Holds a client's package code and hire date, filled from JSON through Gson field names, and
 * makes them Parcelable so they can pass between Android components. Equality and hashing use both
 * strings, and parceling writes them in a fixed order that the nested creator reads back. Static
 * counters in both companions change modulo 128 on most calls. Several methods throw depending on
 * the parity of those counters, so their result depends on earlier calls.
 */
package br.com.daldadex.pf.timeline20.business.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.KeyStream

/**
 * Gson maps the keys codigo_pacote and data_contratacao_pacote onto the two fields, and both
 * default to empty strings.
 */
class ClientPackageData(
    @SerializedName("codigo_pacote")
    private val packageCode: String = "",
    @SerializedName("data_contratacao_pacote")
    private val contractHireDate: String = ""
) : Parcelable {

    companion object {
        /**
         * These counters live in the companion, so every instance and thread shares them and each
         * call changes what later calls see.
         */
        private var cardState: Int = 1
        private var phoneState: Int = 0
        private var xorKeyLong: Long = 0
        private var xorKeyInt: Int = 0
        private var xorKeyChar: Char = '\u0000'

        /**
         * Companion initializers run in source order: keys first, then CREATOR, then the second
         * block, which sets cardState to (0 + 63) % 128 = 63.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ClientPackageData> = ClientPackageCreator()

        init {
            cardState = (phoneState + 63) % 128
        }

        private fun initKeys() {
            xorKeyLong = 137667690036812706L
            xorKeyInt = 0
            xorKeyChar = '\u0000'
        }

        // Decodes an encoded char sequence with a key that is advanced for every character.
        private fun xorText(prefix: CharArray, suffix: CharArray, first: Char, last: Int, key: CharArray): String {
            // The clones keep the caller's arrays unchanged while the first char and key are mixed
            // in. The output has one char per prefix char, each taken after KeyStream.advance for
            // that index.
            val first1 = suffix.clone()
            val last1 = key.clone()
            first1[0] = (first.code xor first1[0].code).toChar()
            last1[2] = (last1[2].code + last.toChar().code).toChar()
            val result = CharArray(prefix.size)
            cardState = (phoneState + 99) % 128
            for (index in prefix.indices) {
                phoneState = (cardState + 23) % 128
                KeyStream.advance(first1, last1, index)
                result[index] = (prefix[index].code.toLong() xor first1[(index + 3) % 4].code.toLong() xor xorKeyLong xor xorKeyInt.toLong() xor xorKeyChar.code.toLong()).toInt().toChar()
            }
            return String(result)
        }
    }

    override fun describeContents(): Int {
        // With cardState at its initial 63, next is 63 + 75 = 138, which is even, so the method
        // returns 0.
        phoneState = (cardState + 19) % 128
        val next = cardState + 75
        phoneState = next % 128
        // Odd counter parity aborts the call.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return 0
    }

    /**
     * Both fields are compared by String content, so two instances with equal texts are equal.
     */
    override fun equals(other: Any?): Boolean {
        cardState = (phoneState + 89) % 128
        if (this === other) {
            return true
        }
        if (other !is ClientPackageData) {
            phoneState = (cardState + 125) % 128
            return false
        }
        if (packageCode != other.packageCode) {
            return false
        }
        if (contractHireDate != other.contractHireDate) {
            phoneState = (cardState + 31) % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        cardState = (phoneState + 113) % 128
        // Combines both field hashes with the factor 31, matching the fields used by equals.
        val result = packageCode.hashCode() * 31 + contractHireDate.hashCode()
        phoneState = (cardState + 1) % 128
        return result
    }

    override fun toString(): String {
        // The output is a decoded prefix, the package code, a decoded separator, the hire date and
        // a closing parenthesis.
        val sb = StringBuilder()
        sb.append(xorText(charArrayOf(), charArrayOf(), ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16458).toChar(), Gravity.getAbsoluteGravity(0, 0), charArrayOf()).intern())
        sb.append(packageCode)
        sb.append(xorText(charArrayOf(), charArrayOf(), (47163 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(), Color.green(0) - 1609266828, charArrayOf()).intern())
        sb.append(contractHireDate)
        sb.append(")")
        phoneState = (cardState + 77) % 128
        return sb.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        phoneState = (cardState + 49) % 128
        // Field order here must match the reads in readFrom.
        parcel.writeString(packageCode)
        parcel.writeString(contractHireDate)
        // Both strings are already written when this check runs. From cardState 63, next is 162,
        // which is even, so the method returns.
        val next = cardState + 99
        phoneState = next % 128
        // Odd counter parity aborts the call.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Keeps its own pair of counters, separate from the outer class's counters.
     */
    class ClientPackageCreator : Parcelable.Creator<ClientPackageData> {

        private companion object {
            private var creatorStateA: Int = 0
            private var creatorStateB: Int = 1
        }

        fun createArray(size: Int): Array<ClientPackageData?> {
            val next = creatorStateB + 3
            creatorStateA = next % 128
            val items = arrayOfNulls<ClientPackageData>(size)
            // Odd counter parity aborts the call.
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return items
        }

        fun readFrom(parcel: Parcel): ClientPackageData {
            // Reads in the order writeToParcel wrote, and the non-null assertion throws if either
            // string is null.
            val data = ClientPackageData(parcel.readString()!!, parcel.readString()!!)
            creatorStateB = (creatorStateA + 19) % 128
            return data
        }

        override fun createFromParcel(parcel: Parcel): ClientPackageData {
            creatorStateB = (creatorStateA + 21) % 128
            val data = readFrom(parcel)
            creatorStateA = (creatorStateB + 49) % 128
            return data
        }

        /**
         * From the initial state, next is 21 and creatorStateB becomes 21. createArray then
         * computes 24, which is even, so it returns. The check here sees 21, which is odd, so it
         * passes, and creatorStateA ends at 74.
         */
        override fun newArray(size: Int): Array<ClientPackageData?> {
            val next = creatorStateA + 21
            creatorStateB = next % 128
            val items = createArray(size)
            // Even counter parity aborts the call.
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            creatorStateA = (creatorStateB + 53) % 128
            return items
        }
    }
}
