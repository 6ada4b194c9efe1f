/*
 * Launches the payment timer screens from any Context. One call opens the details screen for a
 * single model, and the other opens the transactions screen for a list of models, each through
 * that activity's newIntent factory.
 */
package support

import android.content.Context
import br.com.daldadex.sdk.android.instant.payment.timer.features.details.view.PaymentTimerDetailsActivity
import br.com.daldadex.sdk.android.instant.payment.timer.features.transactions.view.PaymentTimerTransactionsActivity

import java.util.ArrayList

object PaymentTimerNavigator {

    fun openTimerDetails(context: Context, model: br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel) {
        context.startActivity(
            PaymentTimerDetailsActivity.newIntent(context, model)
        )
    }

    fun openTransactions(context: Context, list: ArrayList<br.com.daldadex.sdk.android.instant.payment.timer.model.PaymentTimerModel>) {
        context.startActivity(
            PaymentTimerTransactionsActivity.newIntent(context, list)
        )
    }
}
