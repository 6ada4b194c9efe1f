/*
 * Serves a list of ExpenseSummary items, building each row as a header view (type 0) or a detail
 * view (any other type) from the item's own type. When items arrive through addAll, the largest
 * absolute total is recorded first. Each detail view receives that maximum when it is created, so
 * detail rows share one scale. The period given to setPeriod is read only when the header row
 * binds. A partial rebind carrying PAYLOAD_UPDATE asks a detail row to refresh its value instead
 * of rebinding it in full.
 */
package o;

import timber.log.Timber;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.feature.pfm.model.ExpenseSummary;
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod;
import br.com.daldadex.pf.feature.pfm.view.ExpenseDetailItemView;
import br.com.daldadex.pf.feature.pfm.view.ExpenseDetailItemView_;
import br.com.daldadex.pf.feature.pfm.view.ExpenseHeaderItemView;
import br.com.daldadex.pf.feature.pfm.view.ExpenseHeaderItemView_;
import br.com.daldadex.pf.feature.pfm.view.ExpenseItemView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class PFMMyFinancesDataContractWrapper extends BaseItemAdapter<ExpenseSummary, ExpenseItemView> {

    /**
     * Key that decodeString mixes into every character; the static initializer sets it before any
     * decoding can run.
     */
    private static long cipherKey;
    // State counters; sequenceA stays even and sequenceB odd, so the checks on them take the normal path.
    private static int sequenceA;
    // Payload that asks a detail row to refresh its value.
    public static final Integer PAYLOAD_UPDATE;
    private static int sequenceB;
    /**
     * Read only when the header row binds; null until setPeriod is called.
     */
    private PFMPeriod period;
    /**
     * Largest absolute detail total seen across all addAll calls; it only grows and is never
     * reset.
     */
    private double maxValue;

    static {
        sequenceB = 1;
        // Must run before anything calls decodeString, which XORs every character with cipherKey.
        initCipherKey();
        PAYLOAD_UPDATE = 1;
        int i = sequenceA + 103;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    protected ExpenseItemView onCreateItemView(ViewGroup parent, int viewType) {
        int i = sequenceB + 71;
        sequenceA = i % 128;
        ExpenseItemView view = createExpenseItemView(parent, viewType);
        if (i % 2 != 0) {
            ((PFMMyFinancesDataContractWrapper) null).hashCode();
        }
        return view;
    }

    // View type 0 is the header, any other type a detail row.
    protected ExpenseItemView createExpenseItemView(ViewGroup parent, int viewType) {
        int i = sequenceA + 125;
        sequenceB = i % 128;
        if (viewType != 0) {
            int i2 = sequenceA + 45;
            sequenceB = i2 % 128;
            // Each new detail view takes the current maxValue once, at creation; this adapter does
            // not update it afterwards.
            ExpenseDetailItemView expenseDetailItemView = ExpenseDetailItemView_.build(this.activity);
            expenseDetailItemView.setMaxExpenseValue(this.maxValue);
            return expenseDetailItemView;
        }
        return ExpenseHeaderItemView_.build(this.activity);
    }

    public PFMMyFinancesDataContractWrapper() {
        this.maxValue = 0.0d;
    }

    /**
     * Type-specific setup runs before the base bind. The header gets the period, a detail row gets
     * its position and the last index (getItemCount() - 1, e.g. 4 for five items), and any other
     * type only logs a debug message. Afterwards a view that reports clicks disabled is made
     * non-clickable.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder<ExpenseSummary, ExpenseItemView> viewHolder, int position) {
        int i = sequenceA + 63;
        sequenceB = i % 128;
        ExpenseItemView dataData = viewHolder.getView();
        int itemViewType = viewHolder.getItemViewType();
        if (i % 2 == 0) {
            int i2 = 37 / 0;
        }
        if (itemViewType == 0) {
            ((ExpenseHeaderItemView) dataData).setContentDescriptionData(this.period);
        } else if (itemViewType != 1) {
            Timber.d(decodeString(new char[]{}, 26083 - View.resolveSizeAndState(0, 0, 0)).intern(), new Object[0]);
        } else {
            ((ExpenseDetailItemView) dataData).setContentDescriptionData(position, getItemCount() - 1);
            int i3 = sequenceA + 43;
            sequenceB = i3 % 128;
        }
        super.onBindViewHolder(viewHolder, position);
        if (!dataData.isClickEnabled()) {
            dataData.setClickable(false);
        }
    }

    /**
     * Delegates to bindPayload, which falls back to the full bind when the payload list is empty.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder<ExpenseSummary, ExpenseItemView> viewHolder, int position, List<Object> payloads) {
        int i = sequenceB + 81;
        sequenceA = i % 128;
        bindPayload(viewHolder, position, payloads);
        int i2 = sequenceA + 31;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Non-empty payloads for a header view are ignored entirely, so the header is not rebound on a
     * partial update.
     */
    public void bindPayload(ItemViewHolder<ExpenseSummary, ExpenseItemView> viewHolder, int position, List<Object> payloads) {
        int i = sequenceB + 45;
        sequenceA = i % 128;
        if (payloads.isEmpty()) {
            int i2 = sequenceA + 91;
            sequenceB = i2 % 128;
            onBindViewHolder(viewHolder, position);
        } else if (viewHolder.getView() instanceof ExpenseDetailItemView) {
            int i2 = sequenceA + 25;
            sequenceB = i2 % 128;
            ExpenseDetailItemView expenseDetailItemView = (ExpenseDetailItemView) viewHolder.getView();
            // Only the first payload is inspected, and it must be an Integer or null, or the cast
            // throws ClassCastException. Any value other than PAYLOAD_UPDATE leaves the row
            // untouched.
            Integer obj = (Integer) payloads.get(0);
            if (!PAYLOAD_UPDATE.equals(obj)) {
                return;
            }
            expenseDetailItemView.refreshValue();
            int i3 = sequenceA + 111;
            sequenceB = i3 % 128;
        }
    }

    /**
     * The view type is the item's own type field. Items must carry 0 or 1 to get a header or a
     * detail row. Other values still get a detail view from createExpenseItemView, but binding
     * them only logs a line.
     */
    @Override
    public int getItemViewType(int position) {
        int i = sequenceA + 91;
        sequenceB = i % 128;
        int type = getItem(position).getType();
        int i2 = sequenceA + 63;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 60 / 0;
        }
        return type;
    }

    /**
     * The maximum is updated before the base add, so detail views created for the new rows already
     * see the new scale. Example: detail totals -250 and 120 raise maxValue from 0.0 to 250.
     */
    @Override
    public boolean addAll(Collection<? extends ExpenseSummary> items) {
        int i = sequenceA + 97;
        sequenceB = i % 128;
        computeMaxValue(items);
        boolean baseItemAdapter = super.addAll(items);
        int i2 = sequenceA + 7;
        sequenceB = i2 % 128;
        return baseItemAdapter;
    }

    // Keeps the largest absolute total among the detail items (type 1).
    private void computeMaxValue(Collection<? extends ExpenseSummary> items) {
        Iterator<? extends ExpenseSummary> it = items.iterator();
        while (it.hasNext()) {
            int i = sequenceA + 25;
            sequenceB = i % 128;
            ExpenseSummary next = it.next();
            // The sign is dropped, so a large negative total counts by its size.
            double absValue = Math.abs(next.getTotalValue());
            if (i % 2 == 0) {
                if (next.getType() != 0) {
                    continue;
                }
            } else if (next.getType() != 1) {
                continue;
            }
            int i2 = sequenceB + 103;
            sequenceA = i2 % 128;
            int compare = Double.compare(this.maxValue, absValue);
            if (i2 % 2 != 0) {
                int i3 = 68 / 0;
            }
            // Only a strictly larger current maximum skips the item, so an equal value also
            // overwrites maxValue.
            if (compare > 0) {
                continue;
            }
            this.maxValue = absValue;
            int i4 = sequenceB + 81;
            sequenceA = i4 % 128;
        }
    }

    /**
     * Stores the period without notifying the list; the header shows it on its next bind.
     */
    public void setPeriod(PFMPeriod period) {
        int i = sequenceB + 117;
        sequenceA = i % 128;
        this.period = period;
        int i2 = sequenceA + 39;
        sequenceB = i2 % 128;
    }

    /**
     * Called from the static initializer.
     */
    static void initCipherKey() {
        cipherKey = -3022235707375560110L;
    }

    // Decodes an obfuscated string with the static key.
    private static String decodeString(char[] encoded, int key) {
        int i = sequenceB + 93;
        sequenceA = i % 128;
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            int i2 = sequenceB + 35;
            sequenceA = i2 % 128;
            // The XOR is computed as a long and narrowed to a char, so only the low 16 bits
            // survive; the output has the same length as the input.
            decoded[index] = (char) (int) (encoded[index] ^ index * key ^ cipherKey);
        }
        return new String(decoded);
    }
}
