/*
 * Callback contract that receives a category update together with the category element it applies
 * to.
 */
package support

import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate

interface OliviaUpdateListener {
    fun onUpdate(categoryUpdate: OpBCategoryOliviaUpdate, categoryElement: OpBCategoryOliviaElement)
}
