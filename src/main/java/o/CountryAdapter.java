/*
 * Spinner adapter for Country objects: both the collapsed view and each dropdown row are built as
 * new black TextViews showing getNameCountryBrazil, and dropdown rows get padding.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.Country;

import java.util.List;

public class CountryAdapter
extends ArrayAdapter<Country> {
    private Context context;
    /**
     * The same list handed to ArrayAdapter, so positions here match the adapter's own indexing.
     */
    private List<Country> countries;

    public CountryAdapter(Context context, int resource, List<Country> list) {
        super(context, resource, list);
        this.context = context;
        this.countries = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored; a fresh TextView is made on every call.
        TextView textView = new TextView(this.context);
        // -16777216 is 0xFF000000, opaque black.
        textView.setTextColor(-16777216);
        String string = this.countries.get(position).getNameCountryBrazil();
        textView.setText((CharSequence)string);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        TextView textView = new TextView(this.context);
        textView.setTextColor(-16777216);
        String string = this.countries.get(position).getNameCountryBrazil();
        textView.setText((CharSequence)string);
        // The padding is in pixels.
        textView.setPadding(5, 5, 5, 5);
        return textView;
    }
}
