/*
 * Accessors for a payment's amounts as BigDecimal; the id is read-only, while the assessment,
 * discount, interest and payment totals each have a setter.
 */
package o;

import java.math.BigDecimal;

public interface PaymentSummary {
    String getPaymentId();

    BigDecimal getTotalAssessment();

    void setTotalAssessment(BigDecimal totalAssessment);

    BigDecimal getTotalDiscount();

    void setTotalDiscount(BigDecimal totalDiscount);

    BigDecimal getTotalInterest();

    void setTotalInterest(BigDecimal totalInterest);

    BigDecimal getTotalPayment();

    void setTotalPayment(BigDecimal totalPayment);
}
