/*
 * Displays a list of cards in a RecyclerView. Each row shows the card's name, its formatted number
 * and a flag icon, with text colour and gradient background taken from the card's colour. The last
 * position uses a footer layout and a background with all corners rounded. Other rows round only
 * the first four radius values. Clicks are passed to a listener by adapter position, and
 * setCardClickListener must be called before the first click.
 */
package cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import o.ViewListeners
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardWithColorInformation
import br.com.daldadex.feature.segundavia.comprovantes.commons.view.custom.TypefacedTextView

class CardListAdapter(
    private val context: Context,
    private var itens: List<CardWithColorInformation> = listOf()
) : RecyclerView.Adapter<CardListAdapter.CardViewHolder>() {

    /**
     * Lateinit, so a click before setCardClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onCardListClickListener: OnCardClickListener

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = bindCard(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createCardViewHolder(parent, viewType)

    /**
     * View type 0 inflates the normal row and any other value inflates the footer, matching the
     * two values that getItemViewType returns.
     */
    private fun createCardViewHolder(group: ViewGroup, viewType: Int) =
        when (viewType) {
            0 -> CardViewHolder(
                LayoutInflater.from(context).inflate(R.layout.new_view_item_card_list_normal, group, false)
            )
            else -> CardViewHolder(
                LayoutInflater.from(context).inflate(R.layout.new_view_item_card_list_footer, group, false)
            )
        }

    override fun getItemCount() = itens.size

    fun bindCard(holder: CardViewHolder, position: Int) {
        holder.bind(itens[position])
        when (holder.itemViewType) {
            // The background is chosen by the holder's view type rather than by position, so it
            // always matches the inflated layout.
            0 -> holder.relativeLayout.background = cardBackground(false, itens[position])
            else -> holder.relativeLayout.background = cardBackground(true, itens[position])
        }
    }

    /**
     * The safe call means a null drawable from gradientBackground is assigned as is, which leaves
     * the row with no background.
     */
    private fun cardBackground(isFooter: Boolean, information: CardWithColorInformation) =
        CardColorResolver.gradientBackground(information.card?.color)?.apply {
            if (isFooter) {
                this.cornerRadii = cornerRadiiAll()
            } else {
                this.cornerRadii = cornerRadiiBottom()
            }
        }

    /**
     * All eight radius values equal cornerSize.
     */
    private fun cornerRadiiAll() = FloatArray(8) { cornerSize() }

    /**
     * The first four values are nonzero and the last four are zero.
     */
    private fun cornerRadiiBottom() =
        floatArrayOf(
            cornerSize(),
            cornerSize(),
            cornerSize(),
            cornerSize(),
            0f,
            0f,
            0f,
            0f
        )

    /**
     * getDimension returns pixels for the current display density. It is re-read on each call, and
     * each background reads it several times.
     */
    private fun cornerSize() = context.resources.getDimension(R.dimen.default_size_12_dp)

    // The last item is shown with the footer layout
    override fun getItemViewType(position: Int) = if (position != itens.size - 1) 0 else 1

    /**
     * The whole list is replaced and notifyDataSetChanged rebinds every row. The footer type moves
     * to the new last position.
     */
    fun updateItens(itens: List<CardWithColorInformation>) {
        this.itens = itens
        notifyDataSetChanged()
    }

    fun setCardClickListener(onClickListener: OnCardClickListener) {
        onCardListClickListener = onClickListener
    }

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val relativeLayout: RelativeLayout =
            view.findViewById(R.id.relativeLayout_header_card_list_complete_main_content)
        private val textName: TypefacedTextView = view.findViewById(R.id.textCardName)
        private val textNumber: TypefacedTextView = view.findViewById(R.id.textCardNumber)
        private val imgFlag: ImageView = view.findViewById(R.id.imgCardFlag)

        init {
            // adapterPosition is read when the click happens, so it reflects moves. It can be
            // RecyclerView.NO_POSITION while the row is being removed.
            ViewListeners.setOnClickListener(relativeLayout, View.OnClickListener {
                onCardListClickListener.onCardClick(adapterPosition)
            })
        }

        fun bind(information: CardWithColorInformation) {
            // Runs on every bind, so each rebind after updateItens restarts the animation.
            animateRotation(relativeLayout)
            textName.text =
                CardNameFormatter.format(information.card?.name)
            textNumber.text =
                CardInfoFormatter.formatNumber(information.card?.number)
            imgFlag.setImageResource(CardInfoFormatter.flagIcon(information.card?.flag))
            applyTextColor(information)
        }

        private fun applyTextColor(information: CardWithColorInformation) {
            // One colour is computed once and applied to both the name and the number.
            val textColor = CardColorResolver
                .textColor(information.card?.color)
            textName.setTextColor(textColor)
            textNumber.setTextColor(textColor)
        }

        private fun animateRotation(
            view: View
        ) {
            ViewAnimations.animateProperty(
                view,
                View.ROTATION_X,
                1000,
                0F,
                -8F
            )
        }
    }

    companion object
}
