/*
 * Carries an operation status returned by the API: a code, a message text and a message type,
 * mapped by Gson from "cod", "message" and "tipo_mensagem". The setters let callers change any
 * field after parsing. The Parcelable methods copy all three strings, writing and reading them in
 * the same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ResponseOperationStatus implements Parcelable {

    @SerializedName("cod")
    private String cod;
    @SerializedName("message")
    private String message;
    @SerializedName("tipo_mensagem")
    private String typeMessage;

    public static final Parcelable.Creator<ResponseOperationStatus> CREATOR = new Parcelable.Creator<ResponseOperationStatus>() {
        @Override
        public ResponseOperationStatus createFromParcel(Parcel source) {
            return new ResponseOperationStatus(source);
        }

        @Override
        public ResponseOperationStatus[] newArray(int size) {
            return new ResponseOperationStatus[size];
        }
    };

    /**
     * The field order here matches writeToParcel: cod, then message, then typeMessage.
     */
    protected ResponseOperationStatus(Parcel in) {
        this.cod = in.readString();
        this.message = in.readString();
        this.typeMessage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cod);
        dest.writeString(this.message);
        dest.writeString(this.typeMessage);
    }

    public String getCod() {
        return cod;
    }

    /**
     * Replaces the code in place. No check is made on the value, so null is accepted.
     */
    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTypeMessage() {
        return typeMessage;
    }

    public void setTypeMessage(String typeMessage) {
        this.typeMessage = typeMessage;
    }
}
