/*
 * Class with no members or data of its own.
 */
package o

class ReceiptResponse
