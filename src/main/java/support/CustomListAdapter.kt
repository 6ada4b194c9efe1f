/*
 * Shows CustomListItemModel rows in a RecyclerView, creating an ItauCustomListItemView for each
 * holder and binding it with the adapter's styleId. setItems must run before the RecyclerView asks
 * for the item count, because customList is lateinit. Each call to setItems replaces the whole
 * list and redraws every row. A tap passes the holder's position to onItemClick.
 */
package support

import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.widget.ItauCustomListAccessibilityUtils
import com.daldadex.sdk.android.voxel.component.widget.view.ItauCustomListItemView
import o.CustomListItemModel

/**
 * Custom List Adapter.
 *
 * @property onItemClick is the onItemClickListener.
 * @property styleId is the styleId
 *
 */
class CustomListAdapter(
    private val onItemClick: (position: Int) -> Unit,
    private val styleId: Int
) : RecyclerView.Adapter<CustomListAdapter.ItemViewHolder>() {
    /**
     * Reading this before setItems throws UninitializedPropertyAccessException, so getItemCount
     * and onBindViewHolder depend on setItems running first.
     */
    private lateinit var customList: List<CustomListItemModel>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ItauCustomListItemView(parent.context))
    }

    override fun onBindViewHolder(itemHolder: ItemViewHolder, position: Int) {
        itemHolder.bind(customList[position])
    }

    override fun getItemCount(): Int {
        return customList.size
    }

    /**
     * @param customList is the data
     */
    fun setItems(customList: List<CustomListItemModel>) {
        this.customList = customList
        // Redraws every row, because no per-item change is computed.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(
        private val customItemView: ItauCustomListItemView
    ) : RecyclerView.ViewHolder(customItemView) {
        fun bind(customItemModel: CustomListItemModel) {

            customItemView.bind(customItemModel, styleId)
            // Each bind sets a new listener on the recycled view, replacing the one from its
            // earlier item.
            itemView.setOnClickListener {
                // Reads the position at tap time, so it tracks moves; RecyclerView reports
                // NO_POSITION (-1) while the holder is being removed.
                onItemClick(adapterPosition)
            }
            with(ItauCustomListAccessibilityUtils) {
                // Passes Button's class name as the row's accessibility class.
                setClassAccessibilityView(itemView, Button::class.java.name)
            }
        }
    }
}
