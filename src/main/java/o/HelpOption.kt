package o

import androidx.annotation.StringRes

/**
 * The two choices of the help screen's "still needs help" grid (HelpStillNeedsHelpView): the first
 * opens the contact channels, the second the agencies. Each has the id its grid item carries, so a
 * click is matched back to its option, and the title and description the item shows.
 */
enum class HelpOption(
    private val key: String,
    @StringRes private val title: Int,
    @StringRes private val description: Int
) {
    OPTION_1("1", R.string.module_offline_help_still_needs_help_item_1, R.string.module_offline_help_still_needs_help_item_1_description),
    OPTION_2("2", R.string.module_offline_help_still_needs_help_item_2, R.string.module_offline_help_still_needs_help_item_2_description);

    fun id(): String = key

    @StringRes
    fun titleRes(): Int = title

    @StringRes
    fun descriptionRes(): Int = description
}
