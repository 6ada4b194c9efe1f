/*
 * Declares suspending loads for a wire transfer, each keyed by a guid string and returning its own
 * WireTransferResponse subtype.
 */
package o

interface WireTransferDataSource {
    suspend fun loadData(guid: String): WireTransferResponse.DataResponse
    suspend fun loadSession(guid: String): WireTransferResponse.SessionResponse
    suspend fun loadInstruments(guid: String): WireTransferResponse.InstrumentsResponse
    suspend fun loadContingency(guid: String): WireTransferResponse.ContingencyResponse
}
