package support;

import br.com.daldadex.pf.model.Payment;

import java.util.List;

/** The payments that a multiple payment confirmation works on (support.PaymentCollection holds them). */
public interface PaymentSource {

    List<Payment> getPayments();

    void addPayment(Payment payment);

    boolean hasPayments();

    List<Payment> getCheckedPayments();
}
