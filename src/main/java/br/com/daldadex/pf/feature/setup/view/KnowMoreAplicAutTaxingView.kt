/*
 * Fills two recyclers on the taxing card, and populate() builds the rate-table card before the
 * taxed-items card. The rate table comes from the entries of model.taxMap(), while the second list
 * comes from model.taxedItems(). Every value in both lists uses the know_more_aut_taxing_name
 * format. Rate names get a suffix produced by the companion's decode helper.
 */
package br.com.daldadex.pf.feature.setup.view

import android.content.Context
import android.util.AttributeSet
import support.PairCipher
import support.SummaryAdapter
import support.SummaryAdapter.SummaryHeader
import support.SummaryAdapter.SummaryItem

class KnowMoreAplicAutTaxingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseKnowMoreView(R.layout.setup_aplic_aut_know_more_taxing, context, attrs) {

    override fun populate() {
        addTopCard()
        addSecondCard()
    }

    private fun addTopCard() {
        val title = context.getString(R.string.know_more_aut_detail_rate_table_title)
        val header = SummaryHeader(title, context.getString(R.string.know_more_aut_detail_rate_table_desc))

        setRecycler(
            R.id.knowMoreTaxingAutRecycler,
            SummaryAdapter(context, header, rateRows())
        )
    }

    private fun addSecondCard() {
        val title = context.getString(R.string.know_more_aut_detail_items_title)
        val header = SummaryHeader(title, context.getString(R.string.know_more_aut_detail_items_desc))

        setRecycler(R.id.knowMoreListItems, SummaryAdapter(context, header, itemRows()))
    }

    /**
     * Each map entry is split into its key (faixa) and value (valor); the key plus the decoded
     * suffix becomes the row name, and valor is formatted into the row value.
     */
    private fun rateRows(): List<SummaryItem> =
        model.taxMap().map { (faixa, valor) ->
            val name = faixa + decode(charArrayOf(), 1).intern()
            val value = context.getString(R.string.know_more_aut_taxing_name, valor)
            SummaryItem(name, value)
        }

    /**
     * The name is chosen by whether item.detail is null, the same way as in the profitability
     * view, but these rows never carry a tag.
     */
    private fun itemRows(): List<SummaryItem> =
        model.taxedItems().map { item ->
            val name = if (item.detail != null) {
                context.getString(R.string.know_more_aut_fixed_name, item.title, item.detail)
            } else {
                context.getString(R.string.know_more_aut_rendimento_name, item.title)
            }

            val value = context.getString(R.string.know_more_aut_taxing_name, item.value)

            SummaryItem(name, value)
        }

    /**
     * The four char constants are the keys that decode passes to PairCipher.decrypt for every
     * character pair.
     */
    private companion object {
        private const val KEY_0 = '\u2a38'
        private const val KEY_1 = '\u4a5a'
        private const val KEY_2 = '\u3893'
        private const val KEY_3 = '\uf59f'

        // Decodes an obfuscated string two characters at a time.
        private fun decode(chars: CharArray, length: Int): String {
            val out = CharArray(chars.size)
            val pair = CharArray(2)
            var index = 0
            // Each step copies two chars into the reused pair buffer, decrypts them in place and
            // writes them back, so chars must have an even length or reading index + 1 fails.
            while (index < chars.size) {
                pair[0] = chars[index]
                pair[1] = chars[index + 1]
                PairCipher.decrypt(pair, KEY_0, KEY_1, KEY_2, KEY_3)
                out[index] = pair[0]
                out[index + 1] = pair[1]
                index += 2
            }
            // Only the first length chars of the decrypted buffer form the result, so length must
            // not exceed chars.size.
            return String(out, 0, length)
        }
    }
}
