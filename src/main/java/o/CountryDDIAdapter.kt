/*
 * Shows a list of country models in a RecyclerView and marks one of them as selected. setCountries
 * replaces the whole list and sends only the differences to the view. Each bound row gets a click
 * handler. The handler records the tapped model as the selection and reports it to the listener.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel

class CountryDDIAdapter(
  currentCountryDDIModel: CountryDDIModel,
  private val listener: CountryDDIListener
) : RecyclerView.Adapter<CountryViewHolder>() {

  private val countryList: MutableList<CountryDDIModel> = mutableListOf()
  /**
   * Starts as the model passed to the constructor. It changes only when a row is clicked. Rows
   * compare against it when bound, so a row that is already shown is not redrawn by this
   * assignment alone.
   */
  private var selectedCountry: CountryDDIModel = currentCountryDDIModel


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
    val view =
      LayoutInflater.from(parent.context)
        .inflate(
          R.layout.adapter_module_country_ddi_list_item,
          parent,
          false
        )

    return CountryViewHolder(view)

  }

  override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
    val item = countryList[position]
    holder.bind(
      item,
      isSelected(item)
    )
    // The lambda captures the item at bind time. A recycled holder is bound again, which replaces
    // the handler with one for its new item.
    ViewListeners.setOnClickListener(holder.itemView, View.OnClickListener {
      selectedCountry = item
      listener.onCountrySelected(item)
    })
  }

  override fun getItemCount(): Int = countryList.size

  fun setCountries(newCountryDDIList: List<CountryDDIModel>) {
    // The diff must be computed before clear(), because it reads the old contents of countryList.
    // Clearing first would compare the new list against an empty one.
    val diffResult = DiffUtil.calculateDiff(CountryDiffCallback(newCountryDDIList, countryList))
    countryList.clear()
    countryList.addAll(newCountryDDIList)
    diffResult.dispatchUpdatesTo(this)
  }

  /**
   * Compares with ==, so the result depends on how CountryDDIModel defines equals.
   */
  private fun isSelected(model: CountryDDIModel) = selectedCountry == model

}
