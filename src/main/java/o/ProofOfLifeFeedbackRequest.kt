/*
 * Feeds an expandable list in which each titled header opens onto exactly one body view, picked by
 * a layout resource id. Group position indexes both `titles` and `contents`, so both lists must
 * stay aligned. Header views show the title, a subtitle and an accessibility description, all of
 * which depend on whether the group is expanded. The companion deciphers a piece of that
 * description with `CharPairCipher`, two chars at a time.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import br.com.daldadex.pf.feature.setup.view.KnowMoreAplicAutProfitabilityView
import br.com.daldadex.pf.feature.setup.view.KnowMoreAplicAutTaxingView

class ProofOfLifeFeedbackRequest(
    context: Context,
    titles: List<String>,
    contents: List<Int>
    ) : BaseExpandableListAdapter() {
    /**
     * `getGroupCount` counts `titles`, while `contentAt` indexes `contents`, so `contents` needs
     * at least as many entries as `titles`.
     */
    private val context = context
    private val titles = titles
    private val contents = contents

    override fun getChild(
        groupPosition: Int,
        childPosition: Int
    ): Any = contentAt(groupPosition, childPosition)

    override fun getGroupCount(): Int = titles.size

    /**
     * Every child id is 0, and `hasStableIds` reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = 0L

    override fun getGroup(groupPosition: Int) = titleAt(groupPosition)

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun hasStableIds() = false

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View =
        when (val viewId = contentAt(groupPosition, childPosition)) {
            R.layout.include_aplica_know_more_profitability_view -> KnowMoreAplicAutProfitabilityView(context)
            R.layout.include_aplica_know_more_taxing_view -> KnowMoreAplicAutTaxingView(context)
            else -> LayoutInflater.from(context).inflate(viewId, parent, false)
        }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    /**
     * With one child per group, `childPosition` is always 0, and `contentAt` ignores it.
     */
    override fun getChildrenCount(groupPosition: Int) = 1

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Reuses a recycled header view when one is given, and otherwise inflates the header
        // layout.
        val convertView = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_aplica_know_more_parent_view,
                parent, false)

        val tvTitle = convertView.findViewById<View>(R.id.textViewTitle) as TextView
        val tvDescription = convertView.findViewById<View>(R.id.textViewListTitle) as TextView
        tvTitle.text = titleAt(groupPosition)
        when(isExpanded) {
            true -> {
                tvDescription.setText(R.string.setup_dialog_expandable_content_expanded_title)
                // The description joins the title, a decoded piece and the expanded accessibility
                // string, in that order.
                tvTitle.contentDescription = "${titleAt(groupPosition)}${decode(charArrayOf(), 2 - (ViewConfiguration.getScrollBarSize() shr 8)).intern()}${context.getString(R.string.setup_dialog_expandable_content_expanded_accessibility)}"
            }
            else -> {
                tvDescription.setText(R.string.setup_dialog_expandable_content_collapsed_title)
                // The collapsed case builds the same three parts, ending with the collapsed
                // accessibility string.
                tvTitle.contentDescription = "${titleAt(groupPosition)}${decode(charArrayOf(), 2 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).intern()}${context.getString(R.string.setup_dialog_expandable_content_collapsed_accessibility)}"
            }
        }

        return convertView
    }

    fun titleAt(i: Int): String {
        val title = titles[i]
        return title
    }

    /**
     * Returns the body layout id for group `i`, whatever `i1` is.
     */
    fun contentAt(i: Int, i1: Int): Int {
        val content = contents[i]
        return content
    }

    companion object {

        /**
         * These four keys go to `CharPairCipher.decrypt` in the order `keyB`, `keyC`, `keyD`,
         * `keyA`.
         */
        private val keyB = 22902.toChar()
        private val keyC = 32060.toChar()
        /**
         * These counters are shared by every `decode` call and are rewritten on each pair.
         */
        private var stateA = 1
        private var stateB = 0
        private val keyD = 20153.toChar()
        private val keyA = 49832.toChar()

        // Deciphers the given chars two at a time and keeps the first i of them.
        private fun decode(
            cs: CharArray,
            i: Int
        ): String {
            // The result keeps only the first `i` chars of this buffer, so `i` must not exceed
            // `cs.size`.
            val cs2 = CharArray(cs.size)
            val cs3 = CharArray(2)
            var i2 = 0
            // The loop reads `cs[i2 + 1]`, so `cs` must have an even length.
            while (i2 < cs.size) {
                stateA = (stateB + 123) % 128
                val i3 = stateA % 2
                cs3[0] = cs[i2]
                cs3[1] = cs[i2 + 1]
                // Decrypts the pair in place in `cs3`, and the two lines after it copy the pair
                // back out.
                CharPairCipher.decrypt(cs3, keyB, keyC, keyD, keyA)
                cs2[i2] = cs3[0]
                cs2[i2 + 1] = cs3[1]
                i2 += 2
                stateB = (stateA + 93) % 128
                val i4 = stateB % 2
            }
            return String(cs2, 0, i)
        }
    }

}
