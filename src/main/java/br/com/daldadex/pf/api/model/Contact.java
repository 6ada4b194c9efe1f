package br.com.daldadex.pf.api.model;

import android.graphics.ImageFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.view.View;

import com.google.gson.annotations.SerializedName;

import support.GridCipher;

public class Contact implements Parcelable, Comparable {

    /** Lookup table used to decode string pairs. */
    private static char[] cipherTable;

    /** Key passed to the table lookups when decoding strings. */
    private static char cipherKey;

    @SerializedName("id_contato")
    private String id;

    @SerializedName("ddi")
    private String ddi;

    @SerializedName("ddd")
    private String ddd;

    @SerializedName("telefone")
    private String phone;

    @SerializedName("nome_operadora")
    private String carrierName;

    @SerializedName("estado_operadora")
    private String carrierState;

    @SerializedName("apelido")
    private String nickname;

    @SerializedName("id_regiao")
    private String idRegion;

    static {
        initStringTable();
    }

    /**
     * Method that returns the ID of the contact.
     *
     * @return id.
     */
    public String getId() {
        return id;
    }

    /**
     * Method that returns the DDD of the contact.
     *
     * @return the ddd.
     */
    public String getDdd() {
        return ddd;
    }

    /**
     * Method that returns the phone of the contact.
     *
     * @return the phone number.
     */
    public String getPhoneNumber() {
        if (phone.substring(0, 2).equals(decode(View.getDefaultSize(0, 0) + 2,
                (byte) (ImageFormat.getBitsPerPixel(0) + 43), new char[]{'Z', 'Z'}).intern())) {
            return phone.substring(2);
        } else if (!phone.substring(0, 1).equals(decode(49 - AndroidCharacter.getMirror('0'),
                (byte) (9 - View.resolveSize(0, 0)), new char[]{'9'}).intern())) {
            return phone;
        } else {
            return phone.substring(1);
        }
    }

    /**
     * Method that returns the contact's carrier name.
     *
     * @return the name of the carrier.
     */
    public String getCarrierName() {
        return carrierName;
    }

    /**
     * Method that returns the contact's carrier state.
     *
     * @return the carrier state.
     */
    public String getCarrierState() {
        return carrierState;
    }

    /**
     * Method that returns the contact's nickname.
     *
     * @return the nickname.
     */
    public String getNickname() {
        return nickname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ddi);
        dest.writeString(this.ddd);
        dest.writeString(this.phone);
        dest.writeString(this.carrierName);
        dest.writeString(this.carrierState);
        dest.writeString(this.nickname);
        dest.writeString(this.idRegion);
    }

    public Contact() {
    }

    protected Contact(Parcel in) {
        this.id = in.readString();
        this.ddi = in.readString();
        this.ddd = in.readString();
        this.phone = in.readString();
        this.carrierName = in.readString();
        this.carrierState = in.readString();
        this.nickname = in.readString();
        this.idRegion = in.readString();
    }

    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    @Override
    public int compareTo(Object o) {
        String otherNickname = ((Contact) o).getNickname();
        if (otherNickname == null && nickname == null) {
            return 0;
        }
        if (otherNickname != null && nickname != null) {
            return nickname.compareTo(otherNickname);
        }
        return nickname != null ? -1 : 1;
    }

    /**
     * Decodes an obfuscated string: pairs of equal chars and a trailing odd char are shifted back
     * by {@code shift}, other pairs are looked up in the cipher table.
     */
    private static String decode(int length, byte shift, char[] chars) {
        char[] table = cipherTable;
        char key = cipherKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = chars[index];
                char second = chars[index + 1];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                } else {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int firstShifted = GridCipher.shift(firstRow, key);
                        int secondShifted = GridCipher.shift(secondRow, key);
                        result[index] = table[GridCipher.cellIndex(firstShifted, firstColumn, key)];
                        result[index + 1] = table[GridCipher.cellIndex(secondShifted, secondColumn, key)];
                    } else if (firstRow == secondRow) {
                        int firstShifted = GridCipher.shift(firstColumn, key);
                        int secondShifted = GridCipher.shift(secondColumn, key);
                        result[index] = table[GridCipher.cellIndex(firstRow, firstShifted, key)];
                        result[index + 1] = table[GridCipher.cellIndex(secondRow, secondShifted, key)];
                    } else {
                        result[index] = table[GridCipher.cellIndex(firstRow, secondColumn, key)];
                        result[index + 1] = table[GridCipher.cellIndex(secondRow, firstColumn, key)];
                    }
                }
            }
        }
        return new String(result);
    }

    static void initStringTable() {
        cipherTable = new char[]{'0'};
        cipherKey = '\u0001';
    }

}
