/*
 * Formats a phone-number-like string through the single shared instance. format keeps the digits,
 * removes a decoded two-digit code when the digits start with it, and splits ten or more digits
 * into three space-separated groups. Constant strings come from decode, which reverses a
 * pair-based grid substitution using the table and key set by setupTable. Steps mark entries in a
 * BooleanArray that flags loads once from CoverageProbes, and counterA and counterB are rewritten
 * from each other modulo 128 throughout.
 */
package o

import android.graphics.Color
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import support.CoverageProbes

internal class CallState private constructor() {

    /**
     * Marks probe 37 on construction; with the private constructor, only the companion's instance
     * is built through here.
     */
    init {
        val zs = flags()
        zs[37] = true
    }

    companion object {
        /**
         * Grid parameter passed to every CharGrid call in decode; setupTable must run before any
         * decode.
         */
        private var key: Char = '\u0000'
        private var flagArray: BooleanArray? = null
        private var counterB: Int = 0
        /**
         * Output alphabet for decode; every index that CharGrid.cellIndex returns must lie inside
         * it.
         */
        private var table: CharArray = charArrayOf()
        /**
         * counterA and counterB are each set to (other + constant) % 128, so they stay in 0..127
         * while non-negative.
         */
        private var counterA: Int = 1

        @JvmField
        val instance: CallState

        init {
            counterA = 1
            // setupTable runs before the instance exists, so key and table are ready before any
            // format call.
            setupTable()
            val zs = flags()
            instance = CallState()
            zs[38] = true
            val index = counterB + 91
            counterA = index % 128
            if (index % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun setupTable() {
            table = charArrayOf()
            key = '\u0003'
        }

        // Returns the flag array of this class, loading it on first use.
        @JvmStatic
        private fun flags(): BooleanArray {
            // The also block binds to run, not to the elvis result, so caching and the counter
            // update happen only on the first load. With counterA at 1 from the companion init,
            // index is 12, which is even, so the first load asks for 39 probes.
            val currentFlags = flagArray ?: run {
                val index = counterA + 11
                counterB = index % 128
                when (index % 2 == 0) {
                    true -> {
                        CoverageProbes.getProbes(8011420018070879092L, "itau/com/br/optinmanagerlibrary/util/OptinMaskUtils", 39)
                    }
                    else -> {
                        CoverageProbes.getProbes(8011420018070879092L, "itau/com/br/optinmanagerlibrary/util/OptinMaskUtils", 126)
                    }
                }
            }.also {
                flagArray = it
                counterB = (counterA + 81) % 128
                val modValue = counterB % 2
            }
            return currentFlags
        }

        // Decodes a character pair table string: equal pairs are shifted by b, others are looked up in the table.
        @JvmStatic
        private fun decode(len: Int, b: Byte, cs: CharArray): String {
            // Precondition: cs holds at least len characters.
            var length = len
            val decoded = CharArray(length)
            // For an odd length, the last character is decoded alone by subtracting b, and the
            // pairs cover the rest; with len 5, index 4 is shifted and the pairs are (0,1) and
            // (2,3).
            if (length % 2 != 0) {
                length--
                decoded[length] = (cs[length].toInt() - b).toChar()
            }
            if (length > 1) {
                counterB = (counterA + 99) % 128
                var i2 = 0
                while (i2 < length) {
                    counterB = (counterA + 77) % 128
                    val c = cs[i2] // Obtaining char at i2
                    val c2 = cs[i2 + 1] // Obtaining char at i2 + 1
                    // An identical pair bypasses the grid; both characters are shifted by b.
                    if (c == c2) {
                        decoded[i2] = (c.toInt() - b).toChar()
                        decoded[i2 + 1] = (c2.toInt() - b).toChar()

                        counterB = (counterA + 11) % 128
                        val modValue = counterB % 2
                    } else {
                        // Each character of the pair is placed in the grid as a row and column
                        // that depend on key.
                        val c3 = CharGrid.rowOf(c.toInt(), key.toInt())
                        val c4 = CharGrid.columnOf(c.toInt(), key.toInt())
                        val c5 = CharGrid.rowOf(c2.toInt(), key.toInt())
                        val c6 = CharGrid.columnOf(c2.toInt(), key.toInt())

                        // Same column: each row is moved by CharGrid.shift and the column is kept.
                        if (c4 == c6) {
                            val gradientDnD = CharGrid.shift(c3, key.toInt())
                            val gradientFrom = CharGrid.shift(c5, key.toInt())
                            val num1 = CharGrid.cellIndex(gradientDnD, c4, key.toInt())
                            val num2 = CharGrid.cellIndex(gradientFrom, c6, key.toInt())
                            decoded[i2] = table[num1]
                            decoded[i2 + 1] = table[num2]
                        } else if (c3 == c5) {
                            try {
                                val gradient1 = CharGrid.shift(c4, key.toInt())
                                val gradient2 = CharGrid.shift(c6, key.toInt())
                                val num1 = CharGrid.cellIndex(c3, gradient1, key.toInt())
                                val num2 = CharGrid.cellIndex(c5, gradient2, key.toInt())

                                decoded[i2] = table[num1]
                                decoded[i2 + 1] = table[num2]
                            } catch (th: Exception) {
                                throw th
                            }
                        } else {
                            // Otherwise the columns are swapped, so each character takes its own
                            // row and the other's column.
                            val d3 = CharGrid.cellIndex(c3, c6, key.toInt())
                            val d4 = CharGrid.cellIndex(c5, c4, key.toInt())

                            decoded[i2] = table[d3]
                            decoded[i2 + 1] = table[d4]
                        }
                    }
                    i2 += 2
                }
            }

            val result = String(decoded)
            val index = counterB + 73
            counterA = index % 128
            if (index % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }

    // Keeps only the digits, removes a known two-digit prefix and groups the rest as "XX XXXX XXXX" or "XX XXXXX XXXX".
    fun format(s: String): String {
        val zs = flags()

        // The null-check message and its decode arguments come from platform calls with fixed
        // inputs. This check sits outside the try, so a null s throws instead of being returned.
        val rgb = -16777211 - Color.rgb(0, 0, 0)
        val configDefaultZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        Intrinsics.checkNotNull(s, decode(rgb,
            (86 - configDefaultZoomControlsTimeout.let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(), charArrayOf()
        ).intern())
        try {
            zs[0] = true
            zs[1] = true
            val str: CharSequence = s
            val digits = StringBuilder()
            zs[2] = true
            val length = str.length
            zs[3] = true
            var i = 0
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0-9.
            while (i < length) {
                counterA = (counterB + 39) % 128
                zs[4] = true
                val element = str[i]
                zs[5] = true
                if (!Character.isDigit(element)) {
                    zs[6] = true
                } else {
                    digits.append(element)
                    zs[7] = true
                }
                i++
                zs[8] = true
            }
            zs[9] = true
            var stringBuilder = digits.toString()
            Intrinsics.checkNotNullExpressionValue(stringBuilder, "filterTo(StringBuilder(), predicate).toString()")
            zs[10] = true

            // Two digits or fewer skip the code check entirely.
            if (stringBuilder.length <= 2) {
                val index = counterB + 101
                counterA = index % 128
                val modValue = index % 2
                zs[11] = true
            } else {
                val substring = stringBuilder.substring(0, 2)
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                zs[13] = true

                val blue = Color.blue(0) + 2
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val isMatch = Intrinsics.areEqual(substring as Any, decode(blue,
                    (49 - packedPositionForGroup.let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toByte(), charArrayOf()
                ).intern() as Any)

                if (isMatch) {
                    zs[15] = true

                    val complexToFloat = TypedValue.complexToFloat(0)
                    // replace removes every occurrence of the decoded code anywhere in the digits,
                    // case-sensitively, not only the leading two.
                    stringBuilder = stringBuilder.replace(decode(2 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), (MotionEvent.axisFromString("") + 50).toByte(), charArrayOf()).intern(), "", false)
                    zs[16] = true
                } else {
                    val index = counterB + 19
                    counterA = index % 128
                    val modValue = index % 2
                    zs[14] = true
                }
            }
            // Fewer than ten digits come back ungrouped; for example, "12-345" becomes "12345".
            if (stringBuilder.length >= 10) {
                zs[18] = true
                val substring3 = stringBuilder.substring(0, 2)
                Intrinsics.checkNotNullExpressionValue(substring3, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                zs[20] = true

                // Exactly ten digits take a four-digit middle group (2..6); longer inputs take
                // five (2..7).
                val checkCondition = (!(stringBuilder.length != 10)).let { if (it) 50 else 78 }
                val substring2 = if (checkCondition != 78) {
                    zs[21] = true
                    stringBuilder.substring(2, 6)
                        .also {
                            Intrinsics.checkNotNull(it, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                            zs[23] = true
                        }
                } else {
                    val index = counterA + 111
                    counterB = index % 128
                    val modValue = index % 2
                    stringBuilder.substring(2, 7)
                        .also {
                            Intrinsics.checkNotNull(it, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                            zs[25] = true
                        }
                }

                zs[26] = true
                val checkCondition2 = stringBuilder.length != 10
                // Eleven or more digits end with 7..11, ten end with 6..10. So "1198765432" gives
                // "11 9876 5432", "11987654321" gives "11 98765 4321", and a twelfth digit is
                // dropped.
                val substring4 = if (checkCondition2) {
                    stringBuilder.substring(7, 11)
                        .also {
                            Intrinsics.checkNotNull(it, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                            zs[31] = true
                        }
                } else {
                    val index = counterB + 53
                    counterA = index % 128
                    val modValue = index % 2
                    // This parity branch changes only probe flags, never the returned text.
                    if (modValue == 0) {
                        zs[42] = false
                    } else {
                        zs[27] = true
                    }
                    stringBuilder.substring(6, 10)
                        .also {
                            Intrinsics.checkNotNull(it, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)")
                            zs[29] = true
                        }
                }
                zs[32] = true
                stringBuilder = substring3 + " " + substring2 + " " + substring4
                zs[33] = true
            } else {
                val index = counterB + 63
                counterA = index % 128
                val modValue = index % 2
                zs[17] = true
            }
            zs[34] = true
            return stringBuilder
        } catch (e: Exception) {
            zs[35] = true
            e.printStackTrace()
            zs[36] = true
            return s
        }
    }
}
