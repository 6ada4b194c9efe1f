/*
 * Holds shared state for an address-check screen and launches it. Call attach first, because the
 * launch reads application; start then stores the callbacks, problem data and user, registers
 * three components, and opens CheckAddressActivity.
 */
package o

import android.app.Application
import android.content.Intent
import br.com.daldadex.endereco.itau.endereco.app.consulta.view.CheckAddressActivity
import br.com.daldadex.endereco.itau.endereco.model.LoggedUser
import br.com.daldadex.endereco.itau.endereco.model.ReportProblemData

object setup {
    /**
     * Every lateinit field throws UninitializedPropertyAccessException if read before attach or
     * start assigns it.
     */
    lateinit var application: Application
    lateinit var user: LoggedUser

    lateinit var addressCallback: onActivityPaused

    lateinit var addressTracking: onActivityDestroyed

    lateinit var reportProblemData: ReportProblemData

    fun attach(application: Application): setup {
        // Returning the singleton lets start be chained straight after attach.
        return this.also {
            this.application = application
        }
    }

    fun start(addressCallback: onActivityPaused, addressTracking: onActivityDestroyed, reportProblemData: ReportProblemData, loggedUser: LoggedUser) {
        this.addressTracking = addressTracking
        this.reportProblemData = reportProblemData
        this.user = loggedUser
        this.addressCallback = addressCallback
        // Runs after all fields are set and before the activity opens.
        registerComponents()
        openCheckAddress()
    }

    private fun registerComponents() {
        and.GradientDnsDTO(
            listOf(
                LifecycleCoroutineScopeImpl.GradientDnsDTO(),
                LifecycleCoroutineScopeImpl.GradientCard1(),
                LifecycleCoroutineScopeImpl.CardSelected()
            )
        )
    }

    private fun openCheckAddress() {
        val intent = Intent(application, CheckAddressActivity::class.java)
        // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK, since
        // there is no calling task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Touches the Unit object so that it is initialized before the activity starts
        Unit
        application.startActivity(intent)
    }
}
