/*
 * Shows the screen telling the user that no attempts remain. The description is a string resource
 * formatted with the user's name and rendered as HTML. onCreate sets the content, then sets up the
 * toolbar, accessibility focus, colours and the leave listener, in that order. onStart records a
 * tracking state. The back button does nothing, so the user can only leave through the button,
 * which tracks the tap, calls finishFlow and finishes the activity.
 */
package br.com.daldadex.feature.itokenbiometry.ui.capture.riskab

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.accessibility.AccessibilityEvent

import androidx.lifecycle.ViewModelProvider

import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity

import o.ActivityNoMoreAttemptsBinding
import core.BiometryRepository
import core.CommonViewModel
import core.CommonViewModelFactory
import core.R

class NoMoreAttemptsActivity: BaseActivity() {

    private val binding by lazy {
        ActivityNoMoreAttemptsBinding.inflate(layoutInflater)
    }
    /**
     * Lazy, so the first access in setToolbar creates it. If commonViewModel in BaseActivity
     * already created one for this activity, the provider returns that same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, CommonViewModelFactory(storage, tracker, BiometryRepository(), waitSeconds))
            .get(CommonViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbar()
        configureAccessibility()
        setTheme()
        setListener()
    }

    override fun onStart() {
        super.onStart()
        // Tracked on every onStart, including each return from the background.
        viewModel.trackState("BiometriaFacial:RiscoAB_AguardeContato")
    }

    override fun onBackPressed() {
        // Ignore
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun configureAccessibility() {
        binding.fraudToolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun setListener() {
        binding.btnNoMoreAttemptsLeave.setOnClickListener {
            viewModel.trackAction(actionLabel = "BTN:Login:BiometriaFacialBotao:VoltarInicio_AguardeContato")
            viewModel.finishFlow()
            finishModule()
        }
    }

    private fun setToolbar() {
        binding.fraudToolbar.run {
            setTheme(viewModel.colorTitleToolbar, viewModel.toolbarBackgroundColor, viewModel.iconColorToolbar)
            // The toolbar's close slot carries the help action. getFaqClickListener(true) runs
            // first and the tap is tracked after it.
            setCloseClickListener {
                viewModel.getFaqClickListener(true)
                viewModel.trackAction(actionLabel = "BTN:Login:BiometriaFacialBotao:IconeAjuda_AguardeContato")
            }
            // No icon is passed, only the FAQ button label. The next line sets the matching
            // content description.
            setIcon(null, getString(R.string.facial_recognition_faq_button))
            setContentDescription(null, getString(R.string.facial_recognition_faq_button_content_description))
        }
    }

    private fun setTheme() {
        binding.btnNoMoreAttemptsLeave.run {
            background = viewModel.primaryButtonBackground
            setTextColor(Color.parseColor(viewModel.primaryButtonTextColor))
        }
        // userName fills the resource's format argument before the text is parsed, so any markup,
        // whether it comes from the resource or the name, is parsed as HTML.
        binding.textNoMoreAttemptsDesc.text = setTextHTML(getString(R.string.no_more_attempts_desc, viewModel.userName))
    }

    /**
     * Chooses the Html.fromHtml overload by API level. On API 24 and above it passes
     * FROM_HTML_MODE_LEGACY, which matches the spacing of the single-argument call used below that
     * level.
     */
    private fun setTextHTML(html: String): Spanned {
        val result: Spanned = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            else -> {
                // That overload is deprecated from API 24 but is only reached on older versions.
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }
        }
        return result
    }
}
