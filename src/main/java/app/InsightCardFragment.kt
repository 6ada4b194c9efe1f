/*
 * Shows one insight as a card with a title, icon, description and link button, and opens the
 * insight when the button is clicked. newInstance stores the card data and a viewed callback on
 * the new fragment. onViewCreated then fills the views from that data and attaches the click
 * action. A click starts InsightActivity with the card's ids and the callback, then logs an
 * analytics event whose keys are rebuilt by decode.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.daldadex.myfinances.presentation.customview.ItauFloatHeader
import br.com.daldadex.myfinances.presentation.customview.MyFinancesLinkButton
import br.com.daldadex.basepfm.presentantion.customview.TypefacedTextView
import br.com.daldadex.myfinances.presentation.insight.activity.InsightActivity

class InsightCardFragment : BaseFragment() {

    /**
     * Only newInstance sets this. setupInsightCard and openInsight read it, so a fragment created
     * any other way throws UninitializedPropertyAccessException once its view is created.
     */
    private lateinit var insightCard: CardInformation

    private val insightCardButton: MyFinancesLinkButton by viewById(R.id.insight_card_button)
    private val insightCardTitle: ItauFloatHeader by viewById(R.id.insight_card_float_header)
    private val insightCardDescription: TypefacedTextView by viewById(R.id.insight_card_message_label)
    /**
     * Not used here except to hand it to InsightActivity.createIntent when the button is clicked.
     */
    private lateinit var insightCardViewedListener: CategoryCallback

    companion object {

        // Character table read by decode()
        private val encodedChars = charArrayOf()

        /**
         * apply sets both lateinit fields on the new instance before it is returned, so they are
         * ready before any lifecycle callback runs.
         */
        fun newInstance(insightCardInformation: CardInformation, insightCardViewedListener: CategoryCallback) = InsightCardFragment().apply {
            setCardInformation(this, insightCardInformation)
            setCategoryCallback(this, insightCardViewedListener)
        }

        private fun setCardInformation(category: InsightCardFragment, info: CardInformation) {
            category.insightCard = info
        }

        private fun setCategoryCallback(category: InsightCardFragment, callback: CategoryCallback) {
            category.insightCardViewedListener = callback
        }

        // Rebuilds a string from a slice of the character table
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params holds offset, length, shift and rotation in that order, and must have at
            // least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // Throws if offset plus length runs past the end of encodedChars.
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // Steps always run in this order: flags, then rotation, then reversal, then shift.
            if (flags != null) {
                val result = CharArray(length)
                var previous = '\u0000'
                for (i in 0 until length) {
                    if (flags[i] == 1.toByte()) {
                        // Each output char is twice the input code, plus one when its flag is 1,
                        // minus the previous output char. Each result therefore depends on the one
                        // before it, and the chain starts from zero.
                        result[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        result[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = result[i]
                }
                chars = result
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Moves the first rotation chars to the end. For example, "abcde" with rotation 2
                // becomes "cdeab". rotation must not exceed length.
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            if (reverse) {
                val result = CharArray(length)
                for (i in 0 until length) {
                    result[i] = chars[length - i - 1]
                }
                chars = result
            }
            if (shift > 0) {
                for (i in 0 until length) {
                    // params[2] is the same value as shift, so every code is lowered by shift.
                    chars[i] = (chars[i].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.myfinances_fragment_insight_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsightCard()
        setupInsightCardListener()
    }

    private fun setupInsightCard() {
        ViewHelper.setupView(insightCardTitle)
        // Runs from onViewCreated, so the views bound by viewById already exist.
        insightCardButton.setText(insightCard.buttonText())
        insightCardTitle.setTitleText(insightCard.title())
        insightCardTitle.setIconText(IconResolver.resolve(insightCard.iconKey(),
                insightCard.insightId(), requireContext()))
        insightCardDescription.applyFont("fonts/itau_joypixels_olivia_android.ttf")
        insightCardDescription.text = TextFormatter.format(insightCard.description())
    }

    private fun setupInsightCardListener() {
        insightCardButton.setClickAction {
            openInsight()
        }
    }

    private fun openInsight() {
        val info = insightCard
        startActivity(InsightActivity.createIntent(requireContext(), info.contentId(),
                info.insightId(), insightCardViewedListener))
        // Tracking is sent after startActivity returns, using the same insight id that was passed
        // to the activity.
        sendInsightTracking(info.insightId())
    }

    private fun sendInsightTracking(s: String) {
        Bundle().apply {
            putString(decode(byteArrayOf(), false, intArrayOf()).intern(), decode(byteArrayOf(), false, intArrayOf()).intern())
            putString(decode(byteArrayOf(), false, intArrayOf()).intern(), "MinhasFinancas:Dicas")
            putString(decode(byteArrayOf(), true, intArrayOf()).intern(), "BTN:ContaCorrente:MinhasFinancas:Dicas:CardInsight")
            putString("it.insight", s)
            // Inside apply, this is the Bundle, so the logged event carries the four entries put
            // above rather than the fragment.
            AnalyticsTracker.logEvent(
                requireActivity(), this,
                "SA:LG:PF:ContaCorrente:MinhasFinancas:HomeAbas"
            )
        }
    }

}
