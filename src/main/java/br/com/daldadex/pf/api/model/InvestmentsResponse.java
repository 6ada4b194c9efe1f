/*
 * Holds an investment summary that Gson fills from the JSON keys on its fields, and carries it
 * between Android components as a Parcelable. When the nested "data" object is present, each
 * category getter derives its value from it. For most categories the getter builds the object
 * once, filters the shared item list by type and caches the result in the matching field. Without
 * that object, getters return whatever Gson or the Parcel supplied. The Parcel constructor and
 * writeToParcel must keep one field order, and most methods also update two static counters shared
 * by all instances.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.InvestmentDataSource;

/**
 * Gson populates the annotated fields, CREATOR and writeToParcel handle Parcel transport, and the
 * getters choose between the nested payload and the top-level values.
 */
public class InvestmentsResponse implements Parcelable {
    private static final String ACTION = "acao";
    // Counters that drive the opaque branch checks throughout this class.
    private static int branchCounter = 1;
    private static final String FUND_AVAILABLE = "fundo_imobiliario";
    private static final String FUND_CONST = "fundo";
    // Key used by decode().
    private static long decodeKey;
    private static final String SAVINGS = "poupanca";
    private static final String SUPER_SAVINGS = "super_poupanca";
    private static final String TREASURE = "tesouro";
    public static final Parcelable.Creator<InvestmentsResponse> CREATOR;
    /**
     * Second shared counter. Each update takes the other counter plus a constant, modulo 128, so
     * both values stay in 0..127 across all instances.
     */
    private static int branchState;
    @SerializedName("data")
    private InvestmentDataSource investmentsInnerResponse;
    @SerializedName("saldo_total_investido")
    private double totalInvested;
    @SerializedName("poupanca_disponivel")
    private boolean savingAvailable;
    @SerializedName("poupanca")
    private InvestmentSavings saving;
    @SerializedName("super_poupanca_disponivel")
    private boolean superSavingAvailable;
    @SerializedName("super_poupanca")
    private InvestmentSavings superSaving;
    @SerializedName("previdencia_disponivel")
    private boolean socialSecurityAvailable;
    @SerializedName("previdencia")
    private InvestmentSocialSecurity socialSecurity;
    @SerializedName("rendaFixa_disponivel")
    private boolean fixedIncomeAvailable;
    @SerializedName("rendaFixa")
    private InvestmentFixedIncome fixedIncome;
    @SerializedName("fundo_disponivel")
    private boolean fundAvailable;
    @SerializedName("fundo")
    private InvestmentFunds fund;
    @SerializedName("acoes_disponivel")
    private boolean actionsAvailable;
    @SerializedName("acoes")
    private InvestmentActions actions;
    @SerializedName("fundo_imobiliario_disponivel")
    private boolean realStateFundAvailable;
    @SerializedName("fundo_imobiliario")
    private InvestmentRealStateFund realStateFund;
    private InvestmentTreasure realInvestimentTreasure;

