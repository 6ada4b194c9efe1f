/*
 * Orders LisDailyUsage items by ascending sortKey; compareValues puts a null key before any
 * non-null one.
 */
package br.com.daldadex.pf.feature.lis.redesign.view.activity

import br.com.daldadex.pf.feature.lis.redesign.model.LisDailyUsage

class DailyUsageComparator<T> : Comparator<LisDailyUsage> {
    override fun compare(o1: LisDailyUsage, o2: LisDailyUsage) = compareValues(o1.sortKey, o2.sortKey)
}
