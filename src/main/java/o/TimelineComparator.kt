/*
 * Orders timeline items by a key each item derives from its own statement20, using the
 * recent-first or older-first key chosen at construction.
 */
package o

import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem

class TimelineComparator<T>(private val recentFirst: Boolean) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // T must be ITTimelineItem or the cast throws; a null statement or statement20 gives null,
        // which the cast to Int rejects.
        val dateTimelineItem1 = o1 as ITTimelineItem
        val key1 = if (recentFirst) {
            dateTimelineItem1.statement?.statement20?.compareRecentDesc(dateTimelineItem1.statement?.statement20) as Int
        } else {
            dateTimelineItem1.statement?.statement20?.compareOlderDesc(dateTimelineItem1.statement?.statement20) as Int
        }
        val dateTimelineItem2 = o2 as ITTimelineItem
        val key2 = if (recentFirst) {
            dateTimelineItem2.statement?.statement20?.compareRecentDesc(dateTimelineItem2.statement?.statement20) as Int
        } else {
            dateTimelineItem2.statement?.statement20?.compareOlderDesc(dateTimelineItem2.statement?.statement20) as Int
        }
        // The smaller key sorts first.
        return compareValues(key1, key2)
    }
}
