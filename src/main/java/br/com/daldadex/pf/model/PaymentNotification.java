package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.DateFilter;

/**
 * Parcelable notification record. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
public class PaymentNotification implements Parcelable
{
    private String id;
    private String subject;
    private String body;
    private String sender;
    private int status;
    private DateFilter.Kind kind;
    private boolean today;
    private boolean week;
    private boolean read;
    private boolean expired;
    private boolean archived;

    private String recipient;
    private String extra;

    public String getId()
    {
        return id;
    }

    public String getSubject()
    {
        return subject;
    }

    public String getBody()
    {
        return body;
    }

    public String getSender()
    {
        return sender;
    }

    public int getStatus()
    {
        return status;
    }

    public DateFilter.Kind getKind()
    {
        return kind;
    }

    public boolean isToday()
    {
        return today;
    }

    public boolean isWeek()
    {
        return week;
    }

    public boolean isExpired()
    {
        return expired;
    }

    public boolean isRead()
    {
        return read;
    }

    public boolean isArchived()
    {
        return archived;
    }

    /**
     * The flags are checked in a fixed priority: today wins over week, and week wins over expired.
     * If none is set, the result is NO_DATE. For example, today and expired both true yields
     * TODAY.
     */
    public DateFilter.Period getPeriod()
    {
        return isToday() ? DateFilter.Period.TODAY : isWeek() ? DateFilter.Period.WEEK : isExpired() ? DateFilter.Period.EXPIRED : DateFilter.Period.NO_DATE;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        dest.writeString(subject);
        dest.writeString(body);
        dest.writeString(sender);
        dest.writeInt(status);
        // Kind is stored by name rather than ordinal, so reordering Kind constants is harmless.
        // Renaming one makes valueOf throw for parcels written before the rename. A null kind is
        // written as a null string.
        dest.writeString(kind == null ? null : kind.name());
        dest.writeByte((byte) (today ? 1 : 0));
        dest.writeByte((byte) (week ? 1 : 0));
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeByte((byte) (expired ? 1 : 0));
        dest.writeByte((byte) (archived ? 1 : 0));
        dest.writeString(recipient);
        dest.writeString(extra);
    }

    public static final Creator<PaymentNotification> CREATOR = new Creator<PaymentNotification>()
    {
        @Override
        public PaymentNotification createFromParcel(Parcel parcel)
        {
            return new PaymentNotification(parcel);
        }

        @Override
        public PaymentNotification[] newArray(int size)
        {
            return new PaymentNotification[size];
        }
    };

    protected PaymentNotification(Parcel parcel)
    {
        this.id = parcel.readString();
        this.subject = parcel.readString();
        this.body = parcel.readString();
        this.sender = parcel.readString();
        this.status = parcel.readInt();

        // A null name means no kind was set, and kind stays null.
        String kindName = parcel.readString();

        if (kindName != null)
        {
            this.kind = DateFilter.Kind.valueOf(kindName);
        }
        // Each boolean travels as a single byte, and any nonzero byte reads as true.
        this.today = parcel.readByte() != 0;
        this.week = parcel.readByte() != 0;
        this.read = parcel.readByte() != 0;
        this.expired = parcel.readByte() != 0;
        this.archived = parcel.readByte() != 0;

        this.recipient = parcel.readString();
        this.extra = parcel.readString();
    }

    public PaymentNotification()
    {
    }
}
