/*
 * Supplies the Koin single for Api: invoke passes the scope to create. Create runs a
 * pair-substitution decoder and then obtains the Api from BackendClient.api. The decoder reads
 * charTable and gridKey, which initData sets during object initialization, and asks CharGrid for
 * each char's row, column, shifted index and cell index. counter and shadowCounter stay in 0..127
 * through the modulo.
 */
package o

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrimaryTextColorSingle : Lambda<Api>(2), Function2<Scope, ParametersHolder, Api> {
    private var shadowCounter = 0
    private var counter = 1
    private var charTable: CharArray = charArrayOf()
    private var gridKey: Char = 0.toChar()

    init {
        initData()
        val i = counter + 9
        shadowCounter = i % 128
    }

    fun create(scope: Scope, parameters: ParametersHolder): Api {
        val i = counter + 111
        shadowCounter = i % 128

        val paramName = decrypt(
            2 - KeyEvent.normalizeMetaState(0),
            (18 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
            charArrayOf(),
        ).intern()

        // This is built once per Koin container, because FenceModuleSetup registers this object as
        // a single.
        val color: Api = BackendClient.api(Api::class.java)
        val next = shadowCounter + 61
        counter = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return color
    }

    override fun invoke(scope: Scope, parameters: ParametersHolder): Api {
        val i = counter + 33
        shadowCounter = i % 128
        val color = create(scope, parameters)
        if (i % 2 != 0) {
            (null as PrimaryTextColorSingle?)!!.hashCode()
        }
        val next = shadowCounter + 107
        counter = next % 128
        return color
    }

    // Decodes an obfuscated string with a digraph substitution over a char grid
    private fun decrypt(length: Int, b: Byte, cs: CharArray): String {
        val charArray = charTable
        val char = gridKey
        val decoded = CharArray(length)
        // length must not exceed cs.size, because every position below length is read from cs.
        var l = decoded.size

        // With an odd length the last char has no partner, so it is decoded alone by subtracting
        // b, and the pair loop stops before it. For length 5, the pairs are 0-1 and 2-3, and index
        // 4 is handled here.
        if (l % 2 != 0) {
            l--
            decoded[l] = (cs[l].code - b).toChar()
        }

        if (l > 1) {
            for (i in 0 until l step 2) {
                val step = shadowCounter + 87
                counter = step % 128
                val char1 = cs[i]
                val char2 = cs[i + 1]

                // A doubled char is not looked up in the grid; both copies just have b subtracted.
                if (char1 == char2) {
                    decoded[i] = (char1.code - b).toChar()
                    decoded[i + 1] = (char2.code - b).toChar()
                    val equalStep = shadowCounter + 9
                    counter = equalStep % 128
                } else {
                    val index1 = CharGrid.rowOf(char1, char)
                    val index2 = CharGrid.columnOf(char1, char)

                    val index3 = CharGrid.rowOf(char2, char)
                    val index4 = CharGrid.columnOf(char2, char)

                    when {
                        // Same column is tested before same row. Each row index is moved by
                        // CharGrid.shift, and the char at the new cell in the same column is
                        // taken.
                        index2 == index4 -> {
                            val row1SwappedIndex = CharGrid.shift(index1, char)
                            val row2SwappedIndex = CharGrid.shift(index3, char)

                            val rowIndex1 = CharGrid.cellIndex(row1SwappedIndex, index2, char)
                            val rowIndex2 = CharGrid.cellIndex(row2SwappedIndex, index4, char)

                            decoded[i] = charArray[rowIndex1]
                            decoded[i + 1] = charArray[rowIndex2]
                        }

                        // For the same row, the column indexes are shifted instead and the rows
                        // are kept.
                        index1 == index3 -> {
                            val col1SwappedIndex = CharGrid.shift(index2, char)
                            val col2SwappedIndex = CharGrid.shift(index4, char)

                            val colIndex1 = CharGrid.cellIndex(index1, col1SwappedIndex, char)
                            val colIndex2 = CharGrid.cellIndex(index3, col2SwappedIndex, char)

                            decoded[i] = charArray[colIndex1]
                            decoded[i + 1] = charArray[colIndex2]
                        }

                        else -> {
                            // When row and column both differ, each char takes the cell in its own
                            // row and its partner's column, so positions (0,1) and (2,3) give
                            // cells (0,3) and (2,1).
                            val rightIndex1 = CharGrid.cellIndex(index1, index4, char)
                            val rightIndex2 = CharGrid.cellIndex(index3, index2, char)

                            decoded[i] = charArray[rightIndex1]
                            decoded[i + 1] = charArray[rightIndex2]
                        }
                    }
                }
            }
        }

        return String(decoded)
    }

    /**
     * Runs from init, so charTable and gridKey are set before decrypt reads them.
     */
    private fun initData(){
        charTable = charArrayOf()
        gridKey = '\u0002'
    }

}
