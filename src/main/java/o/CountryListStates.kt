/*
 * Models two states of a list of CountryDDIModel values as subclasses of one sealed class: a plain
 * list (Items) and a search result list (ItemsSearch). Each state stores the list it was built
 * with, bases equality and hash code on that list, and builds its toString text from a fixed
 * prefix, the list and a suffix made at run time by its own private decode routine. Each
 * subclass's companion holds the counters and key tables shared by all instances of that subclass.
 * The counters are advanced modulo 128 on most calls, and the list getters and equals return the
 * same values whatever the counters hold.
 */
package o

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel

object CountryListStates {

    /**
     * Because the class is sealed, a when expression over CountryListState can cover Items and
     * ItemsSearch exhaustively without an else branch.
     */
    sealed class CountryListState {
        class Items(countries: List<CountryDDIModel>) : CountryListState() {

            /**
             * The list reference is stored as given, so later changes a caller makes to a mutable
             * list show up in countries, equals and hashCode.
             */
            private val countryList: List<CountryDDIModel> = countries

            /**
             * Returns the stored list unchanged; the counter updates before and after the read do
             * not affect what is returned.
             */
            val countries: List<CountryDDIModel>
                get() {
                    val before = stepCounter + 57
                    // Example: with stepCounter at 0, stepState becomes (0 + 57) % 128 = 57, so
                    // both counters stay in 0..127.
                    stepState = before % 128
                    val list = countryList
                    val after = stepState + 7
                    stepCounter = after % 128
                    return list
                }

            /**
             * Identity returns true at once; otherwise the result is true only for another Items
             * whose list is equal element by element in order, so an ItemsSearch holding the same
             * list is never equal to an Items.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    val step = stepState + 57
                    stepCounter = step % 128
                    if (other is Items) {
                        if (countryList == other.countryList) {
                            val next = stepCounter + 77
                            stepState = next % 128
                            return true
                        }
                    }
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                val step = stepState + 89
                stepCounter = step % 128
                // The returned value is the stored list's hash code, matching equals, which
                // compares that same list.
                var result = 0
                if (step % 2 == 0) {
                    result = countryList.hashCode()
                } else {
                    val list = countryList
                    // always throws ArithmeticException
                    val failure = 58 / 0
                    result = list.hashCode()
                }
                val after = stepCounter + 11
                stepState = after % 128
                return result
            }

            override fun toString(): String {
                // The prefix and the list's own toString are joined with a suffix from decode, and
                // intern makes equal results share one pooled String instance.
                val text = "Items(countries=" + countryList + decode(
                    1339761214 - TextUtils.indexOf("", '0'),
                    TextUtils.indexOf("", "", 0) - 107,
                    View.MeasureSpec.getSize(0).toShort(),
                    (ExpandableListView.getPackedPositionType(0L) + 81).toByte(),
                    -2020588417 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                ).intern()
                val step = stepState + 35
                stepCounter = step % 128
                return text
            }

            /**
             * These fields are shared by every Items instance; the two counters are only ever set
             * to values taken modulo 128.
             */
            companion object {
                private var stepCounter = 0
                private var charOffset = 2020588458
                private var lengthOffset = 108
                private var shortKey: ShortArray? = null
                private var stepState = 1
                private var byteKey: ByteArray? = byteArrayOf()
                private var indexOffset = -1339761207

                // Builds a string from the key tables, starting at firstChar and
                // deriving each following character from the previous one.
                private fun decode(start: Int, lengthSeed: Int, shift: Short, mask: Byte, firstChar: Int): String {
                    val builder = StringBuilder()
                    // The requested length is lengthSeed offset by lengthOffset, and the table
                    // lookup below happens only when that sum is exactly -1.
                    var length = lengthSeed + lengthOffset
                    // a length of -1 means the real length is read from the key table
                    val lengthFromTable = length == -1
                    if (lengthFromTable) {
                        val bytes = byteKey
                        // byteKey is used whenever it is non-null; shortKey is read only when
                        // byteKey is null, and the !! then throws NullPointerException if shortKey
                        // is null too.
                        if (bytes == null) {
                            length = (shortKey!![indexOffset + start] + lengthOffset).toShort().toInt()
                        } else {
                            val before = stepCounter + 103
                            stepState = before % 128
                            // The table entry plus lengthOffset is narrowed to a Byte, so the
                            // length wraps into -128..127, and a zero or negative result yields an
                            // empty string.
                            length = (bytes[indexOffset + start] + lengthOffset).toByte().toInt()
                            val after = stepCounter + 105
                            stepState = after % 128
                        }
                    }
                    if (length > 0) {
                        // Example: if start + indexOffset is 5 and length is 3, position begins at
                        // 6, or at 7 when the length came from slot 5 of the table, and the loop
                        // then reads backwards, 7 then 6, so the length slot itself is never read
                        // as a character.
                        var position = start + length - 2 + indexOffset
                        if (lengthFromTable) {
                            position += 1
                        } else {
                            val step = stepState + 25
                            stepCounter = step % 128
                        }
                        // The first character comes from firstChar and charOffset alone, narrowed
                        // to 16 bits; every later character is built from the one before it.
                        var current = (firstChar + charOffset).toChar()
                        builder.append(current)
                        // Each pass adds one character, so the output always has exactly length
                        // characters when length is positive.
                        for (index in 1 until length) {
                            val bytes = byteKey
                            val next: Int
                            if (bytes != null) {
                                val step = stepCounter + 57
                                stepState = step % 128
                                if (step % 2 == 0) {
                                    next = current.code % ((bytes[position] % shift).toByte().toInt() and mask.toInt())
                                    position += 76
                                } else {
                                    // Example: previous code 65, table entry 3, shift 2 and mask 1
                                    // give (3 + 2) xor 1 = 4, so the next character code is 69; a
                                    // change to any entry alters every character after it.
                                    val mixed = (bytes[position] + shift).toByte().toInt()
                                    next = current.code + (mixed xor mask.toInt())
                                    position -= 1
                                }
                            } else {
                                // The shortKey path uses the same sum and xor as the byte path,
                                // but narrows to a 16-bit Short rather than a Byte.
                                val mixed = (shortKey!![position] + shift).toShort().toInt()
                                next = current.code + (mixed xor mask.toInt())
                                position -= 1
                            }
                            // toChar keeps only the low 16 bits, so a sum past 65535 wraps around.
                            current = next.toChar()
                            builder.append(current)
                        }
                    }
                    val result = builder.toString()
                    val end = stepState + 115
                    stepCounter = end % 128
                    return result
                }
            }

        }

