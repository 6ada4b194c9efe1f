/*
 * Holds a JornadaRemoteRepository given at construction and declares no members of its own.
 */
package support

class JornadaRepository(private val repository: JornadaRemoteRepository)
