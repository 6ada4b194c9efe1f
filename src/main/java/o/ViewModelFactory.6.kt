/*
 * Builds each requested ViewModel the same way and ignores modelClass: creator is
 * getLink.CardSelected.Phones(), or CardSelected() when that is null, and it supplies three of the
 * four values passed to getExternalWithdrawlLimitvarue.
 */
package o

import androidx.lifecycle.ViewModel

class ViewModelFactory : IntentSenderRequest.GradientDnsDTO {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = getLink
            .CardSelected
            .Phones() ?: getLink
            .CardSelected
            .CardSelected()
        return getExternalWithdrawlLimitvarue(
            getContractId(creator),
            getPrincipalValue(creator),
            getContractDescription(creator),
            getAccountCard(
                getLink
                    .CardSelected
                    .GradientDnsDTO() ?: getLink
                    .CardSelected
                    .GradientCard1()
            )
        ) as T
    }
}
