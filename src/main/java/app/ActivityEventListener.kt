/*
 * Callback contract for learning when an activity is ready and when a problem is reported.
 */
package app

import android.app.Activity
import br.com.daldadex.endereco.itau.endereco.model.ReportProblemData

public interface ActivityEventListener {
    public fun onActivityReady(activity: Activity)
    public fun onReportProblem(data: ReportProblemData)
}
