/*
 * Single-method contract; implementers decide what refresh does, and it returns nothing.
 */
package support

interface ReceiptIdentifier {
    fun refresh()
}
