/*
 * Sends a card-list analytics event to every sender that CardClientDataModel supplies, and
 * provides a CardPreferenceCreator that forwards messages to CardNotifier. saveCards builds the
 * page name through CardAnalyticsMapper and a data map whose first three keys come from the
 * private decode helper. decode turns packed ints into text through CharBlockCipher, using a fresh
 * copy of KEY on each call.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.widget.ExpandableListView

internal class CardListInteractor(
        private val clientDataModel: CardClientDataModel,
        private val authenticationAnalyticsMapper: CardAnalyticsMapper) : CardListRepository {

    /**
     * Forwards messages and errors to CardNotifier unchanged; dismiss does nothing.
     */
    class Creator : CardPreferenceCreator {
        override fun showMessage(message: String) {
            CardNotifier.showMessage(message)
        }

        override fun showError(message: String) {
            CardNotifier.showError(message)
        }

        override fun dismiss() {
        }

    }

    override fun saveCards(
            iuppAuthenticationPage: String,
            customerId: String,
            customerSeguiment: String,
            cards: List<String>,
            score: String,
            cardList: List<String>) {
        // Each sender gets its own mapPage call, so the mapper runs once per sender and no event
        // is sent when the sender list is empty.
        clientDataModel.getSenders().forEach {
            it.sendEvent(
                    page = authenticationAnalyticsMapper.mapPage(iuppAuthenticationPage, clientDataModel.getUserId()),
                    data = mapOf(
                            decode(intArrayOf(), 12 - TextUtils.indexOf("", '0')).intern() to customerId,
                            decode(intArrayOf(), ExpandableListView.getPackedPositionType(0L) + 18).intern() to customerSeguiment,
                            decode(intArrayOf(), Color.rgb(0, 0, 0) + 16777228).intern() to authenticationAnalyticsMapper.mapCards(cards),
                            "it_saldototalpsp" to score,
                            "it_cartoeslistados" to authenticationAnalyticsMapper.mapCards(cardList)
                    )
            )
        }
    }

    companion object {
        private val KEY = intArrayOf()

        // Decodes an obfuscated string, two ints (four chars) at a time.
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            // Each int carries two 16-bit chars, so for example 4 ints give an 8-char buffer.
            val output = CharArray(data.size shl 1)
            // The cipher works on a copy, so any change it makes to the key stays inside this call
            // and KEY stays the same.
            val key = KEY.clone()
            var index = 0
            // Ints are read in pairs, so data needs an even size: index 2 fills output slots 4 to
            // 7.
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = index shl 1
                output[offset] = block[0]
                output[offset + 1] = block[1]
                output[offset + 2] = block[2]
                output[offset + 3] = block[3]
                index += 2
            }
            // length cuts the decoded buffer down to the real text.
            return String(output, 0, length)
        }
    }
}
