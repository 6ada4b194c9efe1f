/*
 * Shows the screen that follows a successful legacy capture. onCreate themes the toolbar and
 * button from the shared view model, and onStart records a tracking state. The back button is
 * ignored, so the button is the only way out: it tracks the tap, calls finishFlow on the view
 * model and then finishes the activity.
 */
package br.com.daldadex.feature.itokenbiometry.ui.capture.legacy.success

import android.graphics.Color
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent

import androidx.lifecycle.ViewModelProvider

import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity

import o.ClosedInvoiceWithNoneValue
import core.BiometryRepository
import core.CommonViewModel
import core.CommonViewModelFactory
import core.R

class LegacyCaptureOkActivity: BaseActivity() {

    /**
     * Created lazily on first use, after BaseActivity has set storage, tracker and waitSeconds.
     * ViewModelProvider returns the instance this activity already holds for CommonViewModel, so
     * the factory only runs if no instance exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, CommonViewModelFactory(storage, tracker, BiometryRepository(), waitSeconds))
            .get(CommonViewModel::class.java)
    }
    private val binding by lazy { ClosedInvoiceWithNoneValue.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from the background records the state again.
        viewModel.trackState("CapturaLegado:CapturaSucesso")
    }

    override fun onBackPressed() {
        // Ignore
    }

    private fun setUpView() {
        setUpToolbar()
        binding.toolbar.setTitle(R.string.facial_recognition_toolbar_title)
        // Sends a focus accessibility event from the toolbar so that accessibility services start
        // on it when the screen opens.
        binding.toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.buttonoLegacyCaptureOk.run {
            setOnClickListener {
                viewModel.trackAction(actionLabel = "BTN:Login:CapturadoLegadoBotao:Voltarparainicio_Sucesso")
                // The tap is tracked and finishFlow is called before the activity finishes.
                viewModel.finishFlow()
                finishModule()
            }
            background = viewModel.primaryButtonBackground
            // Color.parseColor throws IllegalArgumentException if primaryButtonTextColor is not a
            // color string it can parse.
            setTextColor(Color.parseColor(viewModel.primaryButtonTextColor))
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.setTitle(R.string.facial_recognition_toolbar_title)
        binding.toolbar.run {
            setTheme(viewModel.colorTitleToolbar, viewModel.toolbarBackgroundColor, viewModel.iconColorToolbar)
        }
    }
}
