/*
 * Lists CardSdk items in a RecyclerView: every row inflates the same request item layout into a
 * VirtualCardSdkHolder. Binding then hands that holder the whole list together with the click
 * listener.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.sdk.android.virtualcard.R
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk

class VirtualCardSdkRequestItemAdapter (
    private var listItems: List<CardSdk>,
    private val listener: VirtualCardSdkItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only one view type exists, so every holder comes from createHolder and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder= createHolder(parent, viewType)


    fun createHolder(parent: ViewGroup, viewType: Int): VirtualCardSdkHolder{
        val view =  LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_virtual_card_sdk_holder_request, parent,false)
        return VirtualCardSdkHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever produces VirtualCardSdkHolder
        // instances.
        onBindViewHolder( holder as VirtualCardSdkHolder, position)
    }

    /**
     * The position is not forwarded; bind receives the full list and the listener, so which item a
     * row shows depends on VirtualCardSdkHolder.bind.
     */
    fun onBindViewHolder(holder: VirtualCardSdkHolder,position: Int){
        holder.bind(listItems, listener)
    }

    override fun getItemCount(): Int {
        // Reflects listItems as currently assigned, so an empty list yields no rows.
        return listItems.size
    }


}
