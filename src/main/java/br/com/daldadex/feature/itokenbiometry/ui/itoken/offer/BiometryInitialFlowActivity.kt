/*
 * Runs the first screen of the facial biometry flow. onCreate asks its own view model for the
 * status, then subscribes to view, click, capture, token and risk state, and turns each result
 * into a fragment swap, a change of loading state or a jump to a result activity. An integer extra
 * picks which attempt fragment appears after a successful status, and on the two attempt screens
 * it also turns off back navigation. When commonViewModel.isLegacyCapture is set, blocked,
 * no-more-attempts and risk results open the legacy result activities. A flag that any risk result
 * sets is passed to the associated screens under a key built at runtime.
 */
package br.com.daldadex.feature.itokenbiometry.ui.itoken.offer

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import br.com.daldadex.feature.itokenbiometry.R
import br.com.daldadex.feature.itokenbiometry.databinding.ActivityBiometryInitialFlowBinding
import br.com.daldadex.feature.itokenbiometry.ui.capture.legacy.error.LegacyCaptureNotOkActivity
import br.com.daldadex.feature.itokenbiometry.ui.capture.legacy.success.LegacyCaptureOkActivity
import br.com.daldadex.feature.itokenbiometry.ui.capture.riskab.NoMoreAttemptsActivity
import br.com.daldadex.feature.itokenbiometry.ui.common.BaseActivity
import br.com.daldadex.feature.itokenbiometry.ui.itoken.status.ItokenAssociatedActivity
import br.com.daldadex.feature.itokenbiometry.ui.itoken.status.ItokenAssociatedPjActivity
import o.AttemptCounter
import o.BiometryFlowListener
import o.BiometryInitialFlowViewModel
import o.BiometryTimer
import o.BiometryViewModelFactory
import o.CaptureState
import o.CharCipher
import o.FacialRiskFirstAttemptFragment
import o.FacialRiskInitialFragment
import o.FacialRiskSecondAttemptFragment
import o.ItokenState
import o.PasswordErrorDialog
import support.RiskState
import o.ViewState
import o.openActivityNoBack
import o.setVisible

/** Initial activity of the biometry flow. */
class BiometryInitialFlowActivity : BaseActivity(), BiometryFlowListener {

    /**
     * Inflated once, on first access. onCreate hands its root to setContentView, so every later
     * use of the progress bar or the container refers to the views on screen.
     */
    private val binding by lazy { ActivityBiometryInitialFlowBinding.inflate(layoutInflater) }

    /**
     * A missing intent or extra yields 0. That matches neither FIRST_RISK nor SECOND_RISK, so the
     * initial fragment is shown and back navigation stays enabled.
     */
    private val fragmentInstance by lazy {
        intent?.extras?.getInt("itokenOfferFragmentInstance") ?: 0
    }

    /**
     * Obtained through ViewModelProvider, so this activity gets the same view model instance
     * across configuration changes. The factory gets storage, tracker, a new BiometryTimer and
     * waitSeconds.
     */
    private val itokenViewModel by lazy {
        val viewModelFactory =
            BiometryViewModelFactory(
                storage,
                tracker,
                BiometryTimer(),
                waitSeconds,
            )
        val provider = ViewModelProvider(this, viewModelFactory)
        provider[BiometryInitialFlowViewModel::class.java]
    }

