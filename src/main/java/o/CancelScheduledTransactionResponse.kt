/*
 * Holds one process-wide Boolean switch, exposed to Java as a static property and false until
 * something sets it.
 */
package o

object CancelScheduledTransactionResponse {

    @JvmStatic
    var flag: Boolean = false

}
