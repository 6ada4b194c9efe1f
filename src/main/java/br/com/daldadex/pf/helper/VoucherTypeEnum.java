package br.com.daldadex.pf.helper;

/**
 * Kind of payment or transfer that a voucher (receipt) is for.
 */
public enum VoucherTypeEnum {
    BUY_FOREIGN_CURRENCY,
    CREDIT_CARD,
    DEALERSHIPS,
    ITAU_TICKETS,
    LICENSING_DETRAN,
    OTHER_TICKETS,
    SCHEDULED_PAYMENT,
    TEF_CC_CC,
    TEF_CC_CP,
    TEF_CONTAS_ITAU,
    TEF_CONTAS_ITAU_POUP,
    TEF_CP_CC,
    TEF_CP_CP,
    WITHDRAWAL_FOREING_CURRENCY;

    /** The kind named by the given code, or null when no kind has that name. */
    public static VoucherTypeEnum get(String code) {
        for (VoucherTypeEnum type : values()) {
            if (type.name().equalsIgnoreCase(code)) {
                return type;
            }
        }
        return null;
    }
}
