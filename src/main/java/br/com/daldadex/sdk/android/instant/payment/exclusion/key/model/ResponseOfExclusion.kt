/*
 * Wraps an InformationOfExclusion, stored under the JSON key "data", and makes it Parcelable by
 * passing the parcel work to that object and its CREATOR. Every member call also updates the
 * companion counters selectedCounter and dataCounter modulo 128. These counters are shared by all
 * instances, and their parity picks a branch. toString places the wrapped information between two
 * strings built by decode from the character table. The nested ExclusionCreator keeps its own
 * counter pair: createFromParcel reads through readFromParcel, and newArray goes through
 * createArray.
 */
package br.com.daldadex.sdk.android.instant.payment.exclusion.key.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ResponseOfExclusion(data: InformationOfExclusion) : Parcelable {

    /**
     * Gson reads and writes this backing field under the name "data", so the property name
     * information never appears in JSON.
     */
    @field:SerializedName(value = "data")
    private val information: InformationOfExclusion = data

    /**
     * Returns the wrapped object after advancing the counters. On a first call, dataCounter 110
     * gives 131, which is odd, so selectedCounter becomes 3 and dataCounter becomes (3 + 27) % 128
     * = 30.
     */
    val data: InformationOfExclusion
        get() {
            val counter = dataCounter + 21
            selectedCounter = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            dataCounter = (selectedCounter + 27) % 128
            return information
        }

    /**
     * Writes only the nested object, which matches readFromParcel reading it back with
     * InformationOfExclusion.CREATOR. The flags passed on are 1 or 0, chosen by counter parity,
     * and not the caller's flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val counter = dataCounter + 19
        selectedCounter = counter % 128
        information.writeToParcel(out, if (counter % 2 == 0) 1 else 0)
        selectedCounter = (dataCounter + 43) % 128
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        dataCounter = (selectedCounter + 91) % 128
        return 0
    }

    /**
     * The same reference is always equal. Any other object must be a ResponseOfExclusion whose
     * information is equal by InformationOfExclusion's own equals.
     */
    override fun equals(other: Any?): Boolean {
        selectedCounter = (dataCounter + 9) % 128
        if (this !== other) {
            selectedCounter = (dataCounter + 55) % 128
            if (other !is ResponseOfExclusion) {
                return false
            }
            if (information != other.information) {
                return false
            }
            dataCounter = (selectedCounter + 1) % 128
        }
        selectedCounter = (dataCounter + 59) % 128
        return true
    }

    /**
     * Matches equals by hashing only the wrapped information, and uses 0 when that field is null.
     */
    override fun hashCode(): Int {
        val counter = dataCounter + 7
        selectedCounter = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // Gson may leave the field null despite its non-null type
        val exclusion: InformationOfExclusion? = information
        if (exclusion != null) {
            return exclusion.hashCode()
        }
        selectedCounter = (dataCounter + 57) % 128
        return 0
    }

    override fun toString(): String {
        val text = "${decode(null, true, intArrayOf()).intern()}${this.information}${decode(
            byteArrayOf(),
            false,
            intArrayOf()
        ).intern()}"
        val counter = selectedCounter + 37
        dataCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseOfExclusion> = ExclusionCreator()

        // Counters that drive the branch checks throughout this class
        private var selectedCounter = 1

        /**
         * Source characters that decode slices from; fillTable resets it to an empty array.
         */
        private var table = charArrayOf()

        /**
         * Runs before the dataCounter initializer, and selectedCounter is already 1, so
         * dataCounter starts at (1 + 109) % 128 = 110.
         */
        init {
            fillTable()
        }

        private var dataCounter = (selectedCounter + 109) % 128

        @JvmStatic
        fun fillTable() {
            table = charArrayOf()
        }

        /**
         * rules holds the position, length, shift and rotation, so it needs at least four entries,
         * and position + length must lie within table. The slice passes through up to four steps
         * in fixed order: chaining with data, left rotation, reversal, then a subtraction.
         */
        private fun decode(data: ByteArray?, decode: Boolean, rules: IntArray): String {
            val position = rules[0]
            val length = rules[1]
            val initial = rules[2]
            val after = rules[3]
            val stack = table
            var result = stack.copyOfRange(position, position + length)

            data?.also {
                val decoded = CharArray(length)
                var previous: Char = 0.toChar()
                // Each output char subtracts the previous output char, so the loop has to run left
                // to right.
                for (i in 0 until length) {
                    if (it[i].toInt() == 1) {
                        val counter = selectedCounter + 73
                        dataCounter = counter % 128
                        if (counter % 2 != 0) {
                            decoded[i] = ((result[i].code + 0) * 0 - previous.code).toChar()
                        } else {
                            decoded[i] = ((result[i].code shl 1) + 1 - previous.code).toChar()
                        }
                    } else {
                        decoded[i] = ((result[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                }
                result = decoded
            }

            if (after > 0) {
                dataCounter = (selectedCounter + 75) % 128

                val pbModels: CharArray = CharArray(length)
                result.copyInto(pbModels)

                // Rotate the characters left by "after" positions
                val substraction = length - after
                // With length 5 and after 2, "abcde" has "ab" copied to indexes 3 and 4 and "cde"
                // copied to the front, giving "cdeab".
                pbModels.copyInto(result, substraction, 0, after)
                pbModels.copyInto(result, 0, after, length)
            }

            // Reverses the chars, so "abc" becomes "cba".
            if (decode) {
                val aux = CharArray(length)

                var cont: Int = 0

                while (cont < length) {
                    dataCounter = (selectedCounter + 69) % 128
                    val current = result[length - cont - 1]
                    aux[cont] = current
                    cont++
                }

                selectedCounter = (dataCounter + 33) % 128

                result = aux
            }

            // Subtracts rules[2] from every char code, so 'd' with a shift of 3 becomes 'a'.
            if (initial > 0) {
                dataCounter = (selectedCounter + 121) % 128
                for (i in 0 until length) {
                    val number = rules[2]
                    result[i] = result[i] - number
                }
            }

            return String(result)
        }

        /**
         * Android calls this creator to rebuild instances and arrays. Its counters cardIndex and
         * dataIndex are separate from the outer class's pair.
         */
        class ExclusionCreator : Parcelable.Creator<ResponseOfExclusion> {

            /**
             * Reads exactly what writeToParcel wrote, the nested InformationOfExclusion and
             * nothing more.
             */
            fun readFromParcel(source: Parcel): ResponseOfExclusion {
                return ResponseOfExclusion(
                    InformationOfExclusion.CREATOR.createFromParcel(source)
                ).also {
                    cardIndex = (dataIndex + 65) % 128
                }
            }

            /**
             * Gives size null slots for the framework to fill during array unmarshalling.
             */
            fun createArray(size: Int): Array<ResponseOfExclusion?> {
                val counter = cardIndex + 75
                dataIndex = counter % 128
                val exclusions = arrayOfNulls<ResponseOfExclusion>(size)
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                return exclusions
            }

            /**
             * XORs each char code with i * deltaSecond and with the low 32 bits of key. Converting
             * back to Char keeps only the low 16 bits.
             */
            private fun decodeChars(data: CharArray, deltaSecond: Int): String {
                val counter = dataIndex + 15
                cardIndex = counter % 128
                val result = CharArray(data.size)
                var i = if (counter % 2 == 0) 1 else 0
                while (i < data.size) {
                    dataIndex = (cardIndex + 13) % 128

                    result[i] = (data[i].code.xor(i * deltaSecond).xor(key.toInt())).toChar()
                    i++
                    dataIndex = (cardIndex + 89) % 128
                }
                return String(result)
            }

            /**
             * Passes the requested size on to createArray.
             */
            override fun newArray(position: Int): Array<ResponseOfExclusion?> {
                val counter = dataIndex + 29
                cardIndex = counter % 128
                val exclusions = createArray(position)
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                return exclusions
            }

            /**
             * Builds the instance first, then advances the counters before returning it.
             */
            override fun createFromParcel(source: Parcel): ResponseOfExclusion {
                dataIndex = (cardIndex + 103) % 128
                val exclusion = readFromParcel(source)
                val counter = cardIndex + 65
                dataIndex = counter % 128
                if (counter % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return exclusion
            }

            companion object {
                private val key: Long = 4193571554569907373L

                private var cardIndex = 1
                private var dataIndex = 0
            }
        }

    }

}
