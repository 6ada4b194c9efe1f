/*
 * Callable that first pushes the item's state into the outer selection, then forwards its action.
 */
package o

internal class TagForHideIconUpdateAction internal constructor(
  private val width: IconItem,
  private val card: IconListView.IconHolder
) : () -> Unit {

  override fun invoke() {
    card.outer.selection.update(width.state())
    card.outer.handleAction(width.action())
  }
}
