/*
 * Builds an ITHistoryItem for every request, whatever the requested model class, and returns it
 * through an unchecked cast to T.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DummyViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted. Each of the four wrappers calls creator() separately and
        // falls back to defaultCreator() on null. The parcel data falls back to
        // defaultCreditCardInformation() in the same way.
        return ITHistoryItem(
            AccountCard(
                Links.instance.creator() ?: Links.instance.defaultCreator()
            ),
            OwnerId(
                Links.instance.creator() ?: Links.instance.defaultCreator()
            ),
            ChargeValue(
                Links.instance.creator() ?: Links.instance.defaultCreator()
            ),
            VirtualId(
                Links.instance.creator() ?: Links.instance.defaultCreator()
            ),
            CreditCardParcelData(
                Links.instance.creditCardInformation() ?: Links.instance.defaultCreditCardInformation()
            )
        ) as T
    }

}
