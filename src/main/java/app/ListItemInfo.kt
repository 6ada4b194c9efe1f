/*
 * Describes a list item by its position and its text.
 */
package app

interface ListItemInfo {
  fun position(): Int

  fun text(): String
}
