package common;

import java.util.Date;

/**
 * One line of a card invoice as the expense-control rows show it: its title or description, date,
 * value and total amount.
 */
public interface InvoiceEntry {

    String getTitle();

    String getDescription();

    Date getDate();

    /** True when the line is shown highlighted (its date in the highlight format). */
    boolean isHighlighted();

    /** True when the line has a value to show beside its text. */
    boolean hasValue();

    String getValue();

    /** The total of the line, or null when it has none. */
    Double getTotalAmount();

    Object getTag();
}
