package support

/**
 * Supplies display texts, some of them for a given item.
 */
interface TextProvider {
    fun headline(): String?

    fun title(): String?

    fun subtitle(): String?

    fun footer(): String?

    fun message(item: DisplayItem): String?

    fun message(): String

    fun subtitle(item: DisplayItem): String?

    fun description(item: DisplayItem): String?

    fun description(): String?

    fun title(item: DisplayItem): String?
}
