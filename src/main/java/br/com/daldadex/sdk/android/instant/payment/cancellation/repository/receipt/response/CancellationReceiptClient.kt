/*
 * Holds one client name, which Gson maps from the field named in SerializedName, and moves it
 * between Android components through Parcel. Every member also advances two counters in the
 * companion, credit and pixOperationCreator. These are shared by all instances, so the parity
 * checks in later calls depend on the calls made before them. writeToParcel writes only the name
 * and ReceiptClientCreator.readFromParcel reads it back, so the two must change together. The
 * companion's init fills the character table used by decode before it publishes CREATOR.
 */
package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.CharCipher

class CancellationReceiptClient(
    @SerializedName("nome") private val name: String
): Parcelable {

    /**
     * Returns the stored name. Only pixOperationCreator is reassigned here, so next is always
     * credit plus 99 and is odd exactly when credit is even; in that case the call throws instead
     * of returning. Example: with credit at 1, next is 100 and the name is returned.
     */
    fun getName(): String {
        val step: Int = credit + 77
        pixOperationCreator = step % 128
        val result: String = name
        val next: Int = credit + 99
        pixOperationCreator = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun describeContents(): Int {
        val step: Int = pixOperationCreator + 27
        credit = step % 128
        return 0
    }

    /**
     * Writes only the name, so readFromParcel must read exactly one string to stay in step with
     * this layout; the flags argument is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val step: Int = credit + 123
        pixOperationCreator = step % 128
        dest.writeString(name)
        val next: Int = pixOperationCreator + 123
        credit = next % 128
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step: Int = credit + 9
            pixOperationCreator = step % 128
            return step % 2 == 0
        }
        if (other !is CancellationReceiptClient) {
            return false
        }
        // == on Kotlin strings compares content, and hashCode below is derived from the name
        // alone, so clients with equal names also hash alike.
        if (name == other.name) {
            return true
        }
        val step: Int = pixOperationCreator + 45
        credit = step % 128
        return step % 2 == 0
    }

    /**
     * Returns name.hashCode() only when credit plus 21 is even; an odd sum throws first. Example:
     * credit 1 gives 22, so the hash is returned.
     */
    override fun hashCode(): Int {
        val step: Int = credit + 21
        pixOperationCreator = step % 128
        val result: Int = name.hashCode()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next: Int = pixOperationCreator + 43
        credit = next % 128
        return result
    }

    override fun toString(): String {
        val str: String = decode(byteArrayOf(), true, intArrayOf()).intern() + name + ")"
        val step: Int = credit + 105
        pixOperationCreator = step % 128
        return str
    }

    companion object {

        /**
         * Each update of credit and pixOperationCreator is taken modulo 128, so after its first
         * write each counter stays in 0..127.
         */
        private var credit = 1

        /**
         * This is lateinit, so the companion init must run initCipherChars before decode reads it.
         */
        private lateinit var cipherChars: CharArray

        private var pixOperationCreator = 0

        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReceiptClient>

        /**
         * Runs once, when the companion is first used. With the starting values credit 1 and
         * pixOperationCreator 0, step is 6, so on a fresh load the throw is not reached.
         */
        init {
            initCipherChars()
            CREATOR = ReceiptClientCreator()
            val step = credit + 5
            pixOperationCreator = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        internal fun initCipherChars() {
            cipherChars = CharArray(0)
        }

        // Rebuilds a string from a slice of the shared character table
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, delta and rotation at indexes 0 to 3, and the delta
            // pass also reads index 5. The slice from offset for length chars must lie inside
            // cipherChars, or arraycopy throws.
            var index = 0
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            val source = cipherChars
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            // Each output char is twice the input char, plus one where the flag byte is 1, minus
            // the previous output char. The start position, 0 or 1, is fixed once by the parity of
            // step.
            if (flags != null) {
                val step = pixOperationCreator + 25
                credit = step % 128
                val shifted = CharArray(length)
                var position: Int
                var previous: Char
                if (step % 2 == 0) {
                    position = 1
                    previous = '\u0001'
                } else {
                    position = 0
                    previous = '\u0000'
                }
                while (position < length) {
                    if (flags[position].toInt() == 1) {
                        shifted[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                        val next = credit + 39
                        pixOperationCreator = next % 128
                    } else {
                        shifted[position] = ((chars[position].code shl 1) - previous.code).toChar()
                    }
                    previous = shifted[position]
                    position++
                }
                chars = shifted
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab,
            // because the first two chars go to the tail and the rest move to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
                val next = pixOperationCreator + 29
                credit = next % 128
            }
            if (reverse) {
                val next = credit + 41
                pixOperationCreator = next % 128
                val reversed = CharArray(length)
                for (position in 0 until length) {
                    reversed[position] = chars[length - position - 1]
                }
                chars = reversed
            }
            // pixOperationCreator is not changed inside this loop, so next and its parity stay the
            // same for the whole pass. An odd value subtracts delta from every char. An even value
            // adds params[5] and steps by 123, so when length is at most 123 it touches only index
            // 0.
            if (delta > 0) {
                while (index < length) {
                    val next = pixOperationCreator + 97
                    credit = next % 128
                    if (next % 2 != 0) {
                        chars[index] = (chars[index].code - params[2]).toChar()
                        index++
                        continue
                    }
                    chars[index] = (chars[index].code + params[5]).toChar()
                    index += 123
                }
            }
            return String(chars)
        }
    }

    /**
     * Parcelable factory published as the outer class's CREATOR. It keeps its own pair of
     * counters, pixOperation and pixOperationCreator, separate from the outer companion's counters
     * of the same name.
     */
    class ReceiptClientCreator : Parcelable.Creator<CancellationReceiptClient> {

        companion object {

            private var pixOperation = 0

            private var pixOperationCreator = 1

            private var key = -6226037425923442944L

            // Decodes a string from the cipher output, skipping its four leading chars
            private fun decode(encoded: CharArray, index: Int): String {
                val step = pixOperationCreator + 41
                pixOperation = step % 128
                val chars: CharArray
                var position: Int
                if (step % 2 != 0) {
                    chars = CharCipher.decode(key, encoded, index)
                    position = 3
                } else {
                    chars = CharCipher.decode(key, encoded, index)
                    position = 4
                }
                // Only chars from the start position onward change. Each is XORed with one of the
                // first four chars, chosen by position % 4, and with (position - 4) times key,
                // then cut to a char.
                while (position < chars.size) {
                    val next = pixOperationCreator + 41
                    pixOperation = next % 128
                    chars[position] = (chars[position].code.toLong() xor chars[position % 4].code.toLong() xor ((position - 4) * key)).toInt().toChar()
                    position++
                    val after = pixOperation + 109
                    pixOperationCreator = after % 128
                }
                return String(chars, 4, chars.size - 4)
            }
        }

        /**
         * Builds the client through readFromParcel, then throws if pixOperation plus 11 is even.
         * Example: with pixOperation at 0 the sum is 11, so the client is returned.
         */
        override fun createFromParcel(source: Parcel): CancellationReceiptClient {
            val step: Int = pixOperation + 11
            pixOperationCreator = step % 128
            val result: CancellationReceiptClient = readFromParcel(source)
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        override fun newArray(size: Int): Array<CancellationReceiptClient?> {
            val step: Int = pixOperation + 115
            pixOperationCreator = step % 128
            val result: Array<CancellationReceiptClient?> = newClientArray(size)
            val next: Int = pixOperationCreator + 19
            pixOperation = next % 128
            return result
        }

        /**
         * Reads the single string written by writeToParcel; if the parcel yields null, the !!
         * throws NullPointerException.
         */
        fun readFromParcel(parcel: Parcel): CancellationReceiptClient {
            val cancellationReceiptClient = CancellationReceiptClient(parcel.readString()!!)
            val step: Int = pixOperationCreator + 121
            pixOperation = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return cancellationReceiptClient
        }

        /**
         * Allocates size null slots, so size must be non-negative or arrayOfNulls throws. The call
         * also throws whenever the second counter sum is even.
         */
        fun newClientArray(size: Int): Array<CancellationReceiptClient?> {
            val step: Int = pixOperationCreator + 13
            pixOperation = step % 128
            val clients = arrayOfNulls<CancellationReceiptClient>(size)
            val next: Int = pixOperation + 29
            pixOperationCreator = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return clients
        }
    }
}
