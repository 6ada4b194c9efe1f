/*
 * Loads the beneficiary contacts for a statement inside a coroutine and publishes the outcome
 * through two observable streams. A non-empty result goes to the cards stream, while an empty
 * result or a backend error goes to the chat stream. loadCards starts the work with launch from
 * the base class, and showCards queries the card and chooses which stream to update. The
 * companion's decodeString produces the text that a BackendException's error code is compared
 * against. Observers read cards and chatMessages, and only this class writes to the mutable
 * holders behind them.
 */
package o

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import br.com.daldadex.pf.api.model.InterTransferBeneficiaryContact
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class LisDetailRateUsageLimitStatement(private val card: RewardCard) : addAnimation() {

    /**
     * Written only by showCards, when the lookup returns at least one contact.
     */
    private val mutableCards = MutableLiveData<setWhatsappButtonAction>()

    /**
     * Receives the empty-result and error outcomes and is exposed read-only as chatMessages.
     */
    private val mutableChat = onConfirmClicked<ChatMessengerMapper>()

    val cards: LiveData<setWhatsappButtonAction> get() = mutableCards
    val chatMessages: LiveData<ChatMessengerMapper> get() = mutableChat

    fun loadCards(
        statement: String,
    ) {
        // showCards runs as a suspend call inside this launch, so loadCards returns before the
        // lookup finishes.
        launch {
            showCards(statement)
        }
    }

    // region Private Methods
    private suspend fun showCards(statement: String) {
        try {
            val foundCards: List<InterTransferBeneficiaryContact> =
                card.Data(statement).GradientCard0()

            // An empty list is not treated as an error, yet it posts the same chat value as a
            // backend error whose code matches the decoded text.
            if (!foundCards.isEmpty()) {
                mutableCards.setValue(
                    setWhatsappButtonAction.GradientCard1(foundCards)
                )
            } else {
                mutableChat.setValue(ChatMessengerMapper.GradientDnsDTO.Data)
            }
        } catch (exception: BackendException) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The length and shift arguments are computed from platform values, and the decoded
            // text is compared with the exception's errorCode; a match is handled like an empty
            // result.
            if (decodeString(
                    31 - zoomControlsTimeout.compareTo(0L),
                    (38 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                    charArrayOf()
                ).intern() == exception.errorCode
            ) {
                mutableChat.setValue(ChatMessengerMapper.GradientDnsDTO.Data)
            } else {
                // Any other backend error reaches observers with the exception attached, while
                // exception types other than BackendException are not caught here.
                mutableChat.setValue(ChatMessengerMapper.CardSelected(exception))
            }
        }
    }
// endregion

    private companion object {
        // Substitution table and key for decoding the obfuscated string constants
        private val decodeTable = charArrayOf()
        private const val DECODE_KEY = '\u0005'

        // Decodes the input two characters at a time through the substitution table
        private fun decodeString(length: Int, shift: Byte, input: CharArray): String {
            val table = decodeTable
            val key = DECODE_KEY
            var count = length
            val output = CharArray(count)
            // An odd length decodes the last character alone by subtracting shift, leaving an even
            // count for the pair loop.
            if (count % 2 != 0) {
                count--
                output[count] = input[count] - shift.toInt()
            }
            if (count > 1) {
                var index = 0
                while (index < count) {
                    val first = input[index]
                    val next = index + 1
                    val second = input[next]
                    // A pair of equal characters skips the table, and each character only has
                    // shift subtracted.
                    if (first == second) {
                        output[index] = first - shift.toInt()
                        output[next] = second - shift.toInt()
                    } else {
                        val firstRow = CharGrid.rowOf(first, key)
                        val firstColumn = CharGrid.columnOf(first, key)
                        val secondRow = CharGrid.rowOf(second, key)
                        val secondColumn = CharGrid.columnOf(second, key)
                        // A pair sharing a column shifts both rows, and a pair sharing a row
                        // shifts both columns. Otherwise each character takes the other's column.
                        // The resulting cell index selects the output character from the table.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = CharGrid.shift(firstRow, key)
                            val shiftedSecondRow = CharGrid.shift(secondRow, key)
                            val firstIndex = CharGrid.cellIndex(shiftedFirstRow, firstColumn, key)
                            val secondIndex = CharGrid.cellIndex(shiftedSecondRow, secondColumn, key)
                            output[index] = table[firstIndex]
                            output[next] = table[secondIndex]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstColumn = CharGrid.shift(firstColumn, key)
                            val shiftedSecondColumn = CharGrid.shift(secondColumn, key)
                            val firstIndex = CharGrid.cellIndex(firstRow, shiftedFirstColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, shiftedSecondColumn, key)
                            output[index] = table[firstIndex]
                            output[next] = table[secondIndex]
                        } else {
                            val firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key)
                            output[index] = table[firstIndex]
                            output[next] = table[secondIndex]
                        }
                    }
                    index += 2
                }
            }
            // The result always has exactly length characters, because output is sized from that
            // argument.
            return String(output)
        }
    }
}
