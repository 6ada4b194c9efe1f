package o

import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel

/**
 * Interface que deve ser implementada caso queira obter o país selecionado
 */
interface CountryDdiCallback {
    fun onCountrySelected(countryDDIModel: CountryDDIModel)
}
