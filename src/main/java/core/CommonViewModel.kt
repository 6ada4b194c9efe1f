package core

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.ItokenBiometryTheme

/**
 * What the iToken facial biometry screens share: the flow's theme (colours of the toolbar, the
 * icons and the primary button), the client's name, analytics, and the calls back to the host app
 * that ends the flow, opens the FAQ or learns that the client is blocked.
 */
class CommonViewModel(
    private val storage: Storage,
    private val tracker: Tracker?,
    private val repository: BiometryRepository,
    val waitSeconds: Long?
) : ViewModel() {

    /**
     * The flow's state held by the host app: the theme it was started with, the client, and the
     * host's actions.
     */
    interface Storage {
        fun theme(): ItokenBiometryTheme?
        fun userName(): String
        fun finishFlow()
        fun faqClickListener(isFromItoken: Boolean)
        fun clientIsBlocked()
    }

    /**
     * Where the screens' analytics states and actions go.
     */
    interface Tracker {
        fun trackState(state: String)
        fun trackAction(action: String)
    }

    /**
     * The risk analysis' answer: each code that is set names one outcome (the legacy screens send the
     * five success-type codes to the OK screen and the error and failure codes to the error screen).
     */
    data class RiskState(
        val successCode: Int? = null,
        val approvedCode: Int? = null,
        val acceptedCode: Int? = null,
        val validatedCode: Int? = null,
        val allowedCode: Int? = null,
        val errorCode: Int? = null,
        val failureCode: Int? = null
    )

    private val mutableRiskState = MutableLiveData<RiskState>()
    val riskState: LiveData<RiskState> = mutableRiskState

    private val mutableCaptureState = MutableLiveData<CaptureState>()
    val captureState: LiveData<CaptureState> = mutableCaptureState

    private val theme: ItokenBiometryTheme?
        get() = storage.theme()

    val colorTitleToolbar: String
        get() = theme?.toolbarTitleColor ?: DEFAULT_TEXT_COLOR

    val toolbarBackgroundColor: String
        get() = theme?.toolbarColor ?: DEFAULT_BACKGROUND_COLOR

    val iconColorToolbar: String
        get() = theme?.toolbarIconColor ?: DEFAULT_TEXT_COLOR

    val iconColor: String
        get() = theme?.iconColor ?: DEFAULT_TEXT_COLOR

    val primaryButtonTextColor: String
        get() = theme?.primaryButtonTextColor ?: DEFAULT_BACKGROUND_COLOR

    val primaryButtonBackground: Drawable?
        get() = theme?.primaryButtonBackground

    val userName: String
        get() = storage.userName()

    fun trackState(state: String) {
        tracker?.trackState(state)
    }

    fun trackAction(actionLabel: String) {
        tracker?.trackAction(actionLabel)
    }

    fun finishFlow() {
        storage.finishFlow()
    }

    fun getFaqClickListener(isFromItoken: Boolean) {
        storage.faqClickListener(isFromItoken)
    }

    fun clientIsBlocked() {
        storage.clientIsBlocked()
    }

    private companion object {
        // Without a theme from the host the screens keep the platform's black on white.
        const val DEFAULT_TEXT_COLOR = "#000000"
        const val DEFAULT_BACKGROUND_COLOR = "#FFFFFF"
    }
}
