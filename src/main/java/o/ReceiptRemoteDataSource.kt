/*
 * Suspending contract for fetching receipts remotely. The list call returns a typed
 * ReceiptListResponse. The detail call returns a raw Gson JsonElement, which the caller must read
 * itself. ErrorTypes.GenericError implements it through its api.
 */
package o

import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.request.ReceiptDetailRequest
import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.request.ReceiptListRequest
import br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.response.ReceiptListResponse
import com.google.gson.JsonElement

interface ReceiptRemoteDataSource {
    suspend fun getReceiptList(
        request: ReceiptListRequest
    ): ReceiptListResponse

    suspend fun getReceiptDetail(request: ReceiptDetailRequest): JsonElement
}
