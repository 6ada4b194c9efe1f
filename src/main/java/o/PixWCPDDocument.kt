/*
 * Defines three colour constants, each mapping to a colour resource, plus a nested text watcher
 * that formats input against a fixed 36-position mask in 8-4-4-4-12 groups. On each change the
 * watcher returns early while the inherited replacing flag is set. Otherwise it installs a
 * lowercase filter and a length filter, then passes the shared formatter, the result object and
 * the formatted text to replaceAll. Companion fields hold a lookup table, an offset and branch
 * flags for the private decode helper. The companion also holds two counters that the init block,
 * decode and afterTextChanged rewrite modulo 128.
 */
package o

import android.text.Editable
import android.text.InputFilter
import app.LowercaseInputFilter

enum class PixWCPDDocument {
    GREEN {
        override fun colorRes(): Int {
            return R.color.itau_green
        }
    },
    PURPLE {
        override fun colorRes(): Int {
            return R.color.itau_purple
        }
    },
    RED {
        override fun colorRes(): Int {
            return R.color.itau_red
        }
    };

    /**
     * Each constant overrides this to return its own colour resource id, so callers can get a
     * colour from the constant without a when expression over the values.
     */
    abstract fun colorRes(): Int

    /**
     * Formats each edit against maskChars, reusing one formatter and one result object per watcher
     * instance.
     */
    class Creator(appearance: MaskListener?) : MaskedTextWatcher(appearance) {
        companion object {
            private var counterA = 0
            private var counterB = 1
            private var flagBase = true
            private var useTableFlag = true
            private var decodeOffset = 193
            private var decodeTable: CharArray = CharArray(0)
            /**
             * Each # is an input placeholder and each dash is a literal. The 36 characters also
             * set the LengthFilter cap below, so changing this mask changes the maximum input
             * length.
             */
            private val maskChars: CharArray =
                "########-####-####-####-############".toCharArray()
            /**
             * The lowercase filter comes first, then the length cap of maskChars.size. The array
             * is reassigned to the editable on every change.
             */
            private val filters: Array<InputFilter> =
                arrayOf(LowercaseInputFilter(), InputFilter.LengthFilter(maskChars.size))

            init {
                decodeTable = CharArray(0)
                flagBase = true
                useTableFlag = true
                decodeOffset = 193
                // Only seeds counterB from counterA: with counterA at 0, counterB becomes 25 % 128
                // = 25.
                val i = counterA + 25
                counterB = i % 128
            }

            /**
             * Decodes a string stored as reversed indices into the lookup table.
             */
            private fun decode(
                bytes: ByteArray?,
                chars: CharArray?,
                ints: IntArray?,
                key: Int
            ): String {
                val cs1 = decodeTable
                val i1 = decodeOffset
                // useTableFlag picks the bytes branch (80). When it is false, flagBase picks chars
                // (0) over ints (71). Only the chosen array is dereferenced with !!, so the other
                // two arguments may be null.
                val i2 = if (useTableFlag) 80 else 12
                var i3 = 0
                if (i2 == 80) {
                    val i4 = try {
                        counterA + 121
                    } catch (e: Exception) {
                        throw e
                    }
                    // The counter writes in this method never feed into the characters that are
                    // produced.
                    counterB = i4 % 128
                    val i5 = i4 % 2
                    val length = bytes!!.size
                    val cs2 = CharArray(length)
                    val i6 = counterB + 41
                    counterA = i6 % 128
                    val i7 = i6 % 2
                    var i8 = 0
                    while (i8 < length) {
                        val i9 = counterB + 87
                        counterA = i9 % 128
                        val i10 = i9 % 2
                        // Output position i8 reads the mirrored input position length-1-i8, so
                        // with length 3, output 0 reads input 2. The bytes branch adds key to the
                        // index, while the char and int branches subtract it. Every char taken
                        // from the table is then lowered by decodeOffset.
                        cs2[i8] = (cs1[bytes[length - 1 - i8] + key] - i1).toChar()
                        i8++
                    }
                    return String(cs2)
                }
                val i4 = if (flagBase) 0 else 71
                if (i4 != 71) {
                    val i5 = counterA + 61
                    counterB = i5 % 128
                    val i6 = i5 % 2
                    val length = chars!!.size
                    val cs2 = CharArray(length)
                    while (i3 < length) {
                        cs2[i3] = (cs1[chars[length - 1 - i3].code - key] - i1).toChar()
                        i3++
                    }
                    return String(cs2)
                }
                val length = ints!!.size
                val cs2 = CharArray(length)
                val i5 = counterA + 85
                counterB = i5 % 128
                val i6 = i5 % 2
                while (i3 < length) {
                    cs2[i3] = (cs1[ints[length - 1 - i3] - key] - i1).toChar()
                    i3++
                }
                return String(cs2)
            }
        }

        /**
         * Built once from the mask and reused on every edit together with cursor, rather than
         * allocated per change.
         */
        private val rules = MaskFormatter(String(maskChars))
        private val cursor = MaskFormatter.Result()
        /**
         * The parity of counterB + 43 chooses the branch. Both branches read the inherited
         * replacing flag and return without touching the text while it is true.
         */
        override fun afterTextChanged(editable: Editable) {
            val i = counterB + 43
            counterA = i % 128
            if ((if (i % 2 != 0) 'L' else '+') != 'L') {
                val z = try {
                    replacing
                } catch (e: Exception) {
                    throw e
                }
                if (z) {
                    return
                }
            } else {
                val z = replacing
                try {
                    val length = (null as Array<*>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
                if (z) {
                    return
                }
            }
            // Filters are set before replaceAll, so the lowercase and length rules also apply to
            // the replacement text.
            editable.filters = filters
            replaceAll(
                rules,
                cursor,
                editable,
                format(
                    editable,
                    maskChars
                )
            )
            // Only updates counterA; it has no effect on the edited text.
            val i2 = counterB
            val i3 = i2 + 91
            counterA = i3 % 128
        }
    }
}
