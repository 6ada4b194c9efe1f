/*
 * A fragment screen that inflates its own layout, then wires two views in onViewCreated. Tapping
 * the image view finishes the hosting activity, and tapping the button calls setTextAccentColor on
 * the result of PasswordRecoveryParameters(). Both views come from property delegates built with
 * this fragment and a view id, and they are first read in onViewCreated. Setup runs in this order:
 * listeners, then bindButton, then a GradientDnsDTO call with an install-token constant.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView
import kotlin.jvm.internal.Reflection

class TransferPaymentAccountDataResponse : TransferSimulationRequestFactory() {
    /**
     * Delegated through onClosed.CardSelected with this fragment and R.id.first_action_view. It is
     * first read in setupListeners.
     */
    private val imageView: ImageView by onClosed.CardSelected(this, R.id.first_action_view)
    private val button: TypefacedButtonView by onClosed.CardSelected(this, R.id.view2_3)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_transfer_payment_account_data_response, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        bindButton()
        GradientDnsDTO(broadcastGotoCategory.ITOKEN_LOGON_TRANSFER_INSTALL_TOKEN)
    }

    private fun setupListeners() {
        ViewListeners.setOnClickListener(imageView) { finishActivity() }
        ViewListeners.setOnClickListener(button) { notifyPayment() }
    }

    private fun bindButton() {
        // Passes the image view together with the Kotlin class for Button, obtained through
        // Reflection.getOrCreateKotlinClass.
        loadItemActions.GradientDnsDTO(imageView, Reflection.getOrCreateKotlinClass(Button::class.java).CardSelected())
    }

    override fun screenTag(): String {
        // The tag is the simple class name, "TransferPaymentAccountDataResponse".
        return TransferPaymentAccountDataResponse::class.java.simpleName
    }

    override fun gaScreenName(): String {
        return ""
    }

    private fun finishActivity() {
        // activity is null once the fragment is detached, so a tap at that point does nothing.
        activity?.finish()
    }

    private fun notifyPayment() {
        // The ?. operator skips setTextAccentColor only when PasswordRecoveryParameters() yields
        // null.
        PasswordRecoveryParameters()?.setTextAccentColor()
    }
}
