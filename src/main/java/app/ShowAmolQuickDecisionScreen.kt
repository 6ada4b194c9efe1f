package app

import javax.inject.Inject

/**
 * Serves purchase data and the best offer through the best-offer API, running each call inside
 * SafeCall.execute.
 */
class ShowAmolQuickDecisionScreen @Inject constructor(
    private val apiBestOffer: BestOfferApi
) : PurchaseDataRepository {

    override suspend fun loadPurchase(
        purchaseId: String,
        card: PurchaseCard
    ) = SafeCall.execute {
        // The purchase post needs both a current session and its customer; if either is null the
        // block posts nothing.
        val session = SessionManager.Instance.session()
        if (session != null) {
            val customer = session.customer()
            if (customer != null) {
                apiBestOffer.postPurchaseData(
                    customer.branchCode(),
                    customer.socialName() ?: customer.fullName(),
                    customer.accountNumber(),
                    customer.document().number(),
                    customer.accountDigit(),
                    customer.segment(),
                    card.amount().toString(),
                    "dados_de_compra",
                    card
                )
            }
        }
    }

    override suspend fun loadBestOffer() = SafeCall.execute {
        apiBestOffer.fetchBestOffer()
    }
}
