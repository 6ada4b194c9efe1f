/*
 * A view model that runs interactor requests in coroutines and turns each result into a value on
 * one of four LiveData streams, which observers read through read-only getters. loadContacts first
 * posts contact lists to dataState and then sends the contact result through handleResult. loadPix
 * and loadCard send their results through handleSelected, which maps each case to cardState or
 * phonesState. Every post uses LiveData.setValue, which must run on the main thread.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.SelectedAccountModel
import br.com.daldadex.feature.grantee.app.selectAccount.model.select.PixModel
import kotlinx.coroutines.launch

class DiagnosticsWorker(
    private val interactor: AccountInteractor
) : BaseViewModel() {

    /**
     * Set only by loadAccounts, and only for a non-empty list, so an empty list leaves the earlier
     * value in place.
     */
    private val dataState = MutableLiveData<ConstraintTrackingWorker.Data>()
    val getDataState: LiveData<ConstraintTrackingWorker.Data> get() = dataState

    /**
     * Receives most of handleSelected's outcomes and the single outcome of handleResult.
     */
    private val cardState =
        MutableLiveData<ConstraintTrackingWorker.GradientCard0>()
    val getCardState: LiveData<ConstraintTrackingWorker.GradientCard0> get() = cardState

    /**
     * Each card request posts one value before it starts and another after its result is handled.
     */
    private val listState = MutableLiveData<ConstraintTrackingWorker.GradientDnsDTO>()
    val getListState: LiveData<ConstraintTrackingWorker.GradientDnsDTO> get() = listState

    /**
     * Only handleEmptyError, handleRecovery and handleGeneric write here.
     */
    private val phonesState =
        MutableLiveData<ConstraintTrackingWorker.GradientCard1>()
    val getPhonesState: LiveData<ConstraintTrackingWorker.GradientCard1> get() = phonesState

    fun loadContacts(item: ContactModel) {
        launch(launchContext()) {
            // Runs before the interactor call, so the contact lists are posted before the contact
            // result arrives.
            loadAccounts(item)
            val result = interactor.loadContacts(item)
            handleResult(result)
        }
    }

    fun loadPix(pixModel: PixModel, contactId: String, bankId: String) {
        launch {
            val result = interactor.loadPix(pixModel, contactId, bankId)
            handleSelected(result)
        }
    }

    fun loadCard(viewData: TemporaryLockCard, paused: Boolean) {
        // Only WrappedIOException.PIX takes the handleLocked path, where the paused flag is not
        // used; every other value goes to loadCardWithData.
        when (viewData.NotLoggedActivity()) {
            WrappedIOException.PIX -> {
                handleLocked(viewData)
            }
            else -> {
                loadCardWithData(viewData, paused)
            }
        }
    }

    private fun loadCardWithData(
        coded: TemporaryLockCard,
        paused: Boolean
    ) {
        launch(launchContext()) {
            // Loading state is set before the request and replaced once it completes
            listState.value = ConstraintTrackingWorker.GradientDnsDTO.GradientCard0
            val result = interactor.loadCardWithFlag(coded, paused)
            handleSelected(result)
            // Because handleSelected runs first, observers see the result state before this
            // closing list value.
            listState.value = ConstraintTrackingWorker.GradientDnsDTO.GradientCard1
        }
    }

    private fun handleLocked(coded: TemporaryLockCard) {
        launch(launchContext()) {
            // Uses a different pair of listState values from loadCardWithData, so observers can
            // tell the two paths apart.
            listState.value = ConstraintTrackingWorker.GradientDnsDTO.CardSelected
            val result = interactor.loadCard(coded)
            handleSelected(result)
            listState.value = ConstraintTrackingWorker.GradientDnsDTO.GradientDnsDTO
        }
    }

    private fun handleResult(result: SelectionResult.GradientCard1) {
        // Any other GradientCard1 case is dropped without posting anything.
        if (result is SelectionResult.GradientCard1.CardSelected) {
            // The three values map in order to item, secondCode and firstCode.
            loadDetailWithData(result.CardSelected(), result.GradientDnsDTO(), result.GradientCard1())
        }
    }

    private fun handleSelected(cardSelected: SelectionResult.CardSelected) {
        // Cases not listed reach the empty else and post nothing. TextIconView is matched by
        // equality rather than by type.
        when (cardSelected) {
            is SelectionResult.CardSelected.GradientCard0 -> loadItems(cardSelected.CardSelected())
            is SelectionResult.CardSelected.GradientCard1 -> loadSelectedAccount(cardSelected.GradientCard0())
            is SelectionResult.CardSelected.CardListActivity -> loadDetail(cardSelected.GradientCard1())
            is SelectionResult.CardSelected.Data -> showFormattedData(
                cardSelected.GradientCard1(),
                cardSelected.GradientDnsDTO(),
                cardSelected.GradientCard0()
            )
            is SelectionResult.CardSelected.GradientDnsDTO -> handleEmpty()
            is SelectionResult.CardSelected.PasswordRecovery -> handleEmptyError()
            is SelectionResult.CardSelected.CardSelected -> handleRecovery()
            SelectionResult.CardSelected.TextIconView -> handleGeneric()
            else -> {

            }
        }
    }

    private fun handleEmpty() {
        cardState.value = ConstraintTrackingWorker.GradientCard0.CardSelected
    }

    private fun handleEmptyError() {
        phonesState.value = ConstraintTrackingWorker.GradientCard1.GradientCard0
    }

    private fun handleRecovery() {
        phonesState.value =
            ConstraintTrackingWorker.GradientCard1.Data
    }

    private fun loadDetail(selectedAccountModel: SelectedAccountModel) {
        cardState.value =
            ConstraintTrackingWorker.GradientCard0.Phones(selectedAccountModel)
    }

    private fun loadItems(selectedAccountModel: SelectedAccountModel) {
        cardState.value =
            ConstraintTrackingWorker.GradientCard0.GradientDnsDTO(
                selectedAccountModel
            )
    }

    private fun loadSelectedAccount(selectedAccountModel: SelectedAccountModel) {
        cardState.value =
            ConstraintTrackingWorker.GradientCard0.CardListActivity(selectedAccountModel)
    }

    private fun loadDetailWithData(item: PixModel, secondCode: String, firstCode: String) {
        cardState.value = ConstraintTrackingWorker.GradientCard0.GradientCard1(
            item, secondCode, firstCode
        )
    }

    private fun showFormattedData(primary: String, secondary: String, flag: Boolean) {
        // setValue dispatches each value to active observers at once, so they see the secondary
        // value, then the flag, then the primary value. An inactive observer gets only the last
        // one. When primary is empty, the last value is TextIconView(flag).
        cardState.value = ConstraintTrackingWorker.GradientCard0.GradientCard0(
            ProcessLifecycleOwnerInitializer.GradientCard1(secondary)
        )
        cardState.value = ConstraintTrackingWorker.GradientCard0.TextIconView(flag)
        if (primary.isNotEmpty()) {
            cardState.value = ConstraintTrackingWorker.GradientCard0.Data(
                ProcessLifecycleOwnerInitializer.GradientCard1(primary)
            )
        }
    }

    private fun handleGeneric() {
        phonesState.value = ConstraintTrackingWorker.GradientCard1.CardSelected
    }

    private fun loadAccounts(item: ContactModel) {
        // Favourite contacts are read first. If both lists are non-empty, the full list below
        // overwrites this value, and active observers receive both.
        val contactsFavorite = User.GradientCard1(item)
        if (contactsFavorite.isNotEmpty()) {
            dataState.value = ConstraintTrackingWorker.Data.CardSelected(
                contactsFavorite
            )
        }

        // The same lookup with false as its second argument gives the list posted as Data.Data.
        val contacts = User.GradientCard1(item, false)
        if (contacts.isNotEmpty()) {
            dataState.value = ConstraintTrackingWorker.Data.Data(contacts)
        }
    }
}
