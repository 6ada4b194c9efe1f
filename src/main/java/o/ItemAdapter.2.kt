/*
 * Shows a list of InformationItem rows in a RecyclerView with one of two layouts per row, picked
 * from each item's render type. getItemViewType maps DEFAULT to 1 and every other type to 2.
 * onCreateViewHolder inflates the default layout only for 1, and onBindViewHolder casts the holder
 * to match, so these three mappings must stay in step. A shared expanded flag goes to every bind:
 * setExpanded redraws all rows, while setItem replaces and redraws one.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(list : ArrayList<InformationItem>, buffers: ItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the caller's list itself, so getItemList hands back that same object and not a copy.
     */
    private val items : ArrayList<InformationItem> = list
    private val itemBuffers = buffers
    private var expanded = false
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when {
            viewType != 1 -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.voxel_itau_custom_information_list_value, group, false)
                return ValueViewHolder(view, itemBuffers)
            }
            else -> {
                val view = LayoutInflater.from(group.context).inflate(R.layout.voxel_itau_custom_information_list_default, group, false)
                return DefaultViewHolder(view, itemBuffers)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.renderType()) {
            InformationItemType.DEFAULT -> {
                (holder as DefaultViewHolder).bind(item, expanded)
            }
            else -> {
                (holder as ValueViewHolder).bind(item, expanded)
            }
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
    fun getItemList() : ArrayList<InformationItem> {
        return items
    }
    fun setExpanded( value : Boolean) {
        expanded = value
        notifyDataSetChanged()
    }
    // 1 selects the default layout, 2 the value layout
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when(item.renderType()) {
            InformationItemType.DEFAULT -> 1
            else -> 2
        }
    }
    fun setItem(index : Int, values : InformationItem) {
        // The index must already exist, because ArrayList.set does not append. Out-of-range values
        // throw IndexOutOfBoundsException.
        items[index] = values
        notifyItemChanged(index)
    }
    companion object
}
