/*
 * Click handler that reports a negative vote ("Negativo") to the application callback, if one is
 * set.
 */
package app

import br.com.daldadex.textvoice.core.SearchApplication

object FeedbackDownListener : () -> Unit {

    override fun invoke() {
        notifyLikeDown()
    }

    fun notifyLikeDown() {
        SearchApplication.callCallback?.runCallCallBack("Negativo")
    }
}
