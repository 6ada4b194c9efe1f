/*
 * Shows the security orientation screen, with a toolbar and a help center button, backed by its
 * own view model built from the base activity's storage, tracker and wait time. onCreate sets the
 * layout, moves accessibility focus to the title, then sets the toolbar title, back handling and
 * colours, the button listener and the button colours. Every colour comes from the view model.
 */
package br.com.daldadex.feature.itokenbiometry.ui.itoken.offer

import android.graphics.Color
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.itokenbiometry.R
import o.ItokenOfferOrientationBinding
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import common.onClick
import app.DispatcherProviderImpl

/**
 * Screen about orientations of security in the iToken offer
 */
class ItokenOfferSecurityOrientationActivity : BaseActivity() {

    /**
     * Lazy, so it is first built in setToolbar, after BaseActivity provides storage and tracker.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ItokenOfferOrientationViewModelFactory(
                storage,
                tracker,
                DispatcherProviderImpl(),
                waitSeconds
            )
        ).get(ItokenOfferOrientationViewModel::class.java)
    }

    /**
     * Inflated once on first access and shared by every setup method.
     */
    private val binding by lazy { ItokenOfferOrientationBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpView()
        setToolbar()
        setClickListener()
        setTheme()
    }

    /**
     * A focus event from the title tells accessibility services to announce it first.
     */
    private fun setAccessibility() {
        binding.txtItokenOfferOrientationTitle.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    private fun setTheme() {
        binding.btnItokenOfferHelpCenter.apply {
            background = viewModel.secondaryButtonBackground
            // parseColor throws IllegalArgumentException when the view model's colour string is
            // not a valid colour.
            setTextColor(Color.parseColor(viewModel.secondaryButtonTextColor))
        }
    }

    private fun setToolbar() {
        // with exposes the view model's toolbar colour properties unqualified inside the toolbar
        // block.
        with(viewModel) {
            binding.toolbar.apply {
                setTitle(R.string.itoken_biometric_offer_button_safety)
                setBackClickListener {
                    // The toolbar back arrow follows the same path as the system back key.
                    onBackPressed()
                }
                setTheme(
                    colorTitleToolbar,
                    toolbarBackgroundColor,
                    iconColorToolbar
                )
            }
        }
    }

    private fun setClickListener() {
        binding.btnItokenOfferHelpCenter.onClick {
            viewModel.helperCenterListener
        }
    }

    private fun setUpView() {
        setAccessibility()
    }
}
