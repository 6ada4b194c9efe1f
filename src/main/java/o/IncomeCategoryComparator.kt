/*
 * Reverses the natural order of CategorySortKeys.incomeKey by passing p1's key to compareValues
 * before p0's: keys 5 and 9 compare as compareValues(9, 5), which is positive, so the item with 9
 * comes first, and null keys sort last.
 */
package o

import br.com.daldadex.myfinances.entity.CategoryExpenseResponse
import java.util.Comparator

// Orders income expenses by their sort key, highest first
class IncomeCategoryComparator(
    private val filterStatus: CategoryFilterStatus
): Comparator<CategoryExpenseResponse> {

    override fun compare(
        p0: CategoryExpenseResponse,
        p1: CategoryExpenseResponse
    ): Int {
        return compareValues(
            CategorySortKeys.incomeKey(filterStatus, p1),
            CategorySortKeys.incomeKey(filterStatus, p0)
        )
    }
}
