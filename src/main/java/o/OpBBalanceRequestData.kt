/*
 * A view model that publishes card, phone, timeline and recovery state to observers through
 * LiveData. updateCardInfo keeps only the ProgramUserData entries, sizes them with countActive and
 * posts a GradientCard0 card value. updateTimeline picks a recovery state from the position and
 * the list, either directly or through updateRecovery (which calls countUserData) and
 * setRecoveryNone. Every value is posted with setValue, which LiveData requires to run on the main
 * thread. Most methods also advance two counters kept in the companion object, so every instance
 * shares them.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.feature.card.iupp.model.ProgramUserData
import java.util.ArrayList
import androidx.lifecycle.MutableLiveData

class OpBBalanceRequestData : BaseViewModel() {
    /**
     * Backing state for the selected-card value. Only resetCardSelected writes it, and
     * cardSelectedData hands it out read-only through passwordRecovery.
     */
    private val cardSelectedMutable = MutableLiveData<SaveBudgetRequest>()
    private val textIconMutable = MutableLiveData<Any>()
    private val baseActivityMutable = MutableLiveData<OpBTimelineFinancialEvent>()
    private val dataMutable = MutableLiveData<OpBCreditCardInformation>()
    private val cardListActivity: LiveData<OpBCreditCardInformation> = dataMutable
    private val passwordRecovery: LiveData<SaveBudgetRequest> = cardSelectedMutable
    private val textIconLive: LiveData<Any> = textIconMutable
    private val notLoggedActivity: LiveData<OpBTimelineFinancialEvent> = baseActivityMutable
    /**
     * Backing state for the phones value. resetPhones posts GradientCard0 into it, and phonesData
     * exposes it.
     */
    private val textIconMutable1 = MutableLiveData<OpBDigitalWallet>()
    private val phones: LiveData<OpBDigitalWallet> = textIconMutable1
    /**
     * Recovery state. The updateTimeline paths post two values into it in a row, so the later post
     * is the one that remains.
     */
    private val recoveryMutable = MutableLiveData<OpBMetadataGF>()
    private val recoveryActivity: LiveData<OpBMetadataGF> = recoveryMutable

    /**
     * Returns the LiveData view rather than the mutable one, so observers cannot post into
     * cardSelectedMutable.
     */
    val cardSelectedData: LiveData<SaveBudgetRequest>
        get() {
            val step = recoveryCounter + 59
            accentCounter = step % 128
            val data: LiveData<SaveBudgetRequest> = this.passwordRecovery
            val step2 = accentCounter + 9
            recoveryCounter = step2 % 128
            return data
        }

    val phonesData: LiveData<OpBDigitalWallet>
        get() {
            val step = recoveryCounter + 25
            accentCounter = step % 128
            val data: LiveData<OpBDigitalWallet> = this.phones
            if (step % 2 != 0) {
                // Fails deliberately on this branch
                (null as Array<Any>?)!!.size
            }
            val step2 = recoveryCounter + 49
            accentCounter = step2 % 128
            if (step2 % 2 != 0) {
                (null as OpBBalanceRequestData?)!!.hashCode()
            }
            return data
        }

    fun resetPhones() {
        val step = accentCounter + 95
        recoveryCounter = step % 128
        this.textIconMutable1.setValue(OpBDigitalWallet.GradientCard0)
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val step2 = recoveryCounter + 79
        accentCounter = step2 % 128
    }

    /**
     * Entries that are not ProgramUserData are skipped silently. An empty or all-foreign list
     * leaves countActive at its default of 1, so GradientCard0(8) is posted.
     */
    fun updateCardInfo(list: List<*>) {
        val buffer1 = ArrayList<ProgramUserData>()
        for (item in list) {
            val step = recoveryCounter + 117
            accentCounter = step % 128
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            if (item !is ProgramUserData) {
                continue
            }
            val step2 = accentCounter + 101
            recoveryCounter = step2 % 128
            buffer1.add(item)
            val step3 = recoveryCounter + 111
            accentCounter = step3 % 128
        }
        if (countActive(buffer1) > 1) this.dataMutable.setValue(OpBCreditCardInformation.GradientCard0(0))
        else this.dataMutable.setValue(OpBCreditCardInformation.GradientCard0(8))
    }

    /**
     * With a nonzero position this posts a timeline event with a string resource and
     * CardSelected(0), then lets updateRecovery choose Data(0) or Data(4). With position 0 it
     * posts Data(0) for lists longer than one (Data(4) otherwise), then setRecoveryNone overwrites
     * that value with CardSelected(4).
     */
    fun updateTimeline(position: Int = 0, list: List<*>) {
        val step = accentCounter + 49
        recoveryCounter = step % 128
        if (position != 0) {
            this.baseActivityMutable.setValue(OpBTimelineFinancialEvent.GradientCard0(R.string.op_b_balance_request_data_value))
            this.recoveryMutable.setValue(OpBMetadataGF.CardSelected(0))
            updateRecovery(position, list)
        } else {
            val step2 = accentCounter + 51
            recoveryCounter = step2 % 128
            if (list.size > 1) {
                this.recoveryMutable.setValue(OpBMetadataGF.Data(0))
            } else {
                this.recoveryMutable.setValue(OpBMetadataGF.Data(4))
            }
            setRecoveryNone()
        }
        val step3 = accentCounter + 23
        recoveryCounter = step3 % 128
    }

    fun setRecoveryNone() {
        this.recoveryMutable.setValue(OpBMetadataGF.CardSelected(4))
        val step = recoveryCounter + 85
        accentCounter = step % 128
    }

    /**
     * Posts Data(4) only when position equals countUserData(list). For example, four items with
     * none enabled give 3, so position 3 yields Data(4) and any other position yields Data(0).
     */
    fun updateRecovery(position: Int, list: List<*>) {
        val step = recoveryCounter + 109
        accentCounter = step % 128
        if (position == countUserData(list)) {
            this.recoveryMutable.setValue(OpBMetadataGF.Data(4))
        } else {
            this.recoveryMutable.setValue(OpBMetadataGF.Data(0))
        }
        val step2 = recoveryCounter + 39
        accentCounter = step2 % 128
    }

    /**
     * Every item is cast to ProgramUserData, so any other element type throws ClassCastException.
     * The items do not pass through the filtering that updateCardInfo applies.
     */
    fun countUserData(list: List<*>): Int {
        val buffer1 = ArrayList<Any?>()
        for (item in list) {
            if ((item as ProgramUserData).isEnabled()) {
                val step = recoveryCounter + 87
                accentCounter = step % 128
                buffer1.add(item)
                val step2 = recoveryCounter + 85
                accentCounter = step2 % 128
            }
        }
        // With no enabled items the result stays list.size - 1. For example, 4 items give 3, and
        // an empty list gives -1.
        var result: Int = list.size - 1
        if (buffer1.isNotEmpty()) {
            val step = recoveryCounter + 47
            accentCounter = step % 128
            // When enabled items exist, the parity of step picks between adding and subtracting
            // the enabled count.
            result = if (step % 2 != 0) buffer1.size + list.size else list.size - buffer1.size
        }
        return result
    }

    /**
     * The result defaults to 1 when there are no disabled entries. If every entry is disabled, the
     * result is the disabled count; for example, 3 disabled give 3, so updateCardInfo posts
     * GradientCard0(0).
     */
    fun countActive(list: List<ProgramUserData>): Int {
        var result = 1
        // Enabled entries
        val buffer1 = ArrayList<ProgramUserData>()
        for (item in list) {
            val step = accentCounter + 27
            recoveryCounter = step % 128
            val enabled = item.isEnabled()
            if (step % 2 == 0) {
                (null as OpBBalanceRequestData?)!!.hashCode()
            }
            if (!enabled) {
                continue
            }
            val step2 = accentCounter + 109
            recoveryCounter = step2 % 128
            buffer1.add(item)
        }
        // Disabled entries
        val buffer2 = ArrayList<ProgramUserData>()
        for (item in list) {
            if (!item.isEnabled()) {
                buffer2.add(item)
                val step = recoveryCounter + 83
                accentCounter = step % 128
            }
        }
        if (buffer2.isNotEmpty()) {
            val step = accentCounter + 19
            recoveryCounter = step % 128
            if (buffer1.isEmpty()) {
                result = buffer2.size
            } else {
                val step2 = accentCounter + 29
                recoveryCounter = step2 % 128
                // When both kinds are present, parity picks between 1 % disabled count (for
                // example, 1 % 2 gives 1) and 1 + disabled count (which gives 3).
                result = if (step2 % 2 == 0) 1 % buffer2.size else 1 + buffer2.size
            }
        }
        return result
    }

    fun resetCardSelected() {
        val step = recoveryCounter + 115
        accentCounter = step % 128
        this.cardSelectedMutable.setValue(SaveBudgetRequest.GradientCard0)
        if (step % 2 != 0) {
            56 / 0
        }
        val step2 = accentCounter + 89
        recoveryCounter = step2 % 128
    }

    /**
     * These are kept in the companion, not per instance, so all view models advance the same pair.
     */
    companion object {
        // Counters that drive the opaque branch checks
        private var recoveryCounter = 1

        private var accentCounter = 0

        init {
            val step = recoveryCounter + 77
            accentCounter = step % 128
            if (step % 2 != 0) {
                (null as OpBBalanceRequestData?)!!.hashCode()
            }
        }
    }
}
