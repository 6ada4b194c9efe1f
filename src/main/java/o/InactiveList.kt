/*
 * Non-collapsible list state that wraps a HandlerList.
 */
package o

public class InactiveList(ad: HandlerList) : ListState {
  private val ad: HandlerList = ad

  override fun getList(): HandlerList {
    return ad
  }

  override fun isCollapsible(): Boolean {
    return false
  }

  override fun toString(): String {
    // In debug mode, the list describes itself with the label "New"; otherwise the default object
    // string is used.
    return if (DebugFlags.isDebug()) getList().describe("New") else super.toString()
  }
}
