/*
 * Holds one mobile recharge record as Gson maps it from JSON through the SerializedName keys, and
 * lets it move between Android components as a Parcelable. Instances come from Gson with the
 * no-argument constructor, from the four-argument constructor when a new request is built, or from
 * CREATOR reading a Parcel that writeToParcel wrote. getPhone uses decodeString to build prefix
 * text and strips that prefix from the stored number before returning it.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Recharge implements Parcelable {

    // Encoded text compared against the start of the phone number
    private static final char[] ENCODED_STRINGS = {'0', '\u7ea0', '0'};
    private static final long STRING_KEY = -749035888444932464L;

    private String name;

    @SerializedName("ddd_telefone")
    private String ddd;

    @SerializedName("numero_telefone")
    private String phone;

    @SerializedName("moeda_recarga")
    private String coin;

    @SerializedName("data_recarga")
    private String date;

    @SerializedName("valor_bonus")
    private Double bonusValue;

    @SerializedName("codigo_pagamento")
    private String paymentCode;

    @SerializedName("valor_recarga")
    private Double value;

    @SerializedName("identificacao_comprovante")
    private String identification;

    @SerializedName("nome_operadora")
    private String carrierName;

    @SerializedName("nome_regiao")
    private String region;

    @SerializedName("mensagem_aviso")
    private String message;

    public String getIdentification(){
        // A null identification becomes an empty string, so callers can use the result without
        // checking for null.
        return identification != null ? identification : "";
    }

    public String getDdd() {
        return ddd;
    }

    public String getPhone() {
        // Precondition: phone is non-null and at least two chars long, because substring(0,2) runs
        // first. If the first two chars match the decoded two-char text they are dropped;
        // otherwise, if the first char matches the decoded one-char text, it is dropped; otherwise
        // the number comes back unchanged. For example, a ten-char number that starts with the
        // two-char text comes back as its last eight chars.
        return (phone.substring(0,2).equals(decodeString((char) 0, 2, 0)))?phone.substring(2):(phone.substring(0,1).equals(decodeString((char) 0, 1, 2))?phone.substring(1):phone);
    }

    public double getValue() {
        // Unboxes the Double field, so this throws NullPointerException when value was never set
        // by Gson, the constructor or the Parcel.
        return value;
    }

    public String getDate() {
        return date;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getRegion() {
        return region;
    }

    public Recharge(String carrierName, String region, double value, String idTransaction) {
        this.carrierName = carrierName;
        this.region = region;
        this.value = value;
        this.identification = idTransaction;
    }

    // Methods for Parcelable
    public Recharge() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly. A Parcel stores no field
        // names, so reordering only one side mixes up the values.
        dest.writeString(this.name);
        dest.writeString(this.ddd);
        dest.writeString(this.phone);
        dest.writeString(this.coin);
        dest.writeString(this.date);
        // writeValue is used for the Double fields so that a null survives the round trip, which
        // writeDouble could not carry.
        dest.writeValue(this.bonusValue);
        dest.writeString(this.paymentCode);
        dest.writeString(this.carrierName);
        dest.writeString(this.region);
        dest.writeValue(this.value);
        dest.writeString(this.identification);
        dest.writeString(this.message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Recharge(Parcel in) {
        this.name = in.readString();
        this.ddd = in.readString();
        this.phone = in.readString();
        this.coin = in.readString();
        this.date = in.readString();
        this.bonusValue = (Double) in.readValue(Double.class.getClassLoader());
        this.paymentCode = in.readString();
        this.carrierName = in.readString();
        this.region = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.identification = in.readString();
        this.message = in.readString();
    }

    // XOR-decodes "length" chars of ENCODED_STRINGS starting at "offset"
    private static String decodeString(char key, int length, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char is XORed with the low 16 bits of index times STRING_KEY and with key.
            // offset plus length must stay within the array's three chars.
            chars[index] = (char) (ENCODED_STRINGS[offset + index] ^ index * STRING_KEY ^ key);
        }
        return new String(chars);
    }

    public static final Creator<Recharge> CREATOR = new Creator<Recharge>() {
        @Override
        public Recharge createFromParcel(Parcel source) {
            return new Recharge(source);
        }

        @Override
        public Recharge[] newArray(int size) {
            return new Recharge[size];
        }
    };
}
