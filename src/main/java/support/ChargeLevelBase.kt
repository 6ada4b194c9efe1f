/*
 * Sealed type whose one declared subtype here is the Singleton object.
 */
package support

sealed class ChargeLevelBase {
    object Singleton :
        ChargeLevelBase()
}
