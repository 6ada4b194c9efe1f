/*
 * Abstract subtype of loadDeviceId with the same element type, adding no members.
 */
package o;

abstract class encryptAndHide<E> extends loadDeviceId<E> {
}
