/*
 * Holds exchange operation parameters read from JSON, such as opening and cut-off times, currency
 * code and symbol, maximum value, indicator flags, deadlines, a currency list and a log number,
 * and parcels them between components. The static initializer calls initTables before it creates
 * CREATOR. The no-argument constructor sets every string field to empty, except taxDeadline, which
 * it builds with decode from the tables that initTables filled. Most methods also step the shared
 * static ints counter and state modulo 128. The currency list is not parcelled.
 */
package br.com.daldadex.pf.api.model;

import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import o.DetailCheckingAccountActivity$setClickListeners$3;

public class ExchangeRateSendParametersResponse implements Parcelable {
    /**
     * counter and state are shared by every instance and thread; each method reads one, adds a
     * fixed step and stores the result modulo 128 into the other, so their values depend on the
     * order of all earlier calls.
     */
    private static int counter = 1;
    private static short[] shortTable;
    private static int state = 0;
    private static int charBase;
    private static byte[] byteTable;
    private static int tableOffset;
    private static int shift;

    public static final Parcelable.Creator<ExchangeRateSendParametersResponse> CREATOR;
    @SerializedName(value = "horario_abertura")
    private String openingTime;

    @SerializedName(value = "horario_limite")
    private String limitTime;

    @SerializedName(value = "codigo_moeda")
    private String currencyCode;

    @SerializedName(value = "simbolo_moeda")
    private String currencySymbol;

    @SerializedName(value = "valor_maximo_operacao")
    private String operationMaxValue;

    @SerializedName(value = "indicador_produto_ativo")
    private String activeProductIndicator;

    @SerializedName(value = "prazo_limite_taxa")
    private String taxDeadline;

    @SerializedName(value = "lista_moedas")
    private List<DetailCheckingAccountActivity$setClickListeners$3> exchangeCurrenciesList;

    @SerializedName(value = "prazo_limite_edicao")
    private String editionDeadline;

    @SerializedName(value = "nsu_log_cambio")
    private String nsuLog;

    @SerializedName(value = "indicador_assinatura_eletronica")
    private String digitalSignatureIndicator;

    static {
        // Must run before any instance is built, because the no-argument constructor calls decode,
        // which reads charBase, shift, byteTable and tableOffset.
        initTables();
        CREATOR = new Parcelable.Creator<ExchangeRateSendParametersResponse>() {
            @Override
            public ExchangeRateSendParametersResponse createFromParcel(Parcel parcel) {
                return new ExchangeRateSendParametersResponse(parcel);
            }

            @Override
            public ExchangeRateSendParametersResponse[] newArray(int i) {
                return new ExchangeRateSendParametersResponse[i];
            }
        };
        int i = counter + 65;
        state = i % 128;
        int parity = i % 2;
    }

