/*
 * Single-method interface turning a RequestPayload into a Gson JsonElement.
 */
package o;

import com.google.gson.JsonElement;

public interface ReceiptPaymentItemView {
    @ReceiptPaymentHeaderView_
    JsonElement execute(@ReceiptPaymentDetailView RequestPayload payload);
}
