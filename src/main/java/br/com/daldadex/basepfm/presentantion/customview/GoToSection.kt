/*
 * Footer section with three buttons that leave the current screen. Statements and home go through
 * the navigator from NavigatorProvider with the host Activity, while my finances goes back with a
 * back press. Statements and my finances clicks are first reported to the optional
 * analyticsTracker; home clicks are not tracked.
 */
package br.com.daldadex.basepfm.presentantion.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import br.com.daldadex.basepfm.R
import common.NavigatorProvider
import common.bindView
import common.findActivity

internal class GoToSection @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val statementsButton: Button by bindView(R.id.my_finances_go_to_statements)

    private val myFinancesButton: Button by bindView(R.id.my_finances_go_to_my_finances)

    private val homeButton: Button by bindView(R.id.my_finances_go_to_home)

    /**
     * Optional; when it is null, clicks still navigate but are not tracked.
     */
    var analyticsTracker: AnalyticsTracker? = null

    interface AnalyticsTracker {
        fun onStatementsClick()
        fun onMyFinancesClick()

    }

    init {
        View.inflate(context, R.layout.basepfm_view_my_finances_section_go_to, this)
        statementsButton.setOnClickListener { onStatementsClick() }
        myFinancesButton.setOnClickListener { onMyFinancesClick() }
        homeButton.setOnClickListener { onHomeClick() }
    }

    private fun onStatementsClick() {
        analyticsTracker?.onStatementsClick()
        // The tracker is called before navigating, so a click is reported even when no Activity or
        // navigator is found and nothing else happens.
        findActivity()?.let { NavigatorProvider.getNavigator()?.goToStatements(it) }
    }

    private fun onMyFinancesClick() {
        analyticsTracker?.onMyFinancesClick()
        findActivity()?.onBackPressed()
    }

    private fun onHomeClick() {
        findActivity()?.let { NavigatorProvider.getNavigator()?.goToHome(it) }
    }
}
