/*
 * Single-method string transform taking two extra strings and an int range.
 */
package o;

public interface ReceiptPaymentItemView_ {
    String transform(String input, String first, String second, int start, int end);
}
