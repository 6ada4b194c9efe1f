/*
 * Declares a callback that binds one category element together with a result listener.
 */
package o

import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement

interface CategoryElementCallback {
    fun bind(categoryElement: OpBCategoryOliviaElement, listener: ResultListener)
}
