/*
 * Adapts a list of strings for a spinner-like view, showing the closed selection and each
 * drop-down row as a text view in a font loaded from the app's assets. Both overrides go through
 * inflateItem and differ only in the layout they pass.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView

class SampleTextFontArrayAdapter(context: Context, items: MutableList<String>) : ArrayAdapter<String>(context, R.layout.item_font_array_3, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val buildRow = dropDownItemView(position, convertView, parent)
        return buildRow
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val buildAltRow = selectedItemView(position, convertView, parent)
        return buildAltRow
    }

    // Drop-down rows and the selected item use different layouts.
    fun dropDownItemView(position: Int, convertView: View?, parent: ViewGroup?): AppCompatTextView {
        return inflateItem(R.layout.item_font_array_2, position, parent)
    }

    fun selectedItemView(position: Int, convertView: View?, parent: ViewGroup): AppCompatTextView {
        return inflateItem(R.layout.item_font_array, position, parent)
    }

    private fun inflateItem(layoutRes: Int, position: Int, parent: ViewGroup?): AppCompatTextView {
        // Inflates a new row on each call; attachToRoot false lets the parent supply layout params
        // while the adapter view adds the row itself.
        val view = LayoutInflater.from(super.getContext())
                .inflate(layoutRes, parent, false)
        // The cast requires the root of each layout to be an AppCompatTextView; any other root
        // type throws ClassCastException.
        val customFontType = view as AppCompatTextView
        customFontType.setText(super.getItem(position))
        customFontType.setTypeface(TypefaceHelper.loadTypeface(customFontType.getContext().getAssets(), "fonts/Sample_Text_App_Regular.ttf"))
        return customFontType
    }
}
