/*
 * Keeps a contact screen's state in LiveData: onModel sets content directly, while saveNickName
 * and checkValue ask the interactor in a launched coroutine and map each result to a state. Every
 * method also advances two shared counters modulo 128, and the state getter does too, so even
 * reading state changes them.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

import br.com.daldadex.feature.grantee.app.list.model.ContactModel

class CardViewModel(
    private val interactor: ContactInteractor
) : ScopedViewModel() {

    /**
     * Companion fields belong to the class, so every instance reads and writes the same two
     * counters.
     */
    companion object {
        // Path counters; their parity picks branches, some of which throw.
        private var flowCount = 1
        private var flowMark = 0
    }

    private val mutableState = MutableLiveData<ContactState?>()
    /**
     * Read-only view of mutableState; outside code observes this and cannot post values.
     */
    private val stateLive: LiveData<ContactState?> = mutableState
    val state: LiveData<ContactState?>
        get() {
            // From the start values flowCount 1 and flowMark 0, a first read gives first 121 and
            // second 194, so flowMark becomes 66; 194 is even, so the branch is skipped.
            val first = flowMark + 121
            flowCount = first % 128
            val state2 = stateLive
            val second = flowCount + 73
            flowMark = second % 128
            if (second % 2 != 0) {
                (null as CardViewModel?)!!.hashCode()
            }
            return state2
        }

    fun onModel(model: ContactModel) {
        flowMark = (flowCount + 7) % 128
        // A null displayValue returns here, leaving state unchanged after only the first counter
        // update.
        val openApp = model.displayValue ?: return
        mutableState.value = ContactState.Content(ValueFormatter.format(openApp))
        flowMark = (flowCount + 43) % 128
    }

    fun saveNickName(
        model: ContactModel,
        nickName: String
    ) {
        launch {
            // Observers see Loading, then the state set by handleSelected, then LoadingDone.
            mutableState.value = ContactState.Loading
            handleSelected(interactor.saveNickName(model, nickName))
            mutableState.value = ContactState.LoadingDone
        }
        flowCount = (flowMark + 31) % 128
    }

    /**
     * Maps each save outcome to a state; null or any other subtype sets none and only moves
     * flowMark.
     */
    private fun handleSelected(codeValidate: ContactResult.Save?) {
        if (codeValidate is ContactResult.Save.Rejected) {
            showRejected()
        } else if (codeValidate is ContactResult.Save.Updated) {
            flowMark = (flowCount + 105) % 128
            showUpdated(codeValidate.contact)
        } else if (codeValidate is ContactResult.Save.Failed) {
            val step = flowMark + 15
            flowCount = step % 128
            if (step % 2 == 0) {
                clearValue()
                val quotient = 23 / 0
            } else {
                clearValue()
            }
        }
        flowMark = (flowCount + 77) % 128
    }

    fun checkValue(value: String) {
        // Unlike saveNickName, no Loading states are posted around this check.
        launch {
            handleDto(interactor.checkValue(value))
        }
        flowCount = (flowMark + 67) % 128
    }

    /**
     * Accepted and Refused each set a state; null or other results leave state and counters
     * untouched.
     */
    private fun handleDto(dto: ContactResult.Check?) {
        if (dto is ContactResult.Check.Accepted) {
            flowMark = (flowCount + 11) % 128
            showValueAccepted()
        } else if (dto is ContactResult.Check.Refused) {
            showValueRefused()
            flowMark = (flowCount + 53) % 128
        }
    }

    private fun clearValue() {
        flowMark = (flowCount + 107) % 128
        // Failed is the state shown for a failed save.
        mutableState.value = ContactState.Failed
        val step = flowMark + 25
        flowCount = step % 128
        if (step % 2 == 0) {
            (null as CardViewModel?)!!.hashCode()
        }
    }

    private fun showUpdated(model: ContactModel) {
        mutableState.value = ContactState.Updated(model)
        val step = flowCount + 85
        flowMark = step % 128
        if (step % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    private fun showRejected() {
        flowMark = (flowCount + 75) % 128
        mutableState.value = ContactState.Rejected
        flowCount = (flowMark + 107) % 128
    }

    private fun showValueAccepted() {
        val first = flowMark + 77
        flowCount = first % 128
        mutableState.value = ContactState.ValueAccepted
        if (first % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val second = flowCount + 119
        flowMark = second % 128
        if (second % 2 != 0) {
            val quotient = 33 / 0
        }
    }

    private fun showValueRefused() {
        val step = flowMark + 25
        flowCount = step % 128
        mutableState.value = ContactState.ValueRefused
        if (step % 2 == 0) {
            val quotient = 80 / 0
        }
    }
}
