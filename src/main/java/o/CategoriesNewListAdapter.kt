/*
 * A singleton whose companion holds an integer key and two counters, and whose instance methods
 * each pass three strings to String.format, one also sending the result through
 * IDialogResultNew.transform. Each format method and the companion init advance flowCounter and
 * flowState by adding a constant and taking the remainder mod 128, so both stay in 0..127. The
 * init block sets the key before creating INSTANCE. decode builds a String from a char array by
 * per-character arithmetic, an optional rotation and an optional reversal.
 */
package o

class CategoriesNewListAdapter private constructor() {
    companion object {
        private var decodeKey: Int = 0

        // Counters that drive the inserted control-flow checks
        private var flowCounter: Int = 1
        private var flowState: Int = 0

        @JvmField
        val INSTANCE: CategoriesNewListAdapter

        init {
            // The key is set before anything else in init, so any later decode call subtracts 4
            // instead of the initial 0.
            initDecodeKey()
            INSTANCE = CategoriesNewListAdapter()
            val step = flowCounter + 85
            // On first load step is 1 + 85 = 86, so flowState becomes 86 and, since 86 is even,
            // the branch below is skipped.
            flowState = step % 128
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Decodes an obfuscated character array: shift, rotate and optionally reverse
        private fun decode(encoded: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var result = CharArray(length)
            var start = 0
            var index = 0
            while (index < length) {
                val step = flowState + 117
                flowCounter = step % 128
                if (step % 2 == 0) {
                    result[index] = (offset % encoded[index].code).toChar()
                    result[index] = (result[index].code / decodeKey).toChar()
                    index += 63
                    continue
                }
                // Each character is shifted by offset, then decodeKey is subtracted; for example,
                // code 70 with offset 2 and key 4 gives 68.
                result[index] = (encoded[index].code + offset).toChar()
                result[index] = (result[index].code - decodeKey).toChar()
                index++
            }
            if (rotation > 0) {
                // A copy is needed because both arraycopy calls below read and write overlapping
                // ranges of result.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // With length 5 and rotation 2, split is 3 and "abcde" becomes "cdeab". A rotation
                // larger than length makes split negative, and arraycopy then throws.
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val step = flowCounter + 57
                flowState = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                } else {
                    reversed = CharArray(length)
                    start = 1
                }
                while (start < length) {
                    val innerStep = flowState + 23
                    flowCounter = innerStep % 128
                    if (innerStep % 2 == 0) {
                        reversed[start] = result[(length + start) ushr 1]
                        start += 32
                        continue
                    }
                    // Mirrors the index, so position 0 takes the last character of result.
                    reversed[start] = result[length - start - 1]
                    start++
                }
                result = reversed
            }
            return String(result)
        }

        internal fun initDecodeKey() {
            // The only place the key is assigned; decode reads it on every character.
            decodeKey = 4
        }
    }

    fun formatAndTransform(first: String, second: String, third: String): String {
        flowCounter = (flowState + 23) % 128
        val format = String.format("", first, second, third)
        // The formatted text is returned only after passing through IDialogResultNew.transform.
        val transformed = IDialogResultNew.transform(format)
        flowState = (flowCounter + 17) % 128
        return transformed
    }

    fun formatLocalized(first: String, second: String, third: String): String {
        flowState = (flowCounter + 103) % 128
        // Unlike formatPlain and formatSimple, this passes Locale.getDefault explicitly, and the
        // value 341 is placed ahead of the three strings.
        val format = String.format(java.util.Locale.getDefault(), "", 341, first, second, third)
        val step = flowCounter + 1
        flowState = step % 128
        if (step % 2 != 0) {
            val zero = 0
            54 / zero
        }
        return format
    }

    fun formatWithCode(first: String, second: String, third: String): String {
        flowCounter = (flowState + 77) % 128
        // Makes the same call as formatLocalized, but the counters move by different constants and
        // there is no parity branch.
        val format = String.format(java.util.Locale.getDefault(), "", 341, first, second, third)
        flowState = (flowCounter + 103) % 128
        return format
    }

    fun formatPlain(first: String, second: String, third: String): String {
        flowCounter = (flowState + 9) % 128
        val format = String.format("", first, second, third)
        val step = flowCounter + 105
        flowState = step % 128
        // The parity of step decides the branch, and both branches return the same format value.
        if (step % 2 != 0) {
            (null as CategoriesNewListAdapter?)!!.hashCode()
            return format
        }
        return format
    }

    fun formatSimple(first: String, second: String, third: String): String {
        flowState = (flowCounter + 109) % 128
        val format = String.format("", first, second, third)
        val step = flowState + 93
        flowCounter = step % 128
        if (step % 2 == 0) {
            val zero = 0
            36 / zero
            return format
        }
        return format
    }
}