        /**
         * Same shape as Items, but with its own companion, counters and a different decode
         * routine; its equals does not accept an Items instance.
         */
        class ItemsSearch(countries: List<CountryDDIModel>) : CountryListState() {

            private val countryList: List<CountryDDIModel> = countries

            val countries: List<CountryDDIModel>
                get() {
                    val before = stepState + 53
                    stepCounter = before % 128
                    val list = countryList
                    val after = stepState + 69
                    stepCounter = after % 128
                    return list
                }

            /**
             * Identity returns true at once; otherwise it is true only for another ItemsSearch
             * holding an equal list.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    val step = stepCounter + 93
                    stepState = step % 128
                    if (other is ItemsSearch) {
                        if (countryList == other.countryList) {
                            return true
                        }
                    }
                    val after = stepCounter + 27
                    stepState = after % 128
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                val step = stepCounter + 89
                stepState = step % 128
                val list: List<CountryDDIModel>
                if (step % 2 == 0) {
                    list = countryList
                    // always throws ArithmeticException
                    val failure = 64 / 0
                } else {
                    list = countryList
                }
                val before = stepCounter + 117
                stepState = before % 128
                // The hash comes from the stored list alone, so two equal ItemsSearch instances
                // hash alike.
                val result = list.hashCode()
                val after = stepCounter + 17
                stepState = after % 128
                return result
            }

            override fun toString(): String {
                // Joins the prefix, the list's toString and an interned suffix from the pair-based
                // decode below.
                val text = "ItemsSearch(countries=" + countryList + decode(
                    1 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (56 - Drawable.resolveOpacity(0, 0)).toByte(),
                    charArrayOf()
                ).intern()
                val step = stepCounter + 69
                stepState = step % 128
                if (step % 2 != 0) {
                    return text
                }
                // always throws ArithmeticException
                val failure = 75 / 0
                return text
            }

            /**
             * charTable and tableKey are the lookup table and key read by decode; they are shared
             * by every ItemsSearch instance.
             */
            companion object {
                private var stepState = 1
                private var stepCounter = 0
                private var charTable = charArrayOf()
                private var tableKey = '\u0004'

                // Decodes the characters pairwise through the character grid.
                private fun decode(length: Int, shift: Byte, data: CharArray): String {
                    val table = charTable
                    val key = tableKey
                    var size = length
                    // The output array has the requested length, and any slot that is never
                    // written stays the zero character.
                    val result = CharArray(size)
                    // For an odd length with an odd counter step, the last character is handled
                    // alone by subtracting shift, and size drops by one so the pair loop sees only
                    // complete pairs.
                    if (size % 2 != 0) {
                        val step = stepCounter + 33
                        stepState = step % 128
                        if (step % 2 != 0) {
                            size--
                            result[size] = data[size] - shift.toInt()
                        } else {
                            size += 89
                            result[size] = data[size] - shift.toInt()
                        }
                    }
                    // Example: for length 5, index 4 is handled above and the loop then handles
                    // the pairs (0,1) and (2,3), advancing by 2 each time.
                    if (size > 1) {
                        val start = stepState + 15
                        stepCounter = start % 128
                        var index = 0
                        while (index < size) {
                            val first = data[index]
                            val secondIndex = index + 1
                            val second = data[secondIndex]
                            // When both characters of a pair are the same, the grid is skipped and
                            // each one is simply reduced by shift.
                            if (first != second) {
                                val firstRow = CharGrid.rowOf(first, key)
                                val firstColumn = CharGrid.columnOf(first, key)
                                val secondRow = CharGrid.rowOf(second, key)
                                val secondColumn = CharGrid.columnOf(second, key)
                                // The column test comes first, so a pair sharing a column takes
                                // this branch: the rows go through CharGrid.shift, the columns are
                                // kept, and each result is read from charTable at the cell
                                // CharGrid.cellIndex gives.
                                if (firstColumn == secondColumn) {
                                    val firstShifted = CharGrid.shift(firstRow, key)
                                    val secondShifted = CharGrid.shift(secondRow, key)
                                    val firstCell = CharGrid.cellIndex(firstShifted, firstColumn, key)
                                    val secondCell = CharGrid.cellIndex(secondShifted, secondColumn, key)
                                    result[index] = table[firstCell]
                                    result[secondIndex] = table[secondCell]
                                } else if (firstRow == secondRow) {
                                    // When the row is shared, the columns are shifted instead and
                                    // the rows are kept.
                                    val firstShifted = CharGrid.shift(firstColumn, key)
                                    val secondShifted = CharGrid.shift(secondColumn, key)
                                    val firstCell = CharGrid.cellIndex(firstRow, firstShifted, key)
                                    val secondCell = CharGrid.cellIndex(secondRow, secondShifted, key)
                                    result[index] = table[firstCell]
                                    result[secondIndex] = table[secondCell]
                                } else {
                                    // When neither row nor column is shared, each character keeps
                                    // its own row and takes the other character's column.
                                    val firstCell = CharGrid.cellIndex(firstRow, secondColumn, key)
                                    val secondCell = CharGrid.cellIndex(secondRow, firstColumn, key)
                                    result[index] = table[firstCell]
                                    result[secondIndex] = table[secondCell]
                                }
                            } else {
                                val before = stepCounter + 109
                                stepState = before % 128
                                result[index] = first - shift.toInt()
                                result[secondIndex] = second - shift.toInt()
                                val after = stepState + 39
                                stepCounter = after % 128
                            }
                            index += 2
                            val next = stepCounter + 71
                            stepState = next % 128
                        }
                    }
                    val text = String(result)
                    val end = stepCounter + 89
                    stepState = end % 128
                    if (end % 2 == 0) {
                        // always throws ArithmeticException
                        val failure = 75 / 0
                        return text
                    }
                    return text
                }
            }
        }
    }
}
