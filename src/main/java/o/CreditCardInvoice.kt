/*
 * Provides a ViewModel factory that always builds one fixed object.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreditCardInvoice : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read; each call builds a new instance and casts it unchecked to T.
        return CreditCardFlag.Hipercard(
            InputKeyRepository(CreditCardFlag())
        ) as T
    }

}
