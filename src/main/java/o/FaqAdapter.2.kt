/*
 * Shows FAQ entries as cards displaying each question, and sends a tap on a card first to the
 * supplied listener, then to the application's back-pressed handler if one is set.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.textvoice.custom.CustomTextView
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.features.faq.model.Faq
import shared.BackPressedHandler

class FaqAdapter(
    private val context: Context,
    private val faqs: List<Faq>,
    private val listener: FaqListener
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: CustomTextView = itemView.findViewById(R.id.faqTitleTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val inflater = LayoutInflater.from(context)
        // Passing parent with attachToRoot false gives the card its layout params while leaving
        // attachment to the RecyclerView.
        val tint = inflater.inflate(R.layout.faq_component_card_view, parent, false)
        return FaqViewHolder(tint)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val card = faqs[position]
        holder.titleView.text = card.question
        ViewHelper.markTarget(holder.titleView)
        // The click listener is attached through a helper rather than directly on the view.
        ViewListeners.setOnClickListener(holder.itemView, View.OnClickListener {
            listener.onFaqSelected(card)
            // The handler is read when the click happens, not when the card is bound, and the call
            // is skipped if it is null at that moment.
            val token: BackPressedHandler? = SearchApplication.backPressedHandler
            token?.onFaqSelected(card)
        })
    }

    override fun getItemCount(): Int {
        // Bound positions run from zero to size minus one and index faqs directly.
        return faqs.size
    }
}
