/*
 * Builds a CreditCardDetailCardChangeViewModel for whatever modelClass is requested, and the
 * result is cast unchecked to T. Its use cases are wired to repositories taken from
 * ServiceLocator.instance. Each repository is created through its create method when the getter
 * returns null.
 */
package o

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // One timeline repository is resolved up front and shared by six use cases.
        val repository = ServiceLocator.instance.timelineRepository() ?: ServiceLocator.instance.createTimelineRepository()
        // The credit card repository is looked up separately for each of the four arguments that
        // take it.
        return CreditCardDetailCardChangeViewModel(
            CreditCardDigitalWalletDetails(ServiceLocator.instance.creditCardRepository() ?: ServiceLocator.instance.createCreditCardRepository()),
            CreditCardDetailsDigitalWalletCards(repository),
            CreditCardLimit(ServiceLocator.instance.creditCardRepository() ?: ServiceLocator.instance.createCreditCardRepository()),
            CreditCardLimitBasedSignal(ServiceLocator.instance.creditCardRepository() ?: ServiceLocator.instance.createCreditCardRepository()),
            CreditCardOverdueLimit(ServiceLocator.instance.creditCardRepository() ?: ServiceLocator.instance.createCreditCardRepository()),
            CreditCardSignal(repository),
            CreditCardWithdrawalAvailableLimit(repository),
            CreditCardWithdrawalAvailableLimitBasedSignal(repository),
            CreditCardWithdrawalAvailableLimitInformation(repository),
            CreditCardAvailableLimitDetails(repository),
            context) as T
    }

}
