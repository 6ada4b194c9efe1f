/*
 * Loads countries through CountryDDIApi off the calling thread and converts the response with
 * CountryDDIMapper.
 */
package support

import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryDDIRepositoryImpl(
    private val api: CountryDDIApi
) : CountryDDIRepository {

    override suspend fun getCountries(): List<CountryDDIModel> =
        withContext(Dispatchers.IO) {
            val response = api.fetchCountries()
            CountryDDIMapper.map(response)
        }
}
