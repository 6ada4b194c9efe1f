/*
 * Keeps per-user operation-key values in HeadersStore and fills them on demand. track calls
 * cardActivation only for a non-empty user id that has no stored Headers yet. It passes an
 * ErrorUtil whose onEntry turns the returned Entry into Headers records and stores them; errors
 * are only logged. lookup later scans the stored Headers for that user and returns the value whose
 * key matches the token.
 */
package o

import android.util.Log
import o.Constants.BackendOperation
import o.Constants.BackendOperation.RouterApi
import o.Constants.BackendOperation.RouterApi.Headers
import o.Constants.BackendOperation.RouterApi.OpKeys
import o.Constants.CardActivation

class ApiManager(private val cardActivation: CardActivation) : AnalyticsConstants {

    override fun track(
        userId: String,
        backendOperation: BackendOperation,
        api: RouterApi
    ) {
        // Skips empty ids and ids already present in HeadersStore, so repeated calls for a stored
        // user send nothing.
        if (userId.isNotEmpty() && isUnknown(userId)) {
            send(userId, backendOperation, api)
        }
    }

    override fun lookup(
        gatewayToken: String,
        userId: String
    ): String {
        return findValue(gatewayToken, userId)
    }

    private fun findValue(
        gatewayToken: String,
        userId: String
    ): String {
        HeadersStore.items()
            .forEach { headers ->
                if (headers.name() == userId) {
                    headers.keys().forEach { opKeys ->
                        if (opKeys.key() == gatewayToken)
                            return opKeys.value()
                    }
                }
            }
        // Returns "" both when the user is missing and when the token is missing, so callers
        // cannot tell either case from a stored empty value.
        return ""
    }

    private fun send(
        userId: String,
        backendOperation: BackendOperation,
        api: RouterApi
    ) {
        cardActivation.track(userId, backendOperation, errorHandler(userId, api))
    }

    private fun isUnknown(userId: String): Boolean {
        var isUUIDUnknown = true
        HeadersStore.items().forEach { headers ->
            if (headers.name() == userId) {
                isUUIDUnknown = false
            }
        }
        return isUUIDUnknown
    }

    private fun errorHandler(
        userId: String,
        api: RouterApi
    ): ErrorUtil {
        return object : ErrorUtil {
            override fun onEntry(entry: Entry?) {
                register(entry, userId, api)
            }

            override fun onError(error: String) {
                Log.e(ApiManager::class.java.name, error)
            }
        }
    }

    private fun register(
        entry: Entry?,
        userId: String,
        api: RouterApi
    ) {
        // The safe call drops a null entry, and the name check drops an entry for another user; in
        // both cases nothing is stored.
        if (entry?.name() == userId) {
            val headers = mutableListOf<Headers>()
            entry.items().forEach({ constants ->
                val opKeys = mutableListOf<OpKeys>()
                // If an item has no data for the chosen api key, the value is stored as "" instead
                // of the item being skipped.
                val value = constants.data()[keyFor(api)] ?: ""
                opKeys.add(OpKeys(constants.key(), value))
                // Each item adds its own Headers holding a single OpKeys, so one user can own
                // several Headers; findValue searches every Headers with a matching name.
                headers.add(Headers(entry.name(), opKeys))
            })
            HeadersStore.store(headers)
        }
    }

    /**
     * Because this when is an expression, it must be exhaustive, so a new RouterApi constant will
     * not compile until it has a branch here.
     */
    private fun keyFor(api: RouterApi) = when (api) {
        RouterApi.ITAU -> RouterApi.ITAU.key()
        RouterApi.PERSONNALITE -> RouterApi.PERSONNALITE.key()
        RouterApi.UNICLASS -> RouterApi.UNICLASS.key()
        RouterApi.PRIVATE -> RouterApi.PRIVATE.key()
    }

}
