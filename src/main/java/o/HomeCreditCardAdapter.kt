/*
 * Recycler adapter that shows CardInfo items, each in a HomeCreditCardView held by
 * CreditCardViewHolder, with CardInfoDiffCallback comparing items. Listeners are stored through
 * setFunds and setValidity. Each bind reads them again and attaches them to the card view, so a
 * changed listener reaches only cards bound after the change. All binding runs through the payload
 * overload.
 */
package o

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.pf.feature.home.creditcard.singlecreditcard.HomeCreditCardView
import br.com.daldadex.pf.feature.home.creditcard.vo.CardInfo

class HomeCreditCardAdapter:
    BaseListAdapter<CardInfo, RecyclerView.ViewHolder>(CardInfoDiffCallback()) {

    /**
     * Being lateinit, binding any card before setFunds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionButtonListener: OnActionButtonClickListener
    private var cloudCacheListener: OnCloudCacheListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardViewHolder = holder as CreditCardViewHolder
        this.bindCard(cardViewHolder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val cardViewHolder = holder as CreditCardViewHolder
        this.bindCard(cardViewHolder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return this.createCard(parent, viewType) as RecyclerView.ViewHolder
    }

    fun setFunds(actionButtonClicked: OnActionButtonClickListener) {
        this.actionButtonListener = actionButtonClicked
    }

    fun setValidity(closeListener: OnCloudCacheListener?) {
        this.cloudCacheListener = closeListener
    }

    private fun currentValidity() = cloudCacheListener

    fun createCard(parent: ViewGroup, viewType: Int): CreditCardViewHolder {

        val inflate = HomeCreditCardView.create(parent.context)

        return CreditCardViewHolder(inflate)
    }

    fun bindCard(holder: CreditCardViewHolder, position: Int) {
        // Binding happens in the overload that receives the payloads
    }

    fun bindCard(holder: CreditCardViewHolder, position: Int, payloads: MutableList<Any>) {

        // Lets the base adapter handle the payload bind before this card's own binding.
        super.onBindViewHolder(holder, position, payloads)

        val data = getItem(position) as CardInfo

        // Passes true only when payloads is empty, meaning a full rebind rather than a partial
        // update.
        holder.bind(data, payloads.isEmpty())

        holder.cardView().setOnActionButtonClicked(actionButtonListener)
        holder.cardView().setOnCloudCacheListener(currentValidity())

    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
