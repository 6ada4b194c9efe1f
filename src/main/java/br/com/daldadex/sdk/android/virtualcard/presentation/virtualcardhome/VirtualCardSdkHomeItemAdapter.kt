/*
 * Recycler adapter that makes one row for each TypeVirtualCardSdkItemHolder in the list. It
 * inflates the home item layout for every row and hands the click listener to each holder.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.TypeVirtualCardSdkItemHolder

internal class VirtualCardSdkHomeItemAdapter(
    private var listItems: List<TypeVirtualCardSdkItemHolder>,
    private val listener: VirtualCardSdkItemHomeClickListener
) : RecyclerView.Adapter<VirtualCardSdkHomeHolder>() {

    override fun onBindViewHolder(holder: VirtualCardSdkHomeHolder, position: Int) {
        // The holder gets the whole list and the listener, not the item at position, so choosing
        // the row content is left to bind.
        holder.bind(listItems, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VirtualCardSdkHomeHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_virtual_card_sdk_holder_home, parent, false)
        return VirtualCardSdkHomeHolder(view)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    companion object {
        const val MARGIN_END_BUTTON = 8
    }
}
