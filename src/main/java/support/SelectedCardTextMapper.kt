/*
 * Maps a selected card item to its text, usable as a plain function.
 */
package support

internal object SelectedCardTextMapper : (CardSelection.Item) -> String {
    override fun invoke(selected: CardSelection.Item): String = selected.text()
}
