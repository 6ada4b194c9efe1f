/*
 * Holds payments in insertion order and can report whether any exist and which ones are checked.
 */
package support;

import br.com.daldadex.pf.model.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentCollection implements PaymentSource {

    private List<Payment> payments = new ArrayList<Payment>();

    public List<Payment> getPayments() {
        // Returns the live list, so changes made by callers are seen here.
        return payments;
    }

    public void addPayment(Payment payment) {
        payments.add(payment);
    }

    public boolean hasPayments() {
        return !payments.isEmpty();
    }

    public List<Payment> getCheckedPayments() {
        // Builds a new list of checked payments in their original order; it is empty when none are
        // checked.
        List<Payment> list = new ArrayList<Payment>();
        for (Payment p : payments) {
            if (p.isPaymentChecked()) list.add(p);
        }
        return list;
    }
}