    static {
        // Sets decodeKey first in the static initializer, so it is in place before any getter can
        // call decode.
        initDecodeKey();
        // Android uses this to rebuild instances from a Parcel. createFromParcel delegates to the
        // protected constructor, and newArray returns an empty typed array of the requested size.
        CREATOR = new Parcelable.Creator<InvestmentsResponse>() {
            @Override
            public InvestmentsResponse createFromParcel(Parcel parcel) {
                return new InvestmentsResponse(parcel);
            }

            @Override
            public InvestmentsResponse[] newArray(int size) {
                return new InvestmentsResponse[size];
            }
        };
        // With branchCounter at its initial 1, i is 116 and branchState becomes 116. 116 is even,
        // so the expression yields 1 and the guarded block is skipped.
        int i = branchCounter + 115;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: the total, then an availability byte and a
     * parcelable for each of seven categories, then the treasure with no flag. Changing one side
     * without the other misaligns every later read. investmentsInnerResponse is never read, so it
     * stays null and hasInnerResponse reports false on a rebuilt copy.
     */
    protected InvestmentsResponse(Parcel parcel) {
        totalInvested = parcel.readDouble();
        // Each boolean travels as one byte, and any non-zero value reads back as true.
        savingAvailable = parcel.readByte() != 0;
        // readParcelable yields null where null was written, so a category that was absent before
        // transport stays null.
        saving = (InvestmentSavings) parcel.readParcelable(InvestmentSavings.class.getClassLoader());
        superSavingAvailable = parcel.readByte() != 0;
        superSaving = (InvestmentSavings) parcel.readParcelable(InvestmentSavings.class.getClassLoader());
        socialSecurityAvailable = parcel.readByte() != 0;
        socialSecurity = (InvestmentSocialSecurity) parcel.readParcelable(InvestmentBase.class.getClassLoader());
        // The counter arithmetic inside these branches leaves the flag alone; both branches give
        // the same result as readByte() != 0.
        if (parcel.readByte() != 0) {
            int i = branchCounter + 21;
            branchState = i % 128;
            int parity = i % 2;
            fixedIncomeAvailable = true;
        } else {
            fixedIncomeAvailable = false;
        }
        fixedIncome = (InvestmentFixedIncome) parcel.readParcelable(InvestmentBase.class.getClassLoader());
        if (parcel.readByte() != 0) {
            int i = branchState + 51;
            branchCounter = i % 128;
            int parity = i % 2;
            fundAvailable = true;
        } else {
            fundAvailable = false;
        }
        fund = (InvestmentFunds) parcel.readParcelable(InvestmentFunds.class.getClassLoader());
        if (parcel.readByte() != 0) {
            actionsAvailable = true;
        } else {
            int i = branchState + 41;
            branchCounter = i % 128;
            int parity = i % 2;
            actionsAvailable = false;
        }
        actions = (InvestmentActions) parcel.readParcelable(InvestmentActions.class.getClassLoader());
        realStateFundAvailable = parcel.readByte() != 0;
        realStateFund = (InvestmentRealStateFund) parcel.readParcelable(InvestmentRealStateFund.class.getClassLoader());
        realInvestimentTreasure = (InvestmentTreasure) parcel.readParcelable(InvestmentTreasure.class.getClassLoader());
    }

    /**
     * Null check on the nested payload, boxed into a Boolean that callers unbox in their if
     * conditions. Each getter uses it to choose between derived and stored values.
     */
    private Boolean hasInnerResponse() {
        int i = branchState + 75;
        branchCounter = i % 128;
        int parity = i % 2;
        Boolean hasResponse = investmentsInnerResponse != null;
        int next = branchCounter + 83;
        branchState = next % 128;
        int nextParity = next % 2;
        return hasResponse;
    }

    /**
     * Prefers the nested object's total when it is present, otherwise returns the top-level value.
     * Nothing is cached, so the result follows the nested object on every call.
     */
    public double getTotalInvested() {
        int i = branchCounter + 3;
        branchState = i % 128;
        int parity = i % 2;
        double total;
        if (hasInnerResponse()) {
            int next = branchCounter + 71;
            branchState = next % 128;
            int nextParity = next % 2;
            total = investmentsInnerResponse.getTotalInvested();
            int last = branchState + 9;
            branchCounter = last % 128;
            int lastParity = last % 2;
        } else {
            total = totalInvested;
        }
        return total;
    }

    /**
     * Lazy build. When the nested payload is present, saving is available per that object, and the
     * field is still null, it collects the items whose type matches the decoded tag. Each match is
     * wrapped as InvestmentSavingBase, and a new InvestmentSavings built from the nested balance
     * is cached. Later calls return that same object, so later changes to the nested item list are
     * not reflected. When saving is unavailable, the stored field is returned as it is, possibly
     * null.
     */
    public InvestmentSavings getSaving() {
        if (hasInnerResponse()) {
            int i = branchCounter + 81;
            branchState = i % 128;
            if (i % 2 != 0) {
                boolean available = investmentsInnerResponse.isSavingAvailable();
                int length = ((Object[]) null).length;
                if (!available) {
                    return this.saving;
                }
            } else if (!investmentsInnerResponse.isSavingAvailable()) {
                return this.saving;
            }
            int j = branchState + 55;
            branchCounter = j % 128;
            if (j % 2 == 0) {
                InvestmentSavings current = this.saving;
                int length = ((Object[]) null).length;
                if (current != null) {
                    return this.saving;
                }
            } else if (this.saving != null) {
                return this.saving;
            }
            // Reached only on the first call that passes the checks above. Duplicate items are
            // kept, and no matches give an empty list rather than null.
            List<InvestmentSavingBase> list = new ArrayList<>();
            for (InvestmentsListItemBase base : investmentsInnerResponse.getItems()) {
                // The comparison ignores case. The tag comes from decode, using a seed built from
                // a fixed constant and a platform call on fixed input; intern() makes equal tags
                // share one String instance.
                if (decode(new char[]{}, TextUtils.indexOf("", '0', 0) + 64782).intern()
                        .equalsIgnoreCase(base.getType())) {
                    list.add(new InvestmentSavingBase(base));
                }
            }
            (this.saving = new InvestmentSavings(investmentsInnerResponse.getSaving())).setItems(list);
            int k = branchCounter + 111;
            branchState = k % 128;
            int kParity = k % 2;
        }
        return this.saving;
    }

    /**
     * Follows the same lazy pattern as getSaving, using the nested super-saving balance and
     * another decode seed. The labelled block sends each early exit to the shared return at the
     * end.
     */
    public InvestmentSavings getSuperSaving() {
        build: {
            if (hasInnerResponse()) {
                int i = branchState + 87;
                branchCounter = i % 128;
                if (i % 2 == 0) {
                    boolean available = investmentsInnerResponse.isSuperSavingAvailable();
                    int length = ((Object[]) null).length;
                    if (!available) {
                        break build;
                    }
                } else if (!investmentsInnerResponse.isSuperSavingAvailable()) {
                    break build;
                }
                int j = branchState + 41;
                branchCounter = j % 128;
                if (j % 2 == 0) {
                    InvestmentSavings current = this.superSaving;
                    int probe = 9 / 0;
                    if (current != null) {
                        break build;
                    }
                } else if (this.superSaving != null) {
                    break build;
                }
                List<InvestmentSavingBase> list = new ArrayList<>();
                Iterator<InvestmentsListItemBase> iterator = investmentsInnerResponse.getItems().iterator();
                int k = branchCounter + 11;
                branchState = k % 128;
                int kParity = k % 2;
                while (iterator.hasNext()) {
                    int step = branchCounter + 77;
                    branchState = step % 128;
                    int stepParity = step % 2;
                    InvestmentsListItemBase base = iterator.next();
                    if (decode(new char[]{}, TextUtils.getTrimmedLength("") + 57557).intern()
                            .equalsIgnoreCase(base.getType())) {
                        list.add(new InvestmentSavingBase(base));
                    }
                }
                (this.superSaving = new InvestmentSavings(investmentsInnerResponse.getSuperSaving()))
                        .setItems(list);
            }
        }
        // Shared exit: returns the cached field, which stays null when there is no nested payload
        // and nothing was supplied by Gson or the Parcel.
        InvestmentSavings superSaving = this.superSaving;
        int i = branchState + 99;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            ((InvestmentsResponse) null).superHashCode();
            return superSaving;
        }
        return superSaving;
    }

