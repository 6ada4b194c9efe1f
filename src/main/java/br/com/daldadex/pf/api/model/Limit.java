/*
 * Holds one limit record that Gson parses from the annotated JSON keys, and carries it between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * fields in the same order: five nullable Doubles, each preceded by a presence byte, and then the
 * two strings. Only the used amount can change after creation, through setUsed.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Limit implements Parcelable {

    @SerializedName("total")
    private Double total;
    @SerializedName("disponivel")
    private Double available;
    @SerializedName("utilizado")
    private Double used;
    @SerializedName("lis")
    private Double lis;
    @SerializedName("adicional")
    private Double additional;
    @SerializedName("tipo_lis")
    private String status;
    @SerializedName("mensagem_uso_consciente")
    private String mensagemUsoConsciente;

    /**
     * Reads the fields in the exact order writeToParcel writes them. A leading 0 byte means the
     * Double was null and no double follows, so reordering either side would shift every later
     * field.
     */
    protected Limit(Parcel in) {
        total = in.readByte() == 0 ? null : in.readDouble();
        available = in.readByte() == 0 ? null : in.readDouble();
        used = in.readByte() == 0 ? null : in.readDouble();
        lis = in.readByte() == 0 ? null : in.readDouble();
        additional = in.readByte() == 0 ? null : in.readDouble();
        status = in.readString();
        mensagemUsoConsciente = in.readString();
    }

    public static final Creator<Limit> CREATOR = new Creator<Limit>() {
        @Override
        public Limit createFromParcel(Parcel in) {
            return new Limit(in);
        }

        @Override
        public Limit[] newArray(int size) {
            return new Limit[size];
        }
    };

    public Double getTotal() {
        return this.total;
    }

    public Double getAvailable() {
        return this.available;
    }

    public Double getUsed() {
        return this.used;
    }

    /**
     * Lis.setLimitUsed calls this when an inner response exists, so a later Lis.getLimitUsed sees
     * the new value through the same Limit.
     */
    public void setUsed(Double used) {
        this.used = used;
    }

    public Double getLis() {
        return this.lis;
    }

    public Double getAdditional() {
        return this.additional;
    }

    public String getStatus() {
        return status;
    }

    public String getMensagemUsoConsciente() {
        return mensagemUsoConsciente;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each Double is written as a flag byte and then, only when present, the value. For example, a
     * null total and an available of 5.0 give 0, then 1 followed by 5.0. Strings go through
     * writeString, which keeps null by itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (total == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(total);
        }
        if (available == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(available);
        }
        if (used == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(used);
        }
        if (lis == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(lis);
        }
        if (additional == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(additional);
        }
        dest.writeString(status);
        dest.writeString(mensagemUsoConsciente);
    }
}
