/*
 * Contract for a resource that can be released through dispose().
 */
package app

interface DisposeHandle {
    fun dispose()
}