    /**
     * Builds an InvestmentSocialSecurity from the nested balance once, when the nested payload is
     * present and social security is available. No item filtering happens here.
     */
    public InvestmentBase getSocialSecurity() {
        int i = branchCounter + 51;
        branchState = i % 128;
        int parity = i % 2;
        build: {
            if (hasInnerResponse()) {
                int j = branchState + 15;
                branchCounter = j % 128;
                if (j % 2 == 0) {
                    boolean available = this.investmentsInnerResponse.isSocialSecurityAvailable();
                    int length = ((Object[]) null).length;
                    if (!available) {
                        break build;
                    }
                } else if (!this.investmentsInnerResponse.isSocialSecurityAvailable()) {
                    break build;
                }
                // The null check keeps the first object built. A value already supplied by Gson or
                // the Parcel is never replaced.
                if (this.socialSecurity == null) {
                    this.socialSecurity = new InvestmentSocialSecurity(
                            this.investmentsInnerResponse.getSocialSecurityBalance());
                }
            }
        }
        InvestmentSocialSecurity socialSecurity = this.socialSecurity;
        int k = branchCounter + 63;
        branchState = k % 128;
        if (k % 2 != 0) {
            int length = ((Object[]) null).length;
            return socialSecurity;
        }
        return socialSecurity;
    }

