/*
 * Card model that Gson fills from the JSON fields action, status and message, and that Android can
 * pass between components as a Parcelable. Parceling writes the action's enum constant name and
 * then the two strings, and the parcel constructor reads them back in the same order. toString
 * joins the field values with text pieces that decode rebuilds from a static character table,
 * which is set when the class loads.
 */
package br.com.daldadex.sdk.android.core.card.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO;

import com.google.gson.annotations.SerializedName;

public class TokenAppCardDTO implements Parcelable {

    /**
     * Shared source characters for decode, assigned once by the static initializer.
     */
    private static char[] table;

    @SerializedName("action")
    private TokenAppActionDTO action;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    static {
        initTable();
    }

    protected TokenAppCardDTO(Parcel in) {
        // The read order must match writeToParcel. valueOf throws if the name read is not a
        // constant of the enum.
        action = TokenAppActionDTO.valueOf(in.readString());
        status = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // action must be non-null here because its name is what gets written.
        dest.writeString(action.name());
        dest.writeString(status);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a parcel through the protected constructor.
     */
    public static final Creator<TokenAppCardDTO> CREATOR = new Creator<TokenAppCardDTO>() {
        @Override
        public TokenAppCardDTO createFromParcel(Parcel in) {
            return new TokenAppCardDTO(in);
        }

        @Override
        public TokenAppCardDTO[] newArray(int size) {
            return new TokenAppCardDTO[size];
        }
    };

    @Override
    public String toString() {
        return decode(new byte[]{}, true, new int[]{}).intern() + action
                + decode(new byte[]{}, true, new int[]{}).intern()
                + status + "'" + decode(null, true, new int[]{}).intern() + message
                + "'}";
    }

    // Rebuilds a string from the encoded character table: offset, length, shift and rotation come from params
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        // params holds, in order, the start index into the table, the length, the amount
        // subtracted per character and the rotation count, so it needs at least four entries.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(table, offset, chars, 0, length);
        // When bits is given, each char is doubled and the previously produced char is subtracted,
        // plus one where the bit is 1. For example, a stored 5 with a previous char of 3 and a bit
        // of 1 gives 10 + 1 - 3 = 8.
        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                if (bits[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // This rotates left by rotation places. For length 5 and rotation 2, abcde becomes
            // cdeab.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        // The shift is subtracted from every char as the last step, after the bits step, rotation
        // and reversal.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= shift;
            }
        }
        return new String(chars);
    }

    static void initTable() {
        table = new char[]{};
    }
}
