/*
 * Pairs a NextPayment with an optional suffix string.
 */
package app;

import br.com.daldadex.pf.api.model.NextPayment;

public class TransferFavoredSuffix {
    private String suffix;
    private NextPayment nextPayment;

    public TransferFavoredSuffix(NextPayment nextPayment) {
        this.nextPayment = nextPayment;
    }

    public NextPayment getNextPayment() {
        return nextPayment;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Equality and hashCode depend only on nextPayment, so two objects with different suffixes
     * compare equal. nextPayment must be non-null here, or both methods throw.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return nextPayment.equals(((TransferFavoredSuffix) o).nextPayment);
    }

    @Override
    public int hashCode() {
        return nextPayment.hashCode();
    }
}