    /**
     * Mirrors getSocialSecurity for fixed income: one lazy construction from the nested
     * fixed-income value, which is kept afterwards. It runs no item filtering.
     */
    public InvestmentBase getFixedIncome() {
        int i = branchCounter + 13;
        branchState = i % 128;
        int parity = i % 2;
        if (hasInnerResponse()) {
            int j = branchCounter + 101;
            branchState = j % 128;
            if (j % 2 != 0) {
                boolean available = investmentsInnerResponse.isFixedIncomeAvailable();
                int length = ((Object[]) null).length;
                if (!available) {
                    return fixedIncome;
                }
            } else if (!investmentsInnerResponse.isFixedIncomeAvailable()) {
                return fixedIncome;
            }
            if (fixedIncome == null) {
                fixedIncome = new InvestmentFixedIncome(investmentsInnerResponse.getFixedIncome());
                int k = branchCounter + 39;
                branchState = k % 128;
                int kParity = k % 2;
            }
        }
        return fixedIncome;
    }

    /**
     * Lazily builds the fund summary from the nested fund balance plus the matching items. It
     * checks for the nested payload first, then availability, then the cache.
     */
    public InvestmentFunds getFund() {
        int i = branchCounter + 121;
        branchState = i % 128;
        build: {
            if (i % 2 != 0) {
                boolean hasResponse = hasInnerResponse();
                ((InvestmentsResponse) null).superHashCode();
                if (!hasResponse) {
                    break build;
                }
            } else if (!hasInnerResponse()) {
                break build;
            }
            if (investmentsInnerResponse.isFundAvailable()) {
                int j = branchState + 125;
                branchCounter = j % 128;
                int jParity = j % 2;
                if (this.fund == null) {
                    // Fund entries are wrapped as InvestmentSavingBase, the same item type that
                    // the savings categories use.
                    List<InvestmentSavingBase> list = new ArrayList<>();
                    Iterator<InvestmentsListItemBase> iterator = investmentsInnerResponse.getItems().iterator();
                    int k = branchState + 31;
                    branchCounter = k % 128;
                    int kParity = k % 2;
                    while (iterator.hasNext()) {
                        InvestmentsListItemBase base = iterator.next();
                        if (decode(new char[]{}, 22441 - TextUtils.getOffsetBefore("", 0)).intern()
                                .equalsIgnoreCase(base.getType())) {
                            list.add(new InvestmentSavingBase(base));
                        }
                    }
                    (this.fund = new InvestmentFunds(investmentsInnerResponse.getFund())).setItems(list);
                    int m = branchState + 3;
                    branchCounter = m % 128;
                    int mParity = m % 2;
                }
            }
        }
        InvestmentFunds fund = this.fund;
        int n = branchCounter + 7;
        branchState = n % 128;
        if (n % 2 != 0) {
            ((InvestmentsResponse) null).superHashCode();
            return fund;
        }
        return fund;
    }

