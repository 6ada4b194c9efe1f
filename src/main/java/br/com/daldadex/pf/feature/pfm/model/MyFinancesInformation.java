package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.myfinances.entity.MyFinancesCancellation;

/**
 * What the My Finances screens show: the customer's status for the service, the service data (with
 * the cancellation merged in) and the accounted statements of the months asked for. Loaded with the
 * statements only, the status is NONE and there is no service data.
 */
public class MyFinancesInformation implements Parcelable {

    private final MyFinancesStatus status;
    private final PFMMyFinancesData data;
    private final ArrayList<AccountedStatements> months;

    public MyFinancesInformation(List<AccountedStatements> months) {
        this(MyFinancesStatus.NONE, null, months);
    }

    public MyFinancesInformation(MyFinancesStatus status, PFMMyFinancesData data, List<AccountedStatements> months) {
        this.status = status;
        this.data = data;
        this.months = months != null ? new ArrayList<>(months) : null;
    }

    protected MyFinancesInformation(Parcel in) {
        status = MyFinancesStatus.valueOf(in.readString());
        data = in.readParcelable(PFMMyFinancesData.class.getClassLoader());
        months = in.createTypedArrayList(AccountedStatements.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status.name());
        dest.writeParcelable(data, flags);
        dest.writeTypedList(months);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyFinancesInformation> CREATOR = new Creator<MyFinancesInformation>() {
        @Override
        public MyFinancesInformation createFromParcel(Parcel in) {
            return new MyFinancesInformation(in);
        }

        @Override
        public MyFinancesInformation[] newArray(int size) {
            return new MyFinancesInformation[size];
        }
    };

    public MyFinancesStatus getStatus() {
        return status;
    }

    public List<AccountedStatements> getMonths() {
        return months;
    }

    public String getServiceCode() {
        return data.getServiceCode();
    }

    public String getServiceDescription() {
        return data.getServiceDescription();
    }

    public double getValue() {
        return data.getValue();
    }

    public String getChargeDate() {
        return data.getChargeDate();
    }

    public String getContractingDate() {
        return data.getContractingDate();
    }

    /** The exempted value, 0 without an exemption. */
    public double getExemptionValue() {
        PFMMyFinancesExemption exemption = data.getExemption();
        return exemption != null ? exemption.getExemptionValue() : 0;
    }

    /** Last charge before the cancellation, null without one. */
    public String getLastChargeDate() {
        MyFinancesCancellation cancellation = data.getCancellation();
        return cancellation != null ? cancellation.getChargeDate() : null;
    }

    /** Date up to which the cancelled service can be used, null without a cancellation. */
    public String getUseLimitDate() {
        MyFinancesCancellation cancellation = data.getCancellation();
        return cancellation != null ? cancellation.getUseLimitDate() : null;
    }
}
