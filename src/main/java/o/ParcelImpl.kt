/*
 * Loads CountryDDIModel entries from CountryDDIRepository, keeps them, and filters the kept list
 * by a query. filterCountries needs a prior successful loadCountries, because countries is a
 * lateinit set only there.
 */
package o

import br.com.daldadex.feature.feature.list.countries.ddi.app.model.CountryDDIModel
import br.com.daldadex.sdk.android.core.exception.BackendException
import o.CountryDDIState.CountryDDIFilterResult
import o.CountryDDIState.CountryDDIResult

class ParcelImpl(
    private val repository: CountryDDIRepository
) : CustomVersionedParcelable {

    private lateinit var countries: List<CountryDDIModel>

    override suspend fun loadCountries(): CountryDDIResult =
        try {
            countries = repository.getCountries()
            CountryDDIResult.Success(countries)
        } catch (exception: BackendException) {
            // Maps the BackendException into a Failure result; if the first load fails, countries
            // stays uninitialized.
            CountryDDIResult.Failure(
                CountryDDIErrorMapper.map(exception)
            )
        }

    override suspend fun filterCountries(query: String): CountryDDIFilterResult {
        val filtered = countries.filter(query)

        return if (filtered.isEmpty()) {
            CountryDDIFilterResult.Empty
        } else {
            CountryDDIFilterResult.Found(filtered)
        }
    }

    private fun List<CountryDDIModel>.filter(query: String): List<CountryDDIModel> {
        val formattedQuery =
            query.normalize()

        // Name and code are matched after normalize() is applied to both sides, while ddi is
        // matched against the raw query; an empty query matches every entry through ddi.
        return filter {
            it.countryName.normalize().contains(formattedQuery) ||
                it.countryCode.normalize().contains(formattedQuery) ||
                it.ddi.contains(query)
        }
    }
}
