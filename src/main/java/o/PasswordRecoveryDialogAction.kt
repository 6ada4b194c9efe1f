/*
 * Acts as a one-argument click callback that shows a category dialog for the selected data of the
 * pager's current page, through the old or new dialog path chosen by a feature flag.
 */
package o

import android.view.View
import androidx.fragment.app.FragmentManager
import kotlin.jvm.internal.Lambda

internal class PasswordRecoveryDialogAction(
    private val adapter: ManageCategoriesPagerAdapter,
    private val flow: PasswordRecoveryFlow,
    private val manager: FragmentManager
) : Lambda<Any?>(1), Function1<Any?, Any?>
{

    fun showDialog(view: View) {
        val data = adapter.currentPage().selectedData()
        if (data != null) {
            if (!FeatureFlags.isNewDialogEnabled()) {
                val dialog = CategoryDialogs.create(data, 0)
                dialog.show(manager, null)
            } else {
                val holder = CategoryStoreHolder.getInstance()
                holder.showDialog(data, 0, manager)
            }
            // The flow is finished in both branches: after the dialog is shown, or when nothing is
            // selected.
            PasswordRecoveryFlow.finish(flow, adapter)
        } else {
            PasswordRecoveryFlow.finish(flow, adapter)
            return
        }
    }

    override fun invoke(p1: Any?): Any? {
        // A non-View argument throws ClassCastException here.
        showDialog(p1 as View)
        return Unit
    }
}
