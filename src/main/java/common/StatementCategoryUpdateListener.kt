/*
 * Adapts the ElementCallback update event into the two-argument lambda, pairing the reported
 * category with the statement given at construction.
 */
package common

import br.com.daldadex.opbtimeline.features.categories.model.OpBCategoryOliviaElement
import br.com.daldadex.opbtimeline.features.categories.repository.request.OpBCategoryOliviaUpdate
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement

class StatementCategoryUpdateListener internal constructor(
    private val listener: (OpBCategoryOliviaElement, OpBStatementElement) -> Unit,
    private val element: OpBStatementElement
):ElementCallback {
    /**
     * The update argument is ignored, and a null reference means the lambda is never called.
     */
    override fun onElementUpdate(update: OpBCategoryOliviaUpdate?, reference: OpBCategoryOliviaElement?) {
        reference?.let {
            this.listener.invoke(
                it,
                this.element
            )
        }
    }

}
