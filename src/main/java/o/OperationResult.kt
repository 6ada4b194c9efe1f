/*
 * Groups small contracts used around operation routing: a keyed action cache, a request entry
 * point, listeners for request and status events, a prefix formatter and a type-name provider.
 */
package o

interface OperationResult {

    interface ActionCache {
        fun find(actionKey: String): String?

        fun remove(actionKey: String)
    }

    fun routerRequest(request: String, callback: String)

    interface OperationListener {
        fun onRequest(resource: String, action: String)

        fun onStatusChanged(innerKey: String, action: String, status: String)
    }

    /** Formats a value behind a prefix that is set first (PrefixFormatter). */
    interface Formatter {
        fun setPrefix(str: String)

        fun format(str: String): String
    }

    interface OperationCompletedType {
        fun typeName(): String
    }
}
