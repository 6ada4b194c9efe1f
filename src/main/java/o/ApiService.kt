/*
 * Declares suspending calls that each take a url string, and all but one also take a request body,
 * returning a parsed response. The two send overloads differ only in body and response types, and
 * submit and getScoreSubtitle share identical signatures.
 */
package o

import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface ApiService {

    @getLastDisconnectMessage
    suspend fun send(
        @ApiException url: String?,
        @NonNullApi body: getDisplay?
    ): getIntArrayValues

    @getLastDisconnectMessage
    suspend fun send(
        @ApiException url: String?,
        @NonNullApi body: getStatusBarHeight?
    ): getStringArrayValues

    /**
     * The only call without a body; its response comes back as a raw JsonObject.
     */
    @`Api$ApiOptions$HasAccountOptions`
    suspend fun invalidate(
        @ApiException url: String?
    ): JsonObject?

    @getLastDisconnectMessage
    suspend fun submit(
        @ApiException url: String?,
        @NonNullApi body: configureMarginTopFitsWindows?
    ): configureMarginTop?

    @getLastDisconnectMessage
    suspend fun getScoreSubtitle(
        @ApiException url: String?,
        @NonNullApi body: configureMarginTopFitsWindows?
    ): configureMarginTop?

    @getLastDisconnectMessage
    suspend fun getActivityDelegate(
        @ApiException url: String?,
        @NonNullApi body: getStatusBarHeight?
    ): JsonElement?
}
