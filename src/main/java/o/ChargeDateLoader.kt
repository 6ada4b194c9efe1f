/*
 * Fetches charges for the view model's id and publishes one UI state from the result. The state is
 * Fallback with the supplied date options when the list is null or empty or the backend throws,
 * Defaults when the view model decides so, and otherwise Loaded with the list and a selection
 * derived from it. It runs as a suspending function taking a coroutine scope, and on every exit
 * path it clears the loading flag last. The companion holds a pair-substitution decoder over a
 * shared key grid.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope

/**
 * Reads and writes the view model's repository, id, state and loading flag; the same items list is
 * reused as the payload of both Fallback and Defaults.
 */
class ChargeDateLoader(
    private val viewModel: ChargeDateViewModel,
    private val items: ArrayList<DateOption>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only BackendException is caught, so other exceptions propagate, but the finally block
        // still runs first.
        try {
            // The elvis default means fetchCharges always receives a non-null string even when the
            // view model has no id.
            val response =
                ChargeDateViewModel.repositoryOf(viewModel).fetchCharges(
                    ChargeDateViewModel.idOf(viewModel) ?: ""
                )
            val pixDetailContent = response.chargeList()
            // Null and empty lists are treated alike; returning here skips the defaults check, yet
            // finally still clears loading.
            if (pixDetailContent == null || pixDetailContent.isEmpty()) {
                ChargeDateViewModel.stateOf(viewModel).setValue(
                    UiState.Fallback(
                        items
                    )
                )
                return
            }

            // Only a non-empty list reaches the view model's defaults decision.
            if (ChargeDateViewModel.shouldUseDefaults(
                    viewModel,
                    pixDetailContent
                )
            ) {
                ChargeDateViewModel.stateOf(viewModel).setValue(
                    UiState.Defaults(
                        items
                    )
                )
            } else {
                ChargeDateViewModel.stateOf(viewModel).setValue(
                    UiState.Loaded(
                        pixDetailContent,
                        ChargeDateViewModel.selectionFor(
                            viewModel,
                            pixDetailContent
                        )
                    )
                )
            }
        } catch (ignore: BackendException) {
            // A backend failure yields the same Fallback state as an empty list, so the state
            // alone does not tell them apart.
            ChargeDateViewModel.stateOf(viewModel).setValue(
                UiState.Fallback(
                    items
                )
            )
        } finally {
            // Runs after the early return and after the catch, so loading is reset on every exit.
            ChargeDateViewModel.setLoading(viewModel, false)
        }
    }

    companion object {
        /**
         * Grid characters read by decipher; indices returned by CharGrid.cellIndex select output
         * chars from this array.
         */
        private var keys: CharArray = charArrayOf()
        /**
         * Passed to every CharGrid call, so it shapes all row, column and index lookups.
         */
        private var keyChar: Char = '\u0005'

        // Decodes an encoded string by substituting char pairs in a key grid.
        private fun decipher(len: Int, offset: Byte, content: CharArray): String? {
            val ch = keys
            val key = keyChar
            val buffer = CharArray(len)
            var length = len
            var start = 0
            // An odd length leaves the last char unpaired; it is shifted down by offset alone and
            // pairing covers only the even prefix, e.g. len 5 gives pairs (0,1) and (2,3) plus a
            // shifted buffer[4].
            if (length % 2 != 0) {
                length--
                buffer[length] = (content[length].code - offset).toChar()
            }
            if (length > 1) {
                while (start < length) {
                    val char = content[start]
                    val endChar = content[start + 1]
                    // Two identical chars are not looked up in the grid; each is shifted down by
                    // offset instead.
                    if (char == endChar) {
                        buffer[start] = (char.code - offset).toChar()
                        buffer[start + 1] = (endChar.code - offset).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(char, key)
                        val firstColumn = CharGrid.columnOf(char, key)
                        val secondRow = CharGrid.rowOf(endChar, key)
                        val secondColumn = CharGrid.columnOf(endChar, key)
                        // Same column: each row is shifted while the column is kept.
                        if (firstColumn == secondColumn) {
                            val shiftedFirst = CharGrid.shift(firstRow, key)
                            val shiftedSecond = CharGrid.shift(secondRow, key)
                            val firstIndex = CharGrid.cellIndex(shiftedFirst, firstColumn, key)
                            val secondIndex = CharGrid.cellIndex(shiftedSecond, secondColumn, key)
                            buffer[start] = ch[firstIndex]
                            buffer[start + 1] = ch[secondIndex]
                        } else if (firstRow == secondRow) {
                            val shiftedFirst = CharGrid.shift(firstColumn, key)
                            val shiftedSecond = CharGrid.shift(secondColumn, key)
                            val firstIndex = CharGrid.cellIndex(firstRow, shiftedFirst, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, shiftedSecond, key)
                            buffer[start] = ch[firstIndex]
                            buffer[start + 1] = ch[secondIndex]
                        } else {
                            val firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key)
                            buffer[start] = ch[firstIndex]
                            buffer[start + 1] = ch[secondIndex]
                        }
                    }
                    start += 2
                }
            }
            return String(buffer)
        }
    }
}