    /**
     * Starts false and turns true once any risk result arrives. handleItokenAssociated passes it
     * on as a boolean extra, so the associated screens can tell whether a risk check came first.
     */
    private var isFromCheckRisk: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        checkStatus()
        setObservable()
        observeCaptureState()
        observeItokenState()
        observeRiskState()
        commonViewModel.setListenerBioPolicyClickListener(this)
    }

    private fun checkStatus() {
        itokenViewModel.getStatus(this, itokenViewModel.idClient, itokenViewModel.origin)
    }

    private fun setObservable() {
        // Success swaps in the fragment chosen by fragmentInstance. Blocked notifies
        // commonViewModel and then closes the module.
        itokenViewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is ViewState.Loading -> showLoading(viewState.isLoading)
                is ViewState.Success -> handleFragmentInstance()
                is ViewState.Blocked -> clientBlocked()
                is ViewState.Error -> errorState()
            }
        }

        itokenViewModel.onClickState.observe(this) { viewState ->
            when (viewState.isClickable) {
                // Only a clickable state starts the capture, with this activity as the listener.
                // False emissions are ignored.
                true -> initBioFlow()
                false -> {}
            }
        }
    }

    private fun initBioFlow() {
        commonViewModel.doCapture(this, listener = this)
    }

    private fun clientBlocked() {
        commonViewModel.clientIsBlocked()
        finishModule()
    }

    /** The fragment being displayed is defined depending on [fragmentInstance] value. */
    private fun handleFragmentInstance() {
        showLoading(false)
        // For example, extra 2 shows FacialRiskSecondAttemptFragment, while 0 or any value other
        // than 1 and 2 shows FacialRiskInitialFragment.
        when (fragmentInstance) {
            FIRST_RISK -> setFragment(FacialRiskFirstAttemptFragment.newInstance())
            SECOND_RISK -> setFragment(FacialRiskSecondAttemptFragment.newInstance())
            else -> setFragment(FacialRiskInitialFragment.newInstance())
        }
    }

    /**
     * Each swap replaces the container's fragment and adds a back stack entry to the fragment
     * manager.
     */
    private fun setFragment(fragment: Fragment) = supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_container_view, fragment).addToBackStack(null).commit()

    private fun observeCaptureState() {
        // Loading toggles only the capture progress bar through handleLoading. CriticalError
        // passes true to errorState, and Idle does nothing.
        commonViewModel.captureState.observe(this) { captureState ->
            when (captureState) {
                is CaptureState.Captured -> throwCapture(captureState.captured)
                is CaptureState.Blocked -> throwBlocked()
                is CaptureState.NoMoreAttempts -> throwNoMoreAttempts()
                is CaptureState.Error -> errorState()
                is CaptureState.CriticalError -> errorState(true)
                is CaptureState.Loading -> handleLoading(
                    binding.progressBarCapture,
                    captureState.isLoading,
                )
                is CaptureState.Idle -> {}
            }
        }
    }

    /**
     * Captured results skip the legacy check: true opens the ok screen and false opens the not-ok
     * screen.
     */
    private fun throwCapture(captured: Boolean) {
        if (captured) {
            openActivityNoBack(LegacyCaptureOkActivity::class.java)
        } else {
            openActivityNoBack(LegacyCaptureNotOkActivity::class.java)
        }
    }

    /**
     * Outside legacy capture, a blocked capture leads to the associated screen, not to an error
     * screen.
     */
    private fun throwBlocked() {
        if (commonViewModel.isLegacyCapture) {
            openActivityNoBack(LegacyCaptureNotOkActivity::class.java)
        } else {
            handleItokenAssociated()
        }
    }

    /**
     * Outside legacy capture, running out of attempts still goes on to token installation, and the
     * progress bar stays up until itokenState reports.
     */
    private fun throwNoMoreAttempts() {
        if (commonViewModel.isLegacyCapture) {
            openActivityNoBack(LegacyCaptureNotOkActivity::class.java)
        } else {
            showLoading(true)
            commonViewModel.installIToken()
        }
    }

    private fun observeRiskState() {
        commonViewModel.riskState.observe(this) { riskState ->
            isFromCheckRisk = true
            // Each non-null field is checked in this order and calls its own handler. Low risk is
            // handled the same way as no risk or no evidence.
            if (riskState.noRisk != null) throwNoRiskOrNoEvidence()
            if (riskState.noEvidence != null) throwNoRiskOrNoEvidence()
            if (riskState.abRisk != null) throwAbRisk()
            if (riskState.lowRisk != null) throwNoRiskOrNoEvidence()
            if (riskState.fraudEvidence != null) throwFraudEvidence()
            if (riskState.serviceError != null) errorState()
            if (riskState.captureError != null) errorState()
        }
    }

    private fun throwNoRiskOrNoEvidence() {
        if (commonViewModel.isLegacyCapture) {
            openActivityNoBack(LegacyCaptureOkActivity::class.java)
        } else {
            showLoading(true)
            commonViewModel.installIToken()
        }
    }

    private fun throwAbRisk() {
        if (commonViewModel.isLegacyCapture) {
            openActivityNoBack(LegacyCaptureOkActivity::class.java)
        } else {
            showLoading(false)
            // The count comes from AttemptCounter. A count of 1 shows the first-attempt fragment
            // and 2 the second, while 3 opens NoMoreAttemptsActivity and then resets the counter.
            // Any other count only hides the progress bar.
            when (AttemptCounter.getAttemptCount()) {
                1 -> setFragment(FacialRiskFirstAttemptFragment.newInstance())
                2 -> setFragment(FacialRiskSecondAttemptFragment.newInstance())
                3 -> {
                    openActivityNoBack(NoMoreAttemptsActivity::class.java)
                    AttemptCounter.resetCount()
                }
            }
        }
    }

    /**
     * Outside legacy capture, fraud evidence goes straight to noMoreAttemptsState, with no further
     * attempt.
     */
    private fun throwFraudEvidence() {
        if (commonViewModel.isLegacyCapture) {
            openActivityNoBack(LegacyCaptureOkActivity::class.java)
        } else {
            noMoreAttemptsState()
        }
    }

    private fun observeItokenState() {
        // Associated goes to the PJ or non-PJ associated screen, and WrongPassword opens the
        // password error dialog.
        commonViewModel.itokenState.observe(this) { itokenState ->
            when (itokenState) {
                is ItokenState.Installed -> iTokenInstalledState()
                is ItokenState.Associated -> handleItokenAssociated()
                is ItokenState.NoMoreAttempts -> noMoreAttemptsState()
                is ItokenState.Loading -> showLoading(itokenState.isLoading)
                is ItokenState.Error -> errorState()
                is ItokenState.WrongPassword -> showErrorPasswordDialog()
            }
        }
    }

    private fun showErrorPasswordDialog() {
        val dialog = PasswordErrorDialog()
        dialog.show(supportFragmentManager, PasswordErrorDialog().tag)
    }

    private fun showLoading(isLoading: Boolean) {
        // The progress bar and the fragment container are shown in turn, never together: one is
        // visible while the other is hidden.
        binding.progressBarCapture.setVisible(isLoading)
        binding.fragmentContainerView.setVisible(!isLoading)
    }

    private fun handleItokenAssociated() {
        // commonViewModel.isPj picks which associated screen opens. Both screens receive
        // isFromCheckRisk under a key computed at runtime, not written as a literal.
        if (commonViewModel.isPj) {
            openActivityNoBack(ItokenAssociatedPjActivity::class.java) {
                putBoolean(
                    decodePj(
                        (KeyEvent.keyCodeFromString("") + 30041).toChar(),
                        13 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ViewConfiguration.getTapTimeout() shr 16,
                    ).intern(),
                    isFromCheckRisk,
                )
            }
        } else {
            openActivityNoBack(ItokenAssociatedActivity::class.java) {
                val key = decodeNonPj(NON_PJ_KEY_CHARS, View.MeasureSpec.makeMeasureSpec(0, 0))
                putBoolean(key.intern(), isFromCheckRisk)
            }
        }
    }

    override fun onClickPolicy() {
        commonViewModel.getPrivacyPolicyClickListener()
    }

    override fun onClickFinishFlow() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // On the first- and second-attempt screens back does nothing. Elsewhere it ends the flow
        // in commonViewModel and closes the module. super is never called, so the default back
        // handling never runs.
        if (fragmentInstance != FIRST_RISK && fragmentInstance != SECOND_RISK) {
            commonViewModel.finishFlow()
            finishModule()
        }
    }

    /**
     * These are the values of the itokenOfferFragmentInstance extra that select the attempt
     * fragments and block back navigation.
     */
    companion object {
        const val FIRST_RISK = 1
        const val SECOND_RISK = 2
    }
}

