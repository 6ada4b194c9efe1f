/*
 * Fills an offer card's title, description and up to two link buttons from a menu item. bind is
 * the entry point. It shows or hides the links, then sets the title and description in both cases.
 * Each text joins a string resource with a prefix from decode through TextCombiner. The title
 * resource is chosen by the session's card type and withCards.
 */
package o

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.TextView
import br.com.daldadex.feature.homeemenu.app.products.model.MenuItemModel

class CardOfferBinder(
    private val cardTitle: TextView?,
    private val cardDescription: TextView?,
    private val firstLink: Button?,
    private val secondLink: Button?,
    private val viewCard: View,
    private val context: Context,
    private val withCards: Boolean
) {

    /**
     * A null item hides the whole card, but the title and description are still bound after that.
     * Otherwise both links are hidden first, so only links with an existing child are shown again.
     * With a single child, index 1 is skipped and secondLink stays GONE.
     */
    fun bind(cardInfos: MenuItemModel?) {
        if (cardInfos == null) {
            viewCard.visibility = View.GONE
        } else {
            firstLink?.visibility = View.GONE
            secondLink?.visibility = View.GONE
            for (index in 0 until 2) {
                bindLink(index, cardInfos)
            }
        }
        bindTitle(CardTypeResolver.resolve(CardSession.current()))
        bindDescription()
    }

    private fun bindTitle(cardType: Int) {

        // Card type 4 from the current session selects the personal wording; every other value
        // uses the default wording.
        val title = if (cardType == 4) personalTitle() else defaultTitle()

        cardTitle?.run {
            text = title.toString()
            val length = PointF.length(0.0f, 0.0f)
            // The accessibility description is the title with every occurrence of a decoded string
            // removed.
            contentDescription = title.toString().replace(
                decode(charArrayOf('\ubfbb'), 56123 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).intern(),
                "")
        }
    }

    /**
     * Display text and accessibility description get the same combined string.
     */
    private fun bindDescription() {
        val textResult = descriptionText()
        cardDescription?.run {
            text = textResult
            contentDescription = textResult
        }
    }

    /**
     * cardType acts as a child index: 0 fills firstLink and any other value fills secondLink. The
     * size check skips indexes past the end of filhos. A null item or null filhos returns without
     * touching the buttons.
     */
    private fun bindLink(cardType: Int, cardInfos: MenuItemModel?) {
        val cardDetails = cardInfos?.filhos ?: return
        if (cardDetails.size > cardType) {
            val cardItem = cardDetails[cardType]
            if (cardType == 0) {
                firstLink?.run {
                    text = cardItem.nome.toString()
                    visibility = View.VISIBLE
                }
                firstLinkTarget = cardItem.chaveMobile.toString()
            } else {
                secondLink?.run {
                    text = cardItem.nome.toString()
                    visibility = View.INVISIBLE
                }
                secondLinkTarget = cardItem.chaveMobile.toString()
            }
        }
    }


    /**
     * These hold the chaveMobile of the child bound to each link and stay null until bindLink
     * reaches that index.
     */
    private var firstLinkTarget: String? = null
    private var secondLinkTarget: String? = null
    /**
     * withCards selects the best-card resource, otherwise the opportunity resource, each with its
     * own decode key.
     */
    private fun personalTitle(): String? {
        if (withCards) {
            val bestCardForYou = context.getString(R.string.best_credicard_for_you_person)
            val complexToFloat = TypedValue.complexToFloat(0)
            return TextCombiner.combine(
                decode(charArrayOf(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16811).intern(),
                bestCardForYou)
        }
        val opportunityToYou = context.getString(R.string.opportunity_to_you_person)
        return TextCombiner.combine(
            decode(charArrayOf(), 52021 - TextUtils.getOffsetAfter("", 0)).intern(),
            opportunityToYou)
    }

    /**
     * Makes the same withCards choice as personalTitle, using the non-personal resources.
     */
    private fun defaultTitle(): String? {
        val cardTitleText: String?
        if (withCards) {
            val bestCardForYou = context.getString(R.string.best_credicard_for_you_itau)
            cardTitleText = TextCombiner.combine(
                decode(charArrayOf(), 54973 - KeyEvent.getDeadChar(0, 0)).intern(),
                bestCardForYou)
        } else {
            val opportunityToYou = context.getString(R.string.opportunity_to_you_itau)
            cardTitleText = TextCombiner.combine(
                decode(charArrayOf(), 18312 - TextUtils.indexOf("", '0')).intern(),
                opportunityToYou)
        }
        return cardTitleText
    }

    /**
     * Uses the credit analysis resource regardless of card type or withCards.
     */
    private fun descriptionText(): String? {
        val creditAnalysis = context.getString(R.string.credit_analisys)
        return TextCombiner.combine(
            decode(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 32009).intern(),
            creditAnalysis)
    }

    companion object {
        private val stringKey: Long = 8137529932727238628L

        // Restores a string stored as XOR-encoded characters
        private fun decode(chars: CharArray, key: Int): String {
            val result = CharArray(chars.size)
            for (index in chars.indices) {
                result[index] = ((chars[index].code xor index * key).toLong() xor stringKey).toInt().toChar()
            }
            return String(result)
        }
    }

}
