/*
 * Helpers for activities: one prepares a collapsing toolbar header with a back action, a title and
 * a help button whose visibility and click come from shared help singletons; the other swaps a
 * fragment into a container.
 */
package app

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.daldadex.sdk.android.trackingcards.component.widget.toolbar.ToolbarCollapseHeader

object ActivityHelper {

    @JvmStatic
    fun setupToolbarHeader(activity: AppCompatActivity, str: String, collapseHeaderView: ToolbarCollapseHeader) {
        collapseHeaderView.setBackAction(activity)
        collapseHeaderView.setTitle(str)
        collapseHeaderView.setHelpButtonVisibility(HelpSettings.Companion.getInstance().helpButtonVisibility())
        collapseHeaderView.setHelpOnClick(View.OnClickListener {
            HelpNavigation.Companion.getInstance().getNavigator().openHelp(activity)
        })
    }

    @JvmStatic
    fun showFragment(activity: AppCompatActivity, fragment: Fragment, containerId: Int, name: String) {
        // The fragment's simple class name becomes its tag, and the back-stack entry lets Back
        // undo the swap.
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.simpleName).addToBackStack(name).commit()
    }
}
