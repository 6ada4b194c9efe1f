/*
 * Callback contract that receives the parsed OpBFiltersResponse once filters finish loading.
 */
package o

import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse

interface FiltersLoadListener {
    fun onFiltersLoaded(filters: OpBFiltersResponse)
}
