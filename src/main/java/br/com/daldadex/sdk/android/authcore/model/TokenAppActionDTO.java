package br.com.daldadex.sdk.android.authcore.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the token app asks the card screen to do: associate the token, install it, cancel, or
 * nothing. Parcelled as the constant's ordinal (see TokenAppActionDTOCreator).
 */
public enum TokenAppActionDTO implements Parcelable {
    ASSOCIATE,
    INSTALL,
    CANCEL,
    NOTHING;

    public static final Parcelable.Creator<TokenAppActionDTO> CREATOR = new TokenAppActionDTOCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
