/*
 * Contract for anything that can supply a ContextScrollCallbacks instance on demand.
 */
package support

import o.ContextScrollCallbacks

interface ContextScrollCallbacksProvider {

    fun callbacks(): ContextScrollCallbacks
}
