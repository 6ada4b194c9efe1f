/*
 * Orders InsightUserOption items by ascending order value, using Kotlin's compareValues.
 */
package o

import br.com.daldadex.myfinances.entity.InsightUserOption

class InsightUserOptionComparator : Comparator<InsightUserOption> {
    override fun compare(o1: InsightUserOption, o2: InsightUserOption) =
        compareValues(o1.order, o2.order)
}
