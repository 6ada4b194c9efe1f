/*
 * Builds a CreditCardViewModel by hand on each create call: every data source comes from
 * DependencyProvider's override when one is returned and from its default otherwise, and is then
 * wrapped in the use cases that the view model's constructor takes in order. modelClass is not
 * consulted, so the returned value is always a CreditCardViewModel cast to T.
 */
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each of these sources is resolved once per create and shared by the use cases that need
        // it, so an override in place before the call reaches all of them.
        val zalsaviaDataSource = DependencyProvider.zalsaviaDataSourceOverride()
            ?: DependencyProvider.defaultZalsaviaDataSource()
        val zalsaviaEnum = DependencyProvider.zalsaviaEnumOverride()
            ?: DependencyProvider.defaultZalsaviaEnum()
        val reportableDataSource = DependencyProvider.reportableDataSourceOverride()
            ?: DependencyProvider.defaultReportableDataSource()
        val purchaseDataSource = DependencyProvider.purchaseDataSourceOverride()
            ?: DependencyProvider.defaultPurchaseDataSource()
        val clientPackageDataSource = DependencyProvider.clientPackageDataSourceOverride()
            ?: DependencyProvider.defaultClientPackageDataSource()
        val accountCard = AccountCardUseCase(clientPackageDataSource)
        val contractDescription = ContractDescriptionUseCase(zalsaviaDataSource)
        // The credit card information source is resolved separately for each of these three use
        // cases, and lastDigits below likewise resolves the client package source again instead of
        // reusing clientPackageDataSource.
        val digitalWallet = DigitalWalletUseCase(
            DependencyProvider.creditCardInformationOverride()
                ?: DependencyProvider.defaultCreditCardInformation()
        )
        val availableLimit = AvailableLimitUseCase(
            DependencyProvider.creditCardInformationOverride()
                ?: DependencyProvider.defaultCreditCardInformation()
        )
        val availableLimitUpdate = AvailableLimitUpdateUseCase(
            DependencyProvider.creditCardInformationOverride()
                ?: DependencyProvider.defaultCreditCardInformation()
        )
        val parcelQuantity = ParcelQuantityUseCase(zalsaviaEnum)
        val parcelValue = ParcelValueUseCase(reportableDataSource)
        val statementDetail = CreditCardStatementDetail(zalsaviaDataSource)
        val previousBalance = PreviousBalanceUseCase(reportableDataSource)
        val availableWithdrawal = AvailableWithdrawalUseCase(reportableDataSource)
        val cardLimit = CardLimitUseCase(reportableDataSource)
        val lastDigits = LastDigitsUseCase(
            DependencyProvider.clientPackageDataSourceOverride()
                ?: DependencyProvider.defaultClientPackageDataSource()
        )
        val balance = ITBalance(purchaseDataSource)
        // Arguments are positional and must follow the constructor's order.
        return CreditCardViewModel(
            accountCard,
            contractDescription,
            digitalWallet,
            availableLimit,
            availableLimitUpdate,
            parcelQuantity,
            parcelValue,
            statementDetail,
            previousBalance,
            availableWithdrawal,
            cardLimit,
            lastDigits,
            balance
        ) as T
    }
}
