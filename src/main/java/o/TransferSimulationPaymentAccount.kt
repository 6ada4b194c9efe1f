/*
 * Shows the payment-account step of a transfer simulation. It inflates its layout; once the view
 * exists, it wires the back and continue clicks, marks the back image for accessibility and
 * reports a screen event. Continue acts on payment data stored earlier through the inherited done
 * call.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import common.bindView

class TransferSimulationPaymentAccount : TransferSimulationRequestFactory() {
    private val backButton: ImageView by bindView(R.id.first_action_view)
    private val continueButton: TypefacedButtonView by bindView(R.id.view2_3)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the view is returned unattached and the container only
        // supplies layout parameters.
        return inflater.inflate(R.layout.layout_transfer_simulation_payment_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the layout from onCreateView is in place, so the views set up here come from
        // that inflated layout.
        setupListeners()
        setupAccessibility()
        trackScreen(ScreenEvent.ITOKEN_LOGON_TRANSFER_INSTALL_TOKEN_ANOTHER_DEVICE)
    }

    private fun setupListeners() {
        // Back closes the hosting activity
        ViewListeners.setOnClickListener(backButton, View.OnClickListener {
            activity?.finish()
        })
        // Continue resets the warning on the shared payment data, if any
        ViewListeners.setOnClickListener(continueButton, View.OnClickListener {
            // If done was never called or was given null, paymentAccountData returns null and the
            // click does nothing.
            paymentAccountData()?.setWarning(WarningValue.Default)
        })
    }

    // Lets accessibility services announce the back image as a button
    private fun setupAccessibility() {
        ItemActions.attach(backButton, Button::class.simpleName)
    }

    override fun screenTag(): String {
        return TransferSimulationPaymentAccount::class.java.simpleName
    }

    override fun gaScreenName(): String {
        return ""
    }
}
