/*
 * Shows an end screen whose only exit is its button. Tapping it records an action, finishes the
 * flow in the view model and closes the module. The toolbar and the button take their colours from
 * a view model that this activity builds through its own factory, and the back key is ignored.
 */
package br.com.daldadex.feature.itokenbiometry.ui.capture.legacy.error

import android.graphics.Color
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import core.BiometryRepository
import core.CommonViewModel
import o.ClosedInvoiceWithNegativeValue
import support.R
import core.CommonViewModelFactory

internal class LegacyCaptureNotOkActivity : BaseActivity() {

    private val binding by lazy {
        ClosedInvoiceWithNegativeValue.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider returns the same instance within this activity's scope, so the factory
     * only runs when no model exists there yet.
     */
    private val viewModel: CommonViewModel by lazy {
        ViewModelProvider(
            this,
            CommonViewModelFactory(storage, tracker, BiometryRepository(), waitSeconds)
        ).get(CommonViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbar()
        setupTheme()
        setupClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from the background records the state again.
        viewModel.trackState("CapturaLegado:Naofoidessavez")
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener {
            viewModel.trackAction(actionLabel = "BTN:Login:CapturadoLegadoBotao:Voltarparainicio_Naofoidessavez")
            viewModel.finishFlow()
            finishModule()
        }
    }

    private fun setupTheme() {
        binding.btnBack.apply {
            background = viewModel.primaryButtonBackground
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would make onCreate fail here.
            setTextColor(Color.parseColor(viewModel.primaryButtonTextColor))
        }
    }

    private fun setToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.facial_recognition_toolbar_title)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            setTheme(
                viewModel.colorTitleToolbar,
                viewModel.toolbarBackgroundColor,
                viewModel.iconColorToolbar
            )
        }
    }

    override fun onBackPressed() = Unit
}
