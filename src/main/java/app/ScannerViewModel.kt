/*
 * Reads a code from the scanner model inside a coroutine and publishes CodeScanned through state
 * only when that code is non-empty.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.business.pf.code.scanner.commons.model.CustomScannerModel
import kotlinx.coroutines.launch

class ScannerViewModel(
    private val baseInteractor: BaseInteractor,
) : BaseViewModel(baseInteractor) {

    private val mutableState = StateLiveData<ScannerState>()

    val state: LiveData<ScannerState> = mutableState

    /**
     * Each call starts its own coroutine and reads one code.
     */
    fun observeScanner(customScannerView: CustomScannerModel) {
        launch {
            customScannerView.scannedCode()
                .let(::updateIfNotEmpty)
        }
    }

    /**
     * An empty code leaves state unchanged, so observers get no event.
     */
    private fun updateIfNotEmpty(code: String) {
        if (code.isNotEmpty()) {
            mutableState.value = ScannerState.CodeScanned
        }
    }

}
