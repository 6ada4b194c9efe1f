/*
 * Adapts a list of strings for a spinner-style view, showing each one in an AppCompatTextView
 * whose typeface comes from a font file in the app's assets. The selected view and the dropdown
 * rows are inflated from different layouts, and createView does the shared work for both.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import support.FontLoader;

public class FontArrayAdapter extends ArrayAdapter<String> {

    private LayoutInflater inflater;

    public FontArrayAdapter(Context context, List<String> stringList) {
        super(context,
                R.layout.item_font_array_3,
                stringList
        );
        // Taken once from the adapter's context and reused for every row.
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(R.layout.item_font_array_2, position, parent);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(R.layout.item_font_array, position, parent);

    }

    private View createView(int layoutId, int position, ViewGroup parent) {
        final Typeface font = FontLoader.getTypeface(getContext().getAssets(), "fonts/Norvex_Text_App_Regular.ttf");
        // The root of each layout must be an AppCompatTextView for this cast to hold. Passing the
        // parent with attachToRoot false applies layout params but leaves attaching to the adapter
        // view.
        AppCompatTextView t = (AppCompatTextView) inflater.inflate(layoutId, parent, false);

        t.setText(getItem(position));
        t.setTypeface(font, Typeface.NORMAL);
        return t;
    }
}
