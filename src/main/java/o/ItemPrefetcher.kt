/*
 * Pages routes in the background. fetch launches an IO coroutine that hands a BackendTask to
 * backendClient. The task calls api.route with the offset and limit and sends the response to
 * onSuccess; on BackendException it logs the error and sends it to onFailure.
 */
package o

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ItemPrefetcher(private val backendClient: BackendClient, private val api: RouterApi) : FetchContract {

    companion object {
        private val TAG = TagFactory.forClass(ItemPrefetcher::class.java).toString()

        fun getTag(): String {
            return TAG
        }
    }

    override fun fetch(offset: Int, limit: Int, callback: ResponseCallback<RouterResponse<RouteBody>>) {
        // Launched in GlobalScope, so fetch returns at once and no caller scope cancels this work.
        GlobalScope.launch(Dispatchers.IO) {
            backendClient.execute(object : BackendTask {
                override fun callBackend() {
                    try {
                        val response = api.route(offset, limit)
                        callback.onSuccess(response)
                    } catch (exception: BackendException) {
                        LogProvider.forTag(ItemPrefetcher.getTag()).error("Error $exception")
                        callback.onFailure(exception)
                    }

                }
            })
        }

    }
}
