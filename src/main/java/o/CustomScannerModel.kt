/*
 * A ViewModel factory that always builds a CodeScannerUser from the stored interactor, whatever
 * class is requested.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomScannerModel(private val insightInteractor: DaySelectionActivity) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CodeScannerUser(insightInteractor) as T
    }

}
