/*
 * Builds receipt key strings by concatenating receipt fields with separator text produced by
 * decodeText. receiptKey combines date, code type and version, and appends the receipt id joined
 * to the account only when the first 25 characters of that value parse as a date. buildKey
 * prefixes code type and version with decoded text. Every method also steps counterA and counterB,
 * which live in the companion and are shared by all instances.
 */
package support

import java.text.SimpleDateFormat

open class ReceiptKeyBuilder {
    companion object {
        /**
         * Both counters are updated modulo 128, so they stay within 0 to 127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private val decodeTable: CharArray = CharArray(0)

        // Decodes an obfuscated string from the lookup table.
        private fun decodeText(
            bytes: ByteArray?,
            reversed: Boolean,
            params: IntArray
        ): String {
            val start = counterB + 31
            counterA = start % 128
            var index = 0
            // params supplies, in order, the table offset, the output length, a value subtracted
            // from characters and a rotation count; length characters are copied from decodeTable
            // starting at offset.
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            val table = decodeTable
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val unpacked = CharArray(length)
                var previous = 0
                for (pos in 0 until length) {
                    val step = counterA + 49
                    counterB = step % 128
                    if (bytes[pos].toInt() == 1) {
                        // Each output char is twice the source code plus the byte flag, minus the
                        // previous output char; for 'A' (65) with flag 1 and previous 0 the result
                        // is 131, which then feeds the next position.
                        unpacked[pos] = ((chars[pos].code shl 1) + 1 - previous).toChar()
                    } else {
                        unpacked[pos] = ((chars[pos].code shl 1) - previous).toChar()
                    }
                    previous = unpacked[pos].code
                }
                chars = unpacked
            }
            if (rotation > 0) {
                val step = counterB + 39
                counterA = step % 128
                if (step % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 1, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length / rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length ushr rotation)
                } else {
                    val copy = CharArray(length)
                    // Rotates left by rotation: with length 5 and rotation 2, copy[0..1] moves to
                    // positions 3..4 and copy[2..4] to 0..2, so abcde becomes cdeab.
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            if (reversed) {
                val flipped = CharArray(length)
                for (pos in 0 until length) {
                    flipped[pos] = chars[length - pos - 1]
                }
                val step = counterA + 21
                counterB = step % 128
                chars = flipped
            }
            if (delta > 0) {
                val step = counterB + 55
                counterA = step % 128
                // An odd step leaves the first character unchanged and subtracts delta only from
                // index 1 onward.
                if (step % 2 != 0) {
                    index = 1
                }
                while (index < length) {
                    chars[index] = (chars[index].code - params[2]).toChar()
                    index++
                }
            }
            return String(chars)
        }
    }

    public @JvmName("receiptKey") fun receiptKey(
        receiptId: String,
        accountWithDac: String,
        receiptDate: String,
        receiptCodeType: String,
        receiptVersion: String
    ): String {
        counterA = (counterB + 77) % 128
        val joined = joinParts(receiptId, accountWithDac)
        val format = format(receiptDate, receiptCodeType, receiptVersion)
        // When the prefix does not parse, the concatenated fields are returned alone, without the
        // dash or the joined id and account.
        return if (isInvalidDate(format)) {
            counterB = (counterA + 105) % 128
            format
        } else {
            counterB = (counterA + 65) % 128
            format + '-' + joined
        }
    }

    public @JvmName("buildKey") fun buildKey(
        receiptCodeType: String,
        receiptVersion: String
    ): String {
        // With code type A and version 2 the result is the decoded prefix followed by A.2; intern
        // returns the pooled instance of the decoded text.
        return (decodeText(
            ByteArray(0),
            true,
            IntArray(0)
        ).intern() + receiptCodeType + '.' + receiptVersion).also {
            counterA = (counterB + 125) % 128
        }
    }

    private fun joinParts(
        receiptId: String,
        publicId: String
    ): String {
        return (receiptId + decodeText(
            ByteArray(0),
            false,
            IntArray(0)
        ).intern() + publicId).also {
            counterB = (counterA + 119) % 128
        }
    }

    private fun format(
        receiptDate: String,
        receiptCodeType: String,
        receiptVersion: String
    ): String {
        return (receiptDate + receiptCodeType + receiptVersion).also {
            val step = counterA + 3
            counterB = step % 128
            if (step % 2 == 0) {
                (null as ReceiptKeyBuilder?)!!.hashCode()
            }
        }
    }

    private fun isInvalidDate(
        value: String
    ): Boolean {
        try {
            // A value shorter than 25 characters makes subSequence throw, and the catch turns that
            // into true just as it does any parse failure.
            val prefix = value.subSequence(0, 25).toString()
            SimpleDateFormat("").parse(prefix)
        } catch (e: Exception) {
            return true
        }
        counterB = (counterA + 45) % 128
        return false
    }
}
