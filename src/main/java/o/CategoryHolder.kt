/*
 * Holds one shared, mutable category response, null until something assigns it.
 */
package o

import br.com.daldadex.opbtimeline.features.categories.repository.response.OpBCategoryOliviaDataResponse

object CategoryHolder {
    var response: OpBCategoryOliviaDataResponse? = null
}
