/*
 * Implements two callbacks. CardSelected builds a report from the passed data and hands it to a
 * module obtained from the application instance. GradientCard0 opens HomeActivity_ from the given
 * activity. The counters live in the companion object, so all instances share and update them.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent

import br.com.daldadex.endereco.itau.endereco.model.ReportProblemData
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import br.com.daldadex.pf.ui.activity.HomeActivity_

public class onIndicatorClicked : onActivityPaused, SnapshotClient {

    /**
     * The nine fields read from data are copied in this order into the new ReportProblemData,
     * after appData taken from the application instance. The state, alpha and transition values
     * come from three separate helpers and are passed alongside the report.
     */
    public override fun CardSelected(data: ReportProblemData) {
        val application: CustomApplication = CustomApplication_.getInstance()
        val module: requireActivity = requireActivity.CardSelected(application).Data()
        val state: markState = `lambda$yP9hni1MRE1qQ9h7400jn4C0AYs`()
        val alpha: setPostOnViewCreatedAlpha = addLoadingFooter()
        val transition: setNextTransition = configureEmptyFilter()
        val appData: String = CustomApplication_.getInstance().onTransact().INotificationSideChannel()
        module.GradientDnsDTO(
            state,
            alpha,
            transition,
            br.com.daldadex.contestacao.data.model.ReportProblemData(
                appData,
                data.NotLoggedActivity(),
                data.TextIconView(),
                data.GradientDnsDTO(),
                data.GradientCard1(),
                data.CardSelected(),
                data.Data(),
                data.CardListActivity(),
                data.PasswordRecovery()
            )
        )
        val step: Int = counter + 77
        shadowCounter = step % 128
        val parity: Int = step % 2
    }

    public override fun GradientCard0(activity: Activity) {
        val step: Int = counter + 119
        shadowCounter = step % 128
        val parity: Int = step % 2
        // Starts the home screen using the intent from createHomeIntent.
        activity.startActivity(createHomeIntent(activity))
        val endStep: Int = shadowCounter + 37
        counter = endStep % 128
        val endParity: Int = endStep % 2
    }

    private fun createHomeIntent(context: Context): Intent {
        val intent = Intent(context, HomeActivity_::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP makes Android close any activities above an existing
        // HomeActivity_ in the task, rather than stacking a second copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val step: Int = shadowCounter + 31
        counter = step % 128
        if (step % 2 == 0) {
            val zero: Int = 62 / 0
        }
        return intent
    }

    public companion object {
        /**
         * These counters are shared by every instance of the class, not held per instance.
         */
        private var counter: Int = 1
        private var shadowCounter: Int = 0
    }
}
