/*
 * Represents one transaction voucher mapped from JSON, plus two client-side fields: a view type
 * that marks the item as a list header or content row, and a Date parsed from the voucher's date
 * string. convertVoucherDate must run on each voucher before getDateConverted, the compare methods
 * or sortVouchers are used, because they all dereference dateConverted. sortVouchers orders a list
 * in place by that date, newest first or oldest first. The class round-trips every field through a
 * Parcel, including the derived ones.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import util.ExtractDateHelper;

public class Voucher implements Parcelable {

    /**
     * Values for type, which has no JSON key and is set only through setType.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_CONTENT = 2;

    private int type;

    @SerializedName("data_comprovante")
    private String voucherDate;

    @SerializedName("id_comprovante")
    private String id;
    @SerializedName("nome_operacao")
    private String caption;
    @SerializedName("canal_origem")
    private String channelOrigin;
    @SerializedName("valor")
    private Double value;
    @SerializedName("literal_identificacao_comprovante")
    private String description;
    @SerializedName("indicador_email")
    private boolean isEmailIndicator;
    @SerializedName("indicador_comprovante")
    private boolean isVoucherIndicator;
    @SerializedName("operacao")
    private String operationType;
    @SerializedName("tipo_comprovante")
    private String voucherType;
    @SerializedName("codigo_transacao")
    private String transactionCode;

    /**
     * Derived from voucherDate by convertVoucherDate; stays null until then.
     */
    private Date dateConverted;

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public String getDescription() {
        return description;
    }

    public Double getValue() {
        return value;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public boolean isEmailIndicator() {
        return isEmailIndicator;
    }

    /**
     * Returns a copy, so callers cannot change the stored date through the returned object.
     */
    public Date getDateConverted() {
        return (Date) dateConverted.clone();
    }

    public boolean hasDateConverted() {
        return ExtractDateHelper.isValidDate(dateConverted);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOperationType() {
        return operationType;
    }

    /**
     * Parses voucherDate with ExtractDateHelper and replaces any earlier converted date. Call it
     * again after setVoucherDate to keep the two in step.
     */
    public void convertVoucherDate() {
        this.dateConverted = ExtractDateHelper.parseDate(voucherDate);
    }

    /**
     * Sorts the given list in place and returns that same list. With byRecents true, a voucher at
     * 2000 ms comes before one at 1000 ms; with false the order is reversed. Equal dates compare
     * as 0, and Collections.sort is stable, so such vouchers keep their input order.
     */
    public static ArrayList<Voucher> sortVouchers(ArrayList<Voucher> vouchers, final boolean byRecents) {
        Collections.sort(vouchers, new Comparator<Voucher>() {
            @Override
            public int compare(Voucher voucher1, Voucher voucher2) {
                return byRecents ?
                        voucher1.compareDescending(voucher2) :
                        voucher1.compareAscending(voucher2);
            }
        });
        return vouchers;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public int compareAscending(Voucher voucher) {
        if (this.dateConverted.before(voucher.getDateConverted()))
            return -1;
        else if (this.dateConverted.equals(voucher.getDateConverted()))
            return 0;
        else if (this.dateConverted.after(voucher.getDateConverted()))
            return 1;
        return 0;

    }

    /**
     * Inverts compareAscending: when this voucher is earlier than the other it returns 1, so later
     * dates sort first.
     */
    public int compareDescending(Voucher voucher) {
        if (this.dateConverted.before(voucher.getDateConverted()))
            return 1;
        else if (this.dateConverted.equals(voucher.getDateConverted()))
            return 0;
        else if (this.dateConverted.after(voucher.getDateConverted()))
            return -1;
        return 0;
    }

    public Voucher() {
    }

    /**
     * Reads the fields in writeToParcel's order. value and the two flags use readValue and
     * readByte to match how they were written.
     */
    protected Voucher(Parcel in) {
        this.voucherDate = in.readString();
        this.id = in.readString();
        this.caption = in.readString();
        this.channelOrigin = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.description = in.readString();
        this.isEmailIndicator = in.readByte() != 0;
        this.isVoucherIndicator = in.readByte() != 0;
        // -1 marks a missing date
        long tmpDateConverted = in.readLong();
        this.dateConverted = tmpDateConverted == -1 ? null : new Date(tmpDateConverted);
        this.type = in.readInt();
        this.operationType = in.readString();
        this.voucherType = in.readString();
        this.transactionCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.voucherDate);
        dest.writeString(this.id);
        dest.writeString(this.caption);
        dest.writeString(this.channelOrigin);
        // Uses writeValue rather than writeDouble, so a null value survives the round trip.
        dest.writeValue(this.value);
        dest.writeString(this.description);
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isEmailIndicator ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVoucherIndicator ? (byte) 1 : (byte) 0);
        dest.writeLong(this.dateConverted != null ? this.dateConverted.getTime() : -1);
        dest.writeInt(this.type);
        dest.writeString(this.operationType);
        dest.writeString(this.voucherType);
        dest.writeString(this.transactionCode);
    }

    public static final Creator<Voucher> CREATOR = new Creator<Voucher>() {
        @Override
        public Voucher createFromParcel(Parcel source) {
            return new Voucher(source);
        }

        @Override
        public Voucher[] newArray(int size) {
            return new Voucher[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
