package br.com.daldadex.pf.feature.pfm.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import br.com.daldadex.myfinances.entity.MyFinancesCancellation;

/**
 * The My Finances service as the backend simulates its contracting or its cancellation: the service,
 * its value and tariff, the charge and contracting dates, the exemption the customer has, and, for a
 * cancellation, its dates. The presenter copies a cancellation's tariff and dates onto the contract data.
 */
public class PFMMyFinancesData implements Parcelable {

    @SerializedName("codigo_servico")
    private String serviceCode;

    @SerializedName("descricao_servico")
    private String serviceDescription;

    @SerializedName("valor")
    private double value;

    @SerializedName("valor_tarifa")
    private double tariffValue;

    private double cancelTariffValue;

    @SerializedName("data_cobranca")
    private String chargeDate;

    @SerializedName("data_contratacao")
    private String contractingDate;

    @SerializedName("isencao")
    private PFMMyFinancesExemption exemption;

    @SerializedName("cancelamento")
    private MyFinancesCancellation cancellation;

    public PFMMyFinancesData() {
    }

    protected PFMMyFinancesData(Parcel in) {
        serviceCode = in.readString();
        serviceDescription = in.readString();
        value = in.readDouble();
        tariffValue = in.readDouble();
        cancelTariffValue = in.readDouble();
        chargeDate = in.readString();
        contractingDate = in.readString();
        exemption = in.readParcelable(PFMMyFinancesExemption.class.getClassLoader());
        cancellation = in.readParcelable(MyFinancesCancellation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceCode);
        dest.writeString(serviceDescription);
        dest.writeDouble(value);
        dest.writeDouble(tariffValue);
        dest.writeDouble(cancelTariffValue);
        dest.writeString(chargeDate);
        dest.writeString(contractingDate);
        dest.writeParcelable(exemption, flags);
        dest.writeParcelable(cancellation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PFMMyFinancesData> CREATOR = new Creator<PFMMyFinancesData>() {
        @Override
        public PFMMyFinancesData createFromParcel(Parcel in) {
            return new PFMMyFinancesData(in);
        }

        @Override
        public PFMMyFinancesData[] newArray(int size) {
            return new PFMMyFinancesData[size];
        }
    };

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public double getValue() {
        return value;
    }

    public double getTariffValue() {
        return tariffValue;
    }

    public void setCancelTariffValue(double cancelTariffValue) {
        this.cancelTariffValue = cancelTariffValue;
    }

    public String getChargeDate() {
        return chargeDate;
    }

    public String getContractingDate() {
        return contractingDate;
    }

    public PFMMyFinancesExemption getExemption() {
        return exemption;
    }

    public MyFinancesCancellation getCancellation() {
        return cancellation;
    }

    public void setCancellation(MyFinancesCancellation cancellation) {
        this.cancellation = cancellation;
    }
}
