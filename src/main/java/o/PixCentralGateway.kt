/*
 * Declares two suspending load operations, one parameterless and one taking LoadParams.
 */
package o

interface PixCentralGateway {
    suspend fun load(): Any?

    suspend fun load(params: LoadParams): Any?
}
