package br.com.daldadex.sdk.android.payment.core.data.model.activation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A token of the card in a wallet: its status and the correlation id of its activation.
 */
public class WalletTokens implements Parcelable {
    private String status;
    private String correlationId;

    public WalletTokens() {
    }

    protected WalletTokens(Parcel in) {
        status = in.readString();
        correlationId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(correlationId);
    }

    public static final Creator<WalletTokens> CREATOR = new Creator<WalletTokens>() {
        @Override
        public WalletTokens createFromParcel(Parcel in) {
            return new WalletTokens(in);
        }

        @Override
        public WalletTokens[] newArray(int size) {
            return new WalletTokens[size];
        }
    };

    public String getCorrelationId() {
        return correlationId;
    }

    /** Whether the token is in any of the given statuses. */
    public boolean hasStatus(WalletTokensStatusEnum... statuses) {
        for (WalletTokensStatusEnum candidate : statuses) {
            if (candidate.name().equalsIgnoreCase(status)) {
                return true;
            }
        }
        return false;
    }
}
