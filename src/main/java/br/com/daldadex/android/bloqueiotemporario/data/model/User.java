package br.com.daldadex.android.bloqueiotemporario.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The Parcel layout is a fixed sequence. Every read in the Parcel constructor and readTail must
 * mirror writeToParcel field for field.
 */
public class User implements Parcelable {

    @SerializedName("ownership")
    private String ownership;
    @SerializedName("agency")
    private String agency;
    @SerializedName("account")
    private String account;
    @SerializedName("name")
    private String name;
    @SerializedName("accountList")
    private List<Account> accountList;
    @SerializedName("showBalance")
    private Boolean showBalance;
    @SerializedName("showInvestments")
    private Boolean showInvestments;
    @SerializedName("showCreditCards")
    private Boolean showCreditCards;
    @SerializedName("digitalAccount")
    private Boolean digitalAccount;
    @SerializedName("privateAccountIndicator")
    private Boolean privateAccountIndicator;
    @SerializedName("email")
    private String email;
    @SerializedName("showManager")
    private Boolean showManager;
    @SerializedName("lastSeenBirthDay")
    private String lastSeenBirthDay;
    @SerializedName("showNextPayments")
    private Boolean showNextPayments;
    @SerializedName("investmentTriggerGone")
    private String investmentTriggerGone;
    @SerializedName("segment")
    private String segment;
    @SerializedName("isCitiClient")
    private Boolean isCitiClient;

    @SerializedName ("isStatusMigration30DaysPeriod")
    private Boolean isStatusMigration30DaysPeriod;
    @SerializedName("passwordSize")
    private String passwordSize;
    @SerializedName("selectedHolderIndex")
    private int selectedHolderIndex;

    public User() {
    }

    protected User(Parcel in) {
        ownership = in.readString();
        agency = in.readString();
        account = in.readString();
        name = in.readString();
        // Presence byte: 0x01 means a list follows, and anything else restores null. This keeps a
        // null list distinct from an empty one.
        if (in.readByte() == 0x01) {
            accountList = new ArrayList<Account>();
            // Account's class loader lets readList rebuild the Account elements.
            in.readList(accountList, Account.class.getClassLoader());
        } else {
            accountList = null;
        }
        byte tmpShowBalance = in.readByte();
        // Nullable Boolean byte: 2 is null, 0 is false, and any other value is true.
        showBalance = tmpShowBalance == 2 ? null : tmpShowBalance != 0;
        byte tmpShowInvestments = in.readByte();
        showInvestments = tmpShowInvestments == 2 ? null : tmpShowInvestments != 0;
        byte tmpShowCreditCards = in.readByte();
        showCreditCards = tmpShowCreditCards == 2 ? null : tmpShowCreditCards != 0;
        byte tmpDigitalAccount = in.readByte();
        digitalAccount = tmpDigitalAccount == 2 ? null : tmpDigitalAccount != 0;
        byte tmpPrivateAccountIndicator = in.readByte();
        privateAccountIndicator = tmpPrivateAccountIndicator == 2 ? null : tmpPrivateAccountIndicator != 0;
        email = in.readString();
        byte tmpShowManager = in.readByte();
        showManager = tmpShowManager == 2 ? null : tmpShowManager != 0;
        lastSeenBirthDay = in.readString();
        byte tmpShowNextPayments = in.readByte();
        showNextPayments = tmpShowNextPayments == 2 ? null : tmpShowNextPayments != 0;
        investmentTriggerGone = in.readString();
        segment = in.readString();
        // Reads isCitiClient, isStatusMigration30DaysPeriod and passwordSize. The call must stay
        // after segment and before selectedHolderIndex, matching the write order.
        readTail(in);
        // Primitive int, so it is always present in the Parcel and is 0 when the JSON omits it.
        selectedHolderIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ownership);
        dest.writeString(agency);
        dest.writeString(account);
        dest.writeString(name);
        if (accountList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(accountList);
        }
        writeNullableBoolean(dest, showBalance);
        writeNullableBoolean(dest, showInvestments);
        writeNullableBoolean(dest, showCreditCards);
        writeNullableBoolean(dest, digitalAccount);
        writeNullableBoolean(dest, privateAccountIndicator);
        dest.writeString(email);
        writeNullableBoolean(dest, showManager);
        dest.writeString(lastSeenBirthDay);
        writeNullableBoolean(dest, showNextPayments);
        dest.writeString(investmentTriggerGone);
        dest.writeString(segment);
        writeNullableBoolean(dest, isCitiClient);
        writeNullableBoolean(dest, isStatusMigration30DaysPeriod);
        dest.writeString(passwordSize);
        dest.writeInt(selectedHolderIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    private void readTail(Parcel in) {
        byte tmpIsCitiClient = in.readByte();
        isCitiClient = tmpIsCitiClient == 2 ? null : tmpIsCitiClient != 0;
        byte tmpIsStatusMigration30DaysPeriod = in.readByte();
        isStatusMigration30DaysPeriod = tmpIsStatusMigration30DaysPeriod == 2 ? null : tmpIsStatusMigration30DaysPeriod != 0;
        passwordSize = in.readString();
    }

    /**
     * Encodes null as 2, true as 1 and false as 0, the three values the reading side decodes. For
     * example, null then true gives bytes 2, 1.
     */
    private void writeNullableBoolean(Parcel dest, Boolean value) {
        if (value == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte(value ? (byte) 1 : (byte) 0);
        }
    }
}
