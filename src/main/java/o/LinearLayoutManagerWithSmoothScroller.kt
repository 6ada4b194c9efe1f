/*
 * Supplies view models to the Android lifecycle framework and defines the screen states they can
 * carry. The factory builds one repository from the Application, wraps it in a store, and hands
 * that store plus a provider to each view model it creates. The nested sealed class has four
 * states: two bare objects and two cases wrapping a pix detail model or its return model, with
 * equality taken from the wrapped model. Counters named stateA and stateB are advanced modulo 128
 * in many methods and live in companions, so calls on any instance change them. The companions
 * also hold helpers that turn encoded char arrays back into strings.
 */
package o

import android.app.Application
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailPixModel
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailPixReturnModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LinearLayoutManagerWithSmoothScroller(application: Application) : ViewModelProvider.Factory {
    private val repository = onSwipeLeftToRight(application)
    private val provider = IPageCommunicate.DefaultImpls()
    /**
     * The repository must also be an onSwipeRightToLeft, or this cast throws ClassCastException
     * while the factory is being constructed.
     */
    private val store = CoachMarkThirdScreenFragmentSetupViewsStore(repository as onSwipeRightToLeft)

    /**
     * Ignores c and builds a SwipeConstraintLayoutLambda for every request; because T is erased,
     * the unchecked cast does no check here, so a request for another ViewModel class fails only
     * where the caller uses the result as that class.
     */
    override fun <T: ViewModel> create(c: Class<T>): T {
        val result = SwipeConstraintLayoutLambda(provider, store) as ViewModel
        try {
            // stateB stays in 0..127, so next is between 55 and 182 and stateA is brought back
            // into 0..127; with the initial stateB of 1, next is 56 and stateA becomes 56.
            val next = stateB + 55
            stateA = next % 128
            val parity = next % 2
            @Suppress("UNCHECKED_CAST")
            return result as T
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Because the class is sealed, a when over these four states can be exhaustive without an else
     * branch.
     */
    sealed class TopSnappedSmoothScroller {
        object Data : TopSnappedSmoothScroller()

        /**
         * Equality, hash and text all come only from the wrapped return model, so two instances
         * with equal models are interchangeable, for example as map keys.
         */
        class GradientCard0(private val returnResponse: OpBDetailPixReturnModel) : TopSnappedSmoothScroller() {
            val data: OpBDetailPixReturnModel
                get() = returnResponse

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is GradientCard0) {
                    return false
                }
                if (returnResponse != other.returnResponse) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return returnResponse.hashCode()
            }

            override fun toString(): String {
                // The label reads OpBDetailPixReturn rather than the class name, so logs and debug
                // output show that name.
                return "OpBDetailPixReturn(returnResponse=" + returnResponse + ")"
            }
        }

        object GradientCard1 : TopSnappedSmoothScroller()

        /**
         * Wraps one detail model; each member also steps the CardSelected counters, so even
         * reading the model changes shared state.
         */
        class CardSelected(private val response: OpBDetailPixModel): TopSnappedSmoothScroller() {
            /**
             * With stateA at 0, first is 79 and stateB becomes 79; next is 123, which is odd, so
             * the model is returned at once.
             */
            fun getModel(): OpBDetailPixModel {
                val first = stateA + 79
                stateB = first % 128
                val firstParity = first % 2
                val opBDetailPixModel = response
                val next = stateA + 123
                stateB = next % 128
                if (next % 2 != 0) {
                    return opBDetailPixModel
                }
                val objArr: Array<Any>? = null
                val length = objArr!!.size
                return opBDetailPixModel
            }

            /**
             * Identity returns true straight away; otherwise only another CardSelected whose
             * response is equal matches, and each branch steps the counters by a different amount.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (!(other is CardSelected)) {
                        val next = stateB + 59
                        stateA = next % 128
                        val parity = next % 2
                        return false
                    }
                    if (this.response != (other as CardSelected).response) {
                        val next = stateA + 99
                        stateB = next % 128
                        val parity = next % 2
                        return false
                    }
                } else {
                    val next = stateB + 115
                    stateA = next % 128
                    val parity = next % 2
                }
                return true
            }

            /**
             * The hash comes from response alone, which keeps it consistent with equals.
             */
            override fun hashCode(): Int {
                val first = stateA + 21
                stateB = first % 128
                val firstParity = first % 2
                val result = response.hashCode()
                val next = stateB + 69
                stateA = next % 128
                if (next % 2 != 0) {
                    val obj: Any? = null
                    obj!!.hashCode()
                    return result
                }
                return result
            }

            override fun toString(): String {
                val str = "OpBDetailPixResponse(response=" + response + ")"
                val next = stateB + 29
                stateA = next % 128
                if (next % 2 == 0) {
                    return str
                }
                val obj: Any? = null
                obj!!.hashCode()
                return str
            }

            companion object {
                /**
                 * These counters are shared by all CardSelected instances and stay in 0..127
                 * because of the modulo after each step; they are separate from the factory
                 * companion's counters of the same name.
                 */
                private var stateA = 0
                private var stateB = 1
                /**
                 * decodePairs reads this as a grid of marker-wide rows, so it must hold every cell
                 * index the grid arithmetic can yield.
                 */
                private var table = CharArray(0)
                private var marker = '\u0003'

                // Decodes the characters in pairs against the lookup table
                @JvmStatic
                private fun decodePairs(count: Int, key: Byte, words: CharArray): String {
                    var length = count
                    val first = stateA + 113
                    stateB = first % 128
                    val firstParity = first % 2
                    val alphabet = table
                    val width = marker
                    val output = CharArray(length)
                    // An odd count leaves a final character with no partner, so it is only shifted
                    // down by key, and length is cut to the even part so the pair loop stays in
                    // bounds; with count 5, index 4 is handled here and pairs 0-1 and 2-3 below.
                    if (length % 2 != 0) {
                        length--
                        output[length] = words[length] - key.toInt()
                        val odd = stateA + 27
                        stateB = odd % 128
                        val oddParity = odd % 2
                    }
                    if (length > 1) {
                        for (index in 0 until length step 2) {
                            val left = words[index]
                            val right = words[index + 1]
                            // An equal pair has no two distinct cells, so both characters are only
                            // shifted by key, like the odd tail.
                            if (left == right) {
                                output[index] = left - key.toInt()
                                output[index + 1] = right - key.toInt()
                            } else {
                                val row = CharGrid.rowOf(left, width)
                                val col = CharGrid.columnOf(left, width)
                                val row2 = CharGrid.rowOf(right, width)
                                val col2 = CharGrid.columnOf(right, width)
                                // When both characters share a column, each keeps its column and
                                // moves to its shifted row before being read from the alphabet.
                                if (col == col2) {
                                    val next = stateB + 51
                                    stateA = next % 128
                                    val nextParity = next % 2
                                    val shiftedRow = CharGrid.shift(row, width)
                                    val shiftedRow2 = CharGrid.shift(row2, width)
                                    val firstIndex = CharGrid.cellIndex(shiftedRow, col, width)
                                    val secondIndex = CharGrid.cellIndex(shiftedRow2, col2, width)
                                    output[index] = alphabet[firstIndex]
                                    output[index + 1] = alphabet[secondIndex]
                                } else if (row == row2) {
                                    val shiftedCol = CharGrid.shift(col, width)
                                    val shiftedCol2 = CharGrid.shift(col2, width)
                                    val firstIndex = CharGrid.cellIndex(row, shiftedCol, width)
                                    val secondIndex = CharGrid.cellIndex(row2, shiftedCol2, width)
                                    output[index] = alphabet[firstIndex]
                                    output[index + 1] = alphabet[secondIndex]
                                } else {
                                    val firstIndex = CharGrid.cellIndex(row, col2, width)
                                    val secondIndex = CharGrid.cellIndex(row2, col, width)
                                    output[index] = alphabet[firstIndex]
                                    output[index + 1] = alphabet[secondIndex]
                                }
                            }
                        }
                    }
                    return String(output)
                }
            }
        }
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
        /**
         * Subtracted from every character in decodeText after modifier has been added.
         */
        private var key = 52

        // Shifts each character, then optionally rotates and reverses the result
        @JvmStatic
        private fun decodeText(text: CharArray, modifier: Int, length: Int, rotationOffset: Int, reverse: Boolean): String {
            val first = stateB + 81
            stateA = first % 128
            if (first % 2 != 0) {
            }
            // Only the first length characters of text are read, so text must be at least that
            // long; each becomes text[i] + modifier - key, e.g. 'a' (97) with modifier 3 and key
            // 52 gives 48, which is '0'.
            var arrayCopy = CharArray(length)
            for (i in 0 until length) {
                arrayCopy[i] = text[i] + modifier
                arrayCopy[i] = arrayCopy[i] - key
            }
            // Rotates left by rotationOffset, moving the first rotationOffset characters to the
            // end: with length 5 and offset 2, "abcde" becomes "cdeab"; an offset larger than
            // length makes the copies go out of bounds.
            if (rotationOffset > 0) {
                val rotated = stateA + 37
                stateB = rotated % 128
                if (rotated % 2 != 0) {
                }
                val temp = CharArray(length)
                System.arraycopy(arrayCopy, 0, temp, 0, length)
                System.arraycopy(temp, 0, arrayCopy, length - rotationOffset, rotationOffset)
                System.arraycopy(temp, rotationOffset, arrayCopy, 0, length - rotationOffset)
                val next = stateB + 15
                stateA = next % 128
            }
            if (reverse) {
                val reversed = stateA + 97
                stateB = reversed % 128
                val temp = CharArray(length)
                var i = 0
                while (i < length) {
                    val next = stateB + 55
                    stateA = next % 128
                    if (next % 2 != 0) {
                        temp[i] = arrayCopy[(length - i) % 1]
                        i += 32
                    } else {
                        // This branch reads from the mirrored index length - i - 1, so "cdeab"
                        // comes out as "baedc".
                        temp[i] = arrayCopy[length - i - 1]
                        i++
                    }
                    val after = stateA + 13
                    stateB = after % 128
                }
                arrayCopy = temp
            }
            return String(arrayCopy)
        }
    }
}
