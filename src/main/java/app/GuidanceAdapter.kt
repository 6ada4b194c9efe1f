/*
 * Shows a list of QuestionOptionData in a RecyclerView, one row per item, and reports a tapped
 * row's item through onItemClick. onCreateViewHolder inflates rows through createHolder, which
 * gives each GuidanceHolder the callback. onBindViewHolder then calls bind, which fills the holder
 * from the item at that position.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.daldadex.contestacao.data.model.QuestionOptionData
import o.ViewListeners
import support.ViewStyler

class GuidanceAdapter(
    private val questions: List<QuestionOptionData>,
    private val onItemClick: (QuestionOptionData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds holders through createHolder,
        // whatever the viewType.
        bind(holder as GuidanceHolder, position)
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(group, viewType)

    fun createHolder(group: ViewGroup, viewType: Int): GuidanceHolder {
        val item = LayoutInflater.from(group.context)
            .inflate(R.layout.item_guidance_list, group, false)
        return GuidanceHolder(item, onItemClick)
    }

    override fun getItemCount(): Int = questions.size

    fun bind(card: GuidanceHolder, position: Int) = card.bindQuestion(questions[position])

    class GuidanceHolder(
        view: View,
        private val onItemClick: (QuestionOptionData) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val descriptionView =
            itemView.findViewById<TextView>(R.id.descriptionItem)

        fun bindQuestion(question: QuestionOptionData) {
            descriptionView.text = question.description
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            ViewListeners.setOnClickListener(itemView, View.OnClickListener { onItemClick(question) })
            ViewStyler.style(itemView.findViewById<TextView>(R.id.descriptionItem))
        }
    }
}
