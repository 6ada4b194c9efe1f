/*
 * Presents the third photo-registration offer, which has a close button in place of the postpone
 * button, and both buttons record an action before acting. Capture starts through the shared view
 * model with this activity as the listener. The close button, the flow-ending callback and the
 * back key all finish the flow and close the module. The button, text, shape and status-bar
 * colours come from strings that setUpTheme parses.
 */
package br.com.daldadex.feature.itokenbiometry.ui.capture.legacy.offer

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import support.ActivationFlowListener
import support.StatusBarUtils
import support.ThirdLegacyCaptureOfferBinding

internal class ThirdLegacyCaptureOfferActivity : BaseActivity(), ActivationFlowListener {

    private val binding by lazy {
        ThirdLegacyCaptureOfferBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setClickListeners()
        setUpAccessibility()
        setUpTheme()
        observeRiskStateLegacy()
        observeCaptureStateLegacy()
    }

    override fun onStart() {
        super.onStart()
        commonViewModel.trackState("Login:CapturaLegadoOferta3")
    }

    private fun setClickListeners() {
        // This must be set before any tap, because the capture click passes this stored value on
        // as its listener.
        commonViewModel.listenerBioPolicyClickListener = this
        binding.buttonSendPhoto.setOnClickListener {
            commonViewModel.trackAction(action = "BTN:CapturaLegadoOferta3CadastrarMinhaFoto")
            // There is no second positional argument here, which matches the first offer rather
            // than the second.
            commonViewModel.doCapture(this, listener = commonViewModel.listenerBioPolicyClickListener)
        }
        binding.btnClose.setOnClickListener {
            commonViewModel.trackAction(action = "BTN:CapturaLegadoOferta3Fechar")
            commonViewModel.finishFlow()
            finishModule()
        }
    }

    private fun setUpAccessibility() {
        binding.textViewTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setUpTheme() {
        binding.buttonSendPhoto.background = commonViewModel.primaryButtonBackground
        val primaryTextColor = Color.parseColor(commonViewModel.primaryButtonTextColor)
        binding.textViewIcon.setTextColor(primaryTextColor)
        binding.textViewButton.setTextColor(primaryTextColor)
        val shapeColor = Color.parseColor(commonViewModel.shapeColor)
        binding.imageViewShape.imageTintList = ColorStateList.valueOf(shapeColor)
        // Gives the status bar the same parsed colour as the tinted shape image, so the two match.
        StatusBarUtils.setStatusBarColor(this, shapeColor)
    }

    override fun onClickFinishFlow() {
        onBackPressed()
    }

    override fun onClickPolicy() {
        commonViewModel.privacyPolicyClickListener
    }

    override fun onBackPressed() {
        // The flow is finished in the view model before the module closes, in the same order the
        // close button uses.
        commonViewModel.finishFlow()
        finishModule()
    }

}
