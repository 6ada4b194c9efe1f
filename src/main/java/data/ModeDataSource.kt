/*
 * Chooses a MapBindings.Mode for a list of code strings on the IO dispatcher. useFirst picks
 * between a check on the first entry only and a check that looks at size first.
 */
package data

import kotlinx.coroutines.withContext

class ModeDataSource : DataSource {

    override suspend fun fetchData(values: ArrayList<String>, useFirst: Boolean) = withContext(ioDispatcher()) {
        if (useFirst) byFirst(values) else bySize(values)
    }

    /**
     * first() throws NoSuchElementException on an empty list.
     */
    private fun byFirst(list: ArrayList<String>) = if (list.first() == CodeType.BARCODE.toString())
        MapBindings.Mode.Matched else MapBindings.Mode.Unmatched

    /**
     * Size is checked first, so any two-entry list gives Multiple whatever its first entry holds.
     */
    private fun bySize(list: ArrayList<String>) = when {
        list.size > 1 -> MapBindings.Mode.Multiple
        list.first() == CodeType.BARCODE.toString() -> MapBindings.Mode.Special
        else -> MapBindings.Mode.Default
    }

}
