/*
 * Holds card-program screen state in LiveData, derived from a ProgramUserData account's balance
 * and from whether its status equals a string built by the private decode helper. Callers observe
 * state through the three accessor functions, which expose the private mutable sources as
 * read-only LiveData. submit and loadIuppData run backend calls inside launch and map their
 * results or BackendException failures to states. The financial-institution source is written by
 * three methods, so observers see whichever write came last.
 */
package o

import android.view.ViewConfiguration

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.card.iupp.model.BodyIuppRequest
import br.com.daldadex.pf.feature.card.iupp.model.ProgramUserData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class OpBCategory (
        private val totalChargesView: TotalChargesView_,
        private val nationalInternationalTotalView: NationalInternationalTotalView,
        private val previousTitleView: PreviousTitleView
): ScopedViewModel() {
    private val financialInstitutionSource = MutableLiveData<OpBFinancialInstitution>()
    private val objectSource = MutableLiveData<Any>()
    private val establishmentLocationSource = MutableLiveData<OpBEstablishmentLocation>()
    private val financialInstitutionData: LiveData<OpBFinancialInstitution> = financialInstitutionSource
    private val objectData: LiveData<Any> = objectSource
    private val establishmentLocationData: LiveData<OpBEstablishmentLocation> = establishmentLocationSource
    private val internationalSource = MutableLiveData<OpBInternational>()
    private val internationalData: LiveData<OpBInternational> = internationalSource

    fun financialInstitution() = financialInstitutionData

    fun establishmentLocation() = establishmentLocationData

    fun international() = internationalData

    /**
     * With a matching status, isResultCache picks between the two Matching states; otherwise
     * NotMatching is set whatever the flag is.
     */
    fun updateFinancialInstitution(isResultCache: Boolean, account: ProgramUserData) {
        if (hasMatchingStatus(account)) {
            if (isResultCache) {
                financialInstitutionSource.setValue(OpBFinancialInstitution.MatchingCached)
            }
            else {
                financialInstitutionSource.setValue(OpBFinancialInstitution.MatchingNotCached)
            }
        }
        else {
            financialInstitutionSource.setValue(OpBFinancialInstitution.NotMatching)
        }
    }

    /**
     * Picks one of four states from balance and status, and each state carries the account; for
     * example, balance 0 with a matching status gives NoBalanceMatching.
     */
    fun updateEstablishmentLocation(account: ProgramUserData) {
        if (hasBalance(account)) {
            if (!hasMatchingStatus(account))
                establishmentLocationSource.setValue(OpBEstablishmentLocation.BalanceNotMatching(account))
            else
                establishmentLocationSource.setValue(OpBEstablishmentLocation.BalanceMatching(account))
        }
        else if (hasMatchingStatus(account))
            establishmentLocationSource.setValue(OpBEstablishmentLocation.NoBalanceMatching(account))
        else
            establishmentLocationSource.setValue(OpBEstablishmentLocation.NoBalanceNotMatching(account))
    }

    /**
     * Only a strictly positive balance counts, so zero or a negative balance is treated as no
     * balance.
     */
    fun hasBalance(account: ProgramUserData) = run {
        account.balance > 0
    }

    /**
     * Compares contents with Kotlin ==, so the intern call does not change the result.
     */
    fun hasMatchingStatus(account: ProgramUserData) = run {
        val result = account.status ==
                decode(charArrayOf(), 1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).intern()
        result
    }

    fun submit(iuppRequest: BodyIuppRequest) {
        // Only BackendException is caught. TOKEN errors become TokenExpired and other backend
        // errors become Failure.
        launch {
            try {
                totalChargesView.submit(iuppRequest)
                financialInstitutionSource.setValue(OpBFinancialInstitution.Submitted)
            } catch (e: BackendException) {
                e.printStackTrace()
                if (e.errorType == BackendException.ErrorType.TOKEN) {
                    financialInstitutionSource.setValue(OpBFinancialInstitution.TokenExpired)
                } else {
                    financialInstitutionSource.setValue(OpBFinancialInstitution.Failure)
                }
            }
        }
    }

    fun loadIuppData() {
        launch {
            try {
                // A success goes to the establishment-location source. A failure is passed to
                // getContextAttributionTag.GradientDnsDTO.CardSelected and then reported on the
                // financial-institution source instead.
                val response = nationalInternationalTotalView.fetchIuppData()
                establishmentLocationSource.setValue(OpBEstablishmentLocation.Loaded(response.data.userData))
            } catch (e: BackendException) {
                getContextAttributionTag.GradientDnsDTO.CardSelected(e)
                financialInstitutionSource.setValue(OpBFinancialInstitution.Failure)
            }
        }
    }

    /**
     * Picks the start and end spacing for the item at [position] out of [id] items.
     */
    fun updateInternational(id: Int, position: Int) {
        // The single-item case is checked first. For id 3, position 0 gives Sides(4, 0), position
        // 1 gives Sides(0, 0) and position 2 gives Sides(0, 4). An id of 0 also falls through to
        // Sides(0, 4).
        when {
            id == 1 -> {
                internationalSource.setValue(OpBInternational.Uniform(4))
            }
            position == 0 && id > 1 -> internationalSource.setValue(OpBInternational.Sides(4, 0))
            position < id - 1 -> internationalSource.setValue(OpBInternational.Sides(0, 0))
            else -> internationalSource.setValue(OpBInternational.Sides(0, 4))
        }
    }

    private companion object {
        /**
         * Seeds CharCipher.decode and is also multiplied into every character the loop below
         * rewrites.
         */
        private const val key: Long = -4501484180333608358L

        // Decodes an obfuscated string constant; the first four chars are the seed.
        private fun decode(chars: CharArray, offset: Int): String {
            val decoded = CharCipher.decode(key, chars, offset)
            var index = 4
            while (index < decoded.size) {
                // Each character from index 4 on is XORed with one of the first four characters,
                // chosen by index % 4, and with (index - 4) * key truncated to Int. At index 5,
                // that is decoded[1] and key itself.
                decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong()
                        xor ((index - 4) * key)).toInt().toChar()
                index++
            }
            // Only the characters after the first four are returned.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
