/*
 * Fills the profitability card by turning each entry from model.items() into a SummaryItem and
 * giving the list, under a header, to the recycler through setRecycler. Entries that have a detail
 * get a name combining title and detail. Entries without one get a rendimento-style name and a
 * profitability tag.
 */
package br.com.daldadex.pf.feature.setup.view

import android.content.Context
import android.util.AttributeSet
import support.SummaryAdapter
import support.SummaryAdapter.SummaryHeader
import support.SummaryAdapter.SummaryItem

class KnowMoreAplicAutProfitabilityView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseKnowMoreView(R.layout.setup_aplic_aut_know_more_profitability, context, attrs) {

    /**
     * The header's title and subtitle both come from string resources, and the adapter is attached
     * to the recycler with id knowMoreProfitabilityRecycler.
     */
    override fun populate() {
        val title = context.getString(R.string.know_more_aut_detail_columns_title)
        val subtitle = context.getString(R.string.know_more_aut_detail_columns_desc)
        val header = SummaryHeader(title, subtitle)

        setRecycler(
            R.id.knowMoreProfitabilityRecycler,
            SummaryAdapter(context, header, buildItems())
        )
    }

    /**
     * Both branches format item.value with the same row resource; only the name format differs,
     * along with the tag added in the null-detail branch.
     */
    private fun buildItems(): List<SummaryItem> =
        model.items().map { item ->
            if (item.detail != null) {
                val name = context.getString(R.string.know_more_aut_fixed_name, item.title, item.detail)
                val row = context.getString(R.string.know_more_aut_columns_row, item.value)
                SummaryItem(name, row)
            } else {
                val name = context.getString(R.string.know_more_aut_rendimento_name, item.title)
                val row = context.getString(R.string.know_more_aut_columns_row, item.value)
                val tag = context.getString(R.string.setup_aplic_aut_tag_profitability)
                SummaryItem(name, row, tag = tag)
            }
        }
}