    public String getNsuLog() {
        int i = counter + 27;
        state = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.nsuLog;
            int i2 = 94 / 0;
        } else {
            str = this.nsuLog;
        }
        return str;
    }

    public String getDigitalSignatureIndicator() {
        int i = counter + 113;
        state = i % 128;
        int i1 = i % 2;
        String str = this.digitalSignatureIndicator;
        int i2 = counter + 9;
        state = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }


    public List<DetailCheckingAccountActivity$setClickListeners$3> getExchangeCurrenciesList() {
        int i = state + 67;
        counter = i % 128;
        if (i % 2 != 0) {
            return this.exchangeCurrenciesList;
        }
        List<DetailCheckingAccountActivity$setClickListeners$3> list = this.exchangeCurrenciesList;
        int length = ((Object[]) null).length;
        return list;
    }


    /**
     * Writes ten strings; exchangeCurrenciesList is left out, so it is null after a round trip.
     * The order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int i = counter + 85;
        state = i % 128;
        int i1 = i % 2;
        dest.writeString(this.openingTime);
        dest.writeString(this.limitTime);
        dest.writeString(this.currencyCode);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.operationMaxValue);
        dest.writeString(this.activeProductIndicator);
        dest.writeString(this.taxDeadline);
        dest.writeString(this.editionDeadline);
        dest.writeString(this.nsuLog);
        dest.writeString(this.digitalSignatureIndicator);
        int i2 = counter + 113;
        state = i2 % 128;
        int i3 = i2 % 2;
    }


    @Override
    public int describeContents() {
        int i = state + 125;
        counter = i % 128;
        // The result depends on the parity of state + 125: for example, state 0 gives 125, which
        // is odd, so 0 is returned, while state 1 gives 126, so 1 is returned.
        int result = i % 2 == 0 ? 1 : 0;
        int i2 = counter + 57;
        state = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Every string field starts non-null here, so when Gson builds through this constructor, a key
     * absent from the JSON keeps this default instead of becoming null.
     */
    public ExchangeRateSendParametersResponse() {
        this.openingTime = "";
        this.limitTime = "";
        this.currencyCode = "";
        this.currencySymbol = "";
        this.operationMaxValue = "";
        this.activeProductIndicator = "";
        float maxVolume = AudioTrack.getMaxVolume();
        int startIndex = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 2078062320;
        int length = -86 - TextUtils.indexOf("", "", 0);
        short keyA = (short) View.MeasureSpec.getMode(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        // taxDeadline alone takes its default from decode instead of a literal, with arguments
        // computed from platform calls; intern() returns the pooled canonical copy of the decoded
        // string.
        this.taxDeadline = decode(startIndex, length, keyA, (byte) (12 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))), ExpandableListView.getPackedPositionChild(0L) - 2086256891).intern();
        this.editionDeadline = "";
        this.nsuLog = "";
        this.digitalSignatureIndicator = "";
    }

    /**
     * Reads the ten strings in writeToParcel's order; the currency list is never read, so it stays
     * null.
     */
    protected ExchangeRateSendParametersResponse(Parcel in) {
        this.openingTime = in.readString();
        this.limitTime = in.readString();
        this.currencyCode = in.readString();
        this.currencySymbol = in.readString();
        this.operationMaxValue = in.readString();
        this.activeProductIndicator = in.readString();
        this.taxDeadline = in.readString();
        this.editionDeadline = in.readString();
        this.nsuLog = in.readString();
        this.digitalSignatureIndicator = in.readString();
    }

    // Builds a string from the static tables, each char derived from the previous one
    private static String decode(int startIndex, int length, short keyA, byte keyB, int keyC) {
        StringBuilder builder = new StringBuilder();
        // count is the number of chars to emit. Only when length + shift is exactly -1 is it
        // replaced by the table entry at tableOffset + startIndex plus shift.
        int count = length + shift;
        boolean fromTable;
        if (count == -1) {
            int step = state + 99;
            counter = step % 128;
            int parity = step % 2;
            fromTable = true;
        } else {
            fromTable = false;
        }
        if (fromTable) {
            int step = state + 55;
            counter = step % 128;
            int parity = step % 2;
            byte[] bytes = byteTable;
            // byteTable takes precedence over shortTable, both here and in the loop below.
            if (bytes != null) {
                count = (byte) (bytes[tableOffset + startIndex] + shift);
            } else {
                count = (short) (shortTable[tableOffset + startIndex] + shift);
            }
        }
        // A zero or negative count skips everything and yields an empty string.
        if (count > 0) {
            int step = state + 57;
            counter = step % 128;
            int parity = step % 2;
            // The loop walks the table downward from this index, one entry per char after the
            // first. With count 4 and a count not taken from the table, it reads offsets
            // startIndex+2, +1 and +0 past tableOffset; the extra +1 for a table-sourced count
            // moves this range up past the entry that held the count.
            int index = startIndex + count - 2 + tableOffset;
            if (fromTable) {
                int step2 = state + 1;
                counter = step2 % 128;
                int parity2 = step2 % 2;
                index += 1;
            }
            // The first char uses no table entry: it is keyC plus charBase, narrowed to a char.
            char c = (char) (keyC + charBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                byte[] bytes = byteTable;
                short delta;
                if (bytes != null) {
                    delta = (byte) (bytes[index] + keyA);
                } else {
                    delta = (short) (shortTable[index] + keyA);
                }
                index--;
                // Each later char is the previous char plus (table entry + keyA) XOR keyB; the
                // compound assignment casts back to char, so the sum wraps within 16 bits.
                c += delta ^ keyB;
                builder.append(c);
            }
        }
        String result = builder.toString();
        int step = state + 11;
        counter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Sets the static state that decode depends on; tableOffset is added to every table index in
     * decode, so the startIndex values passed to decode are relative to it.
     */
    static void initTables() {
        charBase = 2086256940;
        shift = 87;
        byteTable = new byte[]{0};
        tableOffset = 2078062319;
    }

}
