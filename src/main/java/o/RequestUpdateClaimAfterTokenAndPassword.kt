/*
 * Supplies a ViewModelProvider with a new ResponseClaimPortabilityData, whichever view model class
 * is requested.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RequestUpdateClaimAfterTokenAndPassword : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(c: Class<T>): T {
        return ResponseClaimPortabilityData() as T
    }
}
