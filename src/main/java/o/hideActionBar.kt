/*
 * Suspending contract that turns a getDisplay into a getIntArrayValues.
 */
package o

interface hideActionBar {
    suspend fun handle(result: getDisplay): getIntArrayValues
}
