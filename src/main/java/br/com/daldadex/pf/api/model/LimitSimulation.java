/*
 * Holds one simulated limit group parsed from JSON: an identifier, two nullable amounts and a list
 * of barcode strings, all parceled in a fixed order. LimitSimulationError keeps lists of these
 * objects and parcels them through writeList and readList, which rely on this class's CREATOR.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LimitSimulation implements Parcelable {

    @SerializedName("identificador")
    private String identifier;
    @SerializedName("total_grupo")
    private Double total;
    @SerializedName("limite_grupo")
    private Double lis;
    @SerializedName("codigos_barras")
    private List<String> barcodeList;

    /**
     * Public no-argument constructor that leaves every field null; Gson fills the fields when it
     * parses.
     */
    public LimitSimulation() {
    }

    /**
     * Reads in writeToParcel order. The barcode list is rebuilt as a new ArrayList only when the
     * flag byte is 1, so a null list stays null and does not become empty.
     */
    private LimitSimulation(Parcel in) {
        identifier = in.readString();
        total = in.readByte() == 0 ? null : in.readDouble();
        lis = in.readByte() == 0 ? null : in.readDouble();
        if (in.readByte() == 1) {
            barcodeList = new ArrayList<>();
            in.readList(barcodeList, String.class.getClassLoader());
        } else {
            barcodeList = null;
        }
    }

    public static final Creator<LimitSimulation> CREATOR = new Creator<LimitSimulation>() {
        @Override
        public LimitSimulation createFromParcel(Parcel in) {
            return new LimitSimulation(in);
        }

        @Override
        public LimitSimulation[] newArray(int size) {
            return new LimitSimulation[size];
        }
    };

    public String getIdentifier() {
        return this.identifier;
    }

    public Double getTotal() {
        return this.total;
    }

    public Double getLis() {
        return this.lis;
    }

    public List<String> getBarcodeList() {
        return this.barcodeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        if (total == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(total);
        }
        if (lis == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(lis);
        }
        // The flag byte tells null apart from an empty list: null writes only 0, while an empty
        // list writes 1 followed by an empty list.
        if (barcodeList == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(barcodeList);
        }
    }
}
