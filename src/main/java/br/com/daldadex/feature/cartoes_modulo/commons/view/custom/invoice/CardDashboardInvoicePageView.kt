/*
 * Builds one page of a card-dashboard invoice pager: it inflates a page layout, pads it by its
 * place among count pages, and puts one invoice card made by InvoiceCardFactory into its CardView.
 * The invoiceType string is compared with three constants rebuilt at run time by decode, and the
 * match chooses which entry list the resolver reads to get a card index. All of this runs once
 * from init, so every constructor value must be set when the view is built. getCardView returns
 * that card, or null if the factory made none.
 */
package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice

import android.content.Context
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import kotlin.math.sign
import shared.InvoiceCardEntry
import shared.InvoiceCardFactory
import shared.InvoiceCardResolver
import shared.InvoiceGroupSource
import shared.InvoiceItemSource
import shared.InvoiceTrimSource
import shared.PageRecreator
import shared.R
import support.CharBlockCipher

class CardDashboardInvoicePageView(
        context: Context,
        private val position: Int,
        private val count: Int,
        private val invoiceType: String?,
        private val cancelModel: InvoiceItemModel?,
        private val invoiceModel: InvoiceItemModel?,
        private val secondModel: InvoiceItemModel?,
        private val scrollView: NestedScrollView?,
        private val recreator: PageRecreator?,
        private val moreDetailListener: BaseInvoiceCardView.OnMoreDetailClickListener?
): FrameLayout(context) {

    private var factory: InvoiceCardFactory? = InvoiceCardFactory()
    private var itemsSource: InvoiceItemSource? = InvoiceItemSource()
    private var trimSource: InvoiceTrimSource? = InvoiceTrimSource()
    private var resolver: InvoiceCardResolver? = InvoiceCardResolver()
    private var groupSource: InvoiceGroupSource? = InvoiceGroupSource()

    private var cardContainer: CardView? = null
    private var cardView: BaseInvoiceCardView? = null

    private var middleSeparator: Int = 0
    private var borderSeparator: Int = 0
    private var borderSpacing: Float = 0f
    private var borderSpacingAlt: Float = 0f

    init {
        inflateCard()
    }

    /**
     * The dimensions are read before applyPadding because the padding uses them, and the card is
     * created before root is added to this view.
     */
    private fun inflateCard() {
        val root = FrameLayout.inflate(context, R.layout.view_card_dashboard_invoice_page, null)
        cardContainer = root.findViewById(R.id.card_view_container)
        middleSeparator = resources.getDimensionPixelSize(R.dimen.card_dashboard_invoice_page_separator_middle)
        borderSeparator = resources.getDimensionPixelSize(R.dimen.card_dashboard_invoice_page_separator_border)
        borderSpacing = resources.getDimensionPixelSize(R.dimen.card_dashboard_invoice_page_separator_border).toFloat()
        borderSpacingAlt = resources.getDimensionPixelSize(R.dimen.card_dashboard_invoice_page_separator_border).toFloat()

        applyPadding()
        createCard()
        addView(root)
    }

    private fun createCard() {
        // An invoiceType that is null or matches none of the three constants gives index -1, which
        // is passed to the factory unchanged.
        val index = when (invoiceType) {
            decode(intArrayOf(1957058884, -1979322831, -1135868080, -1290480173, -387579236, 1749267669,
                    -1892394850, -303785462), SystemClock.elapsedRealtime().sign + 13).intern() ->
                resolveIndex(trimSource?.getItems())
            decode(intArrayOf(-8295472, 1083864944, -108940130, 1549033906, -1554299517, 1666150345,
                    262219658, 1475325784), 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern() ->
                resolveIndex(groupSource?.getItems())
            decode(intArrayOf(-1044078271, 1867840800, -1135868080, -1290480173, -387579236, 1749267669,
                    -1892394850, -303785462), 14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern() ->
                resolveIndex(itemsSource?.getItems())
            else -> -1
        }
        // The cast accepts null, so a null result leaves cardView null and nothing is added to the
        // container.
        cardView = factory?.createCard(context, index, cancelModel, invoiceModel, secondModel, invoiceType)
                as BaseInvoiceCardView?

        cardView?.let {
            // Calling toString on a null invoiceType gives the text "null", not an empty value.
            it.invoiceType = invoiceType.toString()
            it.setOnMoreDetailClickListener(moreDetailListener)
            cardContainer?.addView(it)
        }
    }

    /**
     * Returns 0 when the resolver is null; otherwise the resolver picks the index from the three
     * models and the given list.
     */
    private fun resolveIndex(list: List<InvoiceCardEntry>?): Int =
            resolver?.resolve(cancelModel, invoiceModel, secondModel, list) ?: 0

    /**
     * Outer pages get the border gap on their outer edge. With count 3, page 0 gets border/middle,
     * page 1 gets middle/middle and page 2 gets middle/border, while a single page (count 1) gets
     * border on both sides.
     */
    private fun applyPadding() {
        val left = if (position == 0) borderSeparator else middleSeparator
        val right = if (isLastPage()) borderSeparator else middleSeparator
        setPadding(left, 0, right, 0)
    }

    private fun isLastPage() = position == count - 1

    fun getCardView() = cardView

    companion object {
        // Key used to decode the encoded string constants of this class
        private val cipherKey = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        /**
         * Each int carries two 16-bit chars, high half first, so 8 ints give 16 chars. Each pair
         * of ints forms a 4-char block that CharBlockCipher.process works on in place before it is
         * copied out, and only the first length chars are kept. data.size must be even, since
         * data[i + 1] is read for every even i.
         */
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val chars = CharArray(data.size shl 1)
            // Each call passes process a copy, so the shared key array itself is never handed
            // over.
            val key = cipherKey.clone()
            var i = 0
            while (i < data.size) {
                block[0] = (data[i] shr 16).toChar()
                block[1] = data[i].toChar()
                block[2] = (data[i + 1] shr 16).toChar()
                block[3] = data[i + 1].toChar()
                CharBlockCipher.process(block, key, false)
                val offset = i shl 1
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                i += 2
            }
            return String(chars, 0, length)
        }
    }
}
