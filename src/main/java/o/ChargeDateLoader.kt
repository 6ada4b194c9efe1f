package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope

class ChargeDateLoader(
    private val viewModel: ChargeDateViewModel,
    private val items: ArrayList<DateOption>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response =
                ChargeDateViewModel.repositoryOf(viewModel).fetchCharges(
                    ChargeDateViewModel.idOf(viewModel) ?: ""
                )
            val pixDetailContent = response.chargeList()
            if (pixDetailContent == null || pixDetailContent.isEmpty()) {
                ChargeDateViewModel.stateOf(viewModel).setValue(
                    UiState.Fallback(
                        items
                    )
                )
                return
            }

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
            ChargeDateViewModel.stateOf(viewModel).setValue(
                UiState.Fallback(
                    items
                )
            )
        } finally {
            ChargeDateViewModel.setLoading(viewModel, false)
        }
    }

    companion object {
        private var keys: CharArray = charArrayOf()
        private var keyChar: Char = '\u0005'

        // Decodes an encoded string by substituting char pairs in a key grid.
        private fun decipher(len: Int, offset: Byte, content: CharArray): String? {
            val ch = keys
            val key = keyChar
            val buffer = CharArray(len)
            var length = len
            var start = 0
            if (length % 2 != 0) {
                length--
                buffer[length] = (content[length].code - offset).toChar()
            }
            if (length > 1) {
                while (start < length) {
                    val char = content[start]
                    val endChar = content[start + 1]
                    if (char == endChar) {
                        buffer[start] = (char.code - offset).toChar()
                        buffer[start + 1] = (endChar.code - offset).toChar()
                    } else {
                        val firstRow = GridCipher.row(char, key)
                        val firstColumn = GridCipher.column(char, key)
                        val secondRow = GridCipher.row(endChar, key)
                        val secondColumn = GridCipher.column(endChar, key)
                        if (firstColumn == secondColumn) {
                            val shiftedFirst = GridCipher.shift(firstRow, key)
                            val shiftedSecond = GridCipher.shift(secondRow, key)
                            val firstIndex = GridCipher.index(shiftedFirst, firstColumn, key)
                            val secondIndex = GridCipher.index(shiftedSecond, secondColumn, key)
                            buffer[start] = ch[firstIndex]
                            buffer[start + 1] = ch[secondIndex]
                        } else if (firstRow == secondRow) {
                            val shiftedFirst = GridCipher.shift(firstColumn, key)
                            val shiftedSecond = GridCipher.shift(secondColumn, key)
                            val firstIndex = GridCipher.index(firstRow, shiftedFirst, key)
                            val secondIndex = GridCipher.index(secondRow, shiftedSecond, key)
                            buffer[start] = ch[firstIndex]
                            buffer[start + 1] = ch[secondIndex]
                        } else {
                            val firstIndex = GridCipher.index(firstRow, secondColumn, key)
                            val secondIndex = GridCipher.index(secondRow, firstColumn, key)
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
