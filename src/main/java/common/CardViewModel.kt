/*
 * Runs each interactor call in a coroutine and turns its result into a display or request state
 * published through LiveData. Phones and the text icon start out Hidden, so observers get a value
 * at once. The card list and password recovery have no value until their first load. Each call
 * replaces the previous value. Submit also switches the shared loading state on and off around its
 * request.
 */
package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.origin.model.OriginModel
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import kotlinx.coroutines.launch

class CardViewModel(private val interactor: WireTransferInteractor) : BaseViewModel() {

    // PhoneList
    private val phonesMutable: MutableLiveData<CardDisplayState.PhonesState> =
        MutableLiveData<CardDisplayState.PhonesState>().apply { value = CardDisplayState.PhonesState.Hidden }
    /**
     * Only the read-only LiveData is exposed, so only this view model can change the state.
     */
    val phones: LiveData<CardDisplayState.PhonesState> = phonesMutable

    // TextIcon
    private val textIconMutable: MutableLiveData<CardDisplayState.TextIconState> =
        MutableLiveData<CardDisplayState.TextIconState>().apply { value = CardDisplayState.TextIconState.Hidden }
    val textIcon: LiveData<CardDisplayState.TextIconState> =
        textIconMutable

    // CardList
    private val cardListMutable: MutableLiveData<CardRequestState.CardListState> =
        MutableLiveData()
    /**
     * No initial value, so observers of cardList receive nothing until loadCardList finishes.
     */
    val cardList: LiveData<CardRequestState.CardListState> = cardListMutable

    // Password Recovery
    private val passwordRecoveryMutable: MutableLiveData<CardRequestState.SubmitState> =
        MutableLiveData()
    val passwordRecovery: LiveData<CardRequestState.SubmitState> = passwordRecoveryMutable

    fun loadPhones(value: String) {
        launch(dispatcherContext()) {
            // Maps Available to Visible and Unavailable to Hidden.
            phonesMutable.value = when (interactor.checkPhones(value)) {
                CardInteractorResult.PhonesResult.Available -> CardDisplayState.PhonesState.Visible
                CardInteractorResult.PhonesResult.Unavailable -> CardDisplayState.PhonesState.Hidden
            }
        }
    }

    /**
     * The nullable flag is passed on unchanged, and the interactor decides how null is treated.
     */
    fun loadTextIcon(flag: Boolean?) {
        launch(dispatcherContext()) {
            textIconMutable.value = when (interactor.checkTextIcon(flag)) {
                CardInteractorResult.TextIconResult.Available -> CardDisplayState.TextIconState.Visible
                CardInteractorResult.TextIconResult.Unavailable -> CardDisplayState.TextIconState.Hidden
            }
        }
    }

    fun loadCardList(originModel: OriginModel) {
        launch(dispatcherContext()) {
            // Success becomes Loaded with the result's cards, and Empty becomes the Empty state.
            cardListMutable.value = when (val selected = interactor.loadCards(originModel)) {
                is CardInteractorResult.CardListResult.Success -> CardRequestState.CardListState.Loaded(selected.cards())

                is CardInteractorResult.CardListResult.Empty -> CardRequestState.CardListState.Empty
            }
        }
    }

    fun submit(toggleListener: ToggleListener, value: String, userSession: WireTransferSession, userLogged: LoggedWireTransferUser) {
        launch(dispatcherContext()) {
            // Loading is published before the interactor call, so the UI can show progress while
            // the submit runs.
            callbackStateOf.setValue(LoadingState.Loading)

            passwordRecoveryMutable.value = when (val dto = interactor.submit(toggleListener, value, userSession, userLogged)) {
                is CardInteractorResult.SubmitResult.Success -> CardRequestState.SubmitState.Success(dto.result())
                is CardInteractorResult.SubmitResult.Rejected -> CardRequestState.SubmitState.Rejected(dto.result())
                is CardInteractorResult.SubmitResult.Failure -> CardRequestState.SubmitState.Error(dto.error().message)
            }

            // Idle is set only after passwordRecovery has been assigned, so the result is
            // published before loading clears.
            callbackStateOf.setValue(LoadingState.Idle)
        }
    }
}
