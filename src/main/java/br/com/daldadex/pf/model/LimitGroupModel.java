package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.helper.PaymentHelper;

import java.util.List;

/**
 * Parcelable holder for a group of limit items with its total, lis and limit type. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
public class LimitGroupModel implements Parcelable
{
    private String identifier;
    private Double total;
    private Double lis;
    private List<LimitGroupItem> payments;
    private PaymentHelper.LimitType groupLimitType;

    public LimitGroupModel()
    {
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public Double getTotal()
    {
        return total;
    }

    public void setTotal(Double total)
    {
        this.total = total;
    }

    public Double getLis()
    {
        return lis;
    }

    public void setLis(Double lis)
    {
        this.lis = lis;
    }

    public List<LimitGroupItem> getPayments()
    {
        return payments;
    }

    public void setPayments(List<LimitGroupItem> payments)
    {
        this.payments = payments;
    }

    public PaymentHelper.LimitType getGroupLimitType() {
        return groupLimitType;
    }

    public void setGroupLimitType(PaymentHelper.LimitType groupLimitType) {
        this.groupLimitType = groupLimitType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(identifier);
        // writeValue is used for the Double fields so that a null total or lis survives the round
        // trip; readValue gives it back as null.
        dest.writeValue(total);
        dest.writeValue(lis);
        dest.writeTypedList(payments);
        // The enum is stored by ordinal, with -1 for null. Reordering LimitType constants
        // therefore changes what an existing parcel decodes to.
        dest.writeInt(groupLimitType == null ? -1 : groupLimitType.ordinal());
    }

    public static final Parcelable.Creator<LimitGroupModel> CREATOR = new Parcelable.Creator<LimitGroupModel>()
    {
        @Override
        public LimitGroupModel createFromParcel(Parcel parcel)
        {
            return new LimitGroupModel(parcel);
        }

        @Override
        public LimitGroupModel[] newArray(int size)
        {
            return new LimitGroupModel[size];
        }
    };

    protected LimitGroupModel(Parcel parcel)
    {
        identifier = parcel.readString();
        total = (Double) parcel.readValue(Double.class.getClassLoader());
        lis = (Double) parcel.readValue(Double.class.getClassLoader());
        // A null payments list written by writeTypedList comes back as null here, not as an empty
        // list.
        payments = parcel.createTypedArrayList(LimitGroupItem.CREATOR);
        int tmpGroupLimitType = parcel.readInt();
        groupLimitType = tmpGroupLimitType == -1 ? null : PaymentHelper.LimitType.values()[tmpGroupLimitType];
    }
}
