package common;

/**
 * A statement transaction as the expense-control screens read it.
 */
public interface TransactionEntry {

    Double getAmount();

    Double getSignedAmount();

    Double getSecondaryAmount();

    String getDate();

    String getDescription();

    String getValue();

    String getData();

    String getSignText();

    String getSecondarySignText();
}
