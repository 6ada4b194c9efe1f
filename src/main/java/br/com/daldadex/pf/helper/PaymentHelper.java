package br.com.daldadex.pf.helper;

/**
 * Kinds used across the payment screens.
 */
public final class PaymentHelper {

    /**
     * The limit a group of payments went over: daily, weekly or the ceiling.
     */
    public enum LimitType {
        DIARIO,
        SEMANAL,
        TETO
    }

    /**
     * State of a payment after the simulation: fine, fine after corrections, or pending (editable
     * by the customer or not).
     */
    public enum Status {
        OK,
        OK_WITH_CORRECTIONS,
        PENDING,
        PENDING_EDITABLE
    }

    private PaymentHelper() {
    }
}
