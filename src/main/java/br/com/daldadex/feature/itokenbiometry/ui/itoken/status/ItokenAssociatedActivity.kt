/*
 * Shows the screen reached after facial biometry once the token is associated, with a title, a
 * subtitle ending in a bold expiration date and one button. onCreate inflates the layout, wires
 * the button, applies the view model's theme and fills the texts. onStart reports the screen state
 * each time the activity becomes visible. One lazily computed flag picks both the title and every
 * tracking label, and back presses are ignored.
 */
package br.com.daldadex.feature.itokenbiometry.ui.itoken.status

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import core.BiometryRepository
import core.CommonViewModel
import core.CommonViewModelFactory
import o.Limit as ExpirationDates
import o.ItokenAssociatedBinding
import support.R

class ItokenAssociatedActivity : BaseActivity() {
    private val binding by lazy { ItokenAssociatedBinding.inflate(layoutInflater) }
    /**
     * Evaluated once, on first use; the screen state, the button action and the title all branch
     * on this same value.
     */
    private val fromCheckRisk by lazy { isFromCheckRisk(this) }
    /**
     * Created on first use from the base activity's storage, tracker and wait time; the provider
     * returns the instance already kept for this activity if one exists.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            CommonViewModelFactory(storage, tracker, BiometryRepository(), waitSeconds)
        ).get(CommonViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setListener()
        setupTheme()
        setupView()
    }

    override fun onStart() {
        super.onStart()
        trackScreen()
    }

    private fun trackScreen() {
        if (fromCheckRisk) {
            viewModel.trackState("Login:InstalacaoToken:BiometriaFacial:SemIndicio_Associacao")
        } else {
            viewModel.trackState("Login:InstalacaoToken:BiometriaFacial:ExcessoErroCaptura_Associacao")
        }
    }

    private fun setListener() {
        binding.btnBackToHome.setOnClickListener {
            if (fromCheckRisk) {
                viewModel.trackAction(
                    actionLabel = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:SemIndicio_ContinuariTokenAssociado"
                )
            } else {
                viewModel.trackAction(
                    actionLabel = "BTN:Login:InstalacaoToken:BiometriaFacialBotao:ExcessoErroCaptura_ContinuariTokenAssociado"
                )
            }

            viewModel.finishFlow()
            finishModule()
        }
    }

    private fun setupTheme() {
        binding.btnBackToHome.background = viewModel.primaryButtonBackground
        // Color.parseColor throws IllegalArgumentException when the theme string is not a
        // recognized color, so the view model must supply a valid color string.
        val textColor = Color.parseColor(viewModel.primaryButtonTextColor)
        binding.btnBackToHome.setTextColor(textColor)
    }

    private fun setupView() {
        binding.txtItokenAssociatedTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        val subtitle = SpannableStringBuilder()
            .append(getString(R.string.atm_subtitle))

        val bold = StyleSpan(Typeface.BOLD)
        // The length is taken before appending so the bold span covers only the appended date;
        // with a 20-character subtitle and a 16-character suffix the span runs from 20 to 36.
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start bold, but not text
        // inserted at its end.
        val lengthOfSubtitle = subtitle.length
        subtitle.append(" até ${ExpirationDates.getExpirationDateForPendingToken()}.")
        subtitle.setSpan(bold, lengthOfSubtitle, subtitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val title =
            if (fromCheckRisk) getString(R.string.atm_no_risk_title) else getString(R.string.atm_error_title)
        binding.txtItokenAssociatedTitle.text = title
        binding.txtItokenAssociatedMessage.text = subtitle
    }

    // Back navigation is disabled on this screen
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }
}
