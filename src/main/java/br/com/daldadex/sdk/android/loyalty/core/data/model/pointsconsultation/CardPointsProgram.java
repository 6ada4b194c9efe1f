/*
 * Models one card inside a points program: its name, brand, current, expiring and to-release
 * balances as longs, an expiration date string, a return message, dn and product code. Gson maps
 * these from JSON, and they are parcelled after the CardDataBase state the class inherits.
 * Equality and hashing look only at the inherited card id. The static fields sequence and state
 * are shared by every instance and restepped modulo 128 inside most methods, and decode reads them
 * together with decodeKey.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.auth_ui_card.model.CardDataBase;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CardPointsProgram extends CardDataBase implements Parcelable {

    private static int decodeKey;
    private static int sequence;
    public static final Creator<CardPointsProgram> CREATOR;
    private static int state;
    /**
     * Built by field initialization on every construction, including from a parcel, since it is
     * not written to the parcel; each instance gets its own formatter in the device's default
     * locale.
     */
    private final DateFormat dateFormat = new SimpleDateFormat(decode(new char[]{}, 160 + View.resolveSize(0, 0), 11 + ExpandableListView.getPackedPositionChild(0L), 2 - TextUtils.lastIndexOf("", '0'), false).intern(), Locale.getDefault());
    @SerializedName("nome_cartao")
    private String cardName;
    @SerializedName("bandeira_cartao")
    private String brand;
    @SerializedName("saldo_atual")
    private long currentBalance;
    @SerializedName("data_saldo_expirar")
    private String balanceExpirationDate;
    @SerializedName("saldo_expirar")
    private long balanceExpiring;
    @SerializedName("saldo_liberar")
    private long balanceToRelease;
    @SerializedName("mensagem_retorno")
    private String returnMessage;
    @SerializedName("dn")
    private String dn;
    @SerializedName("codigo_produto")
    private String productCode;

    static {
        state = 1;
        // Must run before any instance exists, because the dateFormat initializer calls decode,
        // which applies decodeKey to the characters it processes.
        initDecodeKey();
        CREATOR = new Creator<CardPointsProgram>() {
            @Override
            public CardPointsProgram createFromParcel(Parcel in) {
                return new CardPointsProgram(in);
            }

            @Override
            public CardPointsProgram[] newArray(int size) {
                return new CardPointsProgram[size];
            }
        };
        // sequence still holds its default 0 here, so state ends class initialization at 79.
        int step = sequence + 79;
        state = step % 128;
    }

    /**
     * Calls super first because writeToParcel writes the CardDataBase data before this class's
     * fields. The remaining reads follow the write order exactly: cardName, brand, dn,
     * returnMessage, productCode, then the three balances and the date, which differs from the
     * field declaration order.
     */
    protected CardPointsProgram(Parcel in) {
        super(in);
        cardName = in.readString();
        brand = in.readString();
        dn = in.readString();
        returnMessage = in.readString();
        productCode = in.readString();
        currentBalance = in.readLong();
        balanceToRelease = in.readLong();
        balanceExpiring = in.readLong();
        balanceExpirationDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int step = sequence + 67;
        state = step % 128;
        // Any change to this sequence must be mirrored in the parcel constructor, or every later
        // read shifts onto the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(cardName);
        dest.writeString(brand);
        dest.writeString(dn);
        dest.writeString(returnMessage);
        dest.writeString(productCode);
        dest.writeLong(currentBalance);
        dest.writeLong(balanceToRelease);
        dest.writeLong(balanceExpiring);
        dest.writeString(balanceExpirationDate);
        step = state + 5;
        sequence = step % 128;
    }

    /**
     * Two entries count as equal when their runtime classes match and their card ids are both null
     * or equal, so entries for the same card with different balances compare equal.
     */
    @Override
    public boolean equals(Object o) {
        int step = sequence + 77;
        state = step % 128;
        if (this == o) return true;
        if (o == null) return false;

        step = state + 87;
        sequence = step % 128;
        if (step % 2 != 0) {
            Class<?> thisClass = getClass();
            Class<?> otherClass = o.getClass();
            int length = ((Object[]) null).length;
            if (thisClass != otherClass) return false;
        } else {
            if (getClass() != o.getClass()) return false;
        }

        CardPointsProgram that = (CardPointsProgram) o;

        if (getCardId() == null) {
            step = state + 93;
            sequence = step % 128;
            return that.getCardId() == null;
        }
        return getCardId().equals(that.getCardId());
    }

    /**
     * Matches equals by hashing only the card id, with 0 for a null id, so instances that compare
     * equal share a hash code.
     */
    @Override
    public int hashCode() {
        int step = sequence + 47;
        state = step % 128;
        int hash = 0;
        if (getCardId() != null) {
            hash = getCardId().hashCode();
            step = sequence + 1;
            state = step % 128;
        }
        return hash;
    }

    // Rebuilds a string from its encoded characters: shift, rotate and optionally reverse.
    private static String decode(char[] source, int offset, int length, int rotation, boolean reverse) {
        int step = state + 29;
        sequence = step % 128;
        char[] chars = step % 2 != 0 ? new char[length] : new char[length];
        step = sequence + 105;
        state = step % 128;
        int index = 0;
        while (index < length) {
            step = state + 83;
            sequence = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (source[index] * offset);
                chars[index] = (char) (chars[index] >> decodeKey);
                index += 122;
            } else {
                chars[index] = (char) (source[index] + offset);
                chars[index] = (char) (chars[index] - decodeKey);
                index++;
            }
            step = sequence + 51;
            state = step % 128;
        }
        // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab. A
        // rotation larger than length makes the copies throw IndexOutOfBoundsException, and zero
        // or negative values skip the step.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int position = 0;
            while (position < length) {
                step = sequence + 91;
                state = step % 128;
                if (step % 2 != 0) {
                    // Fills from the back: for length 5, position 0 takes index 4 and position 1
                    // takes index 3.
                    reversed[position] = chars[(length - position) - 1];
                    position++;
                } else {
                    reversed[position] = chars[(length % position) >> 0];
                    position += 95;
                }
            }
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Package-private, and calling it again only sets the same key the static initializer already
     * set.
     */
    static void initDecodeKey() {
        decodeKey = 68;
    }

    @Override
    public int describeContents() {
        int step = sequence + 63;
        state = step % 128;
        step = sequence + 21;
        state = step % 128;
        if (step % 2 != 0) {
            return 0;
        }
        int failure = 48 / 0;
        return 0;
    }
}
