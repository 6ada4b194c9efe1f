/*
 * Carrier data read by Gson, where the limits and recharge list can arrive at top level or nested
 * under "data". The min, max and recharge getters prefer the nested CarrierDetailInner whenever it
 * is present, so their setters have no visible effect once it is set. writeToParcel writes the
 * getter results, which flattens nested values into the top-level slots. The Parcel constructor
 * reads them back into the top-level fields and never restores carrierDetailInner.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import common.CarrierDetailInner;

/**
 * Carrier Detail Model
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CarrierDetail implements Parcelable {

    @SerializedName("nome_empresa")
    private String companyName;

    @SerializedName("moeda")
    private String currency;

    @SerializedName("valor_minimo")
    private Double minValue;

    @SerializedName("valor_maximo")
    private Double maxValue;

    @SerializedName("recargas")
    private List<RechargeItem> rechargeList;

    @SerializedName("data")
    private CarrierDetailInner carrierDetailInner;

    public CarrierDetail() {
        //Needed by Gson instance
    }

    public Double getMinValue() {
        return hasCarrierDetailInner() ? carrierDetailInner.getMinValue() : minValue;
    }

    public Double getMaxValue() {
        return hasCarrierDetailInner() ? carrierDetailInner.getMaxValue() : maxValue;
    }

    public List<RechargeItem> getRechargeList() {
        return hasCarrierDetailInner() ? carrierDetailInner.getRechargeList() : rechargeList;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public void setRechargeList(List<RechargeItem> rechargeList) {
        this.rechargeList = rechargeList;
    }

    // Decides, for each getter, whether the nested object or the top-level field supplies the
    // value.
    private boolean hasCarrierDetailInner() {
        return carrierDetailInner != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(companyName);
        parcel.writeString(currency);
        // writeValue tags the value, so a null limit survives and readValue returns null for it.
        parcel.writeValue(getMinValue());
        parcel.writeValue(getMaxValue());
        // Paired with createTypedArrayList using RechargeItem.CREATOR on the read side.
        parcel.writeTypedList(getRechargeList());
    }

    protected CarrierDetail(Parcel in) {
        companyName = in.readString();
        currency = in.readString();
        minValue = (Double) in.readValue(Double.class.getClassLoader());
        maxValue = (Double) in.readValue(Double.class.getClassLoader());
        rechargeList = in.createTypedArrayList(RechargeItem.CREATOR);
    }

    public static final Creator<CarrierDetail> CREATOR = new Creator<CarrierDetail>() {
        @Override
        public CarrierDetail createFromParcel(Parcel in) {
            return new CarrierDetail(in);
        }

        @Override
        public CarrierDetail[] newArray(int size) {
            return new CarrierDetail[size];
        }
    };
}
