/*
 * Four singleton height modes; each is compared by identity and works in an exhaustive when.
 */
package o

internal sealed class HeightMode {
    object Tall : HeightMode()

    object Short : HeightMode()

    object Wide : HeightMode()

    object Auto : HeightMode()

}
