/*
 * Parcelable creator that rebuilds a TokenAppActionDTO constant from an int read from the Parcel.
 */
package br.com.daldadex.sdk.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO;

final class TokenAppActionDTOCreator implements Parcelable.Creator<TokenAppActionDTO> {
    @Override
    public TokenAppActionDTO createFromParcel(Parcel source) {
        // The int is used as an index into values(), so it must be the constant's ordinal; an
        // out-of-range value throws ArrayIndexOutOfBoundsException.
        return TokenAppActionDTO.values()[source.readInt()];
    }

    @Override
    public TokenAppActionDTO[] newArray(int size) {
        return new TokenAppActionDTO[size];
    }
}
