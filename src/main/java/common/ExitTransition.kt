/*
 * ExitTransition suspends until a ViewResult is produced for the given ViewRequest.
 */
package common

interface ExitTransition {
    suspend fun awaitView(parent: ViewRequest): ViewResult
}
