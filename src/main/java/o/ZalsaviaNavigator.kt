/*
 * Serves as the process-wide entry point: it stores the Application, loads the dependency modules
 * and launches GuidanceActivity. It also holds the collaborators that the screens read from these
 * shared fields. Calls must run attach, then start, then open, since open reads appContext and a
 * lateinit read before attach throws. Each open overload writes its arguments into the shared
 * fields before starting the activity. The three-argument overload leaves contestacaoCallback at
 * whatever an earlier call set, and it adds a CHAT extra to the intent.
 */
package o

import android.app.Application
import android.content.Intent
import o.ReportProblemData
import br.com.daldadex.contestacao.ui.guidance.GuidanceActivity

object ZalsaviaNavigator {

    private lateinit var appContext: Application
    lateinit var contestacaoCallback: ZalsaviaCallback
    lateinit var contestacaoFlow: ZalsaviaFlow
    lateinit var reportProblemData: ReportProblemData
    lateinit var zalsaviaTracking: ZalsaviaState

    /**
     * Returns this so setup can be chained as attach(app).start().
     */
    fun attach(app: Application): ZalsaviaNavigator {
        appContext = app
        return this
    }

    fun start(): ZalsaviaNavigator {
        prepare()
        // All nine modules go in one call, so each one is registered before start returns.
        loadModules(
            listOf(
                viewModelModule,
                repositoryModule,
                networkModule,
                trackingModule,
                useCaseModule,
                dataSourceModule,
                serviceModule,
                mapperModule,
                navigationModule
            )
        )
        return this
    }

    fun open(
        zalsaviaTrackingImpl: ZalsaviaState,
        contestacaoCallback: ZalsaviaCallback,
        contestacaoFlow: ZalsaviaFlow,
        reportProblemData: ReportProblemData
    ) {
        ZalsaviaNavigator.zalsaviaTracking = zalsaviaTrackingImpl
        ZalsaviaNavigator.contestacaoCallback = contestacaoCallback
        ZalsaviaNavigator.contestacaoFlow = contestacaoFlow
        ZalsaviaNavigator.reportProblemData = reportProblemData

        val contextApp = appContext
        val intent = Intent(appContext, GuidanceActivity::class.java).apply {
            // NEW_TASK is needed because the activity is started from an Application context
            // rather than an Activity. CLEAR_TOP clears any activities above an existing
            // GuidanceActivity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        contextApp.startActivity(intent)
    }

    fun open(
        zalsaviaTrackingImpl: ZalsaviaState,
        contestacaoFlow: ZalsaviaFlow,
        reportProblemData: ReportProblemData
    ) {
        ZalsaviaNavigator.zalsaviaTracking = zalsaviaTrackingImpl
        ZalsaviaNavigator.contestacaoFlow = contestacaoFlow
        ZalsaviaNavigator.reportProblemData = reportProblemData

        val contextApp = appContext
        val intent = Intent(appContext, GuidanceActivity::class.java).apply {
            // This extra is the only intent difference from the four-argument overload.
            putExtra("CHAT", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        contextApp.startActivity(intent)
    }

    private fun prepare() {
    }

}
