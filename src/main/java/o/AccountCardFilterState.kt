/*
 * Sealed set of states for a connections view: a list of connection rows, a failure carrying its
 * exception, loading, or empty.
 */
package o

import br.com.daldadex.opbtimeline.features.manageaccounts.model.OpBConnectionRowModel

sealed class AccountCardFilterState {
    data class OpBSetupConnections(val connectionsRowModel: List<OpBConnectionRowModel>) : AccountCardFilterState()
    data class OpBConnectionsError(val exception: Exception) : AccountCardFilterState()
    data class OpBConnectionsLoading(val isLoading: Boolean) : AccountCardFilterState()
    data class OpBConnectionsEmpty(val isEmpty: Boolean) : AccountCardFilterState()
}
