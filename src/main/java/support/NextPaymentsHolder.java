/*
 * Carries a list of upcoming payments as one object; the getter returns the same list reference
 * the constructor received.
 */
package support;

import br.com.daldadex.pf.api.model.NextPayment;

import java.util.List;

public class NextPaymentsHolder {
    private final List<NextPayment> nextPayments;

    public NextPaymentsHolder(List<NextPayment> nextPayments) {
        this.nextPayments = nextPayments;
    }

    public List<NextPayment> getNextPayments() {
        return this.nextPayments;
    }
}
