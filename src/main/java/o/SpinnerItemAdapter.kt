/*
 * Adapts a list of SpinnerItem values for a spinner. Both the selected view and each drop-down row
 * come from createView, which inflates the given layout, shows the item's label and applies a
 * bundled regular typeface. convertView is never reused, so every call inflates a new view.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import br.com.daldadex.pf.ui.data.SpinnerItem

open class SpinnerItemAdapter<T : SpinnerItem>(
    context: Context,
    arrayList: List<T>
) :
    ArrayAdapter<T>(context, R.layout.spinner_item, arrayList) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        return createView(R.layout.spinner_drop_down_item, position, parent)

    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        return createView(R.layout.spinner_selected_item, position, parent)

    }


    private fun createView(itemID: Int, position: Int, parent: ViewGroup): View {

        // The typeface is requested on every call to createView.
        val tf = TypefaceProvider.getTypeface(context.assets, "fonts/Itau_Text_App_Regular.ttf")

        val view = inflater.inflate(itemID, parent, false)

        // The cast requires each layout's root view to be an AppCompatTextView.
        val textView = view as AppCompatTextView

        // getItem returns null for a position outside the list, and the !! then throws.
        val title = getItem(position)!!.getLabel()

        textView.text = title

        // Style 0 is Typeface.NORMAL.
        textView.setTypeface(tf, 0)

        return textView

    }

}
