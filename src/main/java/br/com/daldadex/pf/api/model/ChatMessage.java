/*
 * A chat message read by Gson from the "de", "mensagem" and "data" keys and carried between
 * components as a Parcelable. Callers set sequenced through setSequenced, and the Parcel round
 * trip keeps it along with the sender, text and timestamp, in the same order on both sides.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.model.Sender;

import com.google.gson.annotations.SerializedName;

/**
 * Model that represents a chat message.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class ChatMessage implements Parcelable {

    public static final String DATA_COLUMN = "data";
    public static final String MESSAGE_COLUMN = "mensagem";
    public static final String FROM_COLUMN = "";

    @SerializedName("de")
    private Sender sender;

    @SerializedName(MESSAGE_COLUMN)
    private String message;

    @SerializedName(DATA_COLUMN)
    private long timestamp;

    private boolean sequenced;

    public ChatMessage() {
        // Needed by Gson instance
    }

    public Sender getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSequenced() {
        return sequenced;
    }

    public void setSequenced(boolean sequenced) {
        this.sequenced = sequenced;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sender is written as a nested Parcelable and read back with Sender's class loader.
        dest.writeParcelable(sender, 0);
        dest.writeString(message);
        dest.writeLong(timestamp);
        // The boolean travels as one byte. Reading treats any non-zero byte as true.
        dest.writeByte(sequenced ? (byte) 1 : (byte) 0);
    }

    protected ChatMessage(Parcel in) {
        sender = in.readParcelable(Sender.class.getClassLoader());
        message = in.readString();
        timestamp = in.readLong();
        sequenced = in.readByte() != 0;
    }

    public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
}
