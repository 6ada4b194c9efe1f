/*
 * Models credit-limit state as nested sealed hierarchies: KindA and KindB each offer two singleton
 * cases, while KindC offers a singleton Only and a Holder that carries one CreditLimitOption.
 * Holder's constructor rejects a null option, using a label rebuilt by the companion's
 * getDefaultStringCHARS. Every Holder member advances the companion's two counters, keyOffset and
 * counter, which all Holder instances share. Equality and hashing of a Holder rest only on the
 * wrapped option.
 */
package core

import kotlin.jvm.internal.Intrinsics

abstract class CreditLimitState {
    sealed class KindA private constructor() {
        object Primary : KindA()
        object Secondary : KindA()
    }

    sealed class KindB private constructor() {
        object Primary : KindB()
        object Secondary : KindB()
    }

    sealed class KindC private constructor() {
        object Only : KindC()
        class Holder(selected: CreditLimitOption) : KindC() {
            private val selectedKey: CreditLimitOption

            init {
                Intrinsics.checkNotNullParameter(selected, getDefaultStringCHARS(byteArrayOf(), true, intArrayOf()).intern())
                selectedKey = selected
            }

            /**
             * Returns the stored option; the steps before it advance both shared counters modulo
             * 128.
             */
            val selected: CreditLimitOption
                get() {
                    val step = keyOffset + 57
                    counter = step % 128
                    val key = selectedKey
                    val next = counter + 13
                    keyOffset = next % 128
                    if (next % 2 != 0) {
                        83 / 0
                    }
                    return key
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val step = keyOffset + 99
                    counter = step % 128
                    return step % 2 != 0
                }
                if (other is Holder) {
                    // Two Holders match only when they wrap the very same option instance,
                    // compared by reference rather than by equals.
                    if (selectedKey === other.selectedKey) {
                        return true
                    }
                    val step = counter + 93
                    keyOffset = step % 128
                    return false
                }
                val step = counter + 113
                keyOffset = step % 128
                return step % 2 != 0
            }

            override fun hashCode(): Int {
                val step = counter + 17
                keyOffset = step % 128
                // The hash comes from the wrapped option alone, so it follows that option's own
                // hashCode.
                val hash = selectedKey.hashCode()
                val next = keyOffset + 69
                counter = next % 128
                if (next % 2 == 0) {
                    (null as Holder?)!!.hashCode()
                }
                return hash
            }

            override fun toString(): String {
                // The text is built before the counter update, so the update has no effect on the
                // returned string.
                val text = "SelectedKey(selected=$selectedKey)"
                val step = keyOffset + 109
                counter = step % 128
                return text
            }

            private companion object {
                /**
                 * keyOffset and counter start at 0 and 1 and only grow by positive constants
                 * before each modulo 128, so both stay in 0 to 127.
                 */
                private var keyOffset = 0
                /**
                 * Source table that getDefaultStringCHARS slices by offset and length.
                 */
                private var chars = charArrayOf()

                private var counter = 1

                private fun getDefaultStringCHARS(
                    xorKey: ByteArray?,
                    reverse: Boolean,
                    params: IntArray
                ): String {
                    // params supplies, in order, the start offset into chars, the slice length, a
                    // shift subtracted from every char when positive, and a block size for
                    // rotation when positive.
                    val start = keyOffset + 53
                    counter = start % 128
                    val (encOffset, length, rotate, obfuscationMode) = params

                    val encoded = CharArray(length)
                    chars.copyInto(encoded, destinationOffset = 0, startIndex = encOffset, endIndex = encOffset + length)

                    if (xorKey != null) {
                        val deXored = CharArray(length)
                        var prev = 0.toChar()
                        // Each output char is twice the encoded char, plus one when the key byte
                        // is 1, minus the previous output char; for example 50 with bit 1 after 0
                        // gives 101, then 60 with bit 0 gives 120 minus 101, which is 19.
                        for (i in 0 until length) {
                            val step = counter + 15
                            keyOffset = step % 128
                            val curr = encoded[i]
                            val decodedChar =
                                if (xorKey[i].toInt() == 1) {
                                    (((curr.code shl 1) + 1) - prev.code).toChar()
                                } else {
                                    ((curr.code shl 1) - prev.code).toChar()
                                }
                            deXored[i] = decodedChar
                            prev = decodedChar
                        }
                        deXored.copyInto(encoded)
                    }

                    if (obfuscationMode > 0) {
                        val step = keyOffset + 61
                        counter = step % 128
                        // The parity of keyOffset plus 61 picks which rearrangement runs, so the
                        // result depends on the shared counter state at the time of the call.
                        if (step % 2 == 0) {
                            val tmp = CharArray(length)
                            System.arraycopy(encoded, 1, tmp, 1, length)
                            System.arraycopy(tmp, 1, encoded, length % obfuscationMode, obfuscationMode)
                            System.arraycopy(tmp, obfuscationMode, encoded, 0, length % obfuscationMode)
                        } else {
                            val tmp = CharArray(length)
                            encoded.copyInto(tmp)
                            // Moves the first block-size chars to the end: with length 5 and block
                            // 2, splitPoint is 3 and abcde becomes cdeab.
                            val splitPoint = length - obfuscationMode
                            tmp.copyInto(encoded, splitPoint, 0, obfuscationMode)
                            tmp.copyInto(encoded, 0, obfuscationMode, obfuscationMode + splitPoint)
                        }
                    }

                    // Reversal runs after the rotation, so swapping these steps would change the
                    // output.
                    if (reverse) {
                        val step = counter + 109
                        keyOffset = step % 128
                        val reversed = CharArray(length)
                        for (i in 0 until length) {
                            reversed[i] = encoded[length - i - 1]
                        }
                        reversed.copyInto(encoded)
                    }

                    if (rotate > 0) {
                        for (i in 0 until length) {
                            val step = keyOffset + 117
                            counter = step % 128
                            // Subtracts the third params entry, the same value tested as rotate,
                            // from every char.
                            encoded[i] = (encoded[i] - params[2])
                        }
                    }
                    return String(encoded)
                }
            }
        }
    }
}
