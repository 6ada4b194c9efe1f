/*
 * Suspending source of an OpBFiltersResponse, which may be null.
 */
package o

import br.com.daldadex.opbtimeline.features.filter.filters.repository.response.OpBFiltersResponse

interface TextViewLightView {
    suspend fun loadFilters(): OpBFiltersResponse?
}