    /**
     * Collects matching items as InvestmentActionBase objects. Availability and the cache are
     * checked in one condition, so an actions object that already exists is returned untouched.
     */
    public InvestmentActions getActions() {
        if (hasInnerResponse()) {
            int i = branchCounter + 89;
            branchState = i % 128;
            int parity = i % 2;
            if (investmentsInnerResponse.isActionsAvailable() && actions == null) {
                List<InvestmentActionBase> list = new ArrayList<>();
                Iterator<InvestmentsListItemBase> iterator = investmentsInnerResponse.getItems().iterator();
                int j = branchCounter + 35;
                branchState = j % 128;
                int jParity = j % 2;
                // Both branches of the parity check call next() exactly once, so the iterator
                // advances one item per pass whichever branch runs.
                while (iterator.hasNext()) {
                    int k = branchState + 99;
                    branchCounter = k % 128;
                    InvestmentsListItemBase base;
                    if (k % 2 != 0) {
                        base = iterator.next();
                        if (!decode(new char[]{}, 12041 - (ViewConfiguration.getTouchSlop() >> 8)).intern()
                                .equalsIgnoreCase(base.getType())) {
                            continue;
                        }
                    } else {
                        base = iterator.next();
                        // Java masks an int shift distance to its low five bits, so << 96 shifts
                        // by zero and the full touch slop is subtracted, whereas >> 8 in the other
                        // branch shifts by eight.
                        if (!decode(new char[]{}, 25833 - (ViewConfiguration.getTouchSlop() << 96)).intern()
                                .equalsIgnoreCase(base.getType())) {
                            continue;
                        }
                    }
                    list.add(new InvestmentActionBase(base));
                }
                (actions = new InvestmentActions(investmentsInnerResponse.getActions())).setItems(list);
            }
        }
        return actions;
    }

    /**
     * Lazy builder for the real estate fund. It gates on the nested object's isActionsAvailable
     * result, and the matching items become InvestmentActionBase entries passed through
     * setFundItems.
     */
    public InvestmentRealStateFund getRealStateFund() {
        if (hasInnerResponse()) {
            int i = branchState + 5;
            branchCounter = i % 128;
            if (i % 2 == 0) {
                boolean available = investmentsInnerResponse.isActionsAvailable();
                int probe = 89 / 0;
                if (!available) {
                    return realStateFund;
                }
            } else if (!investmentsInnerResponse.isActionsAvailable()) {
                return realStateFund;
            }
            if (realStateFund == null) {
                // Built only while realStateFund is null, so the first result is kept for later
                // calls.
                List<InvestmentActionBase> list = new ArrayList<>();
                Iterator<InvestmentsListItemBase> iterator = investmentsInnerResponse.getItems().iterator();
                while (iterator.hasNext()) {
                    int j = branchCounter + 59;
                    branchState = j % 128;
                    InvestmentsListItemBase base;
                    if (j % 2 != 0) {
                        base = iterator.next();
                        if (!decode(new char[]{}, 40423 % Gravity.getAbsoluteGravity(0, 1)).intern()
                                .equalsIgnoreCase(base.getType())) {
                            continue;
                        }
                    } else {
                        base = iterator.next();
                        if (!decode(new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 40423).intern()
                                .equalsIgnoreCase(base.getType())) {
                            continue;
                        }
                    }
                    list.add(new InvestmentActionBase(base));
                    int k = branchCounter + 93;
                    branchState = k % 128;
                    int kParity = k % 2;
                }
                (realStateFund = new InvestmentRealStateFund(investmentsInnerResponse.getRealStateFund()))
                        .setFundItems(list);
            }
        }
        return realStateFund;
    }

