/*
 * Carries an operation error that can hold a custom message of its own, and moves it through
 * Android Parcels. The copy constructor keeps the custom message when the source is also a
 * CustomOperationError, and the other constructors leave it null. getCustomErrorMessage falls back
 * to the inherited errorMessage and then to an empty string. writeToParcel writes the base fields
 * and then the custom message, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Most calls step the companion and CREATOR counters, and some of the
 * sums they reach end in a thrown exception.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.operation

import android.os.Parcel
import android.os.Parcelable

import br.com.daldadex.sdk.android.core.exception.BackendException

import support.KeyStream

class CustomOperationError : OperationError, Parcelable
{
    private var customErrorMessage: String? = null

    constructor(error: OperationError)
            : super(error)
    {
        if (error is CustomOperationError)
        {
            // The copy goes through the getter, so a source without its own message passes on its
            // errorMessage, or "", as the custom message.
            customErrorMessage = error.getCustomErrorMessage()

            val J = stateC + 81
            stateA = J % 128
        }

        // Starting from the companion values, stateC 58 + 37 = 95 becomes stateA.
        val J = stateC + 37
        stateA = J % 128
    }

    constructor(backendException: BackendException)
            : super(backendException)

    constructor(errorMessage: String)
            : super(errorMessage)

    constructor(parcel: Parcel)
            : super(parcel)
    {
        // The custom message is read only after super(parcel) has consumed the base fields, which
        // matches the order in writeToParcel; changing the order on either side would misread the
        // stream.
        customErrorMessage = parcel.readString()
    }

    fun getCustomErrorMessage(): String
    {
        val J = stateA + 23
        stateC = J % 128
        // Throws when stateA + 23 is odd. After the copy constructor has set stateA to 95, the sum
        // is 118, which is even, so the message is returned.
        if (J % 2 != 0)
        {
            throw NullPointerException()
        }
        // The custom message comes first, then errorMessage, then "" when both are null.
        return (customErrorMessage ?: errorMessage)?.apply {
            val P = stateC + 85
            stateA = P % 128
        } ?: ""
    }

    fun setCustomErrorMessage(customErrorMessage: String?) {
        val J = stateA + 25
        stateC = J % 128
        // Passing null clears the custom message, so the getter goes back to errorMessage.
        this.customErrorMessage = customErrorMessage
        val P = stateA + 89
        stateC = P % 128
    }

    override fun describeContents(): Int
    {
        val P = stateC + 85
        stateA = P % 128
        val J = stateC + 111
        stateA = J % 128
        // Returns 0 when stateC + 111 is odd. From the starting stateC of 58 the sum is 169, so it
        // returns 0.
        if (J % 2 == 0)
        {
            throw NullPointerException()
        }
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        val J = stateA + 33
        stateC = J % 128

        // The base fields go first and the custom message second, because constructor(parcel)
        // reads them in that order.
        super.writeToParcel(dest, flags)
        dest.writeString(customErrorMessage)

        val P = stateA + 15
        stateC = P % 128
    }

    companion object
    {
        // Rolling counters; some of their values end in an exception.
        private var stateA = 1
        private var stateC = 0

        // Parcel rebuilds instances through a public static field named CREATOR, and @JvmField
        // exposes it under that name.
        @JvmField
        val CREATOR: Parcelable.Creator<CustomOperationError?> = object : Parcelable.Creator<CustomOperationError?>
        {
            private var stateA = 0
            private var stateB = 1
            private var valueChar = CharArray(0)

            override fun createFromParcel(parcel: Parcel): CustomOperationError?
            {
                val J = stateA + 5
                stateB = J % 128

                val customOperationError = buildFromParcel(parcel)
                val P = stateB + 105
                stateA = P % 128
                // Traced from the start values: stateB goes from 1 to 5, buildFromParcel sets
                // stateA to 44, and 5 + 105 = 110 is even, so the rebuilt error is returned.
                if (P % 2 == 0)
                {
                    return customOperationError
                }
                throw ArithmeticException("/ by zero")
            }

            override fun newArray(size: Int): Array<CustomOperationError?>
            {
                val J = stateB + 105
                stateA = J % 128

                return (buildArray(size)).apply {
                    val P = stateA + 23
                    stateB = P % 128
                }
            }

            private fun buildFromParcel(parcel: Parcel): CustomOperationError
            {
                val customOperationError = CustomOperationError(parcel)

                val J = stateB + 39
                stateA = J % 128
                // With stateB at 5, J is 44, which is even, so the error built from the parcel is
                // returned.
                if (J % 2 != 0)
                {
                    throw ArithmeticException("/ by zero")
                }

                return customOperationError
            }

            private fun buildArray(size: Int): Array<CustomOperationError?> {
                val J = stateB + 21
                stateA = J % 128
                val array = arrayOfNulls<CustomOperationError>(size)
                // The array exists before the parity check. With stateB at 1, J is 22, so an array
                // of size slots, all null, is returned.
                if (J % 2 != 0) {
                    throw NullPointerException()
                }
                val P = stateB + 7
                stateA = P % 128
                return array
            }

            // Decodes a slice of the encoded table: bit expansion, rotation, reversal and shift.
            private fun decodeBytes(
                flags: ByteArray?,
                reverse: Boolean,
                params: IntArray
            ): String {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]

                var chars = CharArray(length)
                // This version copies its slice from valueChar rather than from a table shared
                // with other classes.
                System.arraycopy(valueChar, offset, chars, 0, length)

                if (flags != null) {
                    val buffer: CharArray
                    var previous: Char
                    var i: Int
                    val J = stateB + 79
                    stateA = J % 128

                    if (J % 2 != 0) {
                        buffer = CharArray(length)

                        i = 1
                        previous = '\u0001'
                    }
                    else {
                        buffer = CharArray(length)

                        i = 0
                        previous = '\u0000'
                    }

                    while(i < length) {

                        previous = if (flags[i].toInt() != 1)
                        {
                            (chars[i].code shl 1) - previous.code
                        }
                        else
                        {
                            val P = stateA + 31
                            stateB = P % 128

                            (chars[i].code shl 1) + 1 - previous.code
                        }.toChar()

                        buffer[i++] = previous
                    }
                    chars = buffer
                }

                if (rotation > 0)
                {
                    val split = length - rotation

                    val buffer = CharArray(length)
                    System.arraycopy(chars, 0, buffer, 0, length)

                    // The first rotation chars go to the end: with length 4 and rotation 1, "wxyz"
                    // becomes "xyzw".
                    System.arraycopy(buffer, 0, chars, split, rotation)
                    System.arraycopy(buffer, rotation, chars, 0, split)
                }

                if (reverse)
                {
                    val J = stateA + 105
                    stateB = J % 128

                    val buffer = CharArray(length)
                    for (i in 0 until length)
                    {
                        buffer[i] = chars[(length - i) - 1]
                    }

                    chars = buffer
                }

                if (shift > 0)
                {
                    var i = 0
                    while (i < length) {

                        val P = stateA + 83
                        stateB = P % 128
                        // When stateA + 83 is even, the char is shifted right by params[4] and the
                        // loop jumps 11 places. When it is odd, shift is subtracted and the loop
                        // moves one place.
                        if (P % 2 == 0) {
                            chars[i] = (chars[i].code ushr params[4]).toChar()
                            i += 11
                        }
                        else
                        {
                            chars[i] = (chars[i].code - params[2]).toChar()

                            ++i
                        }
                    }
                }

                return String(chars)
            }
        }

        // stateA 1 + 57 = 58 is even, so the companion loads without throwing, and stateC starts
        // at 58 for the counters above.
        init {
            val P = stateA + 57
            stateC = P % 128
            if (P % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes the input with a keystream stepped by KeyStream and mixed with the static keys.
        private fun decodeText(input: CharArray, key: CharArray, keyMask: Char, keyOffset: Int, iv: CharArray): String {
            val J = stateA + 47
            stateC = J % 128
            // The work is done on copies, so the caller's key and iv arrays stay unchanged. The
            // key needs at least four chars and iv at least three, or the indexing throws.
            val keyCopy = key.copyOf()
            val ivCopy = iv.copyOf()
            keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
            ivCopy[2] = (ivCopy[2].code + keyOffset).toChar()
            val l = input.size
            val cs2 = CharArray(l)
            val P = stateC + 43
            stateA = P % 128
            var i = 0
            while (i < l) {
                KeyStream.advance(keyCopy, ivCopy, i)
                // The key index (i + 3) % 4 cycles 3, 0, 1, 2, ... over the copy that
                // KeyStream.advance has just been given together with i. Each char is then XORed
                // with keyLong, keyInt and keyChar.
                cs2[i] =
                    ((input[i].code xor keyCopy[(i + 3) % 4].code).toLong() xor keyLong xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                i++
            }
            return String(cs2)
        }

        private var keyLong = 0L
        // keyInt is mixed into every char that decodeText produces.
        private var keyInt = -158167980
        private var keyChar = 0.toChar()
    }
}
