/*
 * Builds a CardViewModel for the ViewModelProvider by creating six use cases around a card
 * information provider and passing the injected mapper through. create ignores modelClass and
 * always returns a CardViewModel, unchecked-cast to T.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CardViewModelFactory(private val cardMapper: CardMapper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each use case calls CardInformationProvider.current() on its own and falls back to
        // create() only when that returns null.
        val historicalBalanceUseCase = HistoricalBalanceUseCase(CardInformationProvider.current() ?: CardInformationProvider.create())
        val cardLimitSetupUseCase = CardLimitSetupUseCase(CardInformationProvider.current() ?: CardInformationProvider.create())
        val digitalWalletUseCase = DigitalWallet(CardInformationProvider.current() ?: CardInformationProvider.create())
        val statementUseCase = StatementUseCase(CardInformationProvider.current() ?: CardInformationProvider.create())
        val withdrawalUseCase = WithdrawalUseCase(CardInformationProvider.current() ?: CardInformationProvider.create())
        val digitalWalletCodeUseCase = DigitalWalletCodeUseCase(CardInformationProvider.current() ?: CardInformationProvider.create())
        val signal = cardMapper

        // The argument order must match the CardViewModel constructor: the withdrawal use case
        // comes before the digital wallet, and the mapper sits between the wallet and the
        // statement.
        return  CardViewModel(
            historicalBalanceUseCase,
            cardLimitSetupUseCase,
            withdrawalUseCase,
            digitalWalletUseCase,
            signal,
            statementUseCase,
            digitalWalletCodeUseCase
        ) as T
    }
}
