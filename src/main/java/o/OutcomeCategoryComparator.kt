/*
 * Mirrors the income comparator using outcomeKey: for keys 5 and 9, compareValues(9, 5) is
 * positive, so the item with 9 sorts first, and since compareValues treats null as lowest, items
 * with null keys end up last.
 */
package o

import br.com.daldadex.myfinances.entity.CategoryExpenseResponse
import java.util.Comparator

// Orders outcome expenses by their sort key, highest first
class OutcomeCategoryComparator(
    private val filterStatus: CategoryFilterStatus
): Comparator<CategoryExpenseResponse> {

    override fun compare(
        p0: CategoryExpenseResponse,
        p1: CategoryExpenseResponse
    ): Int {
        return compareValues(
            CategorySortKeys.outcomeKey(filterStatus, p1),
            CategorySortKeys.outcomeKey(filterStatus, p0)
        )
    }
}
