/*
 * Holds single-instance mutable fields written by PillSelectionBuilder, and each value stays until
 * it is assigned again.
 */
package o

import androidx.fragment.app.FragmentManager
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationPillItem
import common.AnalyticsListener

// Values collected by PillSelectionBuilder
object PillSelectionState {
    var pills: List<FinancialEducationPillItem>? = null
    var count: Int? = null
    var analyticsListener: AnalyticsListener? = null
    var index: Int = 0
    /**
     * It has no default, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentManager: FragmentManager
    var dialog: AviAccessListener? = null
    var selected: Boolean = false
    var toolbarListener: ToolbarListener? = null
}
