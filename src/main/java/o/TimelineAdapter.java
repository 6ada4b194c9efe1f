/*
 * Holds a Voucher list; the getter returns the same reference last set, or null before any set.
 */
package o;

import br.com.daldadex.pf.api.model.Voucher;

import java.util.ArrayList;

public class TimelineAdapter {
    private ArrayList<Voucher> voucherList;

    public ArrayList<Voucher> getVoucherList() {
        return this.voucherList;
    }

    public void setVoucherList(ArrayList<Voucher> voucherList) {
        this.voucherList = voucherList;
    }
}
