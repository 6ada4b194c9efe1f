/*
 * Rebuilds a TokenAppActionDTO enum constant from a parcel by treating a stored int as its index
 * into values().
 */
package br.com.daldadex.sdk.android.authcore.model;

import android.os.Parcel;
import android.os.Parcelable;

final class TokenAppActionDTOCreator implements Parcelable.Creator<TokenAppActionDTO> {

    @Override 
    public TokenAppActionDTO createFromParcel(Parcel parcel) {
        // The int must be a valid ordinal; any other value throws ArrayIndexOutOfBoundsException.
        return TokenAppActionDTO.values()[parcel.readInt()];
    }

    @Override 
    public TokenAppActionDTO[] newArray(int size) {
        return new TokenAppActionDTO[size];
    }
}
