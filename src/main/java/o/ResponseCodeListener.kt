/*
 * Turns the result of an invoice load into navigation, showing the failure screen on failure or
 * passing the loaded invoice to the invoice launcher, both with the stored context and activity.
 */
package o

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

class ResponseCodeListener : InvoiceLoader.Callback {
    private val context: Context
    private val activity: AppCompatActivity

    /**
     * Both references are kept for the callback's lifetime.
     */
    internal constructor(context: Context, activity: AppCompatActivity) {
        this.context = context
        this.activity = activity
    }

    override fun onFailure() {
        FailureNavigation.instance.show(context, activity)
    }

    override fun onInvoice(invoice: Invoice) {
        InvoiceNavigation.Launcher.showInvoice(InvoiceNavigation.launcher, invoice, context, activity)
    }
}
