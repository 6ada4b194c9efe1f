/*
 * Starts the phone recharge flow for the signed-in user. launch gets the user through loggedUser,
 * which reads it from the application singleton. It copies the user's fields into a
 * LoggedUserPhoneRechargeModel, then hands that model and the calling activity to
 * PhoneRechargeFlow's builder.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.model.User
import br.com.daldadex.feature.recarga.celular.commons.model.LoggedUserPhoneRechargeModel

object PhoneRechargeLauncher {
    // Opaque counters; the branches that divide by zero never run
    private var mixCounter = 1
    private var mixState = 0

    init {
        val next = mixCounter + 117
        mixState = next % 128
        if (next % 2 != 0) {
            val unused = 28 / 0
        }
    }

    fun launch(activity: AppCompatActivity) {
        val user = loggedUser()

        val model = LoggedUserPhoneRechargeModel()
        val agency: String = user.agency
        model.agency = agency

        val account: String = user.account
        model.account = account

        val accountDigit: String = user.accountDigit
        model.accountDigit = accountDigit

        val name: String = user.name
        model.name = name

        // The user's document field is what fills the model's cpf.
        val cpf: String = user.document
        model.cpf = cpf

        // A new listener is created on each launch, while the navigator is a single shared object.
        val listener = DefaultPhoneRechargeListener()
        val navigator = DefaultPhoneRechargeNavigator

        // The flow is marked as logged in and set to close when it finishes; start() comes after
        // every other setting.
        PhoneRechargeFlow.Builder()
                .loggedUser(model)
                .activity(activity)
                .navigator(navigator)
                .listener(listener)
                .loggedIn(true)
                .closeOnFinish(true)
                .start()

        val next = mixCounter + 67
        mixState = next % 128
        if (next % 2 != 0) {
            val unused = 82 / 0
        }
    }

    private fun loggedUser(): User {
        val first = mixState + 113
        mixCounter = first % 128
        val user = CustomApplication_.getInstance().user
        val second = mixState + 21
        mixCounter = second % 128
        return user
    }
}
