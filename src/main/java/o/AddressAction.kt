/*
 * Declares two address actions, checking and updating, with no behaviour.
 */
package o

public enum class AddressAction {
    ADDRESS_CHECK,
    ADDRESS_UPDATE
}
