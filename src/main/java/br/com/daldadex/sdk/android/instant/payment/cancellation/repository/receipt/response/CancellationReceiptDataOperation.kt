/*
 * Wraps one CancellationReceiptPixOperation, which Gson maps from the field named in
 * SerializedName, and carries it through Parcel. Both writing and reading are delegated to that
 * object's own Parcelable code. As in the client class, every member advances two shared companion
 * counters, here pix and pixStep, and several methods throw depending on their parity. The
 * companion's init sets pix, fills the four pair keys and only then publishes CREATOR.
 */
package br.com.daldadex.sdk.android.instant.payment.cancellation.repository.receipt.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import support.PairCipher

class CancellationReceiptDataOperation(
    @SerializedName("operacao_pix") private val pixOperation: CancellationReceiptPixOperation
): Parcelable {

    /**
     * Throws when pix plus 123 is odd. Example: pix is 29 right after init, so step is 152 and the
     * operation is returned.
     */
    fun getPixOperation(): CancellationReceiptPixOperation {
        val step: Int = pix + 123
        pixStep = step % 128
        val operation = pixOperation
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return operation
    }

    override fun describeContents(): Int {
        val step: Int = pix + 67
        pixStep = step % 128
        val next: Int = pixStep + 65
        pix = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return 0
    }

    /**
     * Delegates to the wrapped operation's writeToParcel, so the parcel layout is entirely that
     * class's. readFromParcel must read it back through the same class's CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val step: Int = pixStep + 29
        pix = step % 128
        pixOperation.writeToParcel(dest, flags)
        val next: Int = pix + 57
        pixStep = next % 128
    }

    /**
     * Equality and hashCode both rest on the wrapped operation; != calls that operation's equals,
     * so equal wrappers also share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step: Int = pixStep + 75
            pix = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is CancellationReceiptDataOperation) {
            return false
        }

        if (pixOperation != other.pixOperation) {
            val step: Int = pix + 49
            pixStep = step % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val step: Int = pix + 31
        pixStep = step % 128
        val hashCode = pixOperation.hashCode()
        val next: Int = pixStep + 73
        pix = next % 128
        return hashCode
    }

    override fun toString(): String {
        // The length argument is 46, because Color.argb with every component 0 returns 0. The
        // decoded text is followed by the operation's toString and a closing parenthesis.
        val str = decode(charArrayOf(), 46 - Color.argb(0, 0, 0, 0)).intern() + pixOperation + ")"
        val step: Int = pixStep + 87
        pix = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return str
    }

    companion object {

        private var pairKey0: Char = '\u0000'

        private var pairKey3: Char = '\u0000'

        private var pairKey2: Char = '\u0000'

        private var pairKey1: Char = '\u0000'

        private var pixStep = 0

        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReceiptDataOperation>

        private var pix = 0

        /**
         * pix is first set to 1, but the last steps overwrite it. pixStep is still 0 there, so pix
         * ends at 29.
         */
        init {
            pix = 1
            initKeys()
            CREATOR = ReceiptDataOperationCreator()
            val step = pixStep + 29
            pix = step % 128
        }

        /**
         * decode passes these four chars to PairCipher.decrypt in the order pairKey0 to pairKey3.
         * They must be set before any decode call, and init ensures this.
         */
        internal fun initKeys() {
            pairKey2 = '\u1ac7'
            pairKey1 = '\ud066'
            pairKey3 = '\ub3c9'
            pairKey0 = '\u9f08'
        }

        // Decodes the input two chars at a time and keeps the first `length` chars
        private fun decode(encoded: CharArray, length: Int): String {
            // encoded must have an even size, since each step reads both index and index + 1.
            // length must not exceed encoded's size, or String(result, 0, length) throws.
            val result = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                val step = pix + 81
                pixStep = step % 128
                pair[0] = encoded[index]
                val nextIndex = index + 1
                pair[1] = encoded[nextIndex]
                // After the call, both chars are read back from pair into result at the same two
                // indexes.
                PairCipher.decrypt(pair, pairKey0, pairKey1, pairKey2, pairKey3)
                result[index] = pair[0]
                result[nextIndex] = pair[1]
                index += 2
                val next = pixStep + 59
                pix = next % 128
            }
            return String(result, 0, length)
        }
    }

    class ReceiptDataOperationCreator : Parcelable.Creator<CancellationReceiptDataOperation> {

        companion object {

            private var key = -2284630136233048806L

            private var key1 = 0

            private var pixOperationCreator = 1

            /**
             * pixOperationCreator is not changed in this loop, so the branch is fixed for the
             * whole call. An odd step ORs each char with position % factor and advances 56 places;
             * an even step XORs it with position times factor and advances one. Both then XOR with
             * key and keep the low 16 bits. In the odd branch factor must be non-zero.
             */
            private fun decode(encoded: CharArray, factor: Int): String {
                val chars = CharArray(encoded.size)
                var position = 0
                while (position < encoded.size) {
                    val step = pixOperationCreator + 83
                    key1 = step % 128
                    if (step % 2 != 0) {
                        chars[position] = ((encoded[position].code or position % factor).toLong() xor key).toInt().toChar()
                        position += 56
                        continue
                    }
                    chars[position] = ((encoded[position].code xor position * factor).toLong() xor key).toInt().toChar()
                    position++
                }
                val result = String(chars)
                val next = pixOperationCreator + 47
                key1 = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
        }

        /**
         * readFromParcel changes pixOperationCreator before next is computed. Starting from 1,
         * key1 becomes 118, readFromParcel sets pixOperationCreator to 11, and next is 36, so the
         * result is returned.
         */
        override fun createFromParcel(source: Parcel): CancellationReceiptDataOperation {
            val step: Int = pixOperationCreator + 117
            key1 = step % 128
            val result = readFromParcel(source)
            val next: Int = pixOperationCreator + 25
            key1 = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun newArray(size: Int): Array<CancellationReceiptDataOperation?> {
            val step: Int = pixOperationCreator + 15
            key1 = step % 128
            val newArr: Array<CancellationReceiptDataOperation?> = newOperationArray(size)
            val next: Int = key1 + 67
            pixOperationCreator = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return newArr
        }

        /**
         * Rebuilds the wrapped operation through CancellationReceiptPixOperation.CREATOR, reading
         * what writeToParcel had that class write.
         */
        fun readFromParcel(parcel: Parcel): CancellationReceiptDataOperation {
            val cancellationReceiptDataOperation = CancellationReceiptDataOperation(
                CancellationReceiptPixOperation.CREATOR.createFromParcel(parcel)
            )
            val step: Int = key1 + 21
            pixOperationCreator = step % 128
            return cancellationReceiptDataOperation
        }

        /**
         * Allocates size null slots and throws when pixOperationCreator plus 121 is odd. Example:
         * a value of 1 gives 122, so the array is returned.
         */
        fun newOperationArray(size: Int): Array<CancellationReceiptDataOperation?> {
            val step: Int = pixOperationCreator + 121
            key1 = step % 128
            val operations = arrayOfNulls<CancellationReceiptDataOperation>(size)
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return operations
        }
    }
}
