/*
 * Shows an offer screen and wires its three buttons. The layout binding lives in a nullable field
 * set in onCreateView. Listeners are attached in onViewCreated, so a button absent from the
 * binding stays unwired. Each click first records a tracking action through a view model taken
 * from the host activity. It then opens the security orientation activity, continues the flow, or
 * finishes it.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.daldadex.feature.itokenbiometry.ui.itoken.offer.ItokenOfferSecurityOrientationActivity

class fetchUserInfo : Fragment(setOpenInvoiceTitle.CardSelected.fragment_biometry_initial_flow) {
    private var binding: PrevInvoiceEqualGreatMinimumLowerTotal? = null
    /**
     * Passing the activity's store and factory as lambdas delays requireActivity until the
     * delegate calls them, so building the fragment does not need an attached activity.
     */
    private val itokenViewModelDelegate = getName.GradientDnsDTO(
        this,
        CloudFallbackException::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val itokenViewModel: CloudFallbackException
        get() = itokenViewModelDelegate.GradientDnsDTO() as CloudFallbackException

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val total = PrevInvoiceEqualGreatMinimumLowerTotal.inflate(inflater, container, false)
        binding = total
        val root: View? = total?.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handlers capture this context to start the orientation activity.
        context?.let { setupClickListeners(it) }
    }

    private fun setupClickListeners(context: Context) {
        binding?.btnITokenOfferSafetyOrientation?.let { button ->
            ViewListeners.setOnClickListener(button) {
                itokenViewModel.trackAction(action = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:VerOrienta\u00e7oes")
                LisErrorResponse.openActivity(context, ItokenOfferSecurityOrientationActivity::class.java)
            }
        }
        binding?.btnItokenOfferContinue?.let { button ->
            ViewListeners.setOnClickListener(button) { view ->
                itokenViewModel.trackAction(action = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:ContinuarInicioFluxo")
                // The clicked view is handed to the view model's continue handler.
                val viewModel = itokenViewModel
                viewModel.bioFlowContinueOnClickListener(view)
            }
        }
        binding?.btnItokenOfferContinue
        binding?.btnItokenOfferClose?.let { button ->
            ViewListeners.setOnClickListener(button) {
                itokenViewModel.trackAction(action = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:FecharTelaInicial")
                itokenViewModel.finishFlow()
            }
        }
    }

    companion object {
        fun newInstance(): fetchUserInfo = fetchUserInfo()
    }
}
