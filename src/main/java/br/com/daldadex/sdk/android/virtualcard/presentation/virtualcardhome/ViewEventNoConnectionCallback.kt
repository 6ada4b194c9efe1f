/*
 * Callback given to the no-connection error dialog; invoking it only hides the loading indicator
 * on the observer's fragment.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome


internal class ViewEventNoConnectionCallback(private val viewEventObserver: ViewEventObserver<*>) :
    Function0<Unit> {
    override fun invoke() {
        hideLoading()
    }

    private fun hideLoading() {
        viewEventObserver.fragment.hideLoading()
    }

}
