/*
 * Connects the confirmation screen to ConfirmInteractor. Each public method starts a coroutine on
 * ioContext and awaits one interactor call. It then maps the returned ConfirmStates value to a
 * ConfirmEvent or ConfirmViewState and posts it to one of eight SingleLiveEvent channels, each
 * exposed as read-only LiveData. The screen therefore observes separate streams for confirmation,
 * receipt, timer, warnings, cards, library, errors and token errors. The two confirmUser overloads
 * also set the loading state inherited from BaseViewModel, and both route transfer outcomes into
 * the private mapping helpers at the end.
 */
package support

import o.LoadingState
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.wire.transfer.WireTransferSession
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmModel
import br.com.daldadex.feature.wire.transfer.app.confirm.model.ConfirmWarningsModel
import br.com.daldadex.feature.wire.transfer.commons.exception.WireTransferException
import br.com.daldadex.feature.wire.transfer.commons.model.LoggedWireTransferUser
import br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel
import kotlinx.coroutines.launch
import o.BaseViewModel

/**
 * ViewModel para tela de confirmação
 */
class ConfirmViewModel(
  val interactor: ConfirmInteractor
) : BaseViewModel() {

  /**
   * Each private mutable channel is paired with a public LiveData view of the same object, so only
   * this class can post values and the screen can only observe them.
   */
  private val confirmStateLive = SingleLiveEvent<ConfirmEvent.Session>()
  val state: LiveData<ConfirmEvent.Session> = confirmStateLive

  private val receiptLive = SingleLiveEvent<ConfirmEvent.Receipt>()
  val receipt: LiveData<ConfirmEvent.Receipt> = receiptLive

  private val paymentTimerLive = SingleLiveEvent<ConfirmEvent.Timer>()
  val paymentTimer: LiveData<ConfirmEvent.Timer> = paymentTimerLive

  private val warningsLive = SingleLiveEvent<ConfirmViewState.Warnings>()
  val warnings: LiveData<ConfirmViewState.Warnings> = warningsLive

  private val cardListLive = SingleLiveEvent<ConfirmViewState.Cards>()
  val cardList: LiveData<ConfirmViewState.Cards> = cardListLive

  private val libraryLive = SingleLiveEvent<ConfirmViewState.Library>()
  val library: LiveData<ConfirmViewState.Library> = libraryLive

  private val errorLive = SingleLiveEvent<ConfirmViewState.Error>()
  val error: LiveData<ConfirmViewState.Error> = errorLive

  private val tokenErrorLive = SingleLiveEvent<ConfirmViewState.Token>()
  val tokenError: LiveData<ConfirmViewState.Token> = tokenErrorLive

  /**
   * Retorna a sessão do interactor
   */
  fun session() = interactor.session()

  /**
   * Inicia a confirmação de uma sessão
   */
  fun confirm(session: WireTransferSession) {
    launch(ioContext) {
      val result = interactor.confirm(session)

      // Only a Success result is emitted; any other outcome of the interactor call produces no
      // value on any channel.
      when(result) {
        is ConfirmStates.Confirm.Success -> confirmStateLive.value = ConfirmEvent.Session.Confirmed(result.data)
        else -> Unit
      }
    }
  }

  /**
   * Carrega os cartões da sessão
   */
  fun loadCards(session: WireTransferSession) {
    launch(ioContext) {
      val result = interactor.loadCards(session)

      // This when is used as an expression and has no else branch, so it must cover every
      // ConfirmStates.Cards case; a new case there must be mapped here before this compiles.
      val live = when (result) {
        is ConfirmStates.Cards.Success -> ConfirmViewState.Cards.Success
        is ConfirmStates.Cards.Failure -> ConfirmViewState.Cards.Failure
      }

      cardListLive.value = live
    }
  }

  /**
   * Carrega os dados da sessão a partir do valor e da biblioteca informados
   */
  fun loadWarnings(session: WireTransferSession, maxAmountTed: Int, library: ConfirmLibrary) {
    launch(ioContext) {
      val result = interactor.loadWarnings(session, maxAmountTed, library)

      // Loaded is the only case in this exhaustive when, so every result reaches libraryLive with
      // its message, enabled flag, count and library passed through.
      val live = when (result) {
        is ConfirmStates.Library.Loaded -> ConfirmViewState.Library.Loaded(
          result.message, result.enabled, result.count, result.library
        )
      }

      libraryLive.value = live
    }
  }

  /**
   * Tenta cancelar uma sessão
   */
  fun cancel(session: WireTransferSession) {
    launch(ioContext) {
      interactor.cancel(session)
      //O resultado não é tratado
    }
  }

  /**
   * Efetiva uma transferência
   * @param user Model a ser utilizado
   * @param targetAgencyDv ADV a ser utilizado, pode ser null
   */
  fun confirmUser(user: LoggedWireTransferUser, targetAgencyDv: String?, payeeName: String?, isTrustedDevice: Boolean?) {
    launch(ioContext) {
      try {
        // Loading is set inside try so that a throw from the interactor or from handleConfirm
        // still resets the state to Loaded in the catch; on the normal path the reset happens
        // after the try.
        loadingState().value = LoadingState.Loading

        val result = interactor.confirmUser(user, targetAgencyDv, payeeName, isTrustedDevice)
        handleConfirm(result)
      } catch (e: Throwable) {
        loadingState().value = LoadingState.Loaded
        // Rethrowing keeps the original failure propagating from the coroutine after the loading
        // state has been cleared.
        throw e
      }

      loadingState().value = LoadingState.Loaded
    }
  }

  /**
   * Efetiva uma transferência
   * @param user Model a ser utilizado
   */
  fun confirmUser(user: LoggedWireTransferUser, isTrustedDevice: Boolean?) {
    launch(ioContext) {
      try {
        loadingState().value = LoadingState.Loading

        // These four branches use the same helpers as handleConfirm, so a change to how one of
        // these outcomes is shown has to be made in both places.
        val result = interactor.confirmUser(user, isTrustedDevice)
        // Aqui não são tratados os resultados de alertas e de limite
        when (result) {
          is ConfirmStates.Transfer.Success -> showReceipt(result.model)
          is ConfirmStates.Transfer.PaymentTimer -> showPaymentTimer(result.timer)
          is ConfirmStates.Transfer.TokenError -> mapTokenError(result.exception)
          is ConfirmStates.Transfer.Error -> mapError(result.exception)
          else -> Unit
        }
      } catch (e: Throwable) {
        loadingState().value = LoadingState.Loaded
        throw e
      }

      loadingState().value = LoadingState.Loaded
    }
  }

  /**
   * Registra alertas na tela de confirmação
   */
  fun setWarnings(
    listSize: Int,
    alertModels: List<ConfirmWarningsModel>
  ) {
    launch(ioContext) {
      val result = interactor.setWarnings(
        listSize,
        alertModels
      )

      // Empty is still emitted, as Warnings.None, so observers receive a value on every call.
      result.let {
        val confirmCardListModel = when (it) {
          is ConfirmStates.Warnings.Loaded -> ConfirmViewState.Warnings.Loaded(
            it.message,
            it.code,
            it.warnings
          )
          is ConfirmStates.Warnings.Empty -> ConfirmViewState.Warnings.None
        }

        warningsLive.value = confirmCardListModel
      }
    }
  }

  /**
   * Dispatches the six listed ConfirmStates.Transfer outcomes. Success and PaymentTimer go to
   * their own event channels, and Warnings becomes a Pending warnings state. Limit and generic
   * errors go to errorLive, while token errors go to tokenErrorLive.
   */
  private fun handleConfirm(result: ConfirmStates.Transfer) {
    when (result) {
      is ConfirmStates.Transfer.Success -> showReceipt(result.model)
      is ConfirmStates.Transfer.PaymentTimer -> showPaymentTimer(result.timer)
      is ConfirmStates.Transfer.Warnings -> showAlert(result.text, result.code, result.models)
      is ConfirmStates.Transfer.LimitError -> mapLimitError(result.exception)
      is ConfirmStates.Transfer.TokenError -> mapTokenError(result.exception)
      is ConfirmStates.Transfer.Error -> mapError(result.exception)
    }
  }

  private fun showReceipt(model: ConfirmModel) {
    receiptLive.value = ConfirmEvent.Receipt.Show(model)
  }

  private fun showPaymentTimer(model: PaymentTimerModel) {
    paymentTimerLive.value = ConfirmEvent.Timer.Show(model)
  }

  private fun showAlert(text: String, code: Int, models: List<ConfirmWarningsModel>) {
    // Pending shares warningsLive with the Loaded and None values posted by setWarnings, so
    // observers of that channel must distinguish alerts from a transfer attempt from registered
    // ones.
    warningsLive.value = ConfirmViewState.Warnings.Pending(text, code, models)
  }

  private fun mapError(e: WireTransferException){
    // For example, TIMEOUT yields Failure(message, true), while PRODUCT_SYSTEM_TIMEOUT yields
    // Failure(retry = true) with no exception message. Codes not listed fall to Failure(message)
    // with no retry argument.
    val live = when (e.errorCode) {
      WireTransferErrorCode.ENTITY_NOT_FOUND -> ConfirmViewState.Error.Generic(e.message)
      WireTransferErrorCode.TIMEOUT -> ConfirmViewState.Error.Failure(e.message, true)
      WireTransferErrorCode.PRODUCT_SYSTEM_TIMEOUT -> ConfirmViewState.Error.Failure(retry = true)
      WireTransferErrorCode.UNKNOWN -> ConfirmViewState.Error.Failure(e.message, true)
      WireTransferErrorCode.SESSION -> ConfirmViewState.Error.SessionExpired
      else -> ConfirmViewState.Error.Failure(e.message)
    }
    errorLive.value = live
  }

  private fun mapTokenError(e: WireTransferException) {
    // Only the TOKEN code yields Invalid; every other code becomes Token.Failure. Both go to
    // tokenErrorLive, not errorLive.
    val live = when (e.errorCode) {
      WireTransferErrorCode.TOKEN -> ConfirmViewState.Token.Invalid(e.message)
      else -> ConfirmViewState.Token.Failure(e.message)
    }
    tokenErrorLive.value = live
  }

  private fun mapLimitError(e: WireTransferException) {
    val live = when (e.errorCode) {
      // The limit code is read only when errorCode is ENTITY_NOT_FOUND. For example,
      // ENTITY_NOT_FOUND with LIMIT_NOCTURNE gives NocturnalLimit, while an unlisted limit code
      // gives Generic, the same result mapError gives for ENTITY_NOT_FOUND.
      WireTransferErrorCode.ENTITY_NOT_FOUND -> when (e.limitCode) {
        WireTransferLimitCode.LIMIT_NOCTURNE -> ConfirmViewState.Error.NocturnalLimit(e.message)
        WireTransferLimitCode.LIMIT_TRANSFER_DIARY -> ConfirmViewState.Error.DailyLimit(e.message)
        WireTransferLimitCode.TRANSFER_UNAVAILABLE_INSTITUTION -> ConfirmViewState.Error.UnavailableInstitution(e.message)
        else -> ConfirmViewState.Error.Generic(e.message)
      }
      WireTransferErrorCode.SESSION -> ConfirmViewState.Error.SessionExpired
      else -> ConfirmViewState.Error.Failure(e.message)
    }
    errorLive.value = live
  }
}
