/*
 * Declares one member, errorSource, through which implementers return an onDecodeError.
 */
package o

interface SamsungPayErrorSource {
    fun errorSource(): onDecodeError
}
