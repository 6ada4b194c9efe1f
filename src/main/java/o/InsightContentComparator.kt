/*
 * Orders InsightContent items by ascending order value, using Kotlin's compareValues.
 */
package o

import br.com.daldadex.myfinances.entity.InsightContent

class InsightContentComparator : Comparator<InsightContent> {
    override fun compare(o1: InsightContent, o2: InsightContent) =
        compareValues(o1.order, o2.order)
}
