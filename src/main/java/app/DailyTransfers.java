/*
 * Holds a date together with the list of transfer entries given for it, and reports how many
 * entries that list has.
 */
package app;

import java.util.Calendar;
import java.util.List;

public class DailyTransfers {
    private Calendar date;
    private List<TransferEntry> transfers;

    /**
     * Stores the given list itself rather than a copy, so later changes to it show through
     * getTransfers and getTransferCount.
     */
    public DailyTransfers(Calendar date, List<TransferEntry> transactions) {
        this.date = date;
        this.transfers = transactions;
    }

    public Calendar getDate() {
        return this.date;
    }

    public List<TransferEntry> getTransfers() {
        return this.transfers;
    }

    public int getTransferCount() {
        // Throws NullPointerException if the object was built with a null list.
        return this.transfers.size();
    }
}
