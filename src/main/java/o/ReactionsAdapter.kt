/*
 * Shows ReactionModel items in a RecyclerView: each row is inflated from tml_opb_react_cell into a
 * LikertViewHolder, and binding passes the row its model and the reactSelected callback.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ReactionsAdapter(
    reactions: List<ReactionModel>,
    private val reactSelected: Function1<ReactionModel, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var reactions = reactions

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = createHolder(parent, viewType)

    fun createHolder(parent: ViewGroup, viewType: Int): LikertViewHolder =
        LikertViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(CategoryMessage.CardListActivity.tml_opb_react_cell, parent, false)
        )

    /**
     * The cast relies on every holder coming from createHolder, which holds while it is the only
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as LikertViewHolder, position)

    fun bindItem(holder: LikertViewHolder, position: Int) {
        holder.bind(reactions[position], reactSelected)
    }

    /**
     * Keeps the new list by reference, and notifyDataSetChanged then rebinds every visible row,
     * with getItemCount reading the new size.
     */
    fun updateReactions(reactModels: List<ReactionModel>) {
        reactions = reactModels
        notifyDataSetChanged()
    }

    override fun getItemCount() = reactions.size
}
