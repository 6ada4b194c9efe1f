/*
 * Parcelable, Gson-mapped record of a client's WhatsApp opt-in: contact address, opt-in id, client
 * id and a boolean status. Both constructors first set optinId from decode, which builds a string
 * from static tables using arguments made from fixed constants and small terms from platform
 * calls. The public constructor keeps that value, while the Parcel constructor replaces it with
 * the parceled one. The parcel layout is optinId, contactAddress, status as one byte, then
 * clientId, and reading and writing use that same order.
 */
package br.com.daldadex.pf.api;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

/**
 * Classe que representa o status de optin WhatsApp
 */
public class WhatsAppOptin implements Parcelable {

    /**
     * Static state read by decode: sizeBias, indexBase and charOffset shift its arguments, and the
     * tables supply one value per character.
     */
    private static int counterA;
    private static int counterB;
    private static int sizeBias;
    private static int indexBase;
    private static int charOffset;
    private static short[] shortTable;
    private static byte[] byteTable;

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<WhatsAppOptin> CREATOR;

    static {
        counterB = 1;
        // Runs in the static initializer, before any constructor can call decode, so the offsets
        // are set by the time decode reads them.
        initTables();
        CREATOR = new Creator<WhatsAppOptin>() {

            @Override
            public WhatsAppOptin createFromParcel (Parcel parcel) {
                return new WhatsAppOptin(parcel);
            }

            @Override
            public WhatsAppOptin[] newArray (int size) {
                return new WhatsAppOptin[size];
            }
        };
        int counter = counterA + 57;
        counterB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Gson reads and writes these fields under the JSON keys given in SerializedName, not under
     * the Java field names.
     */
    @SerializedName("endereco_contato")
    private String contactAddress;
    @SerializedName("id_optin")
    private String optinId;
    @SerializedName("id_cliente")
    private String clientId;
    @SerializedName("status")
    private boolean status;

    protected WhatsAppOptin(Parcel parcel) {
        float length = PointF.length(0.0F, 0.0F);
        boolean readStatus = true;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int index = -741147631 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int size = -61 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        short delta = (short) (-85 - (ViewConfiguration.getTouchSlop() >> 8));
        byte key = (byte) (View.resolveSize(0, 0) + 103);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The optinId and status set here are overwritten by the values read from the parcel right
        // after.
        this.optinId = decode(index, size, delta, key,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1828627475).intern();
        this.status = true;
        this.optinId = parcel.readString();
        this.contactAddress = parcel.readString();
        // Any nonzero byte reads as true and zero as false, matching the 1 or 0 that writeToParcel
        // writes.
        if (parcel.readByte() != 0) {
            int counter = counterA + 43;
            counterB = counter % 128;
            int parity = counter % 2;
        } else {
            readStatus = false;
        }
        this.status = readStatus;
        // clientId is read last because it is written last; changing the order on either side
        // would shift every field.
        this.clientId = parcel.readString();
        int counter = counterA + 71;
        counterB = counter % 128;
        int parity = counter % 2;
    }

    public WhatsAppOptin (final String clientId, final String contactAddress) {
        int index = -741147631 - (ViewConfiguration.getEdgeSlop() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        this.optinId = decode(index, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 61,
                (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 86),
                (byte) (151 - AndroidCharacter.getMirror('0')),
                (ViewConfiguration.getLongPressTimeout() >> 16) + 1828627475).intern();
        // A new opt-in starts with status true and an optinId from decode, not one from the
        // caller.
        this.status = true;
        this.clientId = clientId;
        this.contactAddress = contactAddress;
    }

    static void initTables() {
        charOffset = -1828627419;
        sizeBias = 61;
        byteTable = new byte[]{};
        indexBase = 741147631;
    }

    // Monta uma string a partir das tabelas estáticas
    private static String decode(int index, int length, short delta, byte key, int firstChar) {
        StringBuilder builder = new StringBuilder();
        // The length is length plus sizeBias; a result of -1 means the length itself is read from
        // a table at indexBase + index.
        int size = length + sizeBias;
        boolean fromTable = size == -1;
        if (fromTable) {
            if (byteTable != null) {
                size = (byte) (byteTable[indexBase + index] + sizeBias);
            } else {
                size = (short) (shortTable[indexBase + index] + sizeBias);
            }
        }

        if (size > 0) {
            int position = index + size - 2 + indexBase;
            int adjust;
            if (!fromTable) {
                int counter = counterB + 11;
                counterA = counter % 128;
                int parity = counter % 2;
                adjust = 0;
            } else {
                int counter = counterA + 75;
                counterB = counter % 128;
                int parity = counter % 2;
                adjust = 1;
            }
            position += adjust;

            // The first character is firstChar shifted by charOffset. Each later character adds
            // (table value + delta) XOR key to the previous character, reading the table backwards
            // from position.
            char c = (char) (firstChar + charOffset);
            builder.append(c);

            for (int n = 1; n < size; n++) {
                short value;
                if (byteTable != null) {
                    int counter = counterA + 47;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    value = (byte) (byteTable[position] + delta);
                } else {
                    value = (short) (shortTable[position] + delta);
                }
                position--;
                c += value ^ key;
                builder.append(c);
            }
        }

        return builder.toString();
    }

    @Override
    public int describeContents () {
        int counter = counterB + 65;
        counterA = counter % 128;
        return (counter % 2 != 0 ? 22 : 31) != 22 ? 0 : 1;
    }

    @Override
    public void writeToParcel (Parcel parcel, int flags) {
        int counter = counterA + 93;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            // Fields are written in the order the Parcel constructor reads them: optinId,
            // contactAddress, status as 1 or 0, clientId.
            parcel.writeString(this.optinId);
            parcel.writeString(this.contactAddress);
            parcel.writeByte((byte) (this.status ? 1 : 0));
            parcel.writeString(this.clientId);
        } else {
            parcel.writeString(this.optinId);
            parcel.writeString(this.contactAddress);
            parcel.writeByte((byte) (this.status ? 1 : 0));
            parcel.writeString(this.clientId);
            int trap = 41 / 0;
        }

        counter = counterB + 95;
        counterA = counter % 128;
        int parity = counter % 2;
    }
}
