/*
 * Turns one statement element into either a detail model or a coach mark, passing each conversion
 * to its own mapper.
 */
package o

import br.com.daldadex.opbtimeline.features.details.model.OpBDetailStatementModel
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementElement

class OpBStatementMapper {

    /**
     * A new mapper is constructed on every call, so nothing is reused between conversions.
     */
    fun toDetailModel(element: OpBStatementElement): OpBDetailStatementModel =
        OpBDetailStatementMapper().map(element)

    fun toCoachMark(element: OpBStatementElement): OpBStatementCoachMark =
        OpBStatementCoachMarkMapper().map(element)
}
