/*
 * Turns PFM statement data into display rows for a short future-entries list, and wraps the shared
 * builders and formatters for account ids and dates. mapToFutureReleases reads and orders the
 * future releases from a callback. mapToAdapter walks that ordered list and groups entries under
 * date title rows, calling mapToIcons for each entry's category icon and name. Text produced by
 * decryptWide depends on the companion's key fields, which are shared by every call.
 */
package br.com.daldadex.pf.feature.home.balance.future

import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import br.com.daldadex.pf.feature.home.balance.future.model.FutureEntryItem
import br.com.daldadex.pf.feature.home.balance.future.model.FutureEntryRow
import br.com.daldadex.pf.feature.home.balance.future.model.FutureEntryTitle
import br.com.daldadex.pf.feature.home.balance.future.model.IconsFutureReleases
import br.com.daldadex.pf.feature.pfm.model.PFMRelease
import br.com.daldadex.pf.feature.pfm.model.PFMStatements
import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory

import java.util.Date

import shared.AccountIdBuilder
import shared.CurrencyFormatter
import shared.DateFormatter
import support.KeyStream
import o.ResultCallback
import shared.StatementsReader

class FutureEntriesMapper {

    fun mapToAccountId(agency: String, account: String, dac: String): String {
        return AccountIdBuilder.build(agency, account, dac)
    }

    fun mapToDate(date: Date): String {
        return DateFormatter.formatDate(date)
    }

    fun mapToFutureReleases(callback: ResultCallback<PFMStatements>): List<PFMRelease> {
        // The releases are read from the callback's data and ordered by PFMRelease.orderBy with
        // false, and the result is copied into a new list.
        return PFMRelease.orderBy(StatementsReader().read(callback.data()).futureReleases, false).toMutableList()
    }

    fun mapToAdapter(
        futures: List<PFMRelease>,
        categories: List<ReleaseCategory>
    ): List<FutureEntryRow> {
        val list = mutableListOf<FutureEntryRow>()

        // Holds the releaseDate of the last title emitted, so grouping relies on the input being
        // ordered by date; equal dates that are not adjacent get a second title.
        var lastDate: String? = null
        for (line in futures) {
            if (list.size == MAX_ROWS_IN_RECYCLER) {
                break
            }

            // A release with the same date as the previous one adds only an item row under the
            // existing title.
            if (line.info.releaseDate == lastDate) {
                val icons: IconsFutureReleases = mapToIcons(line.categoryId, categories)
                val description: String = line.info.releaseDescription
                val value: String = CurrencyFormatter.getInstance().format(line.info.releaseValue)
                val mapToFutureReleases: FutureEntryRow = FutureEntryItem(icons, description, value)
                list.add(mapToFutureReleases)
            } else {
                // A new date needs two rows, a title and an item, so with one slot left the loop
                // stops rather than leave a title without an item; for example, after title, item,
                // item (3 rows) a new date ends the list at 3.
                if (list.size == MAX_ROWS_IN_RECYCLER - 1) {
                    break
                }
                // The title pattern comes from decryptWide, and the sign of uptimeMillis goes into
                // its state delta.
                val date: Date = line.info.releaseDateConverted
                val uptimeMillis = SystemClock.uptimeMillis()
                val title: String = DateFormatter.formatWithPattern(
                    charArrayOf().decryptWide(
                        charArrayOf(),
                        (17737 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1,
                        charArrayOf()
                    ).intern(),
                    date
                )

                val futureEntryTitle: FutureEntryRow = FutureEntryTitle(title)
                list.add(futureEntryTitle)
                val icons1: IconsFutureReleases = mapToIcons(line.categoryId, categories)
                val description1: String = line.info.releaseDescription
                val value1: String = CurrencyFormatter.getInstance().format(line.info.releaseValue)
                val futureEntryItem: FutureEntryRow = FutureEntryItem(icons1, description1, value1)
                list.add(futureEntryItem)
                // lastDate changes only when a title is written.
                lastDate = line.info.releaseDate
            }

        }

        // The size checks above already keep the list at four rows or fewer, so take does not drop
        // anything here.
        return list.take(MAX_ROWS_IN_RECYCLER).toMutableList()
    }

    /**
     * Starts from decryptWide defaults and scans every category, so when several categories match,
     * the last one wins; with no match, the defaults are returned.
     */
    fun mapToIcons(iconId: String?, categotyList: List<ReleaseCategory>): IconsFutureReleases {
        var iconString = charArrayOf().decryptWide(
            charArrayOf(),
            (37064 - Process.getGidForName("")).toChar(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1834376651,
            charArrayOf()
        ).intern()
        var iconName = charArrayOf().decryptWide(
            charArrayOf(),
            (ExpandableListView.getPackedPositionGroup(0L) + 18243).toChar(),
            -624334165 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            charArrayOf()
        ).intern()
        for (item in categotyList) {
            if (item.idCategory == iconId) {
                iconString = item.metadata.categoryIcon
                iconName = item.name
            }
        }
        return IconsFutureReleases(iconString, iconName)
    }

    companion object {

        /**
         * Counts title rows and item rows together.
         */
        const val MAX_ROWS_IN_RECYCLER = 4
        const val DEFAULT_ICON = ""
        const val DEFAULT_NAME_ICON = "Sem Categoria"

        /**
         * These keys are XORed into every decoded character, so all decryptWide calls depend on
         * them.
         */
        private var keyLongA: Long = -5712456335804988000L

        private var keyInt: Int = 0

        private var keyChar: Char = '\u0000'

        // Decodes an obfuscated string, advancing the key state for every character.
        private fun CharArray.decryptWide(key: CharArray, keyMask: Char, stateDelta: Int, state: CharArray): String {
            // Works on copies so that KeyStream.advance changes only local arrays.
            val keyCopy = key.clone()
            val stateCopy = state.clone()
            keyCopy[0] = (keyMask.code xor keyCopy[0].code).toChar()
            stateCopy[2] = stateCopy[2] + stateDelta
            val c = CharArray(size)
            for (index in indices) {
                KeyStream.advance(keyCopy, stateCopy, index)
                // Index 0 uses keyCopy[3], index 1 uses keyCopy[0], and so on; the XOR is done in
                // Long and narrowed to Char, so only the low 16 bits are kept.
                c[index] = (this[index].code.toLong()
                        xor keyCopy[(index + 3) % 4].code.toLong()
                        xor keyLongA
                        xor keyInt.toLong()
                        xor keyChar.code.toLong()).toInt().toChar()
            }
            return String(c)
        }
    }
}
