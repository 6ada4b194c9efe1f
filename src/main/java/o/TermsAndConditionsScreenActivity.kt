package o

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback comparing an old and a new list of [IdentifiedItem] items.
 */
class TermsAndConditionsScreenActivity(
    private val oldList: List<IdentifiedItem>,
    private val newList: List<IdentifiedItem>
) : DiffUtil.Callback() {

    override fun oldSize(): Int {
        return oldList.size
    }

    override fun newSize(): Int {
        return newList.size
    }

    // Items are the same when the values returned by GradientCard0() are equal.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].GradientCard0() == newList[newItemPosition].GradientCard0()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
