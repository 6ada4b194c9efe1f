package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CardMenuDashboard {

    // The password validation flag is raised around the install call unless both isPj and isCards are set.
    suspend fun execute(isPj: Boolean = false, isCards: Boolean = false): TokenAppResponse =
        withContext(Dispatchers.IO) {
            if (!isPj || !isCards) {
                BackendClient.getInstance().shouldCallPasswordValidation = true
            }
            val data = AuthClient.installTokenAppBiometrics(TokenAppResponse::class.java, isPj)
            if (!isPj || !isCards) {
                BackendClient.getInstance().shouldCallPasswordValidation = false
            }
            data
        }
}
