/*
 * Shows the opening screen of the biometry flow. A view model built through a factory fetches the
 * client's status, and its view state decides what is visible. onCreate inflates the layout, wires
 * the buttons, applies theme colours from commonViewModel and subscribes to viewState before it
 * requests the status. Loading toggles the progress bar, Data reveals the offer content and
 * Blocked reports the block and leaves the module. Closing, by button or back key, ends the flow
 * through commonViewModel before finishing the module.
 */
package br.com.daldadex.feature.itokenbiometry.ui.itoken.offer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.itokenbiometry.databinding.ItokenOfferBinding
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import common.onClick
import app.DispatcherProviderImpl
import shared.openActivity

/**
 * Offer screen, start of the iToken biometry flow
 */
class ItokenOfferActivity : BaseActivity() {

    /**
     * Inflated on first access in setContentView; every later access reuses the same views.
     */
    private val binding by lazy { ItokenOfferBinding.inflate(layoutInflater)}

    /**
     * Lazy, so storage, tracker and waitSeconds from BaseActivity are read only once the activity
     * exists; ViewModelProvider uses the factory only when no instance is retained for this
     * activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ItokenOfferViewModelFactory(
                storage,
                tracker,
                DispatcherProviderImpl(),
                waitSeconds
            )
        ).get(ItokenOfferViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupClickListeners()
        setTheme()
        setObservable()

        // Called after setObservable so the states this request posts reach a registered observer;
        // id and origin are read back from the view model itself.
        viewModel.getStatus(this,
            viewModel.idClient, viewModel.origin) }

    override fun onStart() {
        super.onStart()
        // Tracks the screen each time it becomes visible.
        commonViewModel.trackState("Login:InstalacaoToken:BiometriaFacial:HabiliteSeuiToken")
    }

    private fun setObservable() {
        viewModel.viewState.observe(this) { response ->
            when (response) {
                is ItokenOfferViewState.Loading -> showLoading(response.isLoading)
                is ItokenOfferViewState.Data -> showLayout()
                is ItokenOfferViewState.Blocked -> clientBlocked()
                is ItokenOfferViewState.Error -> errorState()
            }
        }
    }

    /**
     * The offer is never shown to a blocked client; the block is reported and the module closes.
     */
    private fun clientBlocked() {
        commonViewModel.clientIsBlocked()
        finishModule()
    }

    private fun showLoading(isLoading: Boolean) {
        binding.progressOfferPb
            .visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The spinner is hidden here too, because a Data state does not go through showLoading.
     */
    private fun showLayout() {
        binding.offerCl.visibility = View.VISIBLE
        binding.progressOfferPb.visibility = View.GONE
    }

    private fun setTheme() {
        binding.btnITokenOfferSafetyOrientation.apply {
            background = commonViewModel.secondaryButtonBackground
            // Color.parseColor throws IllegalArgumentException if the configured string is not a
            // recognised colour.
            setTextColor(Color.parseColor(commonViewModel.secondaryButtonTextColor))
        }
        binding.btnItokenOfferContinue.apply {
            background = commonViewModel.primaryButtonBackground
            setTextColor(Color.parseColor(commonViewModel.primaryButtonTextColor))
        }
    }

    private fun setupClickListeners() {
        binding.btnITokenOfferSafetyOrientation.onClick {
            commonViewModel.trackAction(
                action = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:VerOrientaçoes"
            )
            openActivity(this, ItokenOfferSecurityOrientationActivity::class.java)
        }

        binding.btnItokenOfferContinue.onClick {
            commonViewModel.trackAction(
                action = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:ContinuarInicioFluxo"
            )
        }

        binding.btnItokenOfferClose.onClick {
            commonViewModel.trackAction(
                action = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:FecharTelaInicial"
            )
            // Uses onBackPressed so the close button and the system back key leave the same way.
            onBackPressed()
        }
    }

    /**
     * super is not called, so the screen leaves only through finishModule, after the flow is
     * marked finished.
     */
    override fun onBackPressed() {
        commonViewModel.finishFlow()
        finishModule()
    }
}
