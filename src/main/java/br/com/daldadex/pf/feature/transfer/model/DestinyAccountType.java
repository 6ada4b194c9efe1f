package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kind of the account a transfer goes to, in the order the account type picker lists them.
 */
public enum DestinyAccountType implements Parcelable {
    CONTA_CORRENTE,
    CONTA_PAGAMENTO,
    CONTA_PAGAMENTO_COM_AGENCIA;

    /** The kind at the given position of the picker, or null outside it. */
    public static DestinyAccountType fromPosition(int position) {
        DestinyAccountType[] types = values();
        return position >= 0 && position < types.length ? types[position] : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<DestinyAccountType> CREATOR = new Creator<DestinyAccountType>() {
        @Override
        public DestinyAccountType createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public DestinyAccountType[] newArray(int size) {
            return new DestinyAccountType[size];
        }
    };
}
