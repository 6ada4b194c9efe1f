/*
 * Declares a suspending source of country DDI models that callers await.
 */
package support

import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel

interface CountryDDIRepository {
    suspend fun getCountries(): List<CountryDDIModel>
}
