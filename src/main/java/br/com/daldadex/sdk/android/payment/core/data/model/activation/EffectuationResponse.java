package br.com.daldadex.sdk.android.payment.core.data.model.activation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the card activation in a wallet: wraps the effectuation data that the backend returns.
 */
public class EffectuationResponse implements Parcelable {

    private EffectuationResponseInner data;

    public EffectuationResponse() {
    }

    protected EffectuationResponse(Parcel in) {
        data = in.readParcelable(EffectuationResponseInner.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    public static final Creator<EffectuationResponse> CREATOR = new Creator<EffectuationResponse>() {
        @Override
        public EffectuationResponse createFromParcel(Parcel in) {
            return new EffectuationResponse(in);
        }

        @Override
        public EffectuationResponse[] newArray(int size) {
            return new EffectuationResponse[size];
        }
    };

    public EffectuationResponseInner getData() {
        return data;
    }

    public void setData(EffectuationResponseInner data) {
        this.data = data;
    }
}
