/*
 * Models the states of an onboarding screen as a sealed hierarchy: two data-free singletons, plus
 * three holders that wrap a carrier list, a region list or a view finder. Each holder's equality
 * and hash code come only from its wrapped value, so two holders with equal contents compare
 * equal. Each holder's toString builds a prefix at call time with a private helper in its
 * companion object, then appends the wrapped value and ")". These helpers read and write integer
 * fields in their companion, so that state is shared by every instance of the class.
 */
package o

import android.view.Gravity

sealed class PixQrCodeOnboardingModel {
    /**
     * A singleton state holds no data, so equality here is identity.
     */
    object Loading : PixQrCodeOnboardingModel()

    object Empty : PixQrCodeOnboardingModel()

    class CarrierList(val carriers: List<Carrier2>) : PixQrCodeOnboardingModel() {
        /**
         * The prefix is rebuilt on every call, then interned, so repeated calls share one String
         * instance for it.
         */
        override fun toString() = decrypt(null, true, intArrayOf()).intern() + carriers + ")"

        /**
         * The identity check is a shortcut. Otherwise equality reduces to list equality, which
         * compares elements pairwise in order.
         */
        override fun equals(other: Any?) = when {
            this === other -> true
            other !is CarrierList -> false
            else -> carriers == other.carriers
        }

        /**
         * Hashing the same list that equals compares keeps the two consistent.
         */
        override fun hashCode() = carriers.hashCode()

        private companion object {
            @JvmStatic
            private  var  index:Int = 0
            // This is the source table that decrypt slices, starting at tags[0] for tags[1]
            // characters.
            private var encrypted: CharArray = charArrayOf()
            private  var  counter:Int = 1

            // Rebuilds a string from a slice of the encrypted table: optional bit decoding, rotation, reversal and offset.
            private fun decrypt(value: ByteArray?, shouldReverse: Boolean, tags: IntArray): String {
                // The tags layout is start, length, an offset subtracted from every character, and
                // a rotation amount.
                val start = tags[0]
                val length = tags[1]
                val order = tags[2]
                val stepSize = tags[3]
                var buffer = CharArray(length)
                System.arraycopy(encrypted, start, buffer, 0, length)
                // With a bit array, each character becomes twice its code plus its bit, minus the
                // previous result. For example, 65 with bit 1 and no previous result gives 130 + 1
                // - 0 = 131.
                if (value != null) {
                    val k = counter + 119
                      index  = k%128
                    val results = CharArray(length)
                    var pk = 0
                    for (i in 0 until length) {
                        if (value[i].toInt() == 1) {
                            val n = counter + 71
                              index  = n%128
                            if (n%2 != 0) {
                                results[i] = (buffer[i]
                                    .code shr 0 ushr 0 ushr pk).toChar()
                            } else {
                                results[i] = ((buffer[i]
                                    .code shl 1) + 1 - pk).toChar()
                            }
                        } else results[i] = ((buffer[i].code shl 1) - pk).toChar()
                        // This chains each output into the next character's computation.
                        pk = results[i].code
                    }
                    buffer = results
                }
                if (stepSize > 0) {
                    val n = counter + 91
                      index  = n%128
                    // Which branch runs depends on the parity of counter + 91, and counter changes
                    // only in the reversal step below.
                    if (n%2 != 0) {
                        var cipherBuffer = CharArray(length)
                        System.arraycopy(buffer, 0, cipherBuffer,  1 , length)
                        System.arraycopy(
                            cipherBuffer, 1,buffer,
                            length  ushr  stepSize,
                            stepSize
                        )
                        System.arraycopy(
                            cipherBuffer, stepSize,
                            buffer, 1, length  +  stepSize
                        )
                    } else {
                        val cipherBuffer = CharArray(length)
                        System.arraycopy(buffer, 0, cipherBuffer, 0, length)
                        // These three copies rotate the buffer left by stepSize. With length 5 and
                        // stepSize 2, "abcde" becomes "cdeab".
                        System.arraycopy(cipherBuffer, 0, buffer, length  -  stepSize, stepSize)
                        System.arraycopy(cipherBuffer, stepSize, buffer, 0, length  -  stepSize)
                    }
                }
                // This reverses the buffer, so "abc" becomes "cba".
                if (shouldReverse) {
                    val results = CharArray(length)
                    val k = index + 31
                      counter  = k%128
                    for (i in 0 until length) {
                        results[i] = buffer[length  - i - 1]
                    }
                    buffer = results
                }
                if (order > 0) {
                    for (i in 0 until length) {
                        // It subtracts tags[2], which is the same value as order. For example, 100
                        // with order 3 becomes 97.
                        buffer[i] = buffer[i] - tags[2]
                    }
                }
                return String(buffer)
            }
        }
    }

