/*
 * Lets DiffUtil find changes between two country lists. Items are the same entry when their
 * countryCode matches, and unchanged only when the whole models are equal.
 */
package o

import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel
import androidx.recyclerview.widget.DiffUtil

/**
 * The new list comes first here, before the old one; swapping the arguments would invert the
 * reported inserts and removals.
 */
class CountryDDIDiffCallback(
    private val newCountryDDIList: List<CountryDDIModel>,
    private val oldCountryDDIList: List<CountryDDIModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldCountryDDIList.size
    }

    override fun getNewListSize(): Int {
        return newCountryDDIList.size
    }

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldCountryDDIList[oldItemPosition].countryCode == newCountryDDIList[newItemPosition].countryCode
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldCountryDDIList[oldItemPosition] == newCountryDDIList[newItemPosition]
    }
}
