/*
 * Runs block on the options only when none of them is null and returns null otherwise. With no
 * options, block gets an empty list.
 */
package support

object OptionSelector {

    inline fun <T, R> select(
        vararg options: T?,
        block: (List<T>) -> R
    ): R? {
        val hasSelection = options.all { it != null }
        return if (hasSelection) block(options.filterNotNull()) else null
    }
}
