/*
 * Backs the benefit and facial biometry journey: it loads the user's benefits, confirms a chosen
 * set, starts the biometry SDK and exposes each outcome as LiveData. Network calls run in a
 * coroutine scope owned by this object and cancelled in onCleared, so results are posted from
 * background threads with postValue. The biometry SDK reports back through the onError and
 * onSuccess overrides, which turn its callbacks into view states or decode results. User fields
 * come from the session's user data, read once on first use.
 */
package o

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.feature.proofoflife.model.BioFacialResponse
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class JourneyUser(
    application: Application,
    context: Context,
    private val consultlInteractor: BenefitConsultInteractor,
    private val confirmInteractor: BenefitConfirmInteractor,
    private val analytics: JourneyAnalytics
) : CustomToolbarBiometry(application), PermissionUtils {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cardActivationResponse: CardActivationResponse

    private val job = SupervisorJob()
    /**
     * No dispatcher is given, so launched blocks run on Dispatchers.Default; the SupervisorJob
     * keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(job)

    /**
     * Resolved on first access and then cached, so a later change of the session's userData object
     * is not seen here; resetUserData acts on this cached instance.
     */
    val userData: UserData by lazy { SessionManager.session.userData }

    private val _benefits = MutableLiveData<Resource<BioFacialResponse>>()
    val benefits: LiveData<Resource<BioFacialResponse>> = _benefits

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    private val _registeredBenefits = MutableLiveData<HolderContact<List<BioFacialResponse>>>()
    val registeredBenefits: LiveData<HolderContact<List<BioFacialResponse>>> = _registeredBenefits

    // The same credential is used for every field of the effectuation request.
    private val credential: String =
        CredentialProvider().getCredential(SessionManager.configuration.credentials.clientId, context)

    private var _decodeResult = MutableLiveData<ActivateWalletPresenter.OnDecodeListener>()
    var decodeResult: LiveData<ActivateWalletPresenter.OnDecodeListener> = _decodeResult
        private set

    // Tracking callbacks of the biometry SDK are ignored.
    private val emptyTracker = object : ActionTracker {
        override fun trackAction(contextData: Map<String, Any>) {}

        override fun trackState(contextData: Map<String, Any>) {}
    }

    /**
     * Declared after credential so that credential is already assigned when this initializer runs;
     * moving it above would read the field before it is set.
     */
    private val effectuationRequest = EffectuationRequest(credential, credential, credential)

    fun loadBenefits() {
        scope.launch {
            try {
                val list = consultlInteractor.getBenefits(userData.userId)
                _benefits.postValue(Resource.Success(list))
            } catch (e: BackendException) {
                // Codes -1 and 1520 are passed on as BackendError carrying the code, and any other
                // code becomes a plain Failure. Exceptions of other types are not caught here.
                if (e.statusCode != -1 && e.statusCode != 1520) {
                    _benefits.postValue(Resource.Failure())
                } else {
                    _benefits.postValue(Resource.BackendError(e.statusCode))
                }
            }
        }
    }

    fun registerBenefits(listSelectedBenefit: List<BioFacialResponse>) {
        scope.launch {
            try {
                // Each segment copies the benefit's fields, adds the user's document and leaves
                // the last argument null.
                val segments = listSelectedBenefit.map { benefit ->
                    BenefitSegment(
                        benefit.id, benefit.name, benefit.description, benefit.icon, benefit.type,
                        benefit.value, benefit.startDate, benefit.endDate, benefit.status,
                        userData.document, null
                    )
                }
                confirmInteractor.confirmBenefits(ErrorInfo(segments))
                // The list is fetched again after confirming, and only entries whose id was
                // selected are posted; for example, selected ids a and b with a fetched list
                // holding a and c posts just a.
                val benefits = consultlInteractor.getBenefits(userData.userId)
                val selectedIds = segments.mapIndexed { _, segment -> segment.id }
                val registered = benefits.filter { selectedIds.contains(it.id) }
                _registeredBenefits.postValue(HolderContact.Success(registered))
            } catch (e: BackendException) {
                // Only these codes are reported; other backend errors are ignored.
                if (e.statusCode == -1 || e.statusCode == 1520) {
                    _registeredBenefits.postValue(HolderContact.Error(e.statusCode))
                }
            }
        }
    }

    private fun postDecodeResult(listener: ActivateWalletPresenter.OnDecodeListener) {
        _decodeResult.postValue(listener)
    }

    private fun onDecodeError(listener: ActivateWalletPresenter.OnDecodeListener) {
        postDecodeResult(listener)
    }

    fun getAgency(): String {
        return userData.account.agency
    }

    private fun getAccountNumber(): String {
        return userData.account.number
    }

    fun resetUserData() {
        userData.reset()
    }

    fun startBiometry(
        context: Context,
        showOnboarding: Boolean = true,
        showFeedback: Boolean = true,
        response: CardActivationResponse
    ) {
        trackBiometryStart()
        // Runs before start so the SDK is already set to the environment that matches the session.
        configureEnvironment()
        try {
            // Passes this object as the SDK callback, so later results arrive in onError and
            // onSuccess; only exceptions thrown synchronously by start reach the catch below.
            FacialBiometry.start(
                context, buildBiometryParams(), this, emptyTracker, effectuationRequest,
                BiometryOptions(
                    showOnboarding, showFeedback,
                    BiometryUser(getAgency().toString(), getAccountNumber().toString(), response)
                )
            )
        } catch (e: Exception) {
            _viewState.postValue(ViewState.GenericError)
        }
    }

    // Maps the app environment (by ordinal) to the environment of the biometry SDK.
    private fun configureEnvironment() {
        // For example, ordinal 0 gives DEV, 5 gives RELEASE, and 3 falls through to HOMOLOG.
        val environment = when (SessionManager.session.userData.environment.ordinal) {
            0 -> SdkEnvironment.DEV
            5 -> SdkEnvironment.RELEASE
            else -> SdkEnvironment.HOMOLOG
        }
        BiometryConfig.setEnvironment(environment)
    }

    private fun buildBiometryParams(): BiometryParams {
        return BiometryParams(
            userData.userId, userData.personType, userData.name, OperationType.REGISTER,
            userData.email, userData.cellphone, userData.birthDate
        ).apply {
            segment = userData.segment
            accountHolder = userData.isAccountHolder
        }
    }

    override fun onError(errorType: ErrorType, message: String) {
        // Four error types get their own view state; any other type is shown as a generic error.
        // The message argument is not used.
        when (errorType) {
            ErrorType.CLIENT_BLOCKED -> _viewState.postValue(ViewState.ClientBlocked)
            ErrorType.NO_MORE_ATTEMPS -> _viewState.postValue(ViewState.NoMoreAttempts)
            ErrorType.CLIENT_ABORT -> _viewState.postValue(ViewState.ClientAbort)
            ErrorType.ERROR_REPORTED -> _viewState.postValue(ViewState.ErrorReported)
            else -> _viewState.postValue(ViewState.GenericError)
        }
    }

    override fun <T> onSuccess(result: T) {
        // A biometry result becomes Success carrying its approval flag; results of any type other
        // than the two checked here are dropped.
        if (result is BiometryResult) {
            _viewState.postValue(ViewState.Success(result.isApproved))
        } else if (result is ActivateWalletPresenter.OnDecodeListener) {
            // Each non-null resource field posts the same listener again. postValue calls made
            // before the main thread runs are merged, so observers usually receive it only once.
            result.titleRes?.let { onDecodeMessage(result) }
            result.messageRes?.let { onDecodeMessage(result) }
            result.errorTitleRes?.let { onDecodeError(result) }
            result.errorMessageRes?.let { onDecodeError(result) }
            result.iconRes?.let { onDecodeMessage(result) }
            result.buttonRes?.let { onDecodeMessage(result) }
            result.linkRes?.let { onDecodeMessage(result) }
        }
    }

    private fun onDecodeMessage(listener: ActivateWalletPresenter.OnDecodeListener) {
        postDecodeResult(listener)
    }

    fun trackContinueClick() {
        analytics.trackContinueClick()
    }

    fun trackBiometryStart() {
        analytics.trackBiometryStart()
    }

    fun trackBackClick() {
        analytics.trackBackClick()
    }

    fun trackHelpClick() {
        analytics.trackHelpClick()
    }

    fun trackScreenView() {
        analytics.trackScreenView()
    }

    fun trackCloseClick() {
        analytics.trackCloseClick()
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels any load or registration still running, so it stops at its next suspension point
        // and posts nothing after clearing.
        job.cancel()
    }
}
