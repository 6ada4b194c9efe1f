/*
 * Supplies the pages of an invoice ViewPager, one CardDashboardInvoicePageView per title. The
 * title list is fixed at construction: there is one title for a non-null first model, one for a
 * non-null second model, and one that is always added, so there are one to three pages.
 * instantiateItem builds the page for a position from the title, the total count and all three
 * models. It then records the page's card view in pagesList, which is readable through pages.
 * destroyItem only detaches the view from the container.
 */
package o

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.BaseInvoiceCardView
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.CardDashboardInvoicePageView

class InvoicePagerAdapter(
    private val context: Context?,
    private val firstModel: InvoiceItemModel?,
    private val secondModel: InvoiceItemModel?,
    private val thirdModel: InvoiceItemModel?,
    private val scrollView: NestedScrollView?,
    private val recreator: Recreator?,
    private val activity: BaseInvoiceCardView.OnMoreDetailClickListener?
) : PagerAdapter() {

    /**
     * Property initializers run after the constructor properties are assigned, so cardTitles sees
     * the real models here.
     */
    private var titles: List<String>? = cardTitles()
    /**
     * Entries are appended in the order pages are instantiated, not by position. A position that
     * is instantiated again adds another entry.
     */
    private var pagesList: ArrayList<BaseInvoiceCardView>? = arrayListOf()

    val pages: List<BaseInvoiceCardView>?
        get() = pagesList

    /**
     * For example, with only the second model present the count is 2: its title plus the one added
     * unconditionally.
     */
    override fun getCount(): Int = this.titles?.size ?: 0

    override fun destroyItem(container: ViewGroup, position: Int, viewObject: Any) {
        // This works because instantiateItem returns the page view itself as the key object.
        container.removeView(viewObject as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val title = this.titles?.get(position)

        val page = if (this.context != null) {
            // Passing the total lets each page know where it sits, e.g. position 2 of 3.
            val titlesSize = this.count
            CardDashboardInvoicePageView(
                this.context,
                position,
                titlesSize,
                title,
                this.firstModel,
                this.secondModel,
                this.thirdModel,
                this.scrollView,
                this.recreator,
                this.activity
            )
        } else {
            null
        }

        container.addView(page)
        // A card view is recorded only when getCardView returns one.
        page?.getCardView()?.let { this.pagesList?.add(it) }

        return page as View
    }

    /**
     * Title order sets page order: the first model's title, then the second's, then the final
     * title. When the first model is null, position 0 is the second model's title.
     */
    private fun cardTitles(): List<String> {
        val list = arrayListOf<String>()
        if (this.firstModel != null) {
            list.add(
                getString(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                    (TextUtils.indexOf("", '0') + 96).toByte(),
                    charArrayOf()
                ).intern()
            )
        }
        if (this.secondModel != null) {
            list.add(
                getString(
                    (android.os.Process.myTid() shr 22) + 14,
                    (View.getDefaultSize(0, 0) + 56).toByte(),
                    charArrayOf()
                ).intern()
            )
        }
        // This title is added whether or not thirdModel is set, so the pager is never empty.
        list.add(
            getString(
                14 - Color.alpha(0), (Color.green(0) + 81).toByte(),
                charArrayOf()
            ).intern()
        )
        return list
    }

    /**
     * Identity comparison holds because the key object is the page view.
     */
    override fun isViewFromObject(view: View, viewObject: Any): Boolean = view === viewObject

    companion object {
        private val values = charArrayOf()
        private val gridKey = '\u0004'

        // Decodes the characters pairwise against the cipher grid; equal pairs
        // and an odd trailing character are only shifted back by the offset.
        @JvmStatic
        private fun getString(size: Int, prevChar: Byte, chars: CharArray): String {
            val keyValues = values
            val keySize = gridKey
            // Output character i is derived from input character i or from its pair partner, so
            // the result has exactly size characters.
            val keyValue = CharArray(size)
            var length = size
            // For an odd size the last character is handled alone, e.g. size 5 decodes index 4
            // here and pairs (0,1) and (2,3) in the loop.
            if (length % 2 != 0) {
                length--
                keyValue[length] = (chars[length].code - prevChar).toChar()
            }
            // A size of 1 leaves length 0, so the pair loop is skipped.
            if (length > 1) {
                for (value in 0 until length step 2) {
                    val firstValue = chars[value]
                    val lastValue = chars[value + 1]
                    if (firstValue == lastValue) {
                        keyValue[value] = (firstValue.code - prevChar).toChar()
                        keyValue[value + 1] = (lastValue.code - prevChar).toChar()
                        continue
                    }
                    val firstRow = CharGrid.rowOf(firstValue, keySize)
                    val firstColumn = CharGrid.columnOf(firstValue, keySize)
                    val lastRow = CharGrid.rowOf(lastValue, keySize)
                    val lastColumn = CharGrid.columnOf(lastValue, keySize)

                    // When both characters share a column, each keeps its column and takes its
                    // shifted row.
                    if (firstColumn == lastColumn) {
                        val firstShifted = CharGrid.shift(firstRow, keySize)
                        val lastShifted = CharGrid.shift(lastRow, keySize)
                        keyValue[value] = keyValues[CharGrid.cellIndex(firstShifted, firstColumn, keySize)]
                        keyValue[value + 1] = keyValues[CharGrid.cellIndex(lastShifted, lastColumn, keySize)]
                        continue
                    }

                    // When both row and column differ, the characters swap columns and keep their
                    // own rows.
                    if (firstRow != lastRow) {
                        keyValue[value] = keyValues[CharGrid.cellIndex(firstRow, lastColumn, keySize)]
                        keyValue[value + 1] = keyValues[CharGrid.cellIndex(lastRow, firstColumn, keySize)]
                        continue
                    }

                    // The remaining case is the same row: each keeps its row and takes its shifted
                    // column.
                    val firstShifted = CharGrid.shift(firstColumn, keySize)
                    val lastShifted = CharGrid.shift(lastColumn, keySize)
                    keyValue[value] = keyValues[CharGrid.cellIndex(firstRow, firstShifted, keySize)]
                    keyValue[value + 1] = keyValues[CharGrid.cellIndex(lastRow, lastShifted, keySize)]
                }
            }
            return String(keyValue)
        }
    }
}
