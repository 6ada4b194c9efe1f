/*
 * Spinner adapter for a list of Int values. It inflates the same custom row for the closed view
 * and for each dropdown entry, and labels each row through ItemLabelFormatter from its position.
 * The Int items themselves are never read for the label.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class IntegerSpinnerAdapter(context: Context, objects: List<Int?>) :
    ArrayAdapter<Int?>(context, android.R.layout.simple_spinner_dropdown_item, objects) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * convertView is ignored, so a new row is inflated on every call instead of reusing views.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(position, parent)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        createItemView(position, parent)

    // Each row shows the label for its one-based position.
    private fun createItemView(position: Int, parent: ViewGroup): View {

        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.myfinances_view_row_spinner_item_select, parent, false)
        // Position 0 is labelled with format(1), position 4 with format(5).
        val result = ItemLabelFormatter.format(position + 1)
        val textViewSelectorSpinner = view.findViewById<TextView>(R.id.text_view_selector_spinner)
        textViewSelectorSpinner.text = result
        // The same text is used as the accessibility description.
        textViewSelectorSpinner.contentDescription = result
        return view
    }
}