    class RegionList(val regions: List<Region>) : PixQrCodeOnboardingModel() {
        override fun toString() = decryptRegion(byteArrayOf(), false, intArrayOf()).intern() + regions + ")"

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is RegionList -> false
            else -> regions == other.regions
        }

        override fun hashCode() = regions.hashCode()

        private companion object {
            // This is the source table for decryptRegion, sliced by tags[0] and tags[1] in the
            // same way.
            private var keys: CharArray = charArrayOf()
            @JvmStatic
            private  var  index:Int = 0
            private  var  next:Int = 1

            // Rebuilds a string from a slice of the key table: optional bit decoding, rotation, reversal and offset.
            private fun decryptRegion(value: ByteArray?, shouldReverse: Boolean, tags: IntArray): String {
                // The index field is written here and near the end, but the returned characters do
                // not depend on it.
                var n = next + 107
                index  = n%128
                val start = tags[0]
                val length = tags[1]
                val order = tags[2]
                val stepSize = tags[3]
                var buffer = CharArray(length)
                System.arraycopy(keys, start, buffer, 0, length)
                if (value != null) {
                    val results = CharArray(length)
                    var pk = 0
                    for (i in 0 until length) {
                        // This is the same bit decoding as in decrypt, but without the
                        // parity-dependent branch.
                        if (value[i].toInt() == 1) results[i] =
                            ((buffer[i].code shl 1) + 1 - pk).toChar()
                        else results[i] = ((buffer[i].code shl 1) - pk).toChar()
                        pk = results[i].code
                    }
                    buffer = results
                }
                // Unlike decrypt, a positive stepSize always gives a plain left rotation here.
                if (stepSize > 0) {
                    val cipherBuffer = CharArray(length)
                    System.arraycopy(buffer, 0, cipherBuffer, 0, length)
                    System.arraycopy(cipherBuffer, 0, buffer, length  -  stepSize, stepSize)
                    System.arraycopy(cipherBuffer, stepSize, buffer, 0, length  -  stepSize)
                }
                if (shouldReverse) {
                    val results = CharArray(length)
                    for (i in 0 until length) {
                        results[i] = buffer[length  -  i -  1]
                    }
                    buffer = results
                }
                if (order > 0) {
                    for (i in 0 until length) {
                        buffer[i] = buffer[i] - tags[2]
                    }
                }
                n = next + 27
                  index  = n%128
                return String(buffer)
            }
        }
    }

    class FinderHolder(val finder: PixQrCodeViewFinder) : PixQrCodeOnboardingModel() {
        /**
         * Gravity 0 carries no relative-direction bits, so getAbsoluteGravity returns 0 as m.
         */
        override fun toString() = decryptFinder(charArrayOf(), Gravity.getAbsoluteGravity(0, 0)).intern() + finder + ")"

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is FinderHolder -> false
            else -> finder == other.finder
        }

        override fun hashCode() = finder.hashCode()

        private companion object {
            @JvmStatic
            private  var  index:Int = 0
            private var counter: Int = 1
            // The key is passed to CharCipher.decode and also multiplies the position in the
            // unmasking loop.
            private var key: Long = -2246804056146669050L

            // Decodes the characters, then unmasks everything after the first four with the key.
            private fun decryptFinder(
                value: CharArray,
                m: Int
            ): String {
                val k = counter + 113
                  index  = k%128
                val values = CharCipher.decode(key, value, m)
                // The first four decoded characters act as a repeating mask. Each later character
                // at position i is XORed with values[i % 4] and with (i - 4) * key, then narrowed
                // to Int and Char. For example, i = 5 uses values[1] and key times 1.
                for (i in 4 until values.size) {
                    values[i] = (values[i].code.toLong() xor values[i % 4].code.toLong() xor (i - 4) * key).toInt().toChar()
                    val n = index + 65
                      counter  = n%128
                }
                // The four mask characters are dropped, so a 10-character result returns 6
                // characters. This needs at least four decoded characters.
                return String(values, 4, values.size  -  4)
            }
        }
    }
}
