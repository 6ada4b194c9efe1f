/*
 * Registration takes a function that supplies a DeeplinkCreator, not an instance.
 */
package support

interface EventRegistrar {

    fun register(deeplinkCreator: () -> DeeplinkCreator)
}
