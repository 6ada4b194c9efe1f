package br.com.daldadex.pf.feature.transfer.model;

/**
 * A bank of the transfer screens: its code, short and full names, as the bank search lists and
 * matches them, and, for the customer's own bank, the agency and account. The bank list's row
 * also shows its value.
 */
public class Bank {

    private String code;
    private String name;
    private String longName;
    private String agency;
    private String account;
    private String value;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLongName() {
        return longName;
    }

    public String getAgency() {
        return agency;
    }

    public String getAccount() {
        return account;
    }

    public String getValue() {
        return value;
    }
}
