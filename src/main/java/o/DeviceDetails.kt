/*
 * Declares accessors for device and card data: several names, a count, labels, a timestamp, model
 * and version strings, and an enabled flag.
 */
package o

interface DeviceDetails {
    fun baseActivityName(): String

    fun cardListName(): String

    fun selectedCardName(): String

    fun ddd(): Ddd

    fun phoneCount(): Int

    fun iconText(): String

    fun values()

    fun actionLabel(): ActionLabel

    fun timestamp(): Long

    fun deviceModel(): String

    fun deviceVersion(): String

    val isEnabled: Boolean
}
