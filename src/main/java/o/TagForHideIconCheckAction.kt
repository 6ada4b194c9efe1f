/*
 * Callable that forwards the item's action to the outer holder, but only while ContextChecks
 * accepts the view's context.
 */
package o

import android.view.View

internal class TagForHideIconCheckAction internal constructor(
  private val view: View,
  private val width: IconItem,
  private val card: IconListView.IconHolder
) : () -> Unit {

  override fun invoke() {
    if (ContextChecks.isAvailable(view.context))
      card.outer.handleAction(width.action())
  }
}
