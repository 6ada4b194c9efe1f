/*
 * Holds an account statement: its date and hour, a balance and three lists of releases (posted,
 * future and for the day). It parcels them with a presence byte in front of each list and in front
 * of the balance. The three filter methods change their list in place: each takes the start of
 * today as the cutoff and passes every release to removeIfAfter, which drops scheduled releases
 * dated after the cutoff. The future and day filters first mark every release as scheduled.
 * filterReleases marks nothing, so it removes only releases that were already flagged. The getters
 * return the same list objects, so callers see the trimmed lists.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import core.CalendarUtils;

public class Statements implements Parcelable {

    @SerializedName("data_extrato")
    private String statementDate;

    @SerializedName("hora_extrato")
    private String statementHour;

    @SerializedName("saldo")
    private BalanceAccountResponse balance;

    /**
     * Starts as an empty list, so a key missing from the JSON leaves an empty list to iterate. The
     * Parcel constructor can still set it to null when the writer recorded a null list.
     */
    @SerializedName("lancamentos")
    private ArrayList<Release> releases = new ArrayList<>();

    @SerializedName("lancamentos_futuros")
    private ArrayList<Release> futureReleases = new ArrayList<>();

    @SerializedName("lancamentos_dia")
    private ArrayList<Release> dayReleases = new ArrayList<>();

    public Statements() {

    }

    /**
     * Reads in the order writeToParcel writes: the two strings, the three list markers each
     * followed by its list, then the balance marker and balance. The balance comes last in the
     * parcel even though it is declared before the lists.
     */
    protected Statements(Parcel in) {
        this.statementDate = in.readString();
        this.statementHour = in.readString();

        // 0x01 means a list follows; 0x00 means the list was null when written and nothing
        // follows.
        if (in.readByte() == 0x01) {
            releases = new ArrayList<>();
            in.readList(releases, Release.class.getClassLoader());
        } else {
            releases = null;
        }
        if (in.readByte() == 0x01) {
            futureReleases = new ArrayList<>();
            in.readList(futureReleases, Release.class.getClassLoader());
        } else {
            futureReleases = null;
        }
        if (in.readByte() == 0x01) {
            dayReleases = new ArrayList<>();
            in.readList(dayReleases, Release.class.getClassLoader());
        } else {
            dayReleases = null;
        }
        if (in.readByte() == 0x01) {
            balance = in.readParcelable(BalanceAccountResponse.class.getClassLoader());
        } else {
            balance = null;
        }
    }

    public static final Creator<Statements> CREATOR = new Creator<Statements>() {
        @Override
        public Statements createFromParcel(Parcel in) {
            return new Statements(in);
        }

        @Override
        public Statements[] newArray(int size) {
            return new Statements[size];
        }
    };

    public ArrayList<Release> getReleases() {
        return releases;
    }

    public ArrayList<Release> getFutureReleases() {
        return futureReleases;
    }

    public ArrayList<Release> getDayReleases() {
        return dayReleases;
    }

    /**
     * Searches only the posted releases, not the future or day lists.
     */
    public ArrayList<Release> getReleasesByDescription(String description) {
        return filterByDescription(this.releases, description);
    }

    /**
     * Returns a new list and leaves the source unchanged. A release is kept when it is non-null,
     * has a non-empty description that equals the argument ignoring case, and
     * getInterfaceDescriptor is false. For example, a release described "Tarifa" matches "TARIFA".
     * A null argument matches nothing, since equalsIgnoreCase(null) is false.
     */
    private ArrayList<Release> filterByDescription(List<Release> list, String description) {
        ArrayList<Release> unifiedList = new ArrayList<>();
        for (Release r : list) {
            if (r != null &&
                    !TextUtils.isEmpty(r.getDescription()) &&
                    r.getDescription().equalsIgnoreCase(description) &&
                    !r.getInterfaceDescriptor()) {
                unifiedList.add(r);
            }
        }
        return unifiedList;
    }

    public void filterReleases() {
        Calendar mCalendar = Calendar.getInstance();
        // The cutoff Calendar is reset to its own start-of-day time, so every release on today's
        // date survives the strict after check.
        mCalendar.setTime(CalendarUtils.startOfDay(mCalendar).getTime());

        Iterator<Release> itr = this.releases.iterator();

        while (itr.hasNext()) {
            Release r = itr.next();
            // No release is flagged here, so releases not already scheduled stay whatever their
            // date.
            removeIfAfter(mCalendar, r, itr);
        }
    }

    public void filterFutureReleases() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(CalendarUtils.startOfDay(mCalendar).getTime());

        Iterator<Release> itr = this.futureReleases.iterator();

        while (itr.hasNext()) {
            Release r = itr.next();
            // Setting the flag before the check makes every dated future release eligible for
            // removal. The flag stays set on the releases that are kept.
            r.setScheduled(true);
            removeIfAfter(mCalendar, r, itr);
        }
    }

    public void filterDayReleases() {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(CalendarUtils.startOfDay(mCalendar).getTime());

        Iterator<Release> itr = this.dayReleases.iterator();

        while (itr.hasNext()) {
            Release r = itr.next();
            // As with future releases, each day release is flagged before the check, and the flag
            // remains on those that survive.
            r.setScheduled(true);
            removeIfAfter(mCalendar, r, itr);
        }
    }

    /**
     * Removal goes through the iterator so the caller's loop can continue without a
     * ConcurrentModificationException. Both dates are cut to the start of the day and the after check is
     * strict. With today as the cutoff, a release dated today stays and one dated tomorrow is
     * removed. Releases without a date are kept.
     */
    private void removeIfAfter(Calendar mCalendar, Release r, Iterator<Release> itr) {

        Date releaseDate = r.getDate();

        // Besides undated releases, any release not flagged as scheduled is skipped and kept.
        if (releaseDate != null && r.isScheduled()) {
            Calendar releaseCalendarDate = Calendar.getInstance();
            releaseCalendarDate.setTime(releaseDate);

            releaseCalendarDate.setTime(CalendarUtils.startOfDay(releaseCalendarDate).getTime());

            if (releaseCalendarDate.after(mCalendar)) {
                itr.remove();
            }
        }
    }

    public BalanceAccountResponse getBalance() {
        return balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.statementDate);
        dest.writeString(this.statementHour);

        // Each marker byte tells the reader whether a list follows, so a null list survives
        // parceling as null rather than turning into an empty one.
        if (releases == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(releases);
        }
        if (futureReleases == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(futureReleases);
        }
        if (dayReleases == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(dayReleases);
        }
        // The balance goes last with its own marker, matching the final read in the Parcel
        // constructor.
        if (balance == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeParcelable(balance, flags);
        }
    }
}
