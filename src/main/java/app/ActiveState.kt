/*
 * Singleton StateMarker implementation whose string form is the fixed text Active.
 */
package app

internal object ActiveState : StateMarker {
  override fun toString(): String = "Active"
}
