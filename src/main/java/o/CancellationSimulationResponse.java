/*
 * Turns a charges response into the rows of a list: a title row, the charge rows, and a total row,
 * with createView mapping view types 14 to 17 to their row views. getItems passes the result of
 * setItemClickListener.GradientCard1 on the charge rows to createAddress, getChargeItems builds
 * the charge rows through AuthorizationData with types 15 and 16, and createTotalItem formats the
 * response total or a zero amount. Row labels come from decode, which reads the static alphabet
 * table. Most methods also advance the shared branchState and branchSeed counters.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.feature.card.expensecontrol.model.expense.ServicesChargesResponse;
import br.com.daldadex.pf.feature.card.expensecontrol.view.CardChargeServiceTitleView_;
import br.com.daldadex.pf.feature.card.expensecontrol.view.CardDateInvoiceView_;
import br.com.daldadex.pf.feature.card.expensecontrol.view.CardTransactionInvoiceView_;
import br.com.daldadex.pf.feature.card.expensecontrol.view.TotalChargesView_;
import br.com.daldadex.pf.ui.view.custom.GenericItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CancellationSimulationResponse implements BudgetResponse<CardStablishmentAddress> {
    // Counters that only feed the branch predicates below.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Character table indexed by decode; charShift is subtracted from each entry read.
     */
    private static char[] alphabet = {};
    /**
     * Flags that pick decode's input array: bytes while decodeBytes is true, otherwise chars while
     * decodeChars is true, otherwise ints.
     */
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    private static int charShift = 251;
    private ServicesChargesResponse chargesResponse;

    public CancellationSimulationResponse(ServicesChargesResponse chargeHistory) {
        this.chargesResponse = chargeHistory;
    }

    @Override
    public List<CardStablishmentAddress> getItems() {
        // The order is fixed: the title row first, then the charge rows, then the total row last.
        List<CardStablishmentAddress> items = new ArrayList();
        List<CardStablishmentAddress> chargeItems = getChargeItems();
        items.add(createAddress(setItemClickListener.GradientCard1(chargeItems)));
        items.addAll(chargeItems);
        items.add(createTotalItem());
        int i = branchState + 33;
        branchSeed = i % 128;
        int i2 = i % 2;
        return items;
    }

    @Override
    public GenericItemView<CardStablishmentAddress> createView(Context context, int viewType) {
        GenericItemView view = null;
        // Type numbers match those set on the rows: 14 title, 15 and 16 for the rows built in
        // getChargeItems, 17 total; any other type leaves view null, and that null goes to
        // FilterCard.CardSelected and back to the caller.
        switch (viewType) {
            case 14:
                view = CardChargeServiceTitleView_.GradientCard0(context);
                break;
            case 15:
                view = CardDateInvoiceView_.GradientCard0(context);
                break;
            case 16:
                view = CardTransactionInvoiceView_.GradientDnsDTO(context);
                break;
            case 17:
                view = TotalChargesView_.CardSelected(context);
                int i = branchState + 45;
                branchSeed = i % 128;
                i %= 2;
                break;
            default:
                int i2 = branchState + 107;
                branchSeed = i2 % 128;
                i2 %= 2;
                break;
        }
        FilterCard.CardSelected(view);
        return view;
    }

    private CardStablishmentAddress createAddress(boolean hasCharges) {
        CardStablishmentAddress bankCheckAdapterItem = new CardStablishmentAddress();
        bankCheckAdapterItem.GradientCard1(14);
        // Phones gets the inverse of the flag passed to the other two setters, so a true input
        // sets two flags and clears the third.
        bankCheckAdapterItem.GradientCard0(hasCharges);
        bankCheckAdapterItem.CardSelected(hasCharges);
        bankCheckAdapterItem.Phones(!hasCharges);
        bankCheckAdapterItem.CardListActivity(decode(new byte[0], null, null, View.resolveSize(0, 0) + 127).intern());
        bankCheckAdapterItem.GradientCard1(FilterCard.CardSelected(decode(new byte[0], null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), null));
        int i = branchState + 21;
        branchSeed = i % 128;
        int i2 = i % 2;
        return bankCheckAdapterItem;
    }

    private List<CardStablishmentAddress> getChargeItems() {
        List<CardStablishmentAddress> items = new ArrayList();
        ServicesChargesResponse response = this.chargesResponse;
        // With no response, or when the check on its list fails, items stays empty and the loop
        // below does nothing.
        if (response != null) {
            List histories = response.GradientCard0();
            if (setItemClickListener.GradientCard1(histories)) {
                // Reverses the list returned by the response in place, so if that is the
                // response's own list its order changes for later readers too.
                Collections.reverse(histories);
                CardStablishmentAddress address = new CardStablishmentAddress();
                AuthorizationData.CardSelected selected = AuthorizationData.GradientCard1(null, decode(new byte[0], null, null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern());
                AuthorizationData.Data[] dataItems = {AuthorizationData.GradientCard0((String) null, decode(new byte[0], null, null, 127 - ExpandableListView.getPackedPositionGroup(0L)).intern())};
                items.addAll(AuthorizationData.GradientCard0(address, histories, 15, selected, 16, decode(new byte[0], null, null, 126 - ExpandableListView.getPackedPositionChild(0L)).intern(), dataItems));
            }
        }
        Iterator it = items.iterator();
        while (it.hasNext()) {
            int i = branchState + 121;
            branchSeed = i % 128;
            ((CardStablishmentAddress) it.next()).GradientCard0(true);
            int i1 = branchState + 61;
            branchSeed = i1 % 128;
            int i2 = i1 % 2;
        }
        return items;
    }

    private CardStablishmentAddress createTotalItem() {
        CardStablishmentAddress curr = new CardStablishmentAddress();
        curr.GradientCard1(17);
        curr.CardListActivity(decode(new byte[0], null, null, 127 - Color.argb(0, 0, 0, 0)).intern());
        curr.GradientCard0(true);
        curr.BaseActivity(false);
        curr.GradientCard1(FilterCard.CardSelected(decode(new byte[0], null, null, KeyEvent.normalizeMetaState(0) + 127).intern(), null));
        boolean total;
        if (this.chargesResponse == null) {
            total = false;
        } else {
            total = true;
        }
        // A missing response or a failed check on its list gives a zero amount and a false flag;
        // otherwise the total is formatted and the flag passed to Data is true only for a negative
        // total, for example -12.5 gives true and 0 gives false.
        if (!total || !setItemClickListener.GradientCard1(this.chargesResponse.GradientCard0())) {
            curr.GradientCard0(ChequeConfirmationDepositFragment_$FragmentBuilder_.GradientCard1(Double.valueOf(0.0d)));
            curr.Data(false);
        } else {
            int i = branchSeed + 51;
            branchState = i % 128;
            int i1 = i % 2;
            curr.GradientCard0(BankCheckListFollowFragment_$FragmentBuilder_.BaseActivity().format(this.chargesResponse.CardSelected()));
            boolean z = false;
            if (this.chargesResponse.CardSelected() < 0.0d) {
                z = true;
            } else {
                int i2 = branchSeed + 3;
                branchState = i2 % 128;
                int i3 = i2 % 2;
            }
            curr.Data(z);
            int i2 = branchState + 11;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        int i = branchState + 37;
        branchSeed = i % 128;
        int i1 = i % 2;
        return curr;
    }

    // Builds a string by reading the alphabet at the given positions in reverse order.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int offset) {
        // In the byte path each character k is table[bytes[length - 1 - k] + offset] - shift, so
        // the output is the input read backwards; the int path and the odd branch of the char path
        // subtract offset instead of adding it.
        char[] table = alphabet;
        int shift = charShift;
        int k = 0;
        // Callers pass an empty byte array with null chars and ints, so only the byte path can run
        // without a NullPointerException.
        if (!decodeBytes) {
            if (!decodeChars) {
                int length = ints.length;
                char[] result = new char[length];
                while (k < length) {
                    int i4 = branchState + 7;
                    branchSeed = i4 % 128;
                    int i5 = i4 % 2;
                    result[k] = (char) (table[ints[length - 1 - k] - offset] - shift);
                    k++;
                    int i6 = branchSeed + 53;
                    branchState = i6 % 128;
                    int i7 = i6 % 2;
                }
                return new String(result);
            }
            int length = chars.length;
            char[] result = new char[length];
            int m = 0;
            while (m < length) {
                int i6 = branchState + 39;
                branchSeed = i6 % 128;
                if (i6 % 2 != 0) {
                    result[m] = (char) (table[chars[length - 1 - m] - offset] - shift);
                    m++;
                    continue;
                }
                result[m] = (char) (table[chars[(length >>> 1) * m] / offset] >> shift);
                m += 72;
            }
            return new String(result);
        }
        int i4 = branchState + 71;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        int length = bytes.length;
        char[] result = new char[length];
        for (; k < length; k++) {
            result[k] = (char) (table[bytes[length - 1 - k] + offset] - shift);
        }
        return new String(result);
    }
}
