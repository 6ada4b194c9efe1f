/*
 * Turns interactor results into ListState values published through one LiveData. fetchRequest and
 * submitPayment each launch a coroutine, call the interactor, and pass the returned ScreenEvent to
 * applyRequest or applyCommand, which choose a private post helper that writes _state.
 * checkAccountType writes a Mismatch state directly. Every update uses setValue, which LiveData
 * requires to run on the main thread.
 */
package support

import androidx.lifecycle.LiveData
import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class GranteeListViewModel(private val interactor: GranteeInteractor) : BaseViewModel() {

    /**
     * Mutable backing field that only this class writes; observers get the read-only state view.
     */
    private val _state = MutableLiveData<ListState>()
    val state: LiveData<ListState>
        get() = _state

    fun fetchRequest(bankDestinyModel: BankDestinyModel) {
        launch {
            val event = interactor.fetchRequest(bankDestinyModel)
            applyRequest(event)
        }
    }

    fun submitPayment(
        paymentType: AccountType,
        contactModel: ContactModel,
        bankDestinyModel: BankDestinyModel
    ) {
        launch {
            val result = interactor.fetchCommand(paymentType, contactModel, bankDestinyModel)
            applyCommand(result)
        }
    }

    fun checkAccountType(selectedAccountType: AccountType, accountTypeTest: String) {
        launch {
            // Equal strings give Mismatch(false); any difference between the selected type's code
            // and the given string gives Mismatch(true).
            _state.value = ListState.Mismatch(selectedAccountType.code() != accountTypeTest)
        }
    }

    private fun applyCommand(event: ScreenEvent.Command) {
        // Command events other than Open, Error and Reset leave the state unchanged.
        when (event) {
            is ScreenEvent.Command.Open -> postContact((event as ScreenEvent.Command.Open).request)
            is ScreenEvent.Command.Error -> postError()
            is ScreenEvent.Command.Reset -> postEmpty()
            else -> Unit
        }
    }

    private fun applyRequest(event: ScreenEvent.Request) {
        // Only Navigate changes state; every other Request event is ignored.
        when (event) {
            is ScreenEvent.Request.Navigate -> postFlags((event as ScreenEvent.Request.Navigate).flags)
            else -> Unit
        }
    }

    /**
     * Absent keys are skipped, and each present key overwrites the previous value in the fixed
     * order PAYMENT, SAVINGS, ACCOUNT, so {PAYMENT=true, ACCOUNT=false} ends as Account(false).
     */
    private fun postFlags(flags: Map<AccountType, Boolean>) {
        flags[AccountType.PAYMENT]?.let {
            _state.value = ListState.Payment(it)
        }
        flags[AccountType.SAVINGS]?.let {
            _state.value = ListState.Savings(it)
        }
        flags[AccountType.ACCOUNT]?.let {
            _state.value = ListState.Account(it)
        }
    }

    private fun postEmpty() {
        _state.value = ListState.Empty
    }

    private fun postError() {
        _state.value = ListState.Error
    }

    private fun postContact(model: ContactModel) {
        _state.value = ListState.Contact(model)
    }

    companion object {
        private var stateB = 0
        private var saltLong = 0L
        private var stateA = 1
        private var mask = '\uc7a7'
        private var saltInt = 0

        // Rebuilds a string from a char array using a rolling key
        private fun decode(
          input: CharArray,
          key0: CharArray,
          key0Override: Char,
          keyStep: Int,
          key2: CharArray
        ): String {
            val entryState = stateB + 47
            stateA = entryState % 128
            // Cloning keeps the caller's arrays unchanged. key0 needs at least four chars and key2
            // at least three for the indexing below.
            var key0Local = key0.clone() as CharArray
            key0Local[0] = (key0Local[0].code xor key0Override.code).toChar()
            val key2Local = key2.clone() as CharArray
            key2Local[2] = (key2Local[2].code + keyStep).toChar()
            val output = CharArray(input.size)
            var index = 0
            while ((if (index < input.size) 1 else 0) == 1) {
                KeyStream.advance(key0Local, key2Local, index)
                // Each output char is the input char XORed with key0Local[(index + 3) % 4],
                // saltLong, saltInt and mask, then narrowed back to a char. Index 0 therefore uses
                // key0Local[3], after KeyStream has advanced the keys for that index.
                output[index] = (((input[index].code.toLong() xor key0Local[(index + 3) % 4].code.toLong() xor saltLong) xor saltInt.toLong()) xor mask.code.toLong()).toInt().toChar()
                index++
                val loopState = stateB + 111
                stateA = loopState % 128
            }
            val exitState = stateA + 59
            stateB = exitState % 128
            return String(output)
        }
    }
}
