/*
 * Decorates the DocumentPersonResponse tracking calls by forwarding each one to a wrapped
 * DocumentPeopleResponse. Most overrides run the interface's own default first and then the
 * delegate, while trackScreen only reaches the delegate.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

class DocumentActivity(
    private val appDynamicsAndroid: DocumentPeopleResponse = DocumentPeopleResponse()
) : DocumentPersonResponse {

    override fun trackEvent(token: String?, documentNumber: String?) {
        super.trackEvent(token, documentNumber)
        appDynamicsAndroid.trackEvent(token, documentNumber)
    }

    override fun trackEvent(documentNumber: String?) {
        super.trackEvent(documentNumber)
        appDynamicsAndroid.trackEvent(documentNumber)
    }

    override fun trackScreen(key: String?) {
        appDynamicsAndroid.trackScreen(key)
    }

    override fun startTimer(token: String?) {
        super.startTimer(token)
        appDynamicsAndroid.startTimer(token)
    }

    override fun stopTimer(token: String?) {
        super.stopTimer(token)
        appDynamicsAndroid.stopTimer(token)
    }

    override fun trackError(error: BackendException?) {
        super.trackError(error)
        appDynamicsAndroid.trackError(error)
    }
}
