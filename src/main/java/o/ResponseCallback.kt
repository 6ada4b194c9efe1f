/*
 * Receives two integers and a handler wrapping a nullable router response.
 */
package o

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse

interface ResponseCallback {
    fun onResult(firstValue: Int, secondValue: Int, result: ResponseHandler<RouterResponse<RouterPayload?>?>)
}
