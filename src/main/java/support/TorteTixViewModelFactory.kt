/*
 * Builds a TorteTixViewModel by wiring its collaborator graph by hand. The factory's constructor
 * values feed only the tracking object. One effectuate model instance serves both as the decision
 * account and as the source of the transfer models, and the data models are reused through casts
 * to their other types.
 */
package support

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TorteTixViewModelFactory(
    private val context: Context,
    private val torteTixTrackingType: TorteTixDecisionDestinyResponse,
    private val document: String,
    private val segment: TorteTixException,
    private val trackingFlag: Boolean
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val effectuateModel = TorteTixEffectuateModel()
        val clickListener = ClickListenerLambda()
        val checkKeys = CheckKeysActivity()
        // This cast throws ClassCastException at creation time unless TorteTixEffectuateModel is a
        // TorteTixTransferDecisionAccount.
        val decisionAccount = effectuateModel as TorteTixTransferDecisionAccount
        val dataAccountModel = TorteTixTransferDataAccountModel(decisionAccount, checkKeys)
        val receiver = PaymentManualPersonReceiver()
        // All four factory arguments go here in this order, and nothing else in the graph sees
        // them.
        val tracking = TorteTixTracking(
            torteTixTrackingType,
            document,
            segment,
            trackingFlag
        )
        val dataModel = TorteTixTransferDataModel(
            decisionAccount,
            context,
            receiver,
            tracking
        )
        // These casts need the data-account and data models to also implement the transfer and
        // destination types, or create fails with ClassCastException.
        val transferModel = dataAccountModel as TorteTixTransferModel
        val destinationModel = dataModel as TorteTixTransferDestinationModel

        // The decision account and both transfer models are shared by every collaborator.
        return TorteTixViewModel(
            decisionAccount,
            CancellationReceiptResponse(decisionAccount, transferModel, destinationModel),
            InformationOfExclusion(decisionAccount, transferModel, destinationModel),
            clickListener
        ) as T
    }
}
