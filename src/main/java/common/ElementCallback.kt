package common

import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate

/** Hears that a statement element's category was updated (StatementCategoryUpdateListener). */
interface ElementCallback {
    fun onElementUpdate(update: OpBCategoryOliviaUpdate?, reference: OpBCategoryOliviaElement?)
}
