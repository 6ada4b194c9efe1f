package o

import android.view.View
import androidx.fragment.app.FragmentManager
import br.com.daldadex.myfinances.presentation.dailyexpense.activity.DailyExpenseActivity

// Opens the daily expense screen, or the dialog for the card's data when there is any
internal class DailyExpenseCardClickListener(

    private val categoryFilter: CategoryFilter,

    private val holder: DailyExpenseCardViewHolder,

    private val manager: FragmentManager,

    ) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        if (categoryFilter.isDailyExpenseCard()) {
            holder.itemView.context.startActivity(
                DailyExpenseActivity.newIntent(holder.itemView.context),
            )
        } else {
            categoryFilter.myFinancesData()?.let {
                if (FeatureToggle.isEnabled()) {
                    CategoryStoreHolder.getInstance().show(
                        it,
                        0,
                        manager,
                    )
                } else {
                    MyFinancesDataDialog.newInstance(
                        it,
                        3,
                    ).show(manager, null)
                }
            }
        }
    }
}

internal class CategoryFilterAction(private val categoryFilter: CategoryFilter) : () -> Unit {

    override fun invoke() {
        performAction()
    }

    fun performAction() {
        categoryFilter.onAction()
    }
}
