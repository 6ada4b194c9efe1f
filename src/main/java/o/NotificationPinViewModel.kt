/*
 * Runs a PIN verification flow: it requests a PIN by email or phone, validates the PIN the user
 * enters, and reacts to PIN length and remaining attempts. Each public call except
 * openPinValidation launches a coroutine on scope(). Results are reported through two streams:
 * clickState, a SingleLiveEvent for one-off UI events, and viewState for lasting screen state. A
 * successful request stores verificationId, which validatePin reads, so a request must succeed
 * before validation. openPinValidation goes to the validation screen through Navigator with fixed
 * route names.
 */
package o

import app.BaseViewModel
import app.DispatcherProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch

class NotificationPinViewModel(
  dispatcher: DispatcherProvider,
  private val requestPinUseCase: RequestPinUseCase,
  private val validatePinUseCase: ValidatePinUseCase,
  private val navigator: Navigator
) : BaseViewModel(dispatcher) {

  private val clickStateData = SingleLiveEvent<ClickState>()
  private val viewStateData = MutableLiveData<ViewState>()
  /**
   * This is set only by a successful request in handleResult, and reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var verificationId: String

  /**
   * Exposed as read-only LiveData, so only this class can post values.
   */
  fun clickState() = clickStateData as LiveData<ClickState>

  fun viewState() = viewStateData as LiveData<ViewState>

  fun submitDocument(type: ContactType, value: String, document: String) {
    scope().launch {
      when (type) {
        // The selection event is posted before the request starts, so the UI can react without
        // waiting for the result.
        ContactType.EMAIL -> clickStateData.value = ClickState.EmailSelected
        ContactType.PHONE -> clickStateData.value = ClickState.PhoneSelected
      }
      val parameters = RequestPinUseCase.Params(type, value, document)
      val result = requestPinUseCase.request(parameters)
      handleResult(result)
    }
  }

  fun validateDocument(type: ContactType, value: String, document: String) {
    scope().launch {
      // This sends the same request as submitDocument but posts no selection event.
      val parameters = RequestPinUseCase.Params(type, value, document)
      val result = requestPinUseCase.request(parameters)
      handleResult(result)
    }
  }

  fun startFlow() {
    scope().launch {
      handleResult(requestPinUseCase.request())
    }
  }

  fun openPinValidation(pixKeyType: String) {
    navigator.navigate(
      "MeuPerfil",
      "ConfigurarNotificacoes",
      "PixValidarPin",
      PinFlowType.NOTIFICATION_PIN_VALIDATION,
      pixKeyType
    )
  }

  fun validatePin(pin: String) {
    scope().launch {
      val parameters = ValidatePinUseCase.Params(pin, verificationId)
      val result = validatePinUseCase.validate(parameters)
      handleData(result)
    }
  }

  fun checkPinStatus() {
    scope().launch {
      val result = validatePinUseCase.checkStatus()
      handleData(result)
    }
  }

  fun checkPinLength(pin: String) {
    scope().launch {
      // Only a length of exactly six counts as filled. For example, "12345" gives PinNotFilled and
      // "123456" gives PinFilled.
      clickStateData.value = when (pin.length) {
        6 -> ClickState.PinFilled
        else -> ClickState.PinNotFilled
      }
    }
  }

  fun updateAttempts(attempts: Int) {
    scope().launch {
      clickStateData.value = when (attempts) {
        // Zero gives NoAttemptsLeft, and any other count, negative ones included, gives
        // AttemptsLeft.
        0 -> ClickState.NoAttemptsLeft(attempts)
        else -> ClickState.AttemptsLeft(attempts)
      }
    }
  }

  private fun handleResult(result: RequestPinUseCase.Result) {
    viewStateData.value = when (result) {
      is RequestPinUseCase.Result.Success -> {
        verificationId = result.verificationId
        ViewState.PinRequested
      }
      is RequestPinUseCase.Result.Error -> ViewState.RequestError(result.error)
      is RequestPinUseCase.Result.Blocked -> ViewState.RequestBlocked(result.reason)
    }
  }

  private fun handleData(result: ValidatePinUseCase.Result) {
    when (result) {
      ValidatePinUseCase.Result.Success -> viewStateData.value = ViewState.PinValidated
      // Expiry goes to the one-off click stream, while every other outcome updates viewState.
      ValidatePinUseCase.Result.Expired -> clickStateData.value = ClickState.PinExpired
      is ValidatePinUseCase.Result.Error -> viewStateData.value = ViewState.ValidationError(result.error)
      is ValidatePinUseCase.Result.Blocked -> viewStateData.value = ViewState.ValidationBlocked(result.reason)
    }
  }
}
