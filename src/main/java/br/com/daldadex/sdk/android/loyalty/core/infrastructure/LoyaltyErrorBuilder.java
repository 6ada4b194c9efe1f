/*
 * Models an error as a Parcelable, holding two integer codes, a message, a status code, three
 * boolean flags and a details string. Within this class only the private Parcel constructor builds
 * an instance, and it is reached through CREATOR. writeToParcel and that constructor must agree on
 * field order and encoding.
 */
package br.com.daldadex.sdk.android.loyalty.core.infrastructure;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Classe modelo de erro.
 */
public class LoyaltyErrorBuilder implements Parcelable {

    private int errorCode;

    private int errorType;

    private String message;

    private int statusCode;

    private boolean recoverable;

    private boolean showDialog;

    private boolean dismissable;

    private String details;


    /**
     * Reads fields in write order: errorCode, errorType, message, statusCode, recoverable,
     * showDialog, dismissable, details. Any change on one side must be mirrored on the other.
     */
    private LoyaltyErrorBuilder(Parcel in) {
        errorCode = in.readInt();
        errorType = in.readInt();
        message = in.readString();
        statusCode = in.readInt();
        recoverable = in.readByte() != 0;
        showDialog = in.readByte() != 0;
        dismissable = in.readByte() != 0;
        details = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeInt(errorType);
        dest.writeString(message);
        dest.writeInt(statusCode);
        // Each flag takes one byte, 1 for true and 0 for false, and the constructor turns any
        // nonzero byte back into true.
        if (recoverable) {
            dest.writeByte((byte) (1));
        } else {
            dest.writeByte((byte) (0));
        }
        if (showDialog) {
            dest.writeByte((byte) (1));
        } else {
            dest.writeByte((byte) (0));
        }
        if (dismissable) {
            dest.writeByte((byte) (1));
        } else {
            dest.writeByte((byte) (0));
        }
        dest.writeString(details);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoyaltyErrorBuilder> CREATOR = new Creator<LoyaltyErrorBuilder>() {
        @Override
        public LoyaltyErrorBuilder createFromParcel(Parcel in) {
            return new LoyaltyErrorBuilder(in);
        }

        @Override
        public LoyaltyErrorBuilder[] newArray(int size) {
            return new LoyaltyErrorBuilder[size];
        }
    };
}
