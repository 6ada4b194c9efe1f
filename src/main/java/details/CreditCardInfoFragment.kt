/*
 * Shows the establishment activity and address for a credit card detail inside a parent detail
 * screen. onViewCreated reads three string arguments packed by newInstance, builds the view model
 * through a factory, observes its cardDetails event and then asks it to fetch the detail with
 * those arguments. A Show event fills each field, hides the fields without text, collapses the
 * whole block when both fields are hidden and then tells the parent fragment. A Hide event only
 * tells the parent. An icon button next to the address toggles a tooltip and moves accessibility
 * focus between the tooltip, the button and the address text.
 */
package details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailCreditCardModel
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBButtonIconView
import br.com.daldadex.opbtimeline.infraestructure.customviews.OpBTooltipView

class CreditCardInfoFragment : Fragment() {
    /**
     * These three values are filled from the fragment arguments in setupArguments and passed to
     * the fetch. They stay null until then.
     */
    private var postalCode: String? = null
    private var groupedCode: String? = null
    private var codeMethodCapture: String? = null

    /**
     * Assigned in setupViewModel. Because it is lateinit, reading it before that call throws.
     */
    private lateinit var detailCreditCardViewModel: OpBDetailCreditCardViewModel

    /**
     * This outer block wraps both fields. updateLayoutContainer sets its visibility from theirs.
     */
    private val layoutContainer by bindView<LinearLayout>(R.id.id_opb_establishment_layout)
    private val fieldActivityContainer by bindView<LinearLayout>(R.id.id_opb_field_activity_container)
    private val fieldAddressContainer by bindView<LinearLayout>(R.id.id_opb_field_address_container)
    private val textEstablishmentActivity by bindView<TextView>(R.id.id_opb_establishment_activity_text)
    private val textEstablishmentAddress by bindView<TextView>(R.id.id_opb_establishment_address_text)
    private val addressTooltipButton by bindView<OpBButtonIconView>(R.id.id_opb_icon_address_info)
    private val addressTooltip by bindView<OpBTooltipView>(R.id.id_opb_address_tooltip)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tml_opb_detail_card_information_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTooltipButton()
        // The calls run in this order because the fetch below reads the argument fields and the
        // lateinit view model, and both are set here first.
        setupArguments()
        setupViewModel()
        observeViewModel()
        detailCreditCardViewModel.fetchCreditCardDetail(
                postalCode.toString(),
                groupedCode.toString(),
                codeMethodCapture
        )
    }

    private fun setupArguments() {
        requireArguments().let {
            groupedCode = it.getString("groupedCode")
            postalCode = it.getString("postalCode")
            codeMethodCapture = it.getString("codeMethodCapture")
        }
    }

    private fun setupViewModel() {
        val application = requireActivity().application
        val detailCreditCardViewModelFactory = CreditCardViewModelFactory(application)
        // The view model is scoped to this fragment, so the provider returns the same instance for
        // it across configuration changes.
        detailCreditCardViewModel = ViewModelProvider(this, detailCreditCardViewModelFactory)
                .get(OpBDetailCreditCardViewModel::class.java)
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Both event kinds
        // end by notifying the parent, so the parent hears back whether or not details are shown.
        detailCreditCardViewModel.cardDetails.observe(viewLifecycleOwner) { cardModelEvent ->
            when (cardModelEvent) {
                is CreditCardModelEvent.Show -> showCardDetails(cardModelEvent.model)
                is CreditCardModelEvent.Hide -> notifyParentFragment()
            }
        }
    }

    private fun setupTooltipButton() {
        addressTooltipButton.onClick {
            toggleTooltip(
                    addressTooltip,
                    addressTooltipButton,
                    resources.getString(R.string.tml_ic_alert_adress_info_desc)
            )
        }
    }

    // Lets the parent detail screen know that this section has finished loading
    private fun notifyParentFragment() {
        if (parentFragment is OpBDetailCardFragment) {
            (parentFragment as OpBDetailCardFragment).detailViewModel.onCardInformationLoaded()
        }
    }

    private fun showCardDetails(creditCardModel: OpBDetailCreditCardModel?) {
        updateFieldActivity(creditCardModel)
        updateFieldAddress(creditCardModel)
        updateLayoutContainer()
        // The parent is notified only after both fields and the outer block have their final
        // visibility.
        notifyParentFragment()
    }

    private fun updateFieldActivity(scope: OpBDetailCreditCardModel?) {
        val text = scope?.activityText()
        // A null model, null text and empty text all hide the row.
        if (text.isNullOrEmpty()) {
            fieldActivityContainer.visibility = View.GONE
        } else {
            fieldActivityContainer.visibility = View.VISIBLE
            textEstablishmentActivity.text = scope?.activityText()
        }
    }

    private fun updateFieldAddress(scope: OpBDetailCreditCardModel?) {
        val text = scope?.addressText()
        // The address row is shown only when the text is non-empty and isAddressVisible returns
        // true. A null model hides it.
        if (text.isNullOrEmpty() || scope == null || !scope.isAddressVisible()) {
            fieldAddressContainer.visibility = View.GONE
        } else {
            fieldAddressContainer.visibility = View.VISIBLE
            textEstablishmentAddress.text = scope.addressText()
        }
    }

    // The whole establishment block is hidden only when both fields are hidden
    private fun updateLayoutContainer() {
        // This must run after both field updates, because it reads the visibility they set.
        if (fieldAddressContainer.visibility == View.GONE && fieldActivityContainer.visibility == View.GONE) {
            layoutContainer.visibility = View.GONE
        } else {
            layoutContainer.visibility = View.VISIBLE
        }
    }

    private fun toggleTooltip(tooltipView: OpBTooltipView, buttonIconView: OpBButtonIconView, text: String) {
        ElevationHelper.setElevation(tooltipView, 10.0f)
        val location = IntArray(2)
        buttonIconView.getLocationOnScreen(location)
        // The arrow is placed at the button's left screen edge minus the button's width. For
        // example, a button at x = 300 px that is 48 px wide puts the arrow at 252.
        tooltipView.setArrowPosition(location[0] - buttonIconView.width)

        // With a screen reader on, tapping the tooltip closes it
        if (AccessibilityHelper.isScreenReaderOn(requireContext())) {
            // Each toggle sets a new listener, which replaces the previous one, so only one is
            // attached at a time.
            tooltipView.setOnClickListener {
                buttonIconView.contentDescription =
                        resources.getString(R.string.tml_icon_taxes_info_colapsed)
                tooltipView.visibility = View.GONE
                AccessibilityHelper.sendAccessibilityFocus(buttonIconView)
            }
        }

        // GONE means the tooltip is closed, so this tap opens it. Any other visibility takes the
        // closing branch.
        if (tooltipView.visibility == View.GONE) {
            tooltipView.setText(text)
            tooltipView.visibility = View.VISIBLE
            buttonIconView.contentDescription =
                    resources.getString(R.string.tml_icon_taxes_info_expanded)
            if (AccessibilityHelper.isAccessibilityEnabled(requireContext())) {
                // The tooltip is linked in traversal order with the button. Focus goes to the
                // tooltip first and ends on the button because the button is sent last.
                AccessibilityHelper.linkTraversalOrder(tooltipView, buttonIconView)
                AccessibilityHelper.sendAccessibilityFocus(tooltipView)
                AccessibilityHelper.sendAccessibilityFocus(buttonIconView)
            }
        } else {
            tooltipView.visibility = View.GONE
            buttonIconView.contentDescription =
                    resources.getString(R.string.tml_icon_taxes_info_colapsed)
            // On close, traversal and focus return to the address text and then the button. This
            // branch does not check whether accessibility is enabled.
            AccessibilityHelper.linkTraversalOrder(textEstablishmentAddress, buttonIconView)
            AccessibilityHelper.sendAccessibilityFocus(textEstablishmentAddress)
            AccessibilityHelper.sendAccessibilityFocus(buttonIconView)
        }
    }

    companion object {
        /**
         * These keys must match the ones read in setupArguments. A null value is stored and later
         * read back as null.
         */
        fun newInstance(postalCode: String?, groupedCode: String?, codeMethodCapture: String?) =
                CreditCardInfoFragment().apply {
                    arguments = Bundle().apply {
                        putString("postalCode", postalCode)
                        putString("groupedCode", groupedCode)
                        putString("codeMethodCapture", codeMethodCapture)
                    }
                }
    }
}
