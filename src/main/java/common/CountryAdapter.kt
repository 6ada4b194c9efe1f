/*
 * Backs a searchable RecyclerView list of countries. The adapter keeps the full list in countries
 * and the rows being shown in dataList, and each row is bound from dataList. CountryFilter
 * rebuilds dataList by matching the query against country names without regard to case. When
 * nothing matches, it shows a single placeholder Country and sets noResultsFound so that rows
 * ignore taps. The view holder passes taps to OnCountryClickListener and, when getIsDarkTheme is
 * true, sets accessibility roles and makes a one-time focus request.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.feature.internationaltransfer.R
import br.com.daldadex.pf.feature.internationaltransfer.redesign.model.Country
import java.util.ArrayList
import java.util.Locale
import support.CharCipher

class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>, Filterable {

    /**
     * The full unfiltered list: every filter pass searches this one, never dataList.
     */
    private val countries: List<Country>
    private val listener: OnCountryClickListener
    /**
     * The rows currently shown. It starts as the same list as countries and is replaced on each
     * filter pass.
     */
    private var dataList: List<Country>
    private val context: Context
    private var cardDestination = false
    /**
     * Set by the filter when a query matched nothing, so the only row shown is the placeholder.
     */
    private var noResultsFound = false

    interface OnCountryClickListener {
        fun onCountryClick(country: Country)
    }

    constructor(listener: OnCountryClickListener, valueOfGradScore: List<Country>, context: Context, cardDestination: Boolean) {
        this.listener = listener
        countries = valueOfGradScore
        this.context = context
        this.cardDestination = cardDestination
        dataList = valueOfGradScore
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // The no-results flag applies to the whole adapter, so while it is true the one bound row,
        // the placeholder, is inert and announced as a TextView.
        holder.bind(dataList[position], listener, noResultsFound, cardDestination, context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.itip_jornadapf_view_item_view_subtitle, parent, false)
        return CountryViewHolder(view)
    }

    fun setCardDestination(cardDestination: Boolean) {
        this.cardDestination = cardDestination
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getFilter(): Filter {
        // Each call returns a new filter, and that filter writes straight into this adapter's
        // fields.
        return CountryFilter(this)
    }

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val countryName: TextView by bindView(R.id.country_name)

        fun bind(
            country: Country,
            listener: OnCountryClickListener,
            noResultsFound: Boolean,
            cardDestination: Boolean,
            context: Context
        ) {
            applyText(countryName, country.name)
            setClickListener(itemView) {
                // The "no results" placeholder row is not selectable
                if (!noResultsFound) {
                    listener.onCountryClick(country)
                }
            }
            if (getIsDarkTheme(context)) {
                // The flag lives in the companion object and is shared by every adapter. So only
                // the first bind with cardDestination true requests focus, and after that the flag
                // stays 1.
                if (cardDestination && accessibilityFocusState == 0) {
                    requestAccessibilityFocus(countryName)
                    accessibilityFocusState = 1
                }
                if (noResultsFound) {
                    setAccessibilityClassName(
                        countryName, TextView::class.java.name
                    )
                } else {
                    setAccessibilityClassName(
                        countryName, Button::class.java.name
                    )
                }
            }
        }
    }

    class CountryFilter(private val adapter: CountryAdapter) :
        Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val charString = charSequence.toString()
            // An empty query restores the full list and leaves noResultsFound as it was.
            if (charString.isEmpty()) {
                adapter.dataList = adapter.countries
            } else {
                val filteredList = ArrayList<Country>()
                for (country in adapter.countries) {
                    // Both sides are lowercased with the default locale, so the query "BRA"
                    // matches the name "Brazil".
                    if (country.name!!.lowercase(Locale.getDefault()).contains(charString.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(country)
                    }
                }
                // When there is no match, the list holds one made-up Country. Its name joins the
                // resource text, the raw query and two decoded pieces.
                if (filteredList.size == 0) {
                    adapter.noResultsFound = true
                    val placeCountry = Country()
                    placeCountry.name = adapter.context.getString(R.string.country_adapter_name) +
                        decodeString(charArrayOf(), 0).intern() + charSequence +
                        decodeString(charArrayOf(), 0).intern()
                    filteredList.add(placeCountry)
                } else {
                    adapter.noResultsFound = false
                }
                adapter.dataList = filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = adapter.dataList
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Shows the list that performFiltering produced, then redraws all rows.
            adapter.dataList = filterResults.values as ArrayList<Country>
            adapter.notifyDataSetChanged()
        }

        companion object {
            private const val STRING_KEY = -6746600946741342050L

            // Decodes an obfuscated string literal
            private fun decodeString(encoded: CharArray, seed: Int): String {
                val chars = CharCipher.decode(STRING_KEY, encoded, seed)
                // Each char after the first four is XORed with one of the first four, picked by
                // index mod 4, and with (index - 4) times STRING_KEY, keeping the low 16 bits.
                // Only the chars after the first four are returned.
                for (index in 4 until chars.size) {
                    chars[index] = ((chars[index].code xor chars[index % 4].code).toLong() xor (index - 4) * STRING_KEY).toInt().toChar()
                }
                return String(chars, 4, chars.size - 4)
            }
        }
    }

    companion object {
        // Set to 1 once an item has requested accessibility focus
        var accessibilityFocusState = 0
    }


}
