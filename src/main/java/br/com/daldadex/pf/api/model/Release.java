package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One entry of the account statement. The statement list also holds header entries, one before the
 * entries of each day, which carry only the day.
 */
public class Release implements Parcelable {
    private String description;
    private String alternativeDescription;
    private String status;
    private double amount;
    private Date date;
    private Date postingDate;
    private Date releaseDate;
    private boolean scheduled;
    private boolean confirmed;
    private boolean selectable;
    private boolean badgeTag;
    private boolean interfaceDescriptor;
    private boolean header;
    private boolean marked;
    private boolean readOnly;
    private boolean hidden;

    public Release() {
    }

    protected Release(Parcel in) {
        description = in.readString();
        alternativeDescription = in.readString();
        status = in.readString();
        amount = in.readDouble();
        date = readDate(in);
        postingDate = readDate(in);
        releaseDate = readDate(in);
        boolean[] flags = new boolean[9];
        in.readBooleanArray(flags);
        scheduled = flags[0];
        confirmed = flags[1];
        selectable = flags[2];
        badgeTag = flags[3];
        interfaceDescriptor = flags[4];
        header = flags[5];
        marked = flags[6];
        readOnly = flags[7];
        hidden = flags[8];
    }

    private static Date readDate(Parcel in) {
        long time = in.readLong();
        return time == Long.MIN_VALUE ? null : new Date(time);
    }

    private static void writeDate(Parcel dest, Date date) {
        dest.writeLong(date == null ? Long.MIN_VALUE : date.getTime());
    }

    /** The entries dated within the last {@code periodDays} days, today included. */
    public static List<Release> filterBy(List<Release> releases, int periodDays) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        start.add(Calendar.DAY_OF_MONTH, -(periodDays - 1));
        List<Release> filtered = new ArrayList<>();
        for (Release release : releases) {
            Date day = release.getGroupDate();
            if (day == null || !day.before(start.getTime())) {
                filtered.add(release);
            }
        }
        return filtered;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAlternativeDescription() {
        return alternativeDescription;
    }

    public String getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public Date getPostingDate() {
        return postingDate;
    }

    public void setPostingDate(Date postingDate) {
        this.postingDate = postingDate;
    }

    public Date getReleaseDate() {
        return releaseDate;
    }

    /** The day the entry is listed under: its posting date, else its date, without the time. */
    public Date getGroupDate() {
        Date source = postingDate != null ? postingDate : date;
        if (source == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(source);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isSelectable() {
        return selectable && !readOnly;
    }

    public boolean hasBadgeTag() {
        return badgeTag;
    }

    public boolean getInterfaceDescriptor() {
        return interfaceDescriptor;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(alternativeDescription);
        dest.writeString(status);
        dest.writeDouble(amount);
        writeDate(dest, date);
        writeDate(dest, postingDate);
        writeDate(dest, releaseDate);
        dest.writeBooleanArray(new boolean[]{scheduled, confirmed, selectable, badgeTag, interfaceDescriptor,
                header, marked, readOnly, hidden});
    }

    public static final Creator<Release> CREATOR = new Creator<Release>() {
        @Override
        public Release createFromParcel(Parcel in) {
            return new Release(in);
        }

        @Override
        public Release[] newArray(int size) {
            return new Release[size];
        }
    };
}
