/*
 * Hosts a vertical RecyclerView of CustomListItemModel rows and passes the tapped position to the
 * caller's callback. The adapter is created only on the first bind and receives a reference to
 * onItemClick. That method reads the current listener on every tap, so later binds replace the
 * items and the listener without rebuilding the adapter.
 */
package com.daldadex.sdk.android.voxel.component.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import support.CustomListAdapter
import o.CustomListItemModel
import br.com.daldadex.pf.R as CustomListR

class ItauCustomListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {


    private var adapter: CustomListAdapter? = null
    /**
     * Starts as a no-op, so taps that arrive before any bind do nothing.
     */
    private var itemClickListener: (Int) -> Unit = {}
    private val recycler: RecyclerView

    init {
        View.inflate(context, CustomListR.layout.itau_custom_list_view, this)
        recycler = findViewById(CustomListR.id.recycler_view_itau_custom_list_view)
        recycler.layoutManager = LinearLayoutManager(context)
    }

    private fun onItemClick(position: Int) {
        itemClickListener(position)
    }

    fun bind(
        customList: List<CustomListItemModel>,
        colorLevel: Int,
        onItemClick: (Int) -> Unit
    ) {
        // colorLevel is handed to the adapter only here, so the value from the first bind is the
        // one the adapter keeps.
        if (adapter == null) {
            adapter = CustomListAdapter(
                this::onItemClick,
                colorLevel
            )
            recycler.adapter = adapter
        }
        adapter?.setItems(customList)
        this.itemClickListener = onItemClick
    }
}
