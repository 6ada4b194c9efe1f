package br.com.daldadex.pf.helper;

/**
 * Operation that a voucher (receipt) records: a payment made, scheduled or cancelled, and the contingency kinds.
 */
public enum VoucherOperationTypeEnum {
    CANCELLATION,
    EFFECTIVENESS,
    EFFECTIVENESS_CONTINGENCY,
    SCHEDULING,
    SCHEDULING_CONTINGENCY
}
