/*
 * Declares callbacks that receive a socket response string for authorization and validation
 * transactions.
 */
package o

interface Collector {
    fun onAuthTransaction(responseSocket: String)

    interface Companion {
        fun onValidationTransaction(responseSocket: String)
    }
}
