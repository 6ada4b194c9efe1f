/*
 * A receipt item that carries a list of payments and reports COLLAPSE_RECEIPT_ITEM as its type.
 */
package support;

import br.com.daldadex.pf.model.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentReceiptItem extends ReceiptItem {

    private List<Payment> payments = new ArrayList<Payment>();

    public List<Payment> getPayments() {
        // The live list is returned, and callers fill it directly.
        return payments;
    }

    @Override
    public ItemType getType() {
        return ItemType.COLLAPSE_RECEIPT_ITEM;
    }
}
