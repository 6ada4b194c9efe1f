package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.sdk.android.virtualcard.data.model.CardSdk
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The request screen of the virtual card SDK: lists the client's cards, by their DN, from which a
 * virtual card can be generated.
 */
class VirtualCardSdkRequestFragment : Fragment() {

    private val viewModel: VirtualCardSdkRequestViewModel by viewModel()
    private lateinit var listCards: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        listCards = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(context).apply { addView(listCards) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.listCards.observe(viewLifecycleOwner) { showCards(it) }
        viewModel.getListCards()
    }

    private fun showCards(cards: List<CardSdk>) {
        listCards.removeAllViews()
        cards.forEach { card ->
            val item = TextView(requireContext())
            item.text = card.cardData.dn
            item.isEnabled = !card.cardData.hasExceededGeneratedCards
            item.setOnClickListener { viewModel.selectCard(card) }
            listCards.addView(item)
        }
    }
}
