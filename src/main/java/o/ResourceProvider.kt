/*
 * Contract for anything that can supply a ProvidedResource on request.
 */
package o

interface ResourceProvider {
    fun provide(): ProvidedResource
}
