/*
 * A callback for a click that passes a View, and for a cancel.
 */
package o

import android.view.View

interface PaymentSummaryListener {

    fun onClick(viewModel: View)

    fun onCancel()
}
