/*
 * Loads a card's selection state from the campaign and changes it through the points program,
 * publishing each outcome as an OpBManageAccountsActivity state on a LiveData that callers observe
 * through data. Both loaders run in a coroutine and turn every BackendException into a failure
 * state: code 0 for load and code 1 for loadWithFlag. After a successful update, sendValue passes
 * a token and an id read from the screen owner to the optional value object.
 */
package o

import br.com.daldadex.ittimeline.ui.timeline.TimeLineViewEvents
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class OpBConnectionRowModel(
    private val campaign: BannerCampaign,
    private val program: PointsProgram,
    private val screenOwner: BusinessUiCallback,
    value: setMonthlyValue
) : addAnimation() {

    /**
     * The object is kept only when it is a setIpvaFourValue; otherwise it is null, so token()
     * returns null and sendValue skips its final call.
     */
    private var value: setIpvaFourValue? = value as? setIpvaFourValue
    private val liveData = MutableLiveData<OpBManageAccountsActivity>()
    val data: LiveData<OpBManageAccountsActivity> get() = liveData

    fun resolve(value: String) = screenOwner.read(value)

    fun token() = value?.asBinder()

    fun load(cardId: String?) {
        launch {
            try {
                val list = cardId?.let {
                    val elements = campaign.GradientDnsDTO(it) ?: throw BackendException.fromUnexpected(Exception())
                    elements.CardSelected()?.also { items ->
                        // All entries selected: report full state, otherwise partial state
                        if (items.count { item -> item.CardSelected() } == items.size)
                            liveData.value = OpBManageAccountsActivity.GradientDnsDTO(true)
                        else
                            liveData.value = OpBManageAccountsActivity.GradientCard0
                    }
                }
                // This is null when cardId is null or CardSelected() returns null. A null lookup
                // result throws instead and reaches the catch.
                if (list == null) {
                    liveData.value = OpBManageAccountsActivity.GradientCard1(0)
                }
            } catch (e: BackendException) {
                liveData.value = OpBManageAccountsActivity.GradientCard1(0)
            }
        }
    }

    fun loadWithFlag(cardId: String?, flag: Boolean) {
        launch {
            try {
                // The block ends with the Unit from sendValue, so result is null only when cardId
                // is null.
                val result = cardId?.let {
                    program.GradientCard1(it, TimeLineViewEvents.OnDetailsAccountSuccess(flag))
                        ?: throw BackendException.fromUnexpected(Exception())
                    liveData.value = OpBManageAccountsActivity.GradientDnsDTO()
                    // Runs only after the success state is published.
                    sendValue()
                }
                if (result == null) {
                    liveData.value = OpBManageAccountsActivity.GradientCard1(1)
                }
            } catch (e: BackendException) {
                liveData.value = OpBManageAccountsActivity.GradientCard1(1)
            }
        }
    }

    private fun sendValue() {
        val token = token() + decode(charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 1).intern()
        val id = screenOwner.read(decode(charArrayOf(), 1 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern())
        value?.GradientCard0(token, id.orEmpty())
    }

    companion object {
        private val key = -1443299104238670151L

        // Decodes an encoded string constant
        private fun decode(chars: CharArray, length: Int): String {
            val result = CharCipher.decode(key, chars, length)
            // From index 4 on, each char is XORed with one of the first four chars and a multiple
            // of key, and those four chars are then dropped.
            for (i in 4 until result.size) {
                result[i] = (result[i].code.toLong() xor result[i % 4].code.toLong() xor ((i - 4) * key)).toInt().toChar()
            }
            return String(result, 4, result.size - 4)
        }
    }
}
