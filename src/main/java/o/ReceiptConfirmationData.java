/*
 * Declares a class with no fields or behaviour of its own.
 */
package o;

public class ReceiptConfirmationData {
}
