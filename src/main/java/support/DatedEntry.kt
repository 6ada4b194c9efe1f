package support

import java.util.Date

/** An entry of a dated list; ListDiffCallback takes two entries with the same date for the same item. */
interface DatedEntry {
    val date: Date
}
