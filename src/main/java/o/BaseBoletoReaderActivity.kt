/*
 * Ignores modelClass and builds a new view model around the same PaymentTimerModel on each call.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that creates [BaseQrCodeReaderActivity] with the given model.
 */
class BaseBoletoReaderActivity(private val model: PaymentTimerModel) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val qrCodeReaderViewModel = BaseQrCodeReaderActivity(model)
        // Because of erasure the cast is not checked here, so a mismatched type fails only where
        // the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        var tCasted = qrCodeReaderViewModel as T
        return tCasted
    }
}
