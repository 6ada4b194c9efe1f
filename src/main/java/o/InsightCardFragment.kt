/*
 * Shows the insight history card by inflating its layout and binding a link button and a title
 * view. Once the view exists, it wires the button and sets up the title. Tapping the button sends
 * an analytics bundle of three key/value pairs and then opens the insight history screen. The
 * bundle keys come from decode, with keys computed from platform calls at run time.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView
import br.com.daldadex.myfinances.presentation.customview.MyFinancesLinkButton
import br.com.daldadex.myfinances.presentation.insighthistory.activity.InsightHistoryActivity

class InsightCardFragment : BaseFragment() {

    private val insightCardHistoryButton: MyFinancesLinkButton
        by FragmentViewBinder.bindView(this, R.id.insight_card_history_button)

    private val insightCardTitle: TextView
        by FragmentViewBinder.bindView(this, R.id.insight_card_history_description_label)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.myfinances_fragment_insight_card_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setups read the bound views, so they run here, after onCreateView has returned the
        // inflated layout.
        setupHistoryButton()
        setupTitle()
    }

    private fun setupHistoryButton() {
        ViewListeners.setOnClickListener(insightCardHistoryButton) {
            // The analytics event is sent before the history screen is launched.
            sendAnalytics()
            startActivity(InsightHistoryActivity.createIntent(requireContext()))
        }
    }

    private fun setupTitle() {
        AccessibilityAnnouncer.setupTitle(insightCardTitle)
    }

    private fun sendAnalytics() {
        // Each putString pairs a decoded and interned key with a value, two of which are fixed
        // tracking labels.
        val assetsMap: Bundle = Bundle().apply {
            putString(
                decode(charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 19289).intern(),
                decode(charArrayOf(), 60493 - Drawable.resolveOpacity(0, 0)).intern()
            )
            putString(
                decode(charArrayOf(), 59441 - TextUtils.indexOf("", "")).intern(),
                "MinhasFinancas:Dicas"
            )
            putString(
                decode(charArrayOf(), 41017 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern(),
                "BTN:ContaCorrente:MinhasFinancas:Dicas:CardHistorico"
            )
        }
        // requireActivity throws if the fragment is not attached to an activity. The bundle is
        // tracked under a fixed screen name.
        BudgetCardUseCase.trackEvent(
            requireActivity(),
            assetsMap,
            "SA:LG:PF:ContaCorrente:MinhasFinancas:HomeAbas"
        )
    }

    companion object {
        private const val STRING_MASK = 453202780993301819L

        fun newInstance(): InsightCardFragment = InsightCardFragment()

        // Decodes an obfuscated string literal.
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = ((chars[index].code xor (index * key)).toLong() xor STRING_MASK).toInt().toChar()
            }
            return String(result)
        }
    }
}
