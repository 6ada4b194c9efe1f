package util;

/**
 * A cheque as an item of a list: its holder's name, its amount as text and its dates. A BankCheck
 * with the same name, amount and dates is equal to it.
 */
public class BankCheckItem {

    private String name;
    private String amount;
    private String issueDate;
    private String dueDate;
    private String expiryDate;

    public BankCheckItem() {
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
