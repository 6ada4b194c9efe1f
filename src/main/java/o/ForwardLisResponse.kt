/*
 * Passes an OpBLisResponse unchanged to LisResponseHandlers.onResponse from a suspending context.
 */
package o

import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse

suspend fun forwardLisResponse(response: OpBLisResponse) {
    LisResponseHandlers.onResponse(response)
}
