/*
 * Click handler that sends "Positivo" to the application callback when one is present.
 */
package app

import br.com.daldadex.textvoice.core.SearchApplication

object FeedbackUpListener : () -> Unit {

    override fun invoke() {
        notifyLikeUp()
    }

    fun notifyLikeUp() {
        SearchApplication.callCallback?.runCallCallBack("Positivo")
    }
}
