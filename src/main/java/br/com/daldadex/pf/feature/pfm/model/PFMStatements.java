/*
 * Holds one account statement (date, hour, balances and categorized releases), filled by Gson from
 * the snake_case keys in the @SerializedName annotations and passed between Android components as
 * a Parcelable. Future releases are kept in a separate list with no JSON key of its own, set
 * through setFutureReleases. getReleasesByOpIndicator scans the main release list and keeps only
 * non-future entries whose operation indicator matches. The parcel constructor must read exactly
 * what writeToParcel writes, in the same order: two strings, then a presence byte before each list
 * and before the balance.
 */
package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.api.model.BalanceAccountResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import android.text.TextUtils;

public class PFMStatements implements Parcelable {
    private static final int ZERO = 0;

    @SerializedName("data_extrato")
    private String statementDate;

    @SerializedName("hora_extrato")
    private String statementHour;

    @SerializedName("saldos")
    private PFMBalanceAccountResponse balance;

    @SerializedName("lancamentos_conta_correntes_categorizados")
    private ArrayList<PFMRelease> releases;

    protected ArrayList<PFMRelease> futureReleases;

    /**
     * Starting both lists empty means a payload without the releases key leaves an empty list
     * rather than null.
     */
    protected PFMStatements() {
        releases = new ArrayList<>();
        futureReleases = new ArrayList<>();
    }

    /**
     * Copies the given releases into a fresh list, so later changes to the caller's list don't
     * reach this object; a null list makes addAll throw.
     */
    public PFMStatements(final String statementDate, final String statementHour, final PFMBalanceAccountResponse balance, final List<PFMRelease> releases) {
        this.futureReleases = new ArrayList<>();
        this.statementDate = statementDate;
        this.statementHour = statementHour;
        this.balance = balance;
        this.releases = new ArrayList<>();
        this.releases.addAll(releases);
    }

    protected PFMStatements(Parcel in) {
        statementDate = in.readString();
        statementHour = in.readString();

        // A 0x01 byte means a list follows; 0x00 restores null, so a parcelled copy can hold null
        // lists where the other constructors never do.
        if (in.readByte() == 0x01) {
            releases = new ArrayList<>();
            in.readList(releases, PFMRelease.class.getClassLoader());
        } else {
            releases = null;
        }
        if (in.readByte() == 0x01) {
            futureReleases = new ArrayList<>();
            in.readList(futureReleases, PFMRelease.class.getClassLoader());
        } else {
            futureReleases = null;
        }

        if (in.readByte() == 0x01) {
            balance = in.readParcelable(BalanceAccountResponse.class.getClassLoader());
        } else {
            balance = null;
        }
    }

    public ArrayList<PFMRelease> getReleases() {
        return releases;
    }

    public void setReleases(final ArrayList<PFMRelease> releases) {
        this.releases = releases;
    }

    public ArrayList<PFMRelease> getFutureReleases() {
        return futureReleases;
    }

    public void setFutureReleases(ArrayList<PFMRelease> futureReleases) {
        this.futureReleases = futureReleases;
    }

    /**
     * Needs non-null releases, since the loop in filterByOperator would throw on null; the result
     * is always a new list, empty when nothing matches.
     */
    public ArrayList<PFMRelease> getReleasesByOpIndicator(String operatorIndication) {
        return filterByOperator(releases, operatorIndication);
    }

    public PFMBalanceAccountResponse getBalance() {
        return balance;
    }

    protected ArrayList<PFMRelease> filterByOperator(final List<PFMRelease> releases,
                                                     final String operatorIndication) {
        final ArrayList<PFMRelease> filtered = new ArrayList<>();

        for (final PFMRelease aRelease : releases) {
            if (isReleaseOfOperation(aRelease, operatorIndication)) {
                filtered.add(aRelease);
            }
        }

        return filtered;
    }

    /**
     * A null release, a null info, a future release or an empty indicator never matches. Example:
     * indicator "c" matches a non-future release whose indicator is "C", while a release with
     * indicator "" is rejected even when "" is requested.
     */
    protected boolean isReleaseOfOperation(PFMRelease aRelease, String operatorIndication) {
        final PFMReleaseInfo pfmReleaseInfo = aRelease != null ? aRelease.getInfo() : null;

        return pfmReleaseInfo != null && !pfmReleaseInfo.isFuture() &&
            !TextUtils.isEmpty(pfmReleaseInfo.getOperationIndicator()) &&
            pfmReleaseInfo.getOperationIndicator().equalsIgnoreCase(operatorIndication);
    }

    @Override
    public int describeContents() {
        return ZERO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statementDate);
        dest.writeString(statementHour);

        if (releases == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(releases);
        }

        if (futureReleases == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(futureReleases);
        }

        if (balance == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeParcelable(balance, flags);
        }
    }

    /**
     * Android looks up this field by name through reflection to rebuild instances from a parcel,
     * which is why the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PFMStatements> CREATOR = new Parcelable.Creator<PFMStatements>() {
        @Override
        public PFMStatements createFromParcel(Parcel in) {
            return new PFMStatements(in);
        }

        @Override
        public PFMStatements[] newArray(int size) {
            return new PFMStatements[size];
        }
    };
}
