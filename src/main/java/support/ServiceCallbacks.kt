/*
 * Groups two callback interfaces: one runs an action, the other signals completion.
 */
package support

interface ServiceCallbacks {
    interface Action {
        fun perform()
    }
    interface Completion {
        fun onComplete()
    }

}
