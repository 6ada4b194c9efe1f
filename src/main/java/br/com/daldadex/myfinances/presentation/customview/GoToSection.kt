/*
 * Shows a row of three navigation buttons and routes each tap to a destination. Statements and
 * home open through CategoryStore.navigator on the hosting activity, while the my-finances button
 * calls that activity's onBackPressed. Taps on statements and my-finances first notify the
 * optional analyticsTracker, and home taps do not. Each action looks up the activity with
 * findActivity and does nothing when none is found.
 */
package br.com.daldadex.myfinances.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import br.com.daldadex.myfinances.R
import util.CategoryStore
import common.bindView
import util.findActivity

class GoToSection @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val statementsButton: Button by bindView(R.id.my_finances_go_to_statements)

    private val myFinancesButton: Button by bindView(R.id.my_finances_go_to_my_finances)

    private val homeButton: Button by bindView(R.id.my_finances_go_to_home)

    private val statementsClickListener: OnClickListener = OnClickListener { onStatementsClicked() }
    private val myFinancesClickListener = OnClickListener { onMyFinancesClicked() }
    private val homeClickListener = OnClickListener { onHomeClicked() }

    /**
     * Optional; when null, clicks still navigate but nothing is reported.
     */
    var analyticsTracker: Listener? = null

    init {
        inflate(context, R.layout.myfinances_view_my_finances_section_go_to, this)
        // Listeners are attached right after the layout is inflated, and again in onFinishInflate.
        // The second pass re-assigns the same listener objects, so the result is unchanged.
        setClickListeners()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setClickListeners()
    }

    private fun setClickListeners() {
        statementsButton.setOnClickListener(statementsClickListener)
        myFinancesButton.setOnClickListener(myFinancesClickListener)
        homeButton.setOnClickListener(homeClickListener)
    }

    private fun onStatementsClicked() {
        analyticsTracker?.onStatementsClick()
        findActivity()?.let {
            CategoryStore.navigator.openStatements(it)
        }
    }

    private fun onMyFinancesClicked() {
        analyticsTracker?.onMyFinancesClick()
        findActivity()?.let {
            it.onBackPressed()
        }
    }

    private fun onHomeClicked() {
        findActivity()?.let {
            CategoryStore.navigator.openHome(it)
        }
    }

    interface Listener {
        fun onStatementsClick()
        fun onMyFinancesClick()
    }

    companion object
}
