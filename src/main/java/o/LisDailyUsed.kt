/*
 * Loads card data through the activity and publishes it as LiveData. start launches runRequest,
 * which passes the five strings to activity.Data and posts the result as state. A BackendException
 * whose code matches a decoded string posts an event instead.
 */
package o

import android.view.View
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import androidx.lifecycle.MutableLiveData

class LisDailyUsed(private val activity: PointsProgramContemplatedCardsActivity_) : addAnimation() {

    private val stateLive = MutableLiveData<setCallButtonAction>()
    private val eventLive = onConfirmClicked<LisStatementCharges>()

    val state: LiveData<setCallButtonAction> = stateLive
    val event: LiveData<LisStatementCharges> = eventLive

    fun start(
        listUsedCards: String,
        listUnCredited: String,
        listUnRegistered: String,
        listCredited: String,
        cardBalance: String
    ) {
        this.launch(block = {
            runRequest(listUsedCards, listUnCredited, listUnRegistered, listCredited, cardBalance)
        })
    }

    private suspend fun runRequest(
        s: String,
        listUnCredited: String,
        listUnRegistered: String,
        listCredited: String,
        cardBalance: String
    ) {
        try {
            // The strings keep their received order, and listUsedCards arrives here as s.
            val products = activity.Data(s, listUnCredited, listUnRegistered, listCredited, cardBalance)
            stateLive.setValue(setCallButtonAction.GradientCard1(products))
        } catch (ex: BackendException) {
            // Other BackendException codes change neither state nor event, and other exception
            // types are not caught here.
            if (decode(charArrayOf(), 1 - View.MeasureSpec.getMode(0)).intern() == ex.errorCode) {
                eventLive.setValue(LisStatementCharges.GradientDnsDTO.GradientCard0)
            }
        }
    }

    companion object {
        private const val KEY = -7536188709928980015L

        // Decodes an encoded string: the first four chars seed the XOR mask for the rest.
        private fun decode(chars: CharArray, length: Int): String {
            val result = CharCipher.decode(KEY, chars, length)
            var index = 4
            while (index < result.size) {
                // Each char after the prefix is XORed with prefix char index % 4 and with (index -
                // 4) * KEY, so index 6 uses prefix char 2 and 2 * KEY.
                result[index] = ((result[index].code xor result[index % 4].code).toLong()
                        xor ((index - 4) * KEY)).toInt().toChar()
                index++
            }
            // The four prefix chars are dropped, so the output is four chars shorter than result.
            return String(result, 4, result.size - 4)
        }
    }
}
