/*
 * Models the states of a contact list screen as sealed hierarchies inside one object: what the
 * list displays, the rows it renders, the filter result and the favorite action. Cases that carry
 * data compare and hash by their constructor values. Cases without data are singleton objects, so
 * they compare by identity. Row.Item and Favorite.Warning each keep companion counters, slot and
 * counter, that their accessors, equals, hashCode and toString rewrite modulo 128 on each call, so
 * those values are shared by every instance of the class and depend on call order. Each of these
 * two classes also runs a private pair-wise character decoder from its initializer and throws away
 * the interned result.
 */
package app

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewConfiguration

import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import o.CharGrid

object ContactState {
    /**
     * What the list currently shows; because the hierarchy is sealed, a when over it can cover
     * every case without an else branch.
     */
    sealed class Display {
        /**
         * Holds the loaded contacts. Two instances are equal when their lists are equal element by
         * element, and hashCode uses the same list, so equal instances also hash alike.
         */
        class Contacts(val contacts: List<ContactModel>) : Display() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Contacts) return false
                if (contacts != other.contacts) return false

                return true
            }

            override fun hashCode(): Int {
                return contacts.hashCode()
            }

            override fun toString(): String {
                return "DisplayContacts(contacts=$contacts)"
            }
        }

        /**
         * The three stateless cases are singletons, so one shared instance stands for each and
         * equality is identity.
         */
        object Loading : Display()
        object Error : Display()
        object Empty : Display()
    }

    /**
     * One rendered row; Item is the only case and wraps a single contact.
     */
    sealed class Row {
        /**
         * Equality, hash and text depend only on the wrapped model, while each of those calls also
         * moves the companion counters shared by every Item.
         */
        class Item(private val modelValue: ContactModel) : Row() {
            /**
             * Runs the decoder once per construction and interns its output without keeping a
             * reference to it.
             */
            init {
                decode(
                    View.MeasureSpec.getSize(0) + 5,
                    (View.resolveSizeAndState(0, 0, 0) + 77).toByte(),
                    charArrayOf()
                ).intern()
            }

            companion object {
                // Branch counters, updated on every call.
                private var counter = 1
                /**
                 * Every write takes a value modulo 128, so slot and counter stay within 0..127;
                 * both are companion fields shared by every Item.
                 */
                private var slot = 0
                /**
                 * Table the decoder reads output characters from; it starts empty and is read
                 * through a local copy taken at the start of each decode.
                 */
                private var keyChars = charArrayOf()
                /**
                 * Passed unchanged as the key argument to every CharGrid call in decode.
                 */
                private var keyChar = '\u0003'

                // Decodes the given characters pair by pair through the key table.
                private fun decode(index: Int, offset: Byte, encoded: CharArray): String {
                    val previously = keyChars
                    val key = keyChar
                    // The output has exactly index characters. An odd index is handled by decoding
                    // the last character on its own, so that the loop below only ever sees an
                    // even-length prefix.
                    val status = CharArray(index)
                    var digit = index
                    // Worked case: for index 5 and offset 3, position 4 becomes encoded[4] minus
                    // 3, digit drops to 4, and the loop then handles pairs 0-1 and 2-3.
                    if (digit % 2 != 0) {
                        val existing = slot + 21
                        counter = existing % 128
                        --digit
                        status[digit] = (encoded[digit].code - offset).toChar()
                    }
                    if (digit > 1) {
                        val start = slot + 49
                        counter = start % 128
                        var sum = 0
                        // The bound uses digit rather than index, so the single trailing character
                        // from an odd length is never read as the start of a pair.
                        while (sum < digit) {
                            val first = encoded[sum]
                            val digit2 = sum + 1
                            val second = encoded[digit2]
                            // Identical pairs skip the table, and each character simply drops by
                            // offset: 'd','d' with offset 3 become 'a','a'.
                            if (first == second) {
                                val redColor = slot + 57
                                counter = redColor % 128
                                status[sum] = (first.code - offset).toChar()
                                status[digit2] = (second.code - offset).toChar()
                            } else {
                                // For differing characters, CharGrid gives each character's column
                                // and row under the shared key, and one of three rules below picks
                                // two cells of the table.
                                val column1 = CharGrid.columnOf(first, key)
                                val row1 = CharGrid.rowOf(first, key)
                                val column2 = CharGrid.columnOf(second, key)
                                val index2 = CharGrid.rowOf(second, key)
                                // Same row: both columns are shifted, and the cells are read at
                                // the shifted columns on the shared row.
                                if (row1 == index2) {
                                    val shifted1 = CharGrid.shift(column1, key)
                                    val shifted2 = CharGrid.shift(column2, key)
                                    val cell1 = CharGrid.cellIndex(shifted1, row1, key)
                                    val cell2 = CharGrid.cellIndex(shifted2, index2, key)
                                    status[sum] = previously[cell1]
                                    status[digit2] = previously[cell2]
                                    val maxValue = slot + 115
                                    counter = maxValue % 128
                                } else if (column1 == column2) {
                                    val type = slot + 99
                                    counter = type % 128
                                    val shifted1 = CharGrid.shift(row1, key)
                                    val shifted2 = CharGrid.shift(index2, key)
                                    val cell1 = CharGrid.cellIndex(column1, shifted1, key)
                                    val cell2 = CharGrid.cellIndex(column2, shifted2, key)
                                    status[sum] = previously[cell1]
                                    status[digit2] = previously[cell2]
                                } else {
                                    val res1 = CharGrid.cellIndex(column1, index2, key)
                                    val index3 = CharGrid.cellIndex(column2, row1, key)
                                    status[sum] = previously[res1]
                                    status[digit2] = previously[index3]
                                }
                            }
                            sum += 2
                        }
                    }
                    // Builds a new String from the filled buffer; a length of 0 gives an empty
                    // string.
                    return String(status)
                }
            }

            /**
             * Returns the wrapped contact unchanged; the two counter writes around the read are
             * its only side effects.
             */
            val model: ContactModel
                get() {
                    val result = slot + 91
                    counter = result % 128
                    val value = modelValue
                    val after = slot + 37
                    counter = after % 128
                    return value
                }

            /**
             * The identity check comes first; a non-Item argument returns false after two writes
             * to slot.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other is Item) {
                    if (modelValue != other.modelValue) {
                        val mismatch = counter + 1
                        slot = mismatch % 128
                        if (mismatch % 2 == 0) {
                            return false
                        }
                    }
                    return true
                }
                slot = (counter + 61) % 128
                slot = (counter + 63) % 128
                return false
            }

            /**
             * The hash is the model's own hash, so two Items wrapping equal models hash alike.
             */
            override fun hashCode(): Int {
                val s = counter + 49
                slot = s % 128
                val hash = modelValue.hashCode()
                val after = slot + 39
                counter = after % 128
                return hash
            }

            /**
             * The text is built before the counter update, so the returned value does not depend
             * on the counters.
             */
            override fun toString(): String {
                val text = "Contact(model=$modelValue)"
                val step = counter + 87
                slot = step % 128
                return text
            }
        }
    }

    /**
     * Result of filtering the list: the contacts that matched, or a stateless marker for the
     * unfiltered or reset case.
     */
    sealed class Filter {
        /**
         * Equality and hash come from the matched list alone, just as in Display.Contacts.
         */
        class Filtered(val contacts: List<ContactModel>) : Filter() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Filtered) return false
                if (contacts != other.contacts) return false

                return true
            }

            override fun hashCode(): Int {
                return contacts.hashCode()
            }

            override fun toString(): String {
                return "ContactsFiltered(contacts=$contacts)"
            }
        }

        object Unfiltered : Filter()
        object Reset : Filter()
    }

    /**
     * State of the favorite action on a contact: a warning to show, a completed selection, or a
     * stateless idle or hidden marker.
     */
    sealed class Favorite {
        /**
         * Carries the favorite flag and a name. Like Row.Item, it moves its own companion counters
         * on most calls.
         */
        class Warning(private val favoriteValue: Boolean, private val nameValue: String) : Favorite() {
            /**
             * Decodes once per construction and drops the interned result, in the same way as
             * Row.Item's initializer.
             */
            init {
                decode(
                    4 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (Drawable.resolveOpacity(0, 0) + 1).toByte(),
                    charArrayOf()
                ).intern()
            }

            /**
             * These counters, table and key are separate from Row.Item's, so calls on one class
             * never move the other's values.
             */
            companion object {
                // Branch counters, updated on every call.
                private var counter = 1
                private var slot = 0
                private var keyChars = charArrayOf()
                private var keyChar = '\u0002'

                // Decodes the given characters pair by pair through the key table.
                private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
                    val table = keyChars
                    val key = keyChar
                    val result = CharArray(length)
                    var i = length

                    if (i % 2 != 0) {
                        val intent = counter + 23
                        slot = intent % 128
                        if (intent % 2 != 0) {
                            i += 84
                            result[i] = (encoded[i].code ushr offset.toInt()).toChar()
                        } else {
                            --i
                            result[i] = (encoded[i].code - offset).toChar()
                        }
                    }
                    if (i > 1) {
                        var position = 0
                        // Stepping by two means each pass reads encoded[position] and
                        // encoded[position + 1] as one pair.
                        while (position < i) {
                            val first = encoded[position]
                            val pairIndex = position + 1
                            val second = encoded[pairIndex]
                            if (first == second) {
                                val contexts = slot + 71
                                counter = contexts % 128
                                if (contexts % 2 == 0) {
                                    result[position] = (first.code + offset).toChar()
                                    result[position + 0] = (second.code shr offset.toInt()).toChar()
                                } else {
                                    result[position] = (first.code - offset).toChar()
                                    result[pairIndex] = (second.code - offset).toChar()
                                }
                            } else {
                                val column1 = CharGrid.columnOf(first, key)
                                val row1 = CharGrid.rowOf(first, key)
                                val column2 = CharGrid.columnOf(second, key)
                                val row2 = CharGrid.rowOf(second, key)
                                // The row, column and swap rules below match Row.Item's decoder
                                // exactly; only the counter updates differ.
                                if (row1 == row2) {
                                    val step = counter + 107
                                    slot = step % 128
                                    val shifted1 = CharGrid.shift(column1, key)
                                    val shifted2 = CharGrid.shift(column2, key)
                                    val cell1 = CharGrid.cellIndex(shifted1, row1, key)
                                    val cell2 = CharGrid.cellIndex(shifted2, row2, key)
                                    result[position] = table[cell1]
                                    result[pairIndex] = table[cell2]
                                } else if (column1 == column2) {
                                    val shifted1 = CharGrid.shift(row1, key)
                                    val shifted2 = CharGrid.shift(row2, key)
                                    val cell1 = CharGrid.cellIndex(column1, shifted1, key)
                                    val cell2 = CharGrid.cellIndex(column2, shifted2, key)
                                    result[position] = table[cell1]
                                    result[pairIndex] = table[cell2]
                                } else {
                                    val cell1 = CharGrid.cellIndex(column1, row2, key)
                                    val cell2 = CharGrid.cellIndex(column2, row1, key)
                                    result[position] = table[cell1]
                                    result[pairIndex] = table[cell2]
                                }
                            }
                            position += 2
                        }
                    }
                    return String(result)
                }
            }

            val name: String
                get() {
                    val step = counter + 107
                    slot = step % 128
                    val value = nameValue
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return value
                }

            val favorite: Boolean
                get() {
                    val result = counter + 87
                    slot = result % 128
                    val value = favoriteValue
                    val afterLeft = counter + 85
                    slot = afterLeft % 128
                    if (afterLeft % 2 == 0) {
                        return value
                    }
                    throw ArithmeticException("/ by zero")
                }

            /**
             * Apart from the counter check at the top, two Warnings are equal when both the
             * favorite flag and the name match.
             */
            override fun equals(other: Any?): Boolean {
                val step = slot + 25
                counter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (this === other) return true
                if (other !is Warning) {
                    counter = (slot + 123) % 128
                    return false
                }
                if (favoriteValue != other.favoriteValue) return false
                if (nameValue == other.nameValue) {
                    counter = (slot + 87) % 128
                    return true
                }
                return false
            }

            /**
             * The flag counts as 0 or 1 and is multiplied by 31 before the name hash is added:
             * favorite true with a name hashing to 10 gives 41.
             */
            override fun hashCode(): Int {
                var flag = if (favoriteValue) 1 else 0
                if (flag != 0) {
                    val left = slot + 65
                    counter = left % 128
                    flag = 1
                }
                val hash = flag * 31 + nameValue.hashCode()
                val step = counter + 15
                slot = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return hash
            }

            /**
             * The text lists both fields; the counter update that follows does not change the
             * returned value.
             */
            override fun toString(): String {
                val text = "DisplayWarningView(favorite=$favoriteValue, name=$nameValue)"
                val width = counter + 35
                slot = width % 128
                return text
            }
        }

        /**
         * Equality and hash depend on the flag alone, with true hashing to 1 and false to 0.
         */
        class Selected(val favorite: Boolean) : Favorite() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Selected) return false
                if (favorite != other.favorite) return false

                return true
            }

            override fun hashCode(): Int {
                return if (favorite) 1 else 0
            }

            override fun toString(): String {
                return "UpdatedFavoriteSuccess(favorite=$favorite)"
            }
        }

        /**
         * Stateless markers for the favorite action, each a single shared instance.
         */
        object Idle : Favorite()
        object Hidden : Favorite()
    }
}
