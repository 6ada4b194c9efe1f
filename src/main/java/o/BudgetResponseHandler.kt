/*
 * Receives a BudgetResponse as a function value and publishes it to the view model's
 * responseLiveData after a null check whose message text comes from the companion's decodeKey
 * helper.
 */
package o

import android.view.View
import br.com.daldadex.myfinances.entity.BudgetResponse
import kotlin.jvm.internal.Intrinsics

    internal class BudgetResponseHandler(
        private val budgetViewModel: BudgetViewModel
    ) : (BudgetResponse) -> Unit {

        /**
         * Lets the handler be passed wherever a (BudgetResponse) -> Unit callback is expected, and
         * every call goes straight to applyBudget.
         */
        override fun invoke(response: BudgetResponse) = applyBudget(response)

        fun applyBudget(response: BudgetResponse) {
            response.apply {
                // The message argument is built before the check runs, so decodeKey executes on
                // every call; View.MeasureSpec.getSize(0) is 0, so the requested length is 2.
                Intrinsics.checkNotNull(
                    this,
                    intArrayOf(660896546, 2109037561).decodeKey(View.MeasureSpec.getSize(0) + 2).intern()
                )
                // LiveData value must be set on the main thread, so the handler has to be invoked
                // there.
                budgetViewModel.responseLiveData.value = this
            }
        }

        private companion object {
            private var `data` = intArrayOf()

            // Each pair of ints holds four packed chars that are decrypted in place.
            private fun IntArray.decodeKey(length: Int): String {
                var key = ""
                val segmentLn  = this.size.shl(1)
                val bytes = CharArray(4)
                val toDecodeKey = CharArray(segmentLn)
                // Cloned so that whatever rc4 does to its key argument leaves `data` unchanged for
                // the next call.
                val dataKeyToDecode = `data`.clone()
                for (i in 0 until this.size step 2) {
                    // Two input ints yield four chars, so the output offset is i*2; the pair at i
                    // = 2 would fill positions 4 to 7.
                    val idxKey = i.shl(1)
                    // Each int gives its high 16 bits and then its low 16 bits, since toChar keeps
                    // only the low 16 bits.
                    bytes[0] = this[i].shr(16).toChar()
                    bytes[1] = this[i].toChar()
                    bytes[2] = this[i + 1].shr(16).toChar()
                    bytes[3] = this[i + 1].toChar()

                    StringCipher.rc4(bytes, dataKeyToDecode, false)

                    toDecodeKey[idxKey] = bytes[0]
                    toDecodeKey[idxKey + 1] = bytes[1]
                    toDecodeKey[idxKey + 2] = bytes[2]
                    toDecodeKey[idxKey + 3] = bytes[3]
                }
                // length must not exceed twice the array size or String throws; here 2 of the 4
                // chars are kept.
                key = String(toDecodeKey, 0, length)
                return key
            }
        }
    }
