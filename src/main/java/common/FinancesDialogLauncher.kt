/*
 * Implements MyFinancesNavigator. openBudget starts BudgetActivity using the intent that activity
 * builds from the given context. showMyFinances shows a MyFinancesDialog, built from the data, on
 * the supplied fragment manager with no tag.
 */
package common

import android.content.Context

import androidx.fragment.app.FragmentManager
import br.com.daldadex.basepfm.presentantion.myservices.budget.activity.BudgetActivity
import br.com.daldadex.myfinances.entity.MyFinancesData

class FinancesDialogLauncher : MyFinancesNavigator {
    override fun openBudget(context: Context) {
        context.startActivity(BudgetActivity.createIntent(context))
    }

    override fun showMyFinances(myFinancesData: MyFinancesData, id: Int, supportFragmentManager: FragmentManager) {
        MyFinancesDialog.newInstance(myFinancesData, 0).show(supportFragmentManager, null)
    }
}
