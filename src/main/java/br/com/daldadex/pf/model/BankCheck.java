/*
 * Holds the data of one bank check (name, dates, amounts, bank details, images and refusal
 * reasons) and carries it between Android components as a Parcelable. Most getters turn a null
 * field into an empty string or 0.0, so callers formatting or comparing them get no null.
 * getSummary, getBankName, the image getters and getRefusalReasons return fields as stored. String
 * constants used as separators, date patterns and defaults are built at run time by decodeA and
 * decodeB from keyA and keyB, which the static block sets when the class loads, before any
 * constructor or static method can run.
 */
package br.com.daldadex.pf.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.BankCheckItem;
import util.CurrencyUtils;
import support.DateHelper;
import util.RefusalDetail;
import app.StringCipher;

public class BankCheck implements Parcelable {
    /**
     * Parcel.readParcelable and createTypedArrayList use this creator to rebuild instances.
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Creator<BankCheck> CREATOR = new Creator<BankCheck>() {
        @Override
        public BankCheck createFromParcel(Parcel in) {
            return new BankCheck(in);
        }

        @Override
        public BankCheck[] newArray(int size) {
            return new BankCheck[size];
        }
    };
    /**
     * keyA feeds decodeB and StringCipher.decode, and keyB feeds decodeA. Both stay zero until
     * initKeys runs, so every decoded constant depends on the static block having run first.
     */
    private static long keyA, keyB;

    static {
        initKeys();
    }

    private String agency;
    private String accountInfo;
    private String amountText;
    private String description;
    private String expiryDate;
    private String dueDate;
    private String number;
    private String name;
    private Double amount;
    private String iconText;
    private String cardInfo;
    private String issueDate;

    private String bankName;
    private String currency;
    /**
     * A primitive, so it defaults to 0 and cannot be null, unlike the boxed amount.
     */
    private int cancelCode;

    private String summary;

    private BankCheckImage thumbnail;
    private BankCheckImage frontImage;
    private BankCheckImage backImage;
    private BankCheckImage extraImage;

    /**
     * Every constructor starts this as an empty list; setRefusalReasons only ever replaces it,
     * never appends.
     */
    private List<RefusalReason> refusalReasons;

    private String checkId;

    private String code;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * a reordered or skipped read shifts every later value into the wrong field; both methods must
     * change together.
     */
    protected BankCheck(Parcel in) {
        refusalReasons = new ArrayList<>();
        name = in.readString();
        issueDate = in.readString();
        expiryDate = in.readString();
        number = in.readString();
        dueDate = in.readString();
        description = in.readString();
        agency = in.readString();
        amountText = in.readString();
        // readValue pairs with writeValue, so a null amount comes back as null rather than 0.0.
        amount = (Double) in.readValue(Double.class.getClassLoader());
        iconText = in.readString();
        cardInfo = in.readString();
        accountInfo = in.readString();
        bankName = in.readString();
        cancelCode = in.readInt();
        currency = in.readString();
        summary = in.readString();
        thumbnail = (BankCheckImage) in.readParcelable(BankCheckImage.class.getClassLoader());
        extraImage = (BankCheckImage) in.readParcelable(BankCheckImage.class.getClassLoader());
        // Each element is rebuilt through RefusalReason.CREATOR, and the resulting list replaces
        // the one created above.
        refusalReasons = in.createTypedArrayList(RefusalReason.CREATOR);
        checkId = in.readString();
    }

    public BankCheck(String summary) {
        refusalReasons = new ArrayList<>();
        this.summary = summary;
    }

