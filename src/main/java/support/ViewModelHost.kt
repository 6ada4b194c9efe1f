/*
 * Turns QR code processing and scanner input into QrCodeState values published through result.
 * loadQrCode and bindScanner each run in a coroutine from launch, which needs the DrawerLayout
 * superclass to be a CoroutineScope. Every state change uses setValue, which LiveData allows only
 * on the main thread.
 */
package support

import androidx.lifecycle.LiveData
import br.com.daldadex.business.pf.code.scanner.commons.model.CustomScannerModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.DrawerLayout

class ViewModelHost(private val interactor: QrCodeInteractor) : DrawerLayout(interactor) {
    private val state: MutableLiveData<QrCodeState> = MutableLiveData<QrCodeState>()
    val result: LiveData<QrCodeState> = state

    fun loadQrCode(qrCodeString: String) {
        launch {
            val dto = interactor.processQrCode(qrCodeString)
            handleDto(dto = dto)
        }
    }

    fun bindScanner(customScannerView: CustomScannerModel) {
        launch {
            // The message is checked before the flag, so with both set an active observer sees
            // HasMessage then FlagEnabled; an empty message with a false flag posts nothing.
            handleMessage(message = customScannerView.message)
            handleFlag(flag = customScannerView.flag)
        }
    }

    /**
     * Each result subtype maps to exactly one state: Success carries its data, Empty carries
     * nothing, and Failure carries its BackendException.
     */
    private fun handleDto(dto: QrCodeResponse.Result) {
        when (dto) {
            is QrCodeResponse.Result.Success -> {
                postSuccess(result = dto.data)
            }

            is QrCodeResponse.Result.Empty -> {
                postEmpty()
            }

            is QrCodeResponse.Result.Failure -> {
                postError(backendException = dto.exception)
            }
        }
    }

    private fun postError(backendException: br.com.daldadex.sdk.android.core.exception.BackendException) {
        state.setValue(QrCodeState.Error(backendException))
    }

    private fun postSuccess(result: Any) {
        state.setValue(QrCodeState.Success(result))
    }

    private fun postEmpty() {
        state.setValue(QrCodeState.Empty)
    }

    private fun handleMessage(message: String) {
        if (message
                .isNotEmpty()
        ) {
            state.setValue(QrCodeState.HasMessage)
        }
    }

    private fun handleFlag(flag: Boolean) {
        if (flag) {
            state.setValue(QrCodeState.FlagEnabled)
        }
    }
}
