/*
 * Holds one statement entry that Gson fills from JSON using the SerializedName keys and that
 * travels between Android components as a Parcelable. The classification helpers (future, debit,
 * credit) compare fields case-insensitively against strings that decryptString builds at runtime
 * from the static tables set up when the class loads. The movement date string is parsed lazily
 * into a Date and cached until setMovementDate replaces it. compareOlder and compareRecent order
 * entries by that date, falling back to the normalized original literal.
 */
package br.com.daldadex.ittimeline.model.timeline;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.ViewConfiguration;

import br.com.daldadex.ittimeline.util.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ITStatementCC implements Parcelable {
    /**
     * Static state read by decryptString: themeFlag chooses its byte-array branch, parametersFlag
     * its char-array branch, and otherwise the int-array branch is used; initDecodeTables sets
     * themeFlag true, so the byte-array branch is the one taken.
     */
    private static boolean parametersFlag;
    private static boolean themeFlag;
    private static int decodeKey;
    private static char[] decodeChars;

    static {
        // Runs once at class load, so the tables are set before any instance method can call
        // decryptString.
        initDecodeTables();
    }

    static void initDecodeTables() {
            decodeChars = new char[]{};
            parametersFlag = true;
            themeFlag = true;
            decodeKey = 268;
    }

    /**
     * The annotation values are the JSON keys Gson matches; fields can be renamed freely, but
     * changing a key stops that field from being filled.
     */
    @SerializedName("id_pfm")
    private String pfmId;
    @SerializedName("id_conta_pfm")
    private String pfmAccountId;
    @SerializedName("tipo_do_lancamento")
    private String launchType; // Tipo do lançamento
    @SerializedName("indicador_debito_credito")
    private String debitCreditIndicator; // Indicador de débito ou crédito
    @SerializedName("agendado")
    private boolean scheduled; // true == agendamento
    @SerializedName("moeda")
    private String currency; // Moeda
    @SerializedName("data_movimento")
    private String movementDate; // Data do movimento, formatada com o DateUtils
    @SerializedName("valor")
    private Double value; // Valor
    @SerializedName("literal_original")
    private String originalLiteral; // Descrição do lançamento original sem tratamento
    @SerializedName("literal_enriquecida")
    private String enrichedLiteral; // Descrição enriquecida
    @SerializedName("codigo_pesquisa")
    public String searchCode; // Código de pesquisa do lançamento
    @SerializedName("origem")
    private String origin; // Origem do lançamento
    @SerializedName("icone")
    private String icon; // Ícone do lançamento
    @SerializedName("id_lancamento_unico")
    private String uniqueStatementId; // Identificador único do lançamento
    /**
     * Holds the parsed movementDate; it is not written to the Parcel, so an instance rebuilt from
     * a Parcel parses again on first use.
     */
    private Date releaseDateCache;

    /**
     * origin, icon and uniqueStatementId stay null here; writeString accepts null, and
     * isSavingAccount returns false for a null origin.
     */
    public ITStatementCC(String pfmId, String pfmAccountId, String launchType, String debitCreditIndicator,
                         boolean scheduled, String currency, String movementDate, Double value,
                         String originalLiteral, String enrichedLiteral, String searchCode) {
        this.pfmId = pfmId;
        this.pfmAccountId = pfmAccountId;
        this.launchType = launchType;
        this.debitCreditIndicator = debitCreditIndicator;
        this.scheduled = scheduled;
        this.currency = currency;
        this.movementDate = movementDate;
        this.value = value;
        this.originalLiteral = originalLiteral;
        this.enrichedLiteral = enrichedLiteral;
        this.searchCode = searchCode;
    }

    /**
     * Gson uses a no-arg constructor when one exists, so keys missing from the JSON keep these
     * defaults, and getters that call trim or toLowerCase do not meet null.
     */
    public ITStatementCC() {
        this.pfmId = "";
        this.pfmAccountId = "";
        this.launchType = "";
        this.debitCreditIndicator = "";
        this.scheduled = false;
        this.currency = "";
        this.movementDate = "";
        this.value = 0.0;
        this.originalLiteral = "";
        this.enrichedLiteral = "";
        this.searchCode = "";
        this.origin = "";
        this.icon = "";
        this.uniqueStatementId = "";
    }

    public ITStatementCC(String pfmId, String pfmAccountId, String launchType, String debitCreditIndicator,
                         boolean scheduled, String currency, String movementDate, Double value,
                         String originalLiteral, String enrichedLiteral, String searchCode, String origin, String icon, String uniqueStatementId) {
        this.pfmId = pfmId;
        this.pfmAccountId = pfmAccountId;
        this.launchType = launchType;
        this.debitCreditIndicator = debitCreditIndicator;
        this.scheduled = scheduled;
        this.currency = currency;
        this.movementDate = movementDate;
        this.value = value;
        this.originalLiteral = originalLiteral;
        this.enrichedLiteral = enrichedLiteral;
        this.searchCode = searchCode;
        this.origin = origin;
        this.icon = icon;
        this.uniqueStatementId = uniqueStatementId;
    }

    public static final Creator<ITStatementCC> CREATOR = new Creator<ITStatementCC>() {
        @Override
        public ITStatementCC createFromParcel(Parcel in) {
            return new ITStatementCC(in);
        }

        @Override
        public ITStatementCC[] newArray(int size) {
            return new ITStatementCC[size];
        }
    };

    /**
     * Reads must follow writeToParcel's order exactly; adding a field means adding it at the same
     * position in both methods.
     */
    protected ITStatementCC(Parcel in) {
        pfmId = in.readString();
        pfmAccountId = in.readString();
        launchType = in.readString();
        debitCreditIndicator = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false.
        scheduled = in.readByte() != 0;
        currency = in.readString();
        movementDate = in.readString();
        value = in.readDouble();
        originalLiteral = in.readString();
        enrichedLiteral = in.readString();
        searchCode = in.readString();
        origin = in.readString();
        icon = in.readString();
        uniqueStatementId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pfmId);
        dest.writeString(pfmAccountId);
        dest.writeString(launchType);
        dest.writeString(debitCreditIndicator);
        dest.writeByte((byte) (scheduled ? 1 : 0));
        dest.writeString(currency);
        dest.writeString(movementDate);
        // writeDouble unboxes value, so value must be non-null when the object is parceled.
        dest.writeDouble(value);
        dest.writeString(originalLiteral);
        dest.writeString(enrichedLiteral);
        dest.writeString(searchCode);
        dest.writeString(origin);
        dest.writeString(icon);
        dest.writeString(uniqueStatementId);
    }

    public String getSearchCode() {
        return searchCode;
    }

    public String getPfmId() {
        return pfmId;
    }

    public void setPfmId(String pfmId) {
        this.pfmId = pfmId;
    }

    public String getDebitCreditIndicator() {
        return debitCreditIndicator;
    }

    public void setDebitCreditIndicator(String debitCreditIndicator) {
        this.debitCreditIndicator = debitCreditIndicator;
    }

    /**
     * This is a helper to find if this Statement is future or not:
     * it is scheduled or its release type is one of the future types
     */
    public boolean isFuture() {
        // A scheduled entry counts as future whatever its launch type.
        if (scheduled) {
            return true;
        }
        // launchType is matched case-insensitively against four decoded strings, each produced
        // from empty input arrays and a seed computed from a platform call; intern does not change
        // the equalsIgnoreCase result.
        return decryptString(new byte[]{}, null, null, 127 - Color.blue(0))
                        .intern().equalsIgnoreCase(this.launchType)
                || decryptString(new byte[]{}, null, null, 127 - Gravity.getAbsoluteGravity(0, 0))
                        .intern().equalsIgnoreCase(this.launchType)
                || decryptString(new byte[]{}, null, null, Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 126)
                        .intern().equalsIgnoreCase(this.launchType)
                || decryptString(new byte[]{}, null, null, -16777089 - Color.rgb(0, 0, 0))
                        .intern().equalsIgnoreCase(this.launchType);
    }

    /**
     * this is a helper that will find if this statement is a debit type
     */
    public boolean isDebit() {
        // A debitCreditIndicator that matches neither decoded value makes both isDebit and
        // isCredit return false.
        return decryptString(new byte[]{}, null, null, 127 - Color.alpha(0))
                .intern().equalsIgnoreCase(this.debitCreditIndicator);
    }

    /**
     * this is a helper that will find if this statement is a credit type
     */
    public boolean isCredit() {
        return decryptString(new byte[]{}, null, null, (ViewConfiguration.getTapTimeout() >> 16) + 127)
                .intern().equalsIgnoreCase(this.debitCreditIndicator);
    }

    public boolean isScheduled() {
        return this.scheduled;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public String getMovementDate() {
        return this.movementDate;
    }

    public void setMovementDate(String movementDate) {
        this.movementDate = movementDate;
        // Dropping the cache forces the next getReleaseDateConverted to parse the new string.
        this.releaseDateCache = null;
    }

    public Date getReleaseDateConverted() {
        if (releaseDateCache != null) {
            // A copy is returned so callers that mutate the Date cannot change the cached value.
            return (Date) releaseDateCache.clone();
        }
        Date date = DateUtils.formatDate(this.getMovementDate());
        if (date == null) {
            // When the default parse fails, the parse is retried with a decoded string as the
            // first argument and the raw movementDate as the second.
            date = DateUtils.formatDate(decryptString(new byte[]{}, null, null, 175 - AndroidCharacter.getMirror('0')).intern(), this.movementDate);
        }

        // A failed parse is not cached, so an unparseable date string is parsed again on every
        // call.
        if (date != null) {
            // once parsed, the date is cached for later calls
            releaseDateCache = date;
            return (Date) releaseDateCache.clone();
        }
        return null;
    }

    public Double getValue() {
        return this.value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getOriginalLiteral() {
        // Trims and lowercases on every call and throws if originalLiteral is null, so comparisons
        // ignore case and surrounding spaces.
        return originalLiteral.trim().toLowerCase();
    }

    public void setOriginalLiteral(String originalLiteral) {
        this.originalLiteral = originalLiteral;
    }

    public String getEnrichedLiteral() {
        // Only lowercases; unlike getOriginalLiteral it keeps surrounding spaces.
        return enrichedLiteral.toLowerCase();
    }

    public void setEnrichedLiteral(String enrichedLiteral) {
        this.enrichedLiteral = enrichedLiteral;
    }

    public String getIconStatement() {
        return icon;
    }

    public String getUniqueStatementId() {
        return uniqueStatementId;
    }

    /**
     * @return the tipo do lançamento.
     */
    public String getReleaseType() {
        return this.launchType;
    }

    /**
     * This should compare release date to find the oldest one first;
     * if the same, will use the original literal to compare
     * the order by name. If a date is missing, they are the same.
     */
    public int compareOlder(ITStatementCC compare) {
        Date dt1 = this.getReleaseDateConverted();
        // A null argument gives a null dt2, so the method returns 0 without touching the literals.
        Date dt2 = compare != null ? compare.getReleaseDateConverted() : null;

        // With either date missing the pair counts as equal, regardless of the literals.
        if (dt1 == null || dt2 == null) return 0;

        // Ascending: an earlier this date gives a negative result, so older entries sort first.
        int result = dt1.compareTo(dt2);
        if (result == 0) {
            // Equal dates fall back to the literal; for example "b" against "a" gives 1.
            result = this.compareByOriginalLiteral(compare);
        }
        return result;
    }

    /**
     * This should compare release date to find the most recent one first;
     * if the same, will use the original literal to compare
     * the order by name. If a date is missing, they are the same.
     */
    public int compareRecent(ITStatementCC compare) {
        Date dt1 = this.getReleaseDateConverted();
        Date dt2 = compare != null ? compare.getReleaseDateConverted() : null;

        if (dt1 == null || dt2 == null) return 0;

        int compareRequest = 1;
        // Multiplying by -1 reverses the date order: if this date is earlier, compareTo gives -1
        // and the result is 1, so this entry sorts after the more recent one.
        int result = dt1.compareTo(dt2)*-compareRequest;
        if (result == 0) {
            result = this.compareByOriginalLiteral(compare);
        }
        return result;
    }

    private int compareByOriginalLiteral(ITStatementCC compare) {
        // String.compareTo may return any magnitude ("a" vs "c" gives -2); Integer.compare maps it
        // to -1, 0 or 1. compare is non-null here because both callers return 0 first when it is
        // null.
        return Integer.compare(this.getOriginalLiteral().compareTo(compare.getOriginalLiteral()), 0);
    }

    /**
     * @return whether the origin is a savings account
     */
    public boolean isSavingAccount() {
        // Case-insensitive match on a fixed name; a null origin gives false.
        return "ContaPoupanca".equalsIgnoreCase(this.origin);
    }

    /**
     * Builds a string as long as the selected input array, reading that array from its last
     * element to its first; each element, offset by cryptSeed (added for bytes, subtracted for
     * chars and ints), indexes decodeChars, and decodeKey is subtracted from the char found. Only
     * the branch chosen by the flags reads its array, so the other two arguments may be null.
     */
    private static String decryptString(byte[] arr, char[] chars, int[] ints, int cryptSeed) {
        int key = decodeKey;
        char[] list = decodeChars;
        if (themeFlag) {
            int listLen = arr.length;
            char[] returnArr = new char[listLen];
            for (int idx = 0; idx < listLen; idx++) {
                returnArr[idx] = (char) (list[arr[listLen - 1 - idx] + cryptSeed] - key);
            }
            return new String(returnArr);
        } else if (parametersFlag) {
            int listLen = chars.length;
            char[] returnArr = new char[listLen];
            for (int idx = 0; idx < listLen; idx++) {
                returnArr[idx] = (char) (list[chars[listLen - 1 - idx] - cryptSeed] - key);
            }
            return new String(returnArr);
        } else {
            int listLen = ints.length;
            char[] returnArr = new char[listLen];
            for (int idx = 0; idx < listLen; idx++) {
                returnArr[idx] = (char) (list[ints[listLen - 1 - idx] - cryptSeed] - key);
            }
            return new String(returnArr);
        }
    }

}