private val PJ_KEY_CHARS = charArrayOf()
private const val PJ_KEY_LONG = -6555667935078015901L
private val NON_PJ_KEY_CHARS = charArrayOf()
private const val NON_PJ_KEY_LONG = -7510763634117418304L

/** Decodes the extra key passed to the PJ associated screen. */
private fun decodePj(key: Char, length: Int, offset: Int): String {
    val chars = CharArray(length)
    var index = 0
    while (index < length) {
        // Each output char is the table char at offset + index, XORed with index times PJ_KEY_LONG
        // and with the key's char code, then cut to 16 bits by toInt().toChar(). Index 0 therefore
        // uses only the table char and the key.
        chars[index] = (PJ_KEY_CHARS[offset + index].code.toLong() xor
            (index.toLong() * PJ_KEY_LONG) xor key.code.toLong()).toInt().toChar()
        index++
    }
    return String(chars)
}

/** Decodes the extra key passed to the associated screen; the first four chars are the seed. */
private fun decodeNonPj(encoded: CharArray, offset: Int): String {
    // CharCipher.decode gets the long, the encoded array and the offset. The loop below then
    // reworks every char from index 4 onward.
    val chars = CharCipher.decode(NON_PJ_KEY_LONG, encoded, offset)
    var index = 4
    while (index < chars.size) {
        // Multiplication binds tighter than xor here, so for index 6 the char is XORed with
        // chars[2] and with 2 times NON_PJ_KEY_LONG.
        chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor
            (index - 4).toLong() * NON_PJ_KEY_LONG).toInt().toChar()
        index++
    }
    // The first four chars serve only as the seed and are dropped, so the result is four chars
    // shorter than the decoded array. If the array has fewer than four chars, this constructor
    // throws.
    return String(chars, 4, chars.size - 4)
}
