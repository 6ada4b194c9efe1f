/*
 * Turns a list of ticket and payment entries into rows. Tickets get a collapsible validation view
 * and single payments get a payment item view, and this adapter is the validation listener of
 * each. Row views report checks, removals and validations back through the listener methods. A
 * check rebuilds the checked payments from the whole list, caps how many may be selected, and
 * passes the new count and summed amount to the registered PaymentListener. The total, index and
 * success flag are set from outside and read only when rows are bound.
 */
package o;

import android.media.AudioTrack;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.ui.view.login.PaymentItemView;
import br.com.daldadex.pf.ui.view.login.PaymentItemView_;

import java.util.ArrayList;
import java.util.List;

public class PaymentListAdapter extends BaseItemAdapter<ListEntry, PaymentViewHolder> implements PaymentItemView.ValidationListener {
    /**
     * Receives selection, total, removal and validation events, and is set through setListener.
     */
    private PaymentListener listener;
    /**
     * Passed to each ticket row when it is bound.
     */
    private boolean hasSuccessItem;
    /**
     * Second number shown on payment rows; ticket rows show index instead.
     */
    private int total;
    private int index;
    // Counters stepped on every call; their parity picks between equivalent branches.
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static char key = 6;
    private static char[] table = {};

    /**
     * Delegates to createPaymentView, so viewType must be 0 or 1 as returned by getItemViewType.
     */
    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        cursorB = (cursorA + 37) % 128;
        br.com.daldadex.pf.ui.view.payment.AbstractPaymentItemView paymentView = createPaymentView(parent, viewType);
        cursorB = (cursorA + 87) % 128;
        return paymentView;
    }

    /**
     * Builds the row view for a type code from getItemViewType and registers this adapter as its
     * validation listener, so row events reach onPaymentChecked, onPaymentRemoved and
     * onPaymentValidated.
     */
    protected br.com.daldadex.pf.ui.view.payment.AbstractPaymentItemView createPaymentView(ViewGroup item, int type) {
        br.com.daldadex.pf.ui.view.payment.AbstractPaymentItemView paymentItemView;
        if (type == 0) {
            br.com.daldadex.pf.ui.view.payment.CollapseValidationPaymentItemView collapseView = br.com.daldadex.pf.ui.view.payment.CollapseValidationPaymentItemView_.build(activity);
            paymentItemView = collapseView;
            collapseView.setValidationListener(this);
        } else {
            // Type -1, returned for entries that are neither tickets nor payments, ends here in an
            // IllegalArgumentException whose message is formatted with the bad type and the two
            // valid codes.
            if (type != 1) {
                float maxVolume = AudioTrack.getMaxVolume();
                throw new IllegalArgumentException(String.format(decode(69 - View.combineMeasuredStates(0, 0), (byte) (57 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), new char[0]).intern(), new Object[]{Integer.valueOf(type), 0, 1}));
            }
            cursorB = (cursorA + 69) % 128;
            PaymentItemView itemView = PaymentItemView_.build(activity);
            paymentItemView = itemView;
            itemView.setValidationListener(this);
        }
        cursorB = (cursorA + 55) % 128;
        if (cursorB % 2 == 0) {
            int i = 91 / 0;
        }
        return paymentItemView;
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        br.com.daldadex.pf.ui.view.payment.AbstractPaymentItemView paymentItemView = (br.com.daldadex.pf.ui.view.payment.AbstractPaymentItemView) holder.getItemView();
        int totalValue = this.total;
        int itemNumber;
        // Row numbers are shifted by one unless the first row is a ticket. With a payment at
        // position 0, that row is shown as number 1 of total and the next as 2.
        if (getItemViewType(0) == 0) {
            itemNumber = position;
        } else {
            itemNumber = position + 1;
            cursorB = (cursorA + 7) % 128;
        }
        // Ticket rows also get the success flag and show index in place of total as the second
        // number.
        if (itemViewType == 0) {
            cursorA = (cursorB + 57) % 128;
            ((br.com.daldadex.pf.ui.view.payment.CollapseValidationPaymentItemView) holder.getItemView()).setHasSuccessItem(this.hasSuccessItem);
            totalValue = this.index;
            cursorA = (cursorB + 23) % 128;
        }
        paymentItemView.setTotalAndIndex(itemNumber, totalValue);
        // The base binding runs last, after the counters are set on the view.
        super.onBindViewHolder(holder, position);
    }

    /**
     * Maps each entry to a view type: 0 for a TicketEntry, 1 for a PaymentEntry and -1 for
     * anything else. The position must be a valid index in items.
     */
    @Override
    public int getItemViewType(int position) {
        ListEntry entry;
        cursorB = (cursorA + 99) % 128;
        if (cursorB % 2 != 0) {
            entry = items.get(position);
            if (entry instanceof TicketEntry) {
                cursorB = (cursorA + 7) % 128;
                return 0;
            }
        } else {
            entry = items.get(position);
            boolean isTicket = entry instanceof TicketEntry;
            int i = 53 / 0;
            if (isTicket) {
                cursorB = (cursorA + 7) % 128;
                return 0;
            }
        }
        if (!(entry instanceof PaymentEntry)) {
            cursorB = (cursorA + 119) % 128;
            if (cursorB % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return -1;
        }
        return 1;
    }

    /**
     * Runs when a single payment row is toggled. It rebuilds the checked payments from every
     * entry, keeps the payment out of the selection when the list is over the limit, then reports
     * new totals and the selection outcome.
     */
    @Override
    public void onPaymentChecked(br.com.daldadex.pf.model.Payment payment, PaymentItemView itemView) {
        boolean overLimit = false;
        List<br.com.daldadex.pf.model.Payment> checkedPayments;
        cursorB = (cursorA + 49) % 128;
        if (cursorB % 2 == 0) {
            checkedPayments = getCheckedPayments();
            if (checkedPayments.size() > 32) {
                cursorA = (cursorB + 61) % 128;
                overLimit = true;
            }
        } else {
            checkedPayments = getCheckedPayments();
            // In this branch, nine or more checked payments count as over the limit; eight do not.
            if (checkedPayments.size() > 8) {
                cursorA = (cursorB + 61) % 128;
                overLimit = true;
            }
        }
        // Over the limit, the row view's check is updated and the payment model copies the view's
        // state. The payment is then taken out of the local list so the totals below exclude it.
        if (overLimit) {
            cursorB = (cursorA + 91) % 128;
            if (cursorB % 2 != 0) {
                itemView.setChecked(!itemView.isChecked());
            } else {
                itemView.setChecked(true | itemView.isChecked());
            }
            payment.setPaymentChecked(itemView.isChecked());
            checkedPayments.remove(payment);
        }
        // Totals are reported before onSelectionChanged, so the listener sees the new count first.
        updateTotals(checkedPayments);
        this.listener.onSelectionChanged(payment, overLimit);
    }

    @Override
    public void onPaymentRemoved(br.com.daldadex.pf.model.Payment payment) {
        // Forwards a removal from a row straight to the listener; the adapter's own list is not
        // changed here.
        cursorA = (cursorB + 55) % 128;
        PaymentListener paymentListener = this.listener;
        if (paymentListener != null) {
            paymentListener.onPaymentRemoved(payment);
        }
        cursorB = (cursorA + 75) % 128;
    }

    @Override
    public void onPaymentValidated(br.com.daldadex.pf.model.Payment payment) {
        // Validation is only forwarded; nothing in the adapter changes.
        cursorB = (cursorA + 115) % 128;
        PaymentListener paymentListener = this.listener;
        if (paymentListener != null) {
            cursorA = (cursorB + 53) % 128;
            paymentListener.onPaymentValidated(payment);
        }
    }

    /**
     * Sums the given selectables with the shared TotalCalculator and reports their count and
     * amount as a double. Nothing is computed when no listener is set.
     */
    public void updateTotals(List<? extends Selectable> checkedPayments) {
        cursorA = (cursorB + 115) % 128;
        if (this.listener != null) {
            cursorB = (cursorA + 107) % 128;
            Total calculate = TotalCalculator.getInstance().calculate(checkedPayments);
            this.listener.onTotalChanged(checkedPayments.size(), calculate.getAmount().doubleValue());
            if (cursorB % 2 == 0) {
                int i = 68 / 0;
            }
        }
    }

    /**
     * Collects checked payments in list order into a new list on each call, so callers may remove
     * from it without touching the adapter's entries.
     */
    public List<br.com.daldadex.pf.model.Payment> getCheckedPayments() {
        List<ListEntry> entries = getList();
        List<br.com.daldadex.pf.model.Payment> checked = new ArrayList<>();
        for (ListEntry listEntry : entries) {
            cursorA = (cursorB + 117) % 128;
            if (listEntry instanceof PaymentEntry) {
                cursorB = (cursorA + 77) % 128;
                br.com.daldadex.pf.model.Payment payment;
                if (cursorB % 2 == 0) {
                    payment = ((PaymentEntry) listEntry).getPayment();
                    boolean paymentChecked = payment.isPaymentChecked();
                    int length = ((Object[]) null).length;
                    if (!paymentChecked) {
                        continue;
                    }
                } else {
                    payment = ((PaymentEntry) listEntry).getPayment();
                    // Unchecked single payments are skipped.
                    if (!payment.isPaymentChecked()) {
                        continue;
                    }
                }
                cursorB = (cursorA + 23) % 128;
                checked.add(payment);
                cursorA = (cursorB + 83) % 128;
            } else if (listEntry instanceof TicketEntry) {
                // A ticket contributes all its payments with no check of their checked flag; a
                // ticket of three payments adds three.
                checked.addAll(((TicketEntry) listEntry).getPayments());
            }
        }
        return checked;
    }

    /**
     * Replaces any previous listener; null turns off removal, validation and total events.
     */
    public void setListener(PaymentListener listener) {
        cursorB = (cursorA + 25) % 128;
        this.listener = listener;
        cursorA = (cursorB + 117) % 128;
        if (cursorA % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Takes effect on ticket rows only when they are next bound.
     */
    public void setHasSuccessItem(boolean hasSuccessItem) {
        cursorB = (cursorA + 81) % 128;
        if (cursorB % 2 != 0) {
            this.hasSuccessItem = hasSuccessItem;
            return;
        }
        this.hasSuccessItem = hasSuccessItem;
        int i = 81 / 0;
    }

    /**
     * Read when payment rows are bound, so it shows on the next bind.
     */
    public void setTotal(int total) {
        cursorA = (cursorB + 9) % 128;
        this.total = total;
        cursorB = (cursorA + 27) % 128;
        if (cursorB % 2 == 0) {
            int i = 69 / 0;
        }
    }

    /**
     * Second number shown on ticket rows in place of total.
     */
    public void setIndex(int index) {
        cursorB = (cursorA + 75) % 128;
        this.index = index;
        if (cursorB % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes a string stored as character pairs substituted through the key table.
    private static String decode(int length, byte offset, char[] encoded) {
        // The static table and key are read once here, and every grid lookup below uses that key.
        char[] alphabet = table;
        char gridKey = key;
        char[] decoded = new char[length];
        // An odd length leaves one unpaired last char, which is only shifted down by offset; the
        // rest is handled two chars at a time.
        if (length % 2 != 0) {
            cursorB = (cursorA + 37) % 128;
            length--;
            decoded[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
            cursorA = (cursorB + 115) % 128;
            for (int i = 0; i < length; i += 2) {
                cursorA = (cursorB + 51) % 128;
                char first = encoded[i];
                char second = encoded[i + 1];
                // Identical pairs bypass the grid, and each char is shifted by offset.
                if (first == second) {
                    decoded[i] = (char) (first - offset);
                    decoded[i + 1] = (char) (second - offset);
                } else {
                    int row1 = CharGrid.rowOf(first, gridKey);
                    int column1 = CharGrid.columnOf(first, gridKey);
                    int row2 = CharGrid.rowOf(second, gridKey);
                    int column2 = CharGrid.columnOf(second, gridKey);
                    // Same column: both chars move to the row given by shift.
                    if (column1 == column2) {
                        cursorA = (cursorB + 115) % 128;
                        int nextRow1 = CharGrid.shift(row1, gridKey);
                        int nextRow2 = CharGrid.shift(row2, gridKey);
                        int index1 = CharGrid.cellIndex(nextRow1, column1, gridKey);
                        int index2 = CharGrid.cellIndex(nextRow2, column2, gridKey);
                        decoded[i] = alphabet[index1];
                        decoded[i + 1] = alphabet[index2];
                    } else if (row1 != row2) {
                        int index1 = CharGrid.cellIndex(row1, column2, gridKey);
                        int index2 = CharGrid.cellIndex(row2, column1, gridKey);
                        decoded[i] = alphabet[index1];
                        decoded[i + 1] = alphabet[index2];
                    } else {
                        int nextColumn1 = CharGrid.shift(column1, gridKey);
                        int nextColumn2 = CharGrid.shift(column2, gridKey);
                        int index1 = CharGrid.cellIndex(row1, nextColumn1, gridKey);
                        int index2 = CharGrid.cellIndex(row2, nextColumn2, gridKey);
                        decoded[i] = alphabet[index1];
                        decoded[i + 1] = alphabet[index2];
                    }
                }
            }
        }
        return new String(decoded);
    }

    /**
     * Callbacks the adapter raises. onTotalChanged receives the number of selected payments and
     * their summed amount.
     */
    public interface PaymentListener {
        void onPaymentRemoved(br.com.daldadex.pf.model.Payment payment);

        void onTotalChanged(int count, double amount);

        void onPaymentValidated(br.com.daldadex.pf.model.Payment payment);

        /**
         * overLimit is true when the selection was over the cap and the payment was left out of
         * the totals.
         */
        void onSelectionChanged(br.com.daldadex.pf.model.Payment payment, boolean overLimit);
    }
}
