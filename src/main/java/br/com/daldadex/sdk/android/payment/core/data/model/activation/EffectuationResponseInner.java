package br.com.daldadex.sdk.android.payment.core.data.model.activation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The effectuation data inside {@link EffectuationResponse}; the app hands it on between screens
 * and reads none of its fields.
 */
public class EffectuationResponseInner implements Parcelable {

    public EffectuationResponseInner() {
    }

    protected EffectuationResponseInner(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<EffectuationResponseInner> CREATOR = new Creator<EffectuationResponseInner>() {
        @Override
        public EffectuationResponseInner createFromParcel(Parcel in) {
            return new EffectuationResponseInner(in);
        }

        @Override
        public EffectuationResponseInner[] newArray(int size) {
            return new EffectuationResponseInner[size];
        }
    };
}
