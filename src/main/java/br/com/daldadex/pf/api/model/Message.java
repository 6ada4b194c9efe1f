/*
 * Message carries one server message as a code and its text, mapped from the JSON keys "codigo"
 * and "mensagem". It is parcelled as two strings, written and read in the same order.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Message implements Parcelable {
    @SerializedName("codigo")
    private String id;

    @SerializedName("mensagem")
    private String msg;

    /**
     * Only the code is exposed; the text is filled by Gson and carried through the parcel.
     */
    public String getId() {
        return this.id;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.msg);
    }

    public Message() {
    }

    /**
     * Reads id before msg, matching the order used in writeToParcel.
     */
    protected Message(Parcel in) {
        this.id = in.readString();
        this.msg = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
