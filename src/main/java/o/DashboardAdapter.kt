/*
 * Renders the last item as a footer and every other item as a default dashboard item.
 * getItemViewType marks only the final position with type 1. createItemView builds a default view
 * for type 0 and a footer view for any other type.
 */
package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.pf.ui.view.dashboard.DashBoardItemView
import br.com.daldadex.pf.ui.view.dashboard.DashboardDefaultItemView_
import br.com.daldadex.pf.ui.view.dashboard.DashboardFooterItemView_

open class DashboardAdapter(private val context: Context) : BaseItemAdapter() {

    override fun getItemCount() : Int = items.size
    /**
     * For three items, position 2 gets type 1 and positions 0 and 1 get type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            lastIndex() -> {
                1
            }
            else -> 0
        }
    }

    /**
     * With an empty list this is -1, which matches no position.
     */
    private fun lastIndex() : Int = items.size.minus(1)


    override fun onCreateItemView(viewGroup: ViewGroup, viewType: Int): View {
        return createItemView(viewGroup, viewType)
    }

    protected fun createItemView(parent: ViewGroup, viewType: Int): DashBoardItemView {
        return when(viewType) {
            0 -> {
                return DashboardDefaultItemView_.build(context)
            }
            else -> {
                return DashboardFooterItemView_.build(context)
            }
        }
    }

}
