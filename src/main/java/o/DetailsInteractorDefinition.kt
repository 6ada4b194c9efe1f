/*
 * Builds the details interactor for Koin from the scope's DetailsRepository singleton. Before
 * resolving it, create decodes a message with decodeName and checks that the parameters holder is
 * not null. decodeName turns input characters into output two at a time, either by a plain offset
 * or by reading cells of the keys grid that CharGrid locates.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DetailsInteractorDefinition : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private val keys: CharArray = charArrayOf()
    private val keyChar: Char = '\u0002'

    fun create(fenceHost: Scope, state: ParametersHolder?): DetailsInteractor {
        // The message is decoded and interned on every call, even when state is present, because
        // Kotlin evaluates the argument before the check runs.
        Intrinsics.checkNotNull(state, decodeName(1 - TextUtils.indexOf("", '0', 0, 0), (99 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(), charArrayOf()).intern())
        // Koin returns the singleton declared in DetailsDataModuleBody, so the interactor reuses
        // the one repository instance the scope holds.
        val repository: DetailsRepository = fenceHost.get(DetailsRepository::class, null, null)
        return DetailsInteractor(repository)
    }

    // Decodes an obfuscated string pair by pair through a character grid.
    private fun decodeName(metadata: Int, device: Byte, listener: CharArray): String {
        val cs = this.keys
        val c = this.keyChar
        var length = metadata
        val index = CharArray(length)
        // An odd length leaves a final unpaired character, decoded by subtracting device alone.
        // Length drops by one so the pair loop below ends before it: length 5 handles index 4 here
        // and pairs 0-1 and 2-3 below.
        if (length % 2 != 0) {
            length--
            index[length] = (listener[length].code - device).toChar()
        }
        if (length > 1) {
            var i = 0
            while (i < length) {
                val first = listener[i]
                val next = i + 1
                val second = listener[next]
                // Equal characters have no distinct grid positions, so both are only offset by
                // device.
                if (first == second) {
                    index[i] = (first.code - device).toChar()
                    index[next] = (second.code - device).toChar()
                } else {
                    val row1 = CharGrid.rowOf(first, c)
                    val column1 = CharGrid.columnOf(first, c)
                    val row2 = CharGrid.rowOf(second, c)
                    val column2 = CharGrid.columnOf(second, c)
                    // Same column: each character moves to the row CharGrid.shift gives and keeps
                    // its column; the next branch does the same for a shared row, shifting
                    // columns.
                    if (column1 == column2) {
                        val nextRow1 = CharGrid.shift(row1, c)
                        val nextRow2 = CharGrid.shift(row2, c)
                        val cell1 = CharGrid.cellIndex(nextRow1, column1, c)
                        val cell2 = CharGrid.cellIndex(nextRow2, column2, c)
                        index[i] = cs[cell1]
                        index[next] = cs[cell2]
                    } else if (row1 == row2) {
                        val nextColumn1 = CharGrid.shift(column1, c)
                        val nextColumn2 = CharGrid.shift(column2, c)
                        val cell1 = CharGrid.cellIndex(row1, nextColumn1, c)
                        val cell2 = CharGrid.cellIndex(row2, nextColumn2, c)
                        index[i] = cs[cell1]
                        index[next] = cs[cell2]
                    } else {
                        val cell1 = CharGrid.cellIndex(row1, column2, c)
                        val cell2 = CharGrid.cellIndex(row2, column1, c)
                        index[i] = cs[cell1]
                        index[next] = cs[cell2]
                    }
                }
                i += 2
            }
        }
        return String(index)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder?)
    }
}