    /**
     * Arguments are stored by position: pagamento goes to dueDate, vencimento to expiryDate,
     * numeroCheque to description and bank to checkId.
     */
    public BankCheck(String name, Double amount, String emission, String pagamento, String vencimento, String numeroCheque, String bank) {
        refusalReasons = new ArrayList<>();
        this.name = name;
        this.amount = amount;
        this.issueDate = emission;
        this.dueDate = pagamento;
        this.expiryDate = vencimento;
        this.description = numeroCheque;
        this.checkId = bank;
        // currency gets a decoded constant here; intern lets equal decoded strings share one
        // instance.
        this.currency = decodeA(new char[]{}, 16477 - Color.green(0)).intern();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getIssueDate() {
        return issueDate == null ? "" : issueDate;
    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public String getDueDate() {
        return dueDate == null ? "" : dueDate;
    }

    public Double getAmount() {
        // Returning 0.0 for a null amount keeps the string and currency formatters below from ever
        // receiving null.
        return amount == null ? 0.0 : amount;
    }

    public String getAmountAsString() {
        // Double.toString gives "12.5" for 12.5 and "0.0" for a null amount; equals compares this
        // text with BankCheckItem.getAmount, so both sides must use the same textual form.
        return Double.toString(getAmount());
    }

    public String getFormattedAmount() {
        return CurrencyUtils.getCurrencyFormat().format(getAmount());
    }

    public String getAmountWithoutSymbol() {
        // Strips the currency symbol from the formatted text and trims the space left behind; with
        // a symbol "$" and formatted text "$ 12.50" the result is "12.50".
        return getFormattedAmount().replace(CurrencyUtils.getCurrencySymbol(), "").trim();
    }

    public String getAgency() {
        return agency == null ? "" : agency;
    }

    public String getCardInfo() {
        // Reads iconText, the field setCardInfo writes; the separate cardInfo field is only
        // parcelled and hashed.
        return iconText == null ? "" : iconText;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public BankCheckImage getThumbnail() {
        return thumbnail;
    }

    public BankCheckImage getBackImage() {
        return backImage;
    }

    public BankCheckImage getExtraImage() {
        return extraImage;
    }

    public BankCheckImage getFrontImage() {
        return frontImage;
    }

    public String getAccountInfo() {
        return accountInfo == null ? "" : accountInfo;
    }

    public String getAccount() {
        String info = getAccountInfo();
        // When the decoded marker is present, the part after the first '/' is returned, so
        // "12/345" gives "345". If the marker is present but there is no '/', indexOf returns -1
        // and the substring starts at 0, returning the whole text.
        if (info.contains(decodeB(new char[]{}, 48 - AndroidCharacter.getMirror('0')).intern())) {
            return info.substring(info.indexOf('/') + 1);
        }
        return "";
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getAmountText() {
        return amountText == null ? "" : amountText;
    }

    public String getCheckId() {
        // A null checkId falls back to a decoded default instead of the empty string the other
        // getters use.
        return checkId == null ? decodeA(new char[]{}, 15226 - android.os.Process.getGidForName("")).intern() : checkId;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public int getCancelCode() {
        return cancelCode;
    }

    public String getSummary() {
        return summary;
    }

    public String getBankName() {
        return bankName;
    }

    public List<RefusalReason> getRefusalReasons() {
        return refusalReasons;
    }

    /**
     * A null or empty input leaves the current list untouched rather than clearing it. Otherwise
     * each RefusalDetail is copied into a new RefusalReason with its code and description, and a
     * new list replaces the old one.
     */
    public void setRefusalReasons(List<RefusalDetail> reasonsFromAPI) {
        List<RefusalReason> refusalReasons = new ArrayList<>();
        if (reasonsFromAPI != null && reasonsFromAPI.size() > 0) {
            for (RefusalDetail reason : reasonsFromAPI) {
                refusalReasons.add(new RefusalReason(reason.getCode(), reason.getDescription()));
            }
            this.refusalReasons = refusalReasons;
        }
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCancelCode(int cancel) {
        this.cancelCode = cancel;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setCardInfo(String cardInfo) {
        this.iconText = cardInfo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setThumbnail(BankCheckImage thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setBackImage(BankCheckImage backImage) {
        this.backImage = backImage;
    }

    public void setExtraImage(BankCheckImage extraImage) {
        this.extraImage = extraImage;
    }

    public void setFrontImage(BankCheckImage frontImage) {
        this.frontImage = frontImage;
    }

    /**
     * The four values are joined with no separator, so the result is empty only when all four
     * fields are null or empty.
     */
    public String buildString() {
        return new StringBuilder()
                .append(getDueDate())
                .append(getIssueDate())
                .append(getExpiryDate())
                .append(getName())
                .toString();
    }

    /**
     * Returns 1 when due, issue and expiry dates and name are all blank and 2 otherwise; a check
     * built only from a summary therefore reports 1.
     */
    public int getStatusCode() {
        if (buildString().isEmpty()) {
            return 1;
        }
        return 2;
    }

    public boolean hasRefusalReasons() {
        return getRefusalReasons() != null && getRefusalReasons().size() > 0;
    }

    /**
     * Objects that are neither a BankCheck nor a BankCheckItem fall back to Object.equals, which
     * is identity. Against a BankCheckItem the amount is also compared, as text, and the item's
     * getters are dereferenced directly, so a null from any of them throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BankCheck)) {
            if (!(obj instanceof BankCheckItem)) {
                return super.equals(obj);
            }
            BankCheckItem message = (BankCheckItem) obj;
            return message.getAmount().equals(getAmountAsString())
                    && message.getName().equals(getName())
                    && message.getIssueDate().equals(getIssueDate())
                    && message.getDueDate().equals(getDueDate())
                    && message.getExpiryDate().equals(getExpiryDate());
        }
        // Another BankCheck matches on the same four fields that buildString joins; amount and the
        // other fields are not compared.
        BankCheck another = (BankCheck) obj;
        return another.getDueDate().equals(getDueDate())
                && another.getIssueDate().equals(getIssueDate())
                && another.getExpiryDate().equals(getExpiryDate())
                && another.getName().equals(getName());
    }

    /**
     * Combines each field's hash with the usual multiply-by-31 chain, in a fixed field order. int
     * overflow simply wraps. The helpers below map a null field to 0.
     */
    @Override
    public int hashCode() {
        int _hashPlain = hashName() * 31 + hashIssueDate();
        _hashPlain = _hashPlain * 31 + hashExpiryDate();
        _hashPlain = _hashPlain * 31 + hashNumber();
        _hashPlain = _hashPlain * 31 + hashDueDate();
        _hashPlain = _hashPlain * 31 + hashDescription();
        _hashPlain = _hashPlain * 31 + hashAgency();
        _hashPlain = _hashPlain * 31 + hashAmountText();
        _hashPlain = _hashPlain * 31 + hashAmount();
        _hashPlain = _hashPlain * 31 + hashIconText();
        _hashPlain = _hashPlain * 31 + hashCardInfo();
        _hashPlain = _hashPlain * 31 + hashAccountInfo();
        _hashPlain = _hashPlain * 31 + hashBankName();
        _hashPlain = _hashPlain * 31 + cancelCode;
        _hashPlain = _hashPlain * 31 + hashCurrency();
        _hashPlain = _hashPlain * 31 + hashSummary();
        _hashPlain = _hashPlain * 31 + hashThumbnail();
        _hashPlain = _hashPlain * 31 + hashExtraImage();
        _hashPlain = _hashPlain * 31 + hashRefusalReasons();
        _hashPlain = _hashPlain * 31 + hashCheckId();

        return _hashPlain;
    }

    private int hashName() {
        return name != null ? name.hashCode() : 0;
    }

    private int hashIssueDate() {
        return issueDate != null ? issueDate.hashCode() : 0;
    }

    private int hashExpiryDate() {
        return expiryDate != null ? expiryDate.hashCode() : 0;
    }

    private int hashNumber() {
        return number != null ? number.hashCode() : 0;
    }

    private int hashDueDate() {
        return dueDate != null ? dueDate.hashCode() : 0;
    }

    private int hashDescription() {
        return description != null ? description.hashCode() : 0;
    }

    private int hashAgency() {
        return agency != null ? agency.hashCode() : 0;
    }

    private int hashAmountText() {
        return amountText != null ? amountText.hashCode() : 0;
    }

    private int hashAmount() {
        return amount != null ? amount.hashCode() : 0;
    }

    private int hashCardInfo() {
        return cardInfo != null ? cardInfo.hashCode() : 0;
    }

    private int hashIconText() {
        return iconText != null ? iconText.hashCode() : 0;
    }

    private int hashAccountInfo() {
        return accountInfo != null ? accountInfo.hashCode() : 0;
    }

    private int hashBankName() {
        return bankName != null ? bankName.hashCode() : 0;
    }

    private int hashCurrency() {
        return currency != null ? currency.hashCode() : 0;
    }

    private int hashSummary() {
        return summary != null ? summary.hashCode() : 0;
    }

    private int hashThumbnail() {
        return thumbnail != null ? thumbnail.hashCode() : 0;
    }

    private int hashExtraImage() {
        return extraImage != null ? extraImage.hashCode() : 0;
    }

    private int hashRefusalReasons() {
        return refusalReasons != null ? refusalReasons.hashCode() : 0;
    }

    private int hashCheckId() {
        return checkId != null ? checkId.hashCode() : 0;
    }

    public String getFormattedAgency() {
        // An empty amountText returns "" at once, so DateHelper is never asked to parse an empty
        // string.
        if (getAmountText().isEmpty()) {
            return "";
        }
        // amountText is parsed as a date with one decoded pattern and then re-formatted with
        // another.
        Date date = DateHelper.parse(decodeB(new char[]{}, TextUtils.getTrimmedLength("")).intern(), getAmountText());
        return DateHelper.format(decodeB(new char[]{}, TextUtils.indexOf("", "", 0, 0)).intern(), date);
    }

    public String formatCheckDates() {
        String dates = "";
        String bankName = getBankName();
        // A null or empty bankName leaves the result as "".
        if (bankName != null && !bankName.isEmpty()) {
            // bankName is parsed as a date, and that single Date is formatted twice with two
            // different decoded patterns.
            Date bankCheckBuffer = DateHelper.parse(
                    decodeB(new char[]{}, ImageFormat.getBitsPerPixel(0) + 1).intern(), bankName
            );
            Object[] arrayOfO = new Object[2];
            arrayOfO[0] = DateHelper.format(decodeB(new char[]{}, TextUtils.indexOf("", '0') + 1).intern(), bankCheckBuffer);
            arrayOfO[1] = DateHelper.format(decodeB(new char[]{}, Color.green(0)).intern(), bankCheckBuffer);
            // The two formatted parts fill the placeholders of a decoded format string, first part
            // first.
            dates = String.format(
                    decodeA(new char[]{}, View.MeasureSpec.getSize(0) + 58679).intern(), arrayOfO
            );
        }
        return dates;
    }

    /**
     * Null or empty input gives 0.0 instead of throwing.
     */
    public static Double parseAmount(String input) {
        if (input == null || input.length() == 0) {
            return 0.0;
        }
        // Text containing neither decoded marker is taken as a plain decimal number.
        if (!input.contains(decodeB(new char[]{}, Color.green(0)).intern())
                && !input.contains(decodeA(new char[]{}, TextUtils.indexOf("", '0') + 65258).intern())) {
            // Non-numeric text makes Double.valueOf throw NumberFormatException, which this method
            // does not catch.
            return Double.valueOf(input);
        }
        // Characters matched by the decoded regex are removed and the remaining digits are read as
        // hundredths, so a stripped "1250" becomes 12.5.
        return Double.valueOf(input.replaceAll(decodeB(new char[]{}, MotionEvent.axisFromString("") + 1).intern(), "")) / 100.0;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor. writeValue keeps a null
     * amount distinguishable, and writeTypedList pairs with createTypedArrayList on the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(issueDate);
        dest.writeString(expiryDate);
        dest.writeString(number);
        dest.writeString(dueDate);
        dest.writeString(description);
        dest.writeString(agency);
        dest.writeString(amountText);
        dest.writeValue(amount);
        dest.writeString(iconText);
        dest.writeString(cardInfo);
        dest.writeString(accountInfo);
        dest.writeString(bankName);
        dest.writeInt(cancelCode);
        dest.writeString(currency);
        dest.writeString(summary);
        dest.writeParcelable(thumbnail, flags);
        dest.writeParcelable(extraImage, flags);
        dest.writeTypedList(refusalReasons);
        dest.writeString(checkId);
    }

    // Decodes an encoded string constant: each char is XORed with its index times the offset and with keyB.
    private static String decodeA(char[] s, int slot) {
        char[] chars = new char[s.length];
        // slot * i is int arithmetic and can wrap. The XOR with the long keyB is done in long, and
        // the cast to char keeps only the low 16 bits.
        for (int i = 0; i < s.length; ++i) chars[i] = (char) ((s[i] ^ (slot * i)) ^ keyB);
        return new String(chars);
    }

    // Decodes an encoded string constant; the first four chars of the decoded buffer are a prefix and are dropped.
    private static String decodeB(char[] s, int slot) {
        // StringCipher.decode turns the input into a working buffer using keyA and slot before the
        // extra pass below.
        char[] chars = StringCipher.decode(keyA, s, slot);
        for (int i = 4; i < chars.length; i++) {
            // chars[i % 4] always indexes one of the first four chars, which this loop never
            // changes, so every later char is unmasked against a stable prefix. The (i - 4) * keyA
            // term is done in long, and the cast to char keeps only its low 16 bits.
            chars[i] = (char) ((chars[i] ^ chars[i % 4]) ^ ((long) (i - 4) * keyA));
        }
        // If the buffer is shorter than four chars, the negative count makes the String
        // constructor throw.
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Package-private and repeatable; calling it again only rewrites the same two values.
     */
    static void initKeys() {
        keyB = 6473139306426251110L;
        keyA = 6492123489044539852L;
    }
}
