package o

import br.com.daldadex.feature.grantee.app.list.model.BankDestinyModel
import br.com.daldadex.feature.grantee.app.list.model.ContactModel
import o.ProcessLifecycleOwnerInitializer
import o.WrappedIOException

/** Builds card view models from contact deposit details. */
object ContactCardMapper {

    /**
     * Builds cards for the contact's PIX deposits only.
     */
    fun toLockCards(model: ContactModel): List<BankDestinyCard> {
        return model.bankDestinies().filter { deposit ->
            deposit.type() == WrappedIOException.PIX.GradientCard1()
        }.map { deposit ->
            buildCard(deposit, model.user().id())
        }
    }

    /**
     * Builds cards for the contact's DATA deposits only.
     * [includeDataDeposits] is passed on to each card as its detailed-info flag.
     */
    fun toLockCards(
        model: ContactModel,
        includeDataDeposits: Boolean,
    ): List<BankDestinyCard> {
        val result: ArrayList<BankDestinyCard>
        result = arrayListOf()

        for (deposit in model.bankDestinies()) {
            val cd = deposit.type()
            val isDesired = cd == WrappedIOException.DATA.GradientCard1()

            if (isDesired) {
                result += buildCardWithDetails(
                    deposit,
                    model.user().id(),
                    includeDataDeposits
                )
            }
        }

        return result
    }

    private fun buildCard(
        deposit: BankDestinyModel,
        contactUserId: String,
    ): BankDestinyCard {
        return BankDestinyCard(
            paymentType = WrappedIOException.PIX,
            bankId = deposit.bankId(),
            pixKeyType = deposit.pixKey().type(),
            bankName = deposit.bankName(),
            primaryMaskOrKey = deposit.pixKey().value(),
            userId = contactUserId,
            shouldShowDetailedInfo = false,
        )
    }

    /**
     * Builds a card with account details (account number with digit, agency, branch) for a DATA deposit.
     */
    private fun buildCardWithDetails(
        deposit: BankDestinyModel,
        contactUserId: String,
        showDetailedInfo: Boolean,
    ): BankDestinyCard {
        // Account number, followed by "-digit" when a digit is present
        val accountNumber = deposit.account().let {
            val number = it.number()
            val digit = it.digit()
            if (digit != null) "$number-$digit" else number
        }

        return BankDestinyCard(
            paymentType = WrappedIOException.DATA,
            bankId = deposit.bankId(),
            bankAgency = ProcessLifecycleOwnerInitializer.formatAgency(deposit.agency()),
            bankBranch = deposit.account().branch(),
            bankName = deposit.bankName(),
            accountNumber = accountNumber,
            transferBankAgency = deposit.account().agency(),
            userId = contactUserId,
            shouldShowDetailedInfo = showDetailedInfo,
        )
    }
}
