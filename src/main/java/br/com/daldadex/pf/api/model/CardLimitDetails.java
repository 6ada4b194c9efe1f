/*
 * Holds a card's limit figures, each as a sign string plus a double, filled by Gson from the JSON
 * keys, by a CreditCardLimitResponse or by a Parcel. The response constructor derives every sign
 * string from its value through signalOf, and the limit type from a boolean flag through
 * typeFromFlag. Both return strings built by decode with the static cipherKey, which the static
 * initializer sets once. The available, external withdrawal available and cash getters pass
 * through parseAmount, which reports zero when the stored sign matches a decoded marker. The other
 * getters return raw values.
 */
package br.com.daldadex.pf.api.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import support.CharBlockCipher;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CardLimitDetails implements Parcelable {

    private static final String OVERLIMIT = "-";
    private static final double LIMIT_ZERO = 0;

    // Shared by every decode call; each call clones it, so the shared array itself is never handed
    // to CharBlockCipher.process.
    private static int[] cipherKey;

    static {
        // Runs at class load, so cipherKey is set before any constructor or getter can reach
        // decode.
        initCipherKey();
    }

    @SerializedName("tipo_limite")
    private String limitType;

    @SerializedName("limite_credito_sinal")
    private String creditLimitSignal;
    @SerializedName("limite_credito_valor")
    private double creditLimitValue;

    @SerializedName("limite_credito_disponivel_sinal")
    private String availableCreditLimitSignal;
    @SerializedName("limite_credito_disponivel_valor")
    private double availableCreditLimitValue;

    @SerializedName("limite_credito_utilizado_sinal")
    private String usedCreditLimitSignal;
    @SerializedName("limite_credito_utilizado_valor")
    private double usedCreditLimitValue;

    @SerializedName("limite_saque_exterior_sinal")
    private String externalWithdrawlLimitSignal;
    @SerializedName("limite_saque_exterior_valor")
    private double externalWithdrawlLimitValue;

    @SerializedName("limite_saque_exterior_disponivel_sinal")
    private String externalWithdrawlAvailableLimitSignal;
    @SerializedName("limite_saque_exterior_disponivel_valor")
    private double externalWithdrawlAvailableLimitValue;

    @SerializedName("limite_cash_sinal")
    private String cashLimitSignal;
    @SerializedName("limite_cash_valor")
    private double cashLimitValue;

    // Only Gson or a Parcel fills coin; the response constructor leaves it null.
    @SerializedName("moeda")
    private String coin;

    public CardLimitDetails() {

    }

    // Reads in exactly the order writeToParcel writes: type, then sign and value pairs for credit,
    // available, used, external withdrawal, external withdrawal available and cash, then coin.
    // Reordering either side shifts every later value.
    private CardLimitDetails(Parcel in) {
        limitType = in.readString();

        creditLimitSignal = in.readString();
        creditLimitValue = in.readDouble();

        availableCreditLimitSignal = in.readString();
        availableCreditLimitValue = in.readDouble();

        usedCreditLimitSignal = in.readString();
        usedCreditLimitValue = in.readDouble();

        externalWithdrawlLimitSignal = in.readString();
        externalWithdrawlLimitValue = in.readDouble();

        externalWithdrawlAvailableLimitSignal = in.readString();
        externalWithdrawlAvailableLimitValue = in.readDouble();

        cashLimitSignal = in.readString();
        cashLimitValue = in.readDouble();

        coin = in.readString();
    }

    // Each value is copied and its sign string derived from it. For example, a used limit of
    // -150.0 takes the first branch of signalOf and 0.0 takes the second, since only values
    // strictly below zero count as negative. A null flag from the response throws
    // NullPointerException when typeFromFlag unboxes it.
    public CardLimitDetails(CreditCardLimitResponse response) {
        usedCreditLimitValue = response.getUsedCreditLimit();
        usedCreditLimitSignal = signalOf(response.getUsedCreditLimit());

        creditLimitValue = response.getCreditLimit();
        creditLimitSignal = signalOf(response.getCreditLimit());

        availableCreditLimitValue = response.getAvailableCreditLimit();
        availableCreditLimitSignal = signalOf(response.getAvailableCreditLimit());

        externalWithdrawlLimitValue = response.getExternalWithdrawlLimit();
        externalWithdrawlLimitSignal = signalOf(response.getExternalWithdrawlLimit());

        externalWithdrawlAvailableLimitValue = response.getExternalWithdrawlAvailableLimit();
        externalWithdrawlAvailableLimitSignal = signalOf(response.getExternalWithdrawlAvailableLimit());

        cashLimitValue = response.getCashLimit();
        cashLimitSignal = signalOf(response.getCashLimit());

        limitType = typeFromFlag(response.getLimitTypeFlag());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(limitType);
        dest.writeString(creditLimitSignal);
        dest.writeDouble(creditLimitValue);

        dest.writeString(availableCreditLimitSignal);
        dest.writeDouble(availableCreditLimitValue);

        dest.writeString(usedCreditLimitSignal);
        dest.writeDouble(usedCreditLimitValue);

        dest.writeString(externalWithdrawlLimitSignal);
        dest.writeDouble(externalWithdrawlLimitValue);

        dest.writeString(externalWithdrawlAvailableLimitSignal);
        dest.writeDouble(externalWithdrawlAvailableLimitValue);

        dest.writeString(cashLimitSignal);
        dest.writeDouble(cashLimitValue);

        dest.writeString(coin);
    }

    public String getLimitType() {
        return limitType;
    }

    // Picks one of two decoded strings by the sign of limitValue. Each length is computed from a
    // platform call, and intern makes equal results share one instance.
    public String signalOf(Double limitValue) {
        if (limitValue < LIMIT_ZERO) {
            return decode(new int[]{}, 1 - TextUtils.getOffsetBefore("", 0)).intern();
        }

        return decode(new int[]{}, 1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
    }

    // Returns one decoded string when the flag is true and another when it is false. The length of
    // each comes from arithmetic on a platform call.
    public String typeFromFlag(Boolean isInternationalLimit) {
        if (isInternationalLimit) {
            float maxVolume = AudioTrack.getMaxVolume();
            return decode(new int[]{}, 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
        }

        return decode(new int[]{}, View.getDefaultSize(0, 0) + 12).intern();
    }

    // Unlike the available and cash getters, this and getUsedCreditLimitValue skip the sign check
    // and return the stored value.
    public double getCreditLimit() {
        return creditLimitValue;
    }

    public double getAvailableCreditLimit(){
        return parseAmount(availableCreditLimitSignal, availableCreditLimitValue);
    }

    public double getUsedCreditLimitValue() {
        return usedCreditLimitValue;
    }

    public double getExternalWithdrawlAvailableLimit() {
        return parseAmount(externalWithdrawlAvailableLimitSignal, externalWithdrawlAvailableLimitValue);
    }

    public double getCashLimit() {
        return parseAmount(cashLimitSignal, cashLimitValue);
    }

    // The signal is compared with a decoded marker, ignoring case, and a match yields zero. A null
    // signal never matches, so the stored value comes back.
    private static double parseAmount(String signal, double value) {
        if (decode(new int[]{}, Color.argb(0, 0, 0, 0) + 1).intern().equalsIgnoreCase(signal)) {
            return 0;
        }

        return value;
    }

    // Each int holds two chars; blocks of four chars are run through the cipher with a copy of the key.
    private static String decode(int[] encoded, int length) {
        char[] block = new char[4];
        // Two chars come out per int, so for example four ints give eight chars.
        char[] decoded = new char[encoded.length << 1];
        int[] key = cipherKey.clone();
        // encoded is read two ints, or four chars, at a time, so its length is expected to be
        // even.
        for (int i = 0; i < encoded.length; i += 2) {
            // The high 16 bits become the first char and the cast keeps the low 16 bits for the
            // second. For example, 0x00410042 splits into 0x0041 and 0x0042.
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            CharBlockCipher.process(block, key, false);
            // The block that starts at int index i lands at char index 2i.
            int offset = i << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // Only the first length chars of the decoded buffer are returned.
        return new String(decoded, 0, length);
    }

    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    // Rebuilds instances through the private Parcel constructor.
    public static final Creator<CardLimitDetails> CREATOR = new Creator<CardLimitDetails>() {
        @Override
        public CardLimitDetails createFromParcel(Parcel in) {
            return new CardLimitDetails(in);
        }

        @Override
        public CardLimitDetails[] newArray(int size) {
            return new CardLimitDetails[size];
        }
    };
}
