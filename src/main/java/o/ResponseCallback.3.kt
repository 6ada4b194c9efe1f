/*
 * Turns a registration response into callbacks. On the main dispatcher, it notifies the optional
 * listener and reports true, but only when the response carries data.
 */
package o

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ResponseCallback(private val onRegistered: setEventListener?, private val onResult: onScroll<Boolean, getHref>) : onScroll<RegistrationResponse, getHref> {
    override operator fun invoke(p1: RegistrationResponse): getHref {
        handleResponse(p1)
        // The same constant is returned whatever the response holds, and no false result is ever
        // sent; the outcome reaches onResult later, from the coroutine.
        return getHref.GradientDnsDTO
    }

    fun handleResponse(registrationResponse: RegistrationResponse) {
        setShowDividerVertical.CardSelected.launch(Dispatchers.Main) {
            if (registrationResponse.data != null) {
                onRegistered?.invoke()
                onResult.invoke(true)
            }
        }
    }
}
