package cylevan

import android.app.Application
import android.content.Context
import android.util.Log

import java.util.HashMap

/**
 * NpsSdkWrapper is class responsible for any the calls related to NPS SDK.
 *
 * @property context the context. (@NonNull)
 * @property tag the NPS log tag from the string resources. (@NonNull)
 */
class NpsSdkWrapper private constructor(private val context: Context) : NpsSdk() {

    private val tag: String

    private val simpleName: String = NpsSdkWrapper::class.java.simpleName

    init {
        tag = context.resources.getString(R.string.itau_sdk_cylevan_TAG)
    }

    /**
     * This method initializes the NPS Android SDK with the given environment id.
     *
     * @param application the application used to initialize the SDK.
     * @param environmentId the environmentId of the NPS.
     * @param listener listener to be implemented in order to listen for Nps Sdk state.
     */
    fun startListening(application: Application, environmentId: String,
                       listener: NpsCallbacks.InitCallback) {
        val listenerSdkWrapper = object : NpsInitListener {
            override fun onInitSuccess() {
                Log.i(simpleName, tagWith(R.string.itau_sdk_cylevan_initialized_successfully))
                listener.onInitialized()
            }

            override fun onInitError(validators: NpsError) {
                Log.w(
                    simpleName,
                    tag + context.resources.getString(
                        R.string.itau_sdk_cylevan_failed_to_initialize,
                        validators.errorMessage(),
                        validators.errorCode().toString()
                    )
                )
                listener.onInitFailed(validators.errorCode().toString(), validators.errorMessage())
            }
        }
        NpsSdk.initialize(application, environmentId, listenerSdkWrapper)
    }

    /**
     * This method sends the custom parameters of NPS Android SDK.
     *
     * @param customParameters custom parameters of survey to be send to NPS Android SDK.
     * @param listener listener notified once the custom parameters are set.
     */
    fun startSession(customParameters: HashMap<String, Any>,
                     listener: NpsCallbacks.CustomParametersCallback) {
        NpsSdk.setCustomParameters(customParameters)
        Log.i(
            simpleName,
            tag + context.resources.getString(
                R.string.itau_sdk_cylevan_custom_parameters_settled_successfully,
                customParameters.toString()
            )
        )
        listener.onCustomParametersSet()
    }

    /**
     * This method registers a form listener that logs the form events and forwards them to the listener.
     * If the SDK throws an IllegalStateException, the listener's error callback is called.
     *
     * @param listener listener to be implemented to listen for Nps Sdk form states.
     */
    fun stopSession(listener: NpsCallbacks.FormCallback) {
        try {
            NpsSdk.setFormListener(FormListener(listener))
        } catch (e: IllegalStateException) {
            Log.e(simpleName, tag + tagWith(R.string.itau_sdk_cylevan_initialize_error))
            listener.onFormListenerError()
        }
    }

    /**
     * This method registers a feedback listener that forwards the feedback to the listener.
     * If the SDK throws an IllegalStateException, the listener's error callback is called.
     *
     * @param listener listener to be implemented to listen for Nps Sdk feedback.
     */
    fun dismiss(listener: NpsCallbacks.FeedbackCallback) {
        try {
            NpsSdk.setFeedbackListener(FeedbackListener(listener))
        } catch (e: IllegalStateException) {
            Log.e(simpleName, tag + tagWith(R.string.itau_sdk_cylevan_initialize_error))
            listener.onFeedbackListenerError()
        }
    }

    /**
     * This method passes the stop setting to the SDK.
     *
     * @param  disable  the stop setting passed to the SDK.
     * @param listener listener to be implemented to listen for Nps settings.
     */
    fun setEnabled(disable: Boolean, listener: NpsCallbacks.StopCallback) {
        try {
            NpsSdk.stopNps(disable)
            Log.i(
                simpleName,
                tag + context.resources.getString(
                    R.string.itau_sdk_cylevan_stop_nps,
                    disable.toString()
                )
            )
            listener.onStopped()
        } catch (e: IllegalStateException) {
            Log.e(simpleName, tag + tagWith(R.string.itau_sdk_cylevan_initialize_error))
            listener.onStopError()
        }
    }

    private fun tagWith(i: Int): String = tag + context.resources.getString(
        i
    )

    /**
     * It is used to log the form events of the SDK and send them to the form callback.
     */
    inner class FormListener internal constructor(private val card: NpsCallbacks.FormCallback) : NpsFormListener {
        override fun onFormDisplayed(
            l: Long,
            s: String, fraction: NpsFormType
        ) {
            Log.i(
                simpleName,
                tag + context.resources.getString(
                    R.string.itau_sdk_cylevan_form_listener_format,
                    s, fraction.name,
                    tagWith(R.string.itau_sdk_cylevan_state_displayed)
                )
            )
            card.onFormDisplayed(l, s, fraction.name)
        }

        override fun onFormClosed(
            l: Long,
            s: String, fraction: NpsFormType
        ) {
            Log.i(
                simpleName,
                tag + context.resources.getString(
                    R.string.itau_sdk_cylevan_form_listener_format,
                    s, fraction.name,
                    tagWith(R.string.itau_sdk_cylevan_state_closed)
                )
            )
            card.onFormClosed(l, s, fraction.name)
        }

        override fun onFormSubmitted(
            l: Long,
            s: String, fraction: NpsFormType
        ) {
            Log.i(
                simpleName,
                tag + context.resources.getString(
                    R.string.itau_sdk_cylevan_form_listener_format,
                    s, fraction.name,
                    tagWith(R.string.itau_sdk_cylevan_state_submitted)
                )
            )
            card.onFormSubmitted(l, s, fraction.name)
        }

        override fun onFormDismissed(
            l: Long,
            s: String, fraction: NpsFormType
        )  {
            Log.i(
                simpleName,
                tag + context.resources.getString(
                    R.string.itau_sdk_cylevan_form_listener_format,
                    s, fraction.name,
                    tagWith(R.string.itau_sdk_cylevan_state_dismissed)
                )
            )
            card.onFormDismissed(l, s, fraction.name)
        }

        override fun onFormBlockedUrl(
            l: Long,
            s: String, fraction: NpsFormType,
            url: String?
        ) {
            Log.i(
                simpleName,
                tag + context.resources.getString(
                    R.string.itau_sdk_cylevan_form_listener_format,
                    s, fraction.name,
                    tagWith(R.string.itau_sdk_cylevan_state_blocked_url)
                )
            )
            card.onFormBlockedUrl(l, s, fraction.name, url)
        }
    }

    /**
     * It is use for sending the feedback of the SDK to the feedback callback.
     */
    private inner class FeedbackListener(private val dto: NpsCallbacks.FeedbackCallback) : NpsFeedbackListener {
        /**
         * This method forwards the feedback to the listener.
         */
        override fun onFeedback(
            result: String, subgroup: Long,
            submissionCode: String
        ) {
            // The message is formatted but not logged.
            context.resources.getString(
                R.string.itau_sdk_cylevan_feedback_listener_format,
                result, submissionCode, subgroup
            )
            dto.onFeedback(
                subgroup, result,
                submissionCode
            )
        }
    }

    /**
     * This object is use to provide an instance of NpsSdkWrapper.
     */
    companion object : SingletonHolder<NpsSdkWrapper, Context>(::NpsSdkWrapper)
}
