/*
 * Fetches two accrued-interest values for a user through the injected request object inside a
 * coroutine and publishes the outcome as LiveData. Each result is stored in a private field before
 * the combined PasswordRecovery value is posted, so a BackendException with code 422 can still
 * report whatever was stored. Other backend errors are posted as Phones carrying the exception.
 */
package o

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.lis.redesign.model.LisAccruedInterest
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The interest fields are never reset, so a later requestAgency that fails with 422 may report
 * values left from an earlier call.
 */
class CategoryUpdateRequest(private val request: AccountedStatementsRequest) : addAnimation() {
    /**
     * Observers get this only as read-only LiveData through getAgencyData.
     */
    private val agencyResponse = MutableLiveData<AgencyResponse>()
    private var _interest: LisAccruedInterest? = null
    private var _interestSecond: LisAccruedInterest? = null

    companion object {
        /**
         * These masks are shared by every decode call and are XORed into each output character.
         */
        private var keyMask = 373158414438523335L
        private var intMask = 0
        private var charMask = '\u0000'

        // Decodes an obfuscated string literal
        private fun decode(input: CharArray, key: CharArray, seed: Char, offset: Int, state: CharArray): String {
            // Copies keep the caller's arrays unchanged while KeyStream.advance mutates key and
            // state at each index.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (seed.code xor keyCopy[0].code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset).toChar()
            val length = input.size
            val output = CharArray(length)
            var index = 0
            while (index < length) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // The key slot is (index + 3) mod 4: index 0 uses slot 3 and index 1 uses slot 0,
                // so the key needs at least four chars.
                val mixed = (input[index].code xor keyCopy[(index + 3) % 4].code).toLong()
                val masked = mixed xor keyMask
                // toInt().toChar() keeps only the low 16 bits, so the higher bits of keyMask never
                // reach the output.
                output[index] = (masked xor intMask.toLong() xor charMask.code.toLong()).toInt().toChar()
                index++
            }
            return String(output)
        }
    }

    fun getAgencyData(): LiveData<AgencyResponse> {
        return agencyResponse
    }

    fun getInterest(): LisAccruedInterest? {
        return _interest
    }

    fun setInterest(interest: LisAccruedInterest?) {
        _interest = interest
    }

    fun getInterestSecond(): LisAccruedInterest? {
        return _interestSecond
    }

    fun setInterestSecond(interestSecond: LisAccruedInterest?) {
        _interestSecond = interestSecond
    }

    fun requestAgency(
        user: User
    ) {
        (this as CoroutineScope).launch(block = {
                try {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    setInterest(request.Data(user, decode(charArrayOf(), charArrayOf(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) - 1193210251,
                        charArrayOf()).intern()))
                    // This runs only after the first fetch returns; if it throws, _interest
                    // already holds the first result.
                    setInterestSecond(request.Data(user, decode(charArrayOf(), charArrayOf(),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        TextUtils.indexOf("", "", 0),
                        charArrayOf()).intern()))
                    agencyResponse.setValue(AgencyResponse.PasswordRecovery(getInterest(), getInterestSecond()))
                } catch (ex: BackendException) {
                    when (ex.CardSelected()) {
                        // 422: report what was loaded so far, or empty values if nothing was
                        422 -> {
                            // Only the first value is checked; the second may be null or stale
                            // when posted.
                            if (getInterest() != null) {
                                agencyResponse.setValue(AgencyResponse.PasswordRecovery(getInterest(), getInterestSecond()))
                            } else {
                                agencyResponse.setValue(AgencyResponse.PasswordRecovery(LisAccruedInterest(), LisAccruedInterest()))
                            }
                        }
                        else -> {
                            // Exceptions other than BackendException are not caught here and
                            // escape the coroutine.
                            agencyResponse.setValue(AgencyResponse.Phones(ex))
                        }
                    }
                }
            })
    }

}
