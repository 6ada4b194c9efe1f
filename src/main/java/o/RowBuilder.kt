/*
 * Flattens sections into one list of display rows, with a header row for each section followed by
 * a row for each of its items. In visible sections, each item is also tagged with its position in
 * the group. Warning items keep their label. Other labels that AmountParser can parse are
 * reformatted through AmountFormatter as values, and the rest stay default.
 */
package o

import o.ListRow.RowPosition
import o.ListRow.RowStyle

object RowBuilder {

    fun buildRows(sections: List<Section>): List<ListRow> {
        val rows = mutableListOf<ListRow>()

        val it = sections.iterator()
        while (it.hasNext()) {
            val section = it.next()
            // The header row is added for every section, even an empty or invisible one.
            rows.add(ListRow(RowKind.HEADER, section.title(), style = RowStyle.HEADER))
            val iterator2 = section.items().iterator()
            var index = 0
            while (iterator2.hasNext()) {
                val item = iterator2.next()
                // Position of the item inside its section's group; only set for visible sections
                var position = RowPosition.NONE
                if (section.isVisible()) {
                    // A lone item gets SINGLE rather than TOP, and three items map to TOP, MIDDLE,
                    // BOTTOM.
                    if (section.items().size == 1) {
                        position = RowPosition.SINGLE
                    } else if (index == 0) {
                        position = RowPosition.TOP
                    } else if (index == section.items().size - 1) {
                        position = RowPosition.BOTTOM
                    } else {
                        position = RowPosition.MIDDLE
                    }
                }
                index++

                if (item.kind() === RowKind.WARNING) {
                    rows.add(ListRow(item.kind(), item.label(), item.payload(), position, RowStyle.WARNING))
                } else {
                    // A null result means the label is not an amount, so it is kept unchanged with
                    // the DEFAULT style.
                    val rawValue = AmountParser.parseAmount(item.label())
                    if (rawValue != null) {
                        val value = rawValue.toDouble()
                        rows.add(ListRow(item.kind(), AmountFormatter.format(value), item.payload(), position, RowStyle.VALUE))
                    } else {
                        rows.add(ListRow(item.kind(), item.label(), item.payload(), position, RowStyle.DEFAULT))
                    }
                }
            }
        }
        return rows
    }
}
