/*
 * MessageDDAResponse holds a response whose JSON carries a payment payload, a links object, a flow
 * string, security data, SDK data and a status code. It is filled by Gson and parcelled with the
 * two nested parcelables first and the four strings after them. The Parcel constructor reads the
 * values back in exactly that order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.model.EletronicPayment;

import com.google.gson.annotations.SerializedName;

public class MessageDDAResponse implements Parcelable {

    @SerializedName(value = "data")
    private EletronicPayment eletronicPayment;

    @SerializedName(value = "links")
    private LinkDDA linkDDA;

    /**
     * Holds the JSON "flow" string, even though the field is named links; the links object itself
     * is in linkDDA.
     */
    @SerializedName(value = "flow")
    private String links;

    @SerializedName(value = "securityData")
    private String securityData;

    @SerializedName(value = "sdkData")
    private String sdkData;

    @SerializedName(value = "statusCode")
    private String statusCode;

    protected MessageDDAResponse(Parcel in) {
        // readParcelable returns null when writeParcelable was given null, so both nested objects
        // may be absent.
        eletronicPayment = in.readParcelable(EletronicPayment.class.getClassLoader());
        linkDDA = in.readParcelable(LinkDDA.class.getClassLoader());
        links = in.readString();
        securityData = in.readString();
        sdkData = in.readString();
        statusCode = in.readString();
    }

    public static final Creator<MessageDDAResponse> CREATOR = new Creator<MessageDDAResponse>() {
        @Override
        public MessageDDAResponse createFromParcel(Parcel in) {
            return new MessageDDAResponse(in);
        }

        @Override
        public MessageDDAResponse[] newArray(int size) {
            return new MessageDDAResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor: the two parcelables, then
        // links, securityData, sdkData and statusCode.
        dest.writeParcelable(eletronicPayment, flags);
        dest.writeParcelable(linkDDA, flags);
        dest.writeString(links);
        dest.writeString(securityData);
        dest.writeString(sdkData);
        dest.writeString(statusCode);
    }
}
