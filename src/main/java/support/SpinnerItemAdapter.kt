/*
 * Backs a spinner with a list of integers, inflating the same custom row layout for both the
 * selected view and the drop-down entries. Each call inflates a new row. The label comes from
 * SpinnerLabels for the position, so the integer values themselves are never displayed.
 */
package support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class SpinnerItemAdapter(context: Context, objects: List<Int>) :
    ArrayAdapter<Int>(context, android.R.layout.simple_spinner_dropdown_item, objects) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, parent)
    }

    private fun createView(position: Int, parent: ViewGroup): View {
        return LayoutInflater.from(context)
            .inflate(
                R.layout.myfinances_view_row_spinner_item_select,
                parent, false
            ).apply {
                findViewById<TextView>(R.id.text_view_selector_spinner).text =
                    SpinnerLabels.labelFor(position + 1).apply {
                        findViewById<TextView>(R.id.text_view_selector_spinner).contentDescription =
                            this
                    }
            }
    }

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
