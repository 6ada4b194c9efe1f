/*
 * Chained setters store pill-selection settings in the shared PillSelectionState singleton, not in
 * the builder, and build then opens PillSelectionFragment. The state is global, so values from an
 * earlier builder stay for the next one unless set again.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.daldadex.businesspffinancialeducation.model.FinancialEducationPillItem
import common.AnalyticsListener

class PillSelectionBuilder {

    fun setPills(pills: List<FinancialEducationPillItem>) =
        apply { PillSelectionState.pills = pills }

    fun setCount(count: Int) =
        apply { PillSelectionState.count = count }

    fun setIndex(index: Int) =
        apply { PillSelectionState.index = index }

    fun setFragmentManager(fragmentManager: FragmentManager) =
        apply { PillSelectionState.fragmentManager = fragmentManager }

    /**
     * The listener goes into the state field named dialog, so code reading it must use that name.
     */
    fun setSelected(selected: Boolean, aviAccessListener: AviAccessListener) =
        apply {
            PillSelectionState.selected = selected
            PillSelectionState.dialog = aviAccessListener
        }

    fun setToolbarListener(toolbarListener: ToolbarListener) =
        apply { PillSelectionState.toolbarListener = toolbarListener }

    fun setAnalyticsListener(analyticsListener: AnalyticsListener) =
        apply { PillSelectionState.analyticsListener = analyticsListener }

    // Shows the pill selection fragment using the collected index and fragment manager
    fun build() = apply {
        // Call setFragmentManager first, because reading the unset lateinit field throws
        // UninitializedPropertyAccessException; index stays 0 if setIndex was never called.
        FragmentNavigator.showFragment(
            PillSelectionFragment.newInstance() as Fragment,
            PillSelectionState.index,
            PillSelectionState.fragmentManager,
            false)
    }
}
