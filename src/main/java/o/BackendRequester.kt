/*
 * Sends three kinds of backend requests off the caller's thread and reports each outcome through a
 * ResponseCallback. Every method launches a coroutine on GlobalScope and returns at once. The
 * coroutine wraps the API call in a BackendTask and hands it to backendClient.execute. The task
 * passes the response to onSuccess, or logs a caught BackendException and passes it to onError.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class BackendRequester(
    private val backendClient: BackendClient,
    private val api: BackendApi
) {

    /**
     * Unlike the other two methods, this one launches on Dispatchers.IO and hands only
     * response.data, not the whole response, to onSuccess.
     */
    fun requestWithHash(
        data: String,
        platformCode: String,
        deviceHash: String,
        callback: ResponseCallback<HashResponse>
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            backendClient.execute(object : BackendTask {
                override fun callBackend() {
                    // The try block also covers the onSuccess call, so a BackendException thrown
                    // from inside onSuccess is caught too and onError then follows onSuccess.
                    try {
                        val response = api.sendHash(
                            data = data,
                            aplicacao = platformCode,
                            dispositivo = deviceHash
                        )
                        callback.onSuccess(response.data)
                    } catch (e: BackendException) {
                        // Only BackendException is caught; any other exception escapes callBackend
                        // to whatever backendClient.execute does with it.
                        dbg(logTag()).error("Error $e")
                        callback.onError(e)
                    }
                }
            })
        }
    }

    fun requestWithCode(
        code: String,
        id: Int?,
        callback: ResponseCallback<CodeResponse>
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            backendClient.execute(object : BackendTask {
                override fun callBackend() {
                    try {
                        // The platform code is read from AppSettings.instance when the task runs,
                        // not when requestWithCode is called; a null id is passed on unchanged.
                        val response = api.sendCode(
                            codigo = code,
                            aplicacao = PlatformCodes.of(AppSettings.instance.platform()),
                            id = id
                        )
                        callback.onSuccess(response)
                    } catch (e: BackendException) {
                        dbg(logTag()).error("Error $e")
                        callback.onError(e)
                    }
                }
            })
        }
    }

    fun requestWithIdPush(
        identifier: String,
        idPush: String,
        payload: PushPayload,
        callback: ResponseCallback<PushResponse>
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            backendClient.execute(object : BackendTask {
                override fun callBackend() {
                    try {
                        val response = api.sendPush(
                            identifier,
                            idPush,
                            payload = payload
                        )
                        callback.onSuccess(response)
                    } catch (e: BackendException) {
                        dbg(logTag()).error("Error $e")
                        callback.onError(e)
                    }
                }
            })
        }
    }

    companion object {
        /**
         * KClass.toString() gives "class " plus the qualified name, so the tag reads "class
         * o.BackendRequester".
         */
        private val tag = BackendRequester::class.toString()

        fun logTag() = tag
    }

}
