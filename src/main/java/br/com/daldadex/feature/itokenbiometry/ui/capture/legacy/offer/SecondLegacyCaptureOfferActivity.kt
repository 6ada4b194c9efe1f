/*
 * Presents the second photo-registration offer. One button starts capture through the shared view
 * model with this activity as the listener. The other records the postponement, finishes the flow
 * and closes the module. Flow-ending callbacks and the back key take the same finish-and-close
 * route. Unlike the first and third offers, the capture call here passes true as its second
 * argument.
 */
package br.com.daldadex.feature.itokenbiometry.ui.capture.legacy.offer

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import support.ActivationFlowListener
import support.SecondLegacyCaptureOfferBinding
import support.StatusBarUtils

internal class SecondLegacyCaptureOfferActivity : BaseActivity(), ActivationFlowListener {

    private val binding by lazy {
        SecondLegacyCaptureOfferBinding.inflate(layoutInflater)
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
        commonViewModel.trackState("Login:CapturaLegadoOferta2")
    }

    private fun setClickListeners() {
        // This is set before the buttons get their handlers, so the value each tap reads is this
        // activity.
        commonViewModel.listenerBioPolicyClickListener = this
        binding.buttonSendPhoto.setOnClickListener {
            commonViewModel.trackAction(action = "BTN:CapturaLegadoOferta2CadastrarMinhaFoto")
            commonViewModel.doCapture(this, true, listener = commonViewModel.listenerBioPolicyClickListener)
        }
        binding.buttonSendPhotoLater.setOnClickListener {
            commonViewModel.trackAction(action = "BTN:CapturaLegadoOferta2LembrarMaisTarde")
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
        // The same parsed tint drives the shape image and the status bar, so the two match, and
        // parseColor throws if the string is not a colour.
        val shapeColor = Color.parseColor(commonViewModel.shapeColor)
        binding.imageViewShape.imageTintList = ColorStateList.valueOf(shapeColor)
        StatusBarUtils.setStatusBarColor(this, shapeColor)
    }

    override fun onClickFinishFlow() {
        // Delegates to onBackPressed, which finishes the flow first and then closes the module.
        onBackPressed()
    }


    override fun onClickPolicy() {
        commonViewModel.privacyPolicyClickListener
    }

    override fun onBackPressed() {
        commonViewModel.finishFlow()
        finishModule()
    }

}