    /**
     * Unlike the other builders, this one has no cache check. Each call with the nested payload
     * present creates a new InvestmentTreasure from the nested balance and percentage and replaces
     * the field. Callers that kept an earlier result still hold the old object.
     */
    public InvestmentTreasure getTreasure() {
        int i = branchState + 97;
        branchCounter = i % 128;
        int parity = i % 2;
        if (hasInnerResponse()) {
            List<InvestmentsListItemBase> list = new ArrayList<>();
            Iterator<InvestmentsListItemBase> iterator = investmentsInnerResponse.getItems().iterator();
            int j = branchCounter + 61;
            branchState = j % 128;
            int jParity = j % 2;
            while (iterator.hasNext()) {
                int k = branchState + 125;
                branchCounter = k % 128;
                int kParity = k % 2;
                InvestmentsListItemBase base;
                if (kParity == 0) {
                    base = iterator.next();
                    // The nested ternary reduces the double to its sign (-1, 0 or 1), which then
                    // shifts or offsets the seed constant.
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                    if (!decode(new char[]{},
                            24419 << (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))
                            .intern().equalsIgnoreCase(base.getType())) {
                        continue;
                    }
                } else {
                    base = iterator.next();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    if (!decode(new char[]{},
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10753)
                            .intern().equalsIgnoreCase(base.getType())) {
                        continue;
                    }
                }
                // Items are stored as they are, without the wrapper types the other categories
                // use.
                list.add(base);
            }
            (realInvestimentTreasure = new InvestmentTreasure(investmentsInnerResponse.treasureBalance))
                    .setPercentage(investmentsInnerResponse.treasurePercetege);
            realInvestimentTreasure.setTreasureItems(list);
        }
        return realInvestimentTreasure;
    }

    /**
     * Writes the total, seven flag-and-parcelable pairs, then the treasure, matching the
     * constructor's read order. The nested payload is left out, so a received copy exposes only
     * values already cached or supplied at top level. Category fields still null here are written
     * as null, so calling the getters before writing changes what survives transport.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int first = branchCounter + 59;
        branchState = first % 128;
        int firstParity = first % 2;
        parcel.writeDouble(totalInvested);
        // Each boolean is written as a 1 or 0 byte; the constructor reads it back with != 0.
        parcel.writeByte(savingAvailable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(saving, i);
        parcel.writeByte(superSavingAvailable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(superSaving, i);
        parcel.writeByte(socialSecurityAvailable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(socialSecurity, i);
        parcel.writeByte(fixedIncomeAvailable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(fixedIncome, i);
        parcel.writeByte(fundAvailable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(fund, i);
        parcel.writeByte(actionsAvailable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(actions, i);
        parcel.writeByte(realStateFundAvailable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(realStateFund, i);
        parcel.writeParcelable(realInvestimentTreasure, i);
        int last = branchCounter + 11;
        branchState = last % 128;
        if (last % 2 != 0) {
            ((InvestmentsResponse) null).superHashCode();
        }
    }

    // Decodes an obfuscated string using the static key.
    private static String decode(char[] encoded, int seed) {
        // The output always has the same length as the input; positions the loop skips keep the
        // char default of zero.
        char[] decoded = new char[encoded.length];
        int i = branchCounter + 59;
        branchState = i % 128;
        int parity = i % 2;
        int index = 0;
        // step depends on branchCounter, which decode itself never changes, so one parity holds
        // for the whole call but depends on earlier calls. On an even step, each char is XORed
        // with index*seed and the key, truncated to 16 bits, and index advances by one. On an odd
        // step, the char is masked and index jumps 34 positions.
        while (index < encoded.length) {
            int step = branchCounter + 81;
            branchState = step % 128;
            if (step % 2 != 0) {
                long masked = encoded[index] & index - seed;
                decoded[index] = (char) (int) (masked & decodeKey);
                index += 34;
                continue;
            }
            decoded[index] = (char) (int) (encoded[index] ^ index * seed ^ decodeKey);
            index++;
        }
        return new String(decoded);
    }

    /**
     * Package-private. Sets the fixed key that decode mixes into each char, and the static
     * initializer calls it first.
     */
    static void initDecodeKey() {
        decodeKey = -388390381029309421L;
    }

    /**
     * Returns 0, meaning the Parcel holds nothing that needs special handling such as file
     * descriptors. The counter updates do not affect the result.
     */
    @Override
    public int describeContents() {
        int i = branchState + 51;
        branchCounter = i % 128;
        int parity = i % 2;
        int next = branchState + 23;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return 0;
    }

    /**
     * Returns Object's identity-based hash code, since this class defines no hashCode of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
