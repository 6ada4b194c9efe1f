/*
 * Tells DiffUtil how two lists of DatedEntry relate: entries with the same date time value count
 * as the same item, and full equality then decides whether that item's contents changed.
 */
package support

import androidx.recyclerview.widget.DiffUtil

internal class ListDiffCallback(
   private val oldList: List<DatedEntry>,
   private val newList: List<DatedEntry>
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = newList.size
    override fun getOldListSize(): Int = oldList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.date.time == newItem.date.time
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
}
