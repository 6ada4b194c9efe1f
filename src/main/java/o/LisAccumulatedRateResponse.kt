/*
 * Loads details for a name through the repository, picks three matching countries out of them, and
 * publishes the outcome as LiveData. CardSelected posts the country list and then the details to
 * state, while a BackendException goes to the card view channel. Match strings come from the
 * companion, which runs pairs of ints through CharBlockCipher.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.internationaltransfer.redesign.model.Country
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class LisAccumulatedRateResponse(private val repository: FontColorRewardCard) : addAnimation() {

    private val mutableState = MutableLiveData<LisPendingCharges>()

    private val mutableCardView = onConfirmClicked<ManagerCardView>()
    @get:JvmName("CardSelected")
    val state: LiveData<LisPendingCharges> = mutableState

    private val cardView: LiveData<ManagerCardView> = mutableCardView

    /**
     * A country with no match throws NullPointerException, which the BackendException handler does
     * not catch.
     */
    fun CardSelected(name: String) {
        launch {
            try {
                val details = repository.GradientCard0(name)
                val allCountries = CountryListResponse().apply {
                    GradientCard0().add(details.GradientCard0().find { it: Country ->
                        it.GradientCard1() == decode(intArrayOf(), 4)
                    } ?: throw NullPointerException(decode(intArrayOf(), 104)))

                    GradientCard0().add(details.GradientCard0().find { it: Country ->
                        it.GradientCard1() == decode(intArrayOf(), 4)
                    } ?: throw NullPointerException(decode(intArrayOf(), 104)))

                    GradientCard0().add(details.GradientCard0().find { it: Country ->
                        it.GradientCard1() == decode(intArrayOf(), 4)
                    } ?: throw NullPointerException(decode(intArrayOf(), 104)))
                }
                // The country list is posted before the details, so state ends up holding the
                // details.
                mutableState.value = LisPendingCharges.GradientDnsDTO(allCountries)
                mutableState.value = LisPendingCharges.GradientCard1(details)
            } catch (ex: BackendException) {
                mutableCardView.value = ManagerCardView.CardSelected(ex)
            }
        }
    }

    private fun decode(data: IntArray, length: Int): String = decodeStringFromIntArray(data, length)

    companion object GradientDnsDTO {
        private val keys = intArrayOf()

        // Decodes the data two ints at a time into blocks of four chars.
        private fun decodeStringFromIntArray(intArray: IntArray, size: Int): String {
            val block = CharArray(4)
            // The output holds two chars per int. An odd-length array fails at intArray[i + 1],
            // and size must not exceed this length.
            val cs = CharArray(intArray.size shl 1)
            // The cipher gets a copy, so keys itself is never handed to it.
            val keyCopy = keys.clone()
            var i = 0

            while (i < intArray.size) {
                // Each int gives its high 16 bits and then its low 16 bits, because toChar keeps
                // only the low 16 bits.
                block[0] = (intArray[i] shr 16).toChar()
                block[1] = intArray[i].toChar()
                block[2] = (intArray[i + 1] shr 16).toChar()
                block[3] = intArray[i + 1].toChar()
                CharBlockCipher.process(block, keyCopy, false)
                // For example, when i = 2 the block fills cs[4] through cs[7].
                val start = i shl 1
                cs[start] = block[0]
                cs[start + 1] = block[1]
                cs[start + 2] = block[2]
                cs[start + 3] = block[3]
                i += 2
            }
            return String(cs, 0, size)
        }
    }
}
