/*
 * Serves as the base for the biometry screens. It holds the module-provided storage, tracker and
 * wait seconds, and lazily builds a CommonViewModel for each activity. The state methods each open
 * a target screen through openActivityNoBack. The two observe methods turn LiveData values from
 * the view model into calls to those methods. Navigation happens only after an observe method is
 * called, and the observers are bound to this activity's lifecycle.
 */
package br.com.daldadex.feature.itokenbiometry.ui.common

import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import br.com.daldadex.feature.itokenbiometry.ui.capture.legacy.error.LegacyCaptureNotOkActivity
import br.com.daldadex.feature.itokenbiometry.ui.capture.legacy.success.LegacyCaptureOkActivity
import br.com.daldadex.feature.itokenbiometry.ui.capture.riskab.NoMoreAttemptsActivity
import br.com.daldadex.feature.itokenbiometry.ui.error.BiometryGenericErrorActivity
import br.com.daldadex.feature.itokenbiometry.ui.itoken.status.ItokenEnabledActivity

import core.BiometryRepository
import core.BiometryTokenModule
import core.CaptureState
import core.CommonViewModel
import core.CommonViewModelFactory
import common.openActivityNoBack
import o.setVisible

open class BaseActivity: AppCompatActivity() {

    /**
     * These are evaluated when the activity object is constructed, before onCreate. Every view
     * model factory in the subclasses reuses them.
     */
    val storage = BiometryTokenModule.storage()
    val tracker = BiometryTokenModule.biometryTracker()
    val waitSeconds = BiometryTokenModule.waitSeconds()
    val commonViewModel by lazy {
        ViewModelProvider(this, CommonViewModelFactory(storage, tracker, BiometryRepository(), waitSeconds))
            .get(CommonViewModel::class.java)
    }

    fun iTokenInstalledState() {
        openActivityNoBack(ItokenEnabledActivity::class.java)
    }

    fun noMoreAttemptsState() {
        openActivityNoBack(NoMoreAttemptsActivity::class.java)
    }

    /**
     * awareError defaults to false and goes into the extras under that exact key.
     */
    fun errorState(awareError: Boolean = false) {
        openActivityNoBack(BiometryGenericErrorActivity::class.java) {
            it.putBoolean("ERROR AWARE BUNDLE", awareError)
        }
    }

    fun observeRiskStateLegacy() {
        // Each check is a separate let, not else-if. If one emission has both successCode and
        // failureCode set, the success screen is opened first and then the error screen.
        commonViewModel.riskState.observe(this) {
            it.successCode?.let { throwLegacyCaptureOk() }
            it.approvedCode?.let { throwLegacyCaptureOk() }
            it.acceptedCode?.let { throwLegacyCaptureOk() }
            it.validatedCode?.let { throwLegacyCaptureOk() }
            it.allowedCode?.let { throwLegacyCaptureOk() }
            it.errorCode?.let { errorState() }
            it.failureCode?.let { errorState() }
        }
    }

    fun observeCaptureStateLegacy() {
        commonViewModel.captureState.observe(this) {
            // NotOk and every state not listed (the else branch) both open the not-ok screen.
            when (it) {
                is CaptureState.Success -> throwLegacyCaptureOk()
                is CaptureState.Error -> errorState()
                is CaptureState.AwareError -> errorState(true)
                is CaptureState.NotOk -> throwLegacyCaptureNotOk()
                else -> throwLegacyCaptureNotOk()
            }
        }
    }

    private fun throwLegacyCaptureNotOk() {
        openActivityNoBack(LegacyCaptureNotOkActivity::class.java)
    }

    private fun throwLegacyCaptureOk() {
        openActivityNoBack(LegacyCaptureOkActivity::class.java)
    }

    fun handleLoading(pb: ProgressBar, isLoading: Boolean) {
        pb.setVisible(isLoading)
    }

    /**
     * Finishes only this activity. Screens opened earlier are not closed here.
     */
    fun finishModule() {
        finish()
    }
}
