/*
 * Models the timeline screen's states as a closed set: an error with its exception, a loading
 * flag, statement data, a components response and balance encounter events. Because the class is
 * sealed, a when over it can be exhaustive without an else branch.
 */
package o

import br.com.daldadex.opbtimeline.features.balance.model.OpBEncounterEvents
import br.com.daldadex.opbtimeline.features.statements.model.OpBStatementData
import br.com.daldadex.opbtimeline.features.timeline.model.OpBTimelineComponentsModel

internal sealed class TimelineState {

    data class OpBTimelineError(val exception: Exception) : TimelineState()
    data class OpBTimelineLoading(val isLoading: Boolean) : TimelineState()
    data class OpBTimelineStatement(val statementData: OpBStatementData) : TimelineState()
    data class OpBTimelineComponentsResponse(val componentsResponse: OpBTimelineComponentsModel) : TimelineState()
    data class OpBConfigureBalance(val encounterEvents: OpBEncounterEvents) : TimelineState()
}
