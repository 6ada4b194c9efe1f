package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable scheduling confirmation made of string fields plus an int confirmed flag. The fields
 * are package-private, so code in the same package can set them without going through the setters.
 */
public class SchedulingConfirmation implements Parcelable
{
    String protocol;
    String reference;
    String title;
    String date;
    String time;
    String payer;
    String payee;
    String bank;
    String branch;
    String notify;
    String ticket;
    String document;
    String operation;
    String category;
    String note;
    /**
     * Kept as an int and written with writeInt. isConfirmed treats only 1 as true, so 0 or any
     * other value reads as false.
     */
    int confirmed;
    String token;
    String due;
    String barcode;
    String origin;
    String destination;
    String reason;
    String observation;

    public SchedulingConfirmation()
    {
    }

    /**
     * Reads all 23 fields in the order writeToParcel writes them. Adding a field means inserting
     * it at the same position on both sides, or every later field shifts.
     */
    private SchedulingConfirmation(Parcel in)
    {
        protocol = in.readString();
        reference = in.readString();
        title = in.readString();
        date = in.readString();
        time = in.readString();
        payer = in.readString();
        payee = in.readString();
        bank = in.readString();
        branch = in.readString();
        notify = in.readString();
        ticket = in.readString();
        document = in.readString();
        operation = in.readString();
        category = in.readString();
        note = in.readString();
        // confirmed is the only non-string value in the stream. It sits between note and token,
        // and reading it with any other type misaligns everything after it.
        confirmed = in.readInt();
        token = in.readString();
        due = in.readString();
        barcode = in.readString();
        origin = in.readString();
        destination = in.readString();
        reason = in.readString();
        observation = in.readString();
    }

    public String getProtocol()
    {
        return protocol;
    }

    public void setProtocol(String protocol)
    {
        this.protocol = protocol;
    }

    public String getReference()
    {
        return reference;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getPayer()
    {
        return payer;
    }

    public void setPayer(String payer)
    {
        this.payer = payer;
    }

    public String getPayee()
    {
        return payee;
    }

    public void setPayee(String payee)
    {
        this.payee = payee;
    }

    public String getBank()
    {
        return bank;
    }

    public void setBank(String bank)
    {
        this.bank = bank;
    }

    public String getBranch()
    {
        return branch;
    }

    public void setBranch(String branch)
    {
        this.branch = branch;
    }

    public String getNotify()
    {
        return notify;
    }

    public void setNotify(String notify)
    {
        this.notify = notify;
    }

    public String getTicket()
    {
        return ticket;
    }

    public void setTicket(String ticket)
    {
        this.ticket = ticket;
    }

    public String getDocument()
    {
        return document;
    }

    public void setDocument(String document)
    {
        this.document = document;
    }

    public String getOperation()
    {
        return operation;
    }

    public void setOperation(String operation)
    {
        this.operation = operation;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    /**
     * Only the exact value 1 counts as confirmed.
     */
    public boolean isConfirmed()
    {
        return confirmed == 1;
    }

    /**
     * Maps true to 1 and false to 0, the values isConfirmed expects.
     */
    public void setConfirmed(boolean confirmed)
    {
        this.confirmed = confirmed ? 1 : 0;
    }

    /**
     * The token is parcelled between confirmed and due.
     */
    public void setToken(String token)
    {
        this.token = token;
    }

    public String getDue()
    {
        return due;
    }

    public void setDue(String due)
    {
        this.due = due;
    }

    public String getBarcode()
    {
        return barcode;
    }

    public void setBarcode(String barcode)
    {
        this.barcode = barcode;
    }

    public String getOrigin()
    {
        return origin;
    }

    public void setOrigin(String origin)
    {
        this.origin = origin;
    }

    public String getDestination()
    {
        return destination;
    }

    public void setDestination(String destination)
    {
        this.destination = destination;
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public String getObservation()
    {
        return observation;
    }

    public void setObservation(String observation)
    {
        this.observation = observation;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(protocol);
        dest.writeString(reference);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(payer);
        dest.writeString(payee);
        dest.writeString(bank);
        dest.writeString(branch);
        dest.writeString(notify);
        dest.writeString(ticket);
        dest.writeString(document);
        dest.writeString(operation);
        dest.writeString(category);
        dest.writeString(note);
        // Written as a raw int, so whatever value the field holds survives the round trip
        // unchanged.
        dest.writeInt(confirmed);
        dest.writeString(token);
        dest.writeString(due);
        dest.writeString(barcode);
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeString(reason);
        dest.writeString(observation);
    }

    public static final Parcelable.Creator<SchedulingConfirmation> CREATOR = new Parcelable.Creator<SchedulingConfirmation>()
    {
        @Override
        public SchedulingConfirmation createFromParcel(Parcel parcel)
        {
            return new SchedulingConfirmation(parcel);
        }

        @Override
        public SchedulingConfirmation[] newArray(int size)
        {
            return new SchedulingConfirmation[size];
        }
    };

}
