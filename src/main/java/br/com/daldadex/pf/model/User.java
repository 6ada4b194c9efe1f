package br.com.daldadex.pf.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user: identity, account and session data. Parcelled in field order; every read in
 * the Parcel constructor mirrors writeToParcel.
 */
public class User implements Parcelable {

    private String identifier;
    private String userId;
    private String id;
    private String customerId;
    private String name;
    private String fullName;
    private String lastName;
    private String gender;
    private String birthDate;
    private String document;
    private String documentType;
    private String segment;
    private String agency;
    private String account;
    private String accountDigit;
    private String accountKey;
    private String accountSelected;
    private String clientKey;
    private String key;
    private String code;
    private String type;
    private String credential;
    private String authToken;
    private String phone;
    private String cellPhoneNumberWithCode;
    private String alert;
    private String processingCode;
    private String xybUrl;
    private String xybAuth;
    private String cookieXyb;
    private String marker;
    private String idPrefix;
    private String idBody;
    private String idSuffix;
    private String passwordLength;
    private boolean enabled;
    private boolean operator;
    private Boolean requiresValidation;
    private String holderInfo;
    private String label;
    private String detail;

    public User() {
    }

    protected User(Parcel in) {
        identifier = in.readString();
        userId = in.readString();
        id = in.readString();
        customerId = in.readString();
        name = in.readString();
        fullName = in.readString();
        lastName = in.readString();
        gender = in.readString();
        birthDate = in.readString();
        document = in.readString();
        documentType = in.readString();
        segment = in.readString();
        agency = in.readString();
        account = in.readString();
        accountDigit = in.readString();
        accountKey = in.readString();
        accountSelected = in.readString();
        clientKey = in.readString();
        key = in.readString();
        code = in.readString();
        type = in.readString();
        credential = in.readString();
        authToken = in.readString();
        phone = in.readString();
        cellPhoneNumberWithCode = in.readString();
        alert = in.readString();
        processingCode = in.readString();
        xybUrl = in.readString();
        xybAuth = in.readString();
        cookieXyb = in.readString();
        marker = in.readString();
        idPrefix = in.readString();
        idBody = in.readString();
        idSuffix = in.readString();
        passwordLength = in.readString();
        enabled = in.readByte() != 0;
        operator = in.readByte() != 0;
        requiresValidation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        holderInfo = in.readString();
        label = in.readString();
        detail = in.readString();
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUserId() {
        return userId;
    }

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getDocument() {
        return document;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getSegment() {
        return segment;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountDigit() {
        return accountDigit;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public String getAccountSelected() {
        return accountSelected;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getKey() {
        return key;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getCredential() {
        return credential;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getPhone() {
        return phone;
    }

    public String getCellPhoneNumberWithCode() {
        return cellPhoneNumberWithCode;
    }

    public String getAlert() {
        return alert;
    }

    public String getProcessingCode() {
        return processingCode;
    }

    public String getXybUrl() {
        return xybUrl;
    }

    public String getXybAuth() {
        return xybAuth;
    }

    public String getCookieXyb() {
        return cookieXyb;
    }

    public String getMarker() {
        return marker;
    }

    public String getIdPrefix() {
        return idPrefix;
    }

    public String getIdBody() {
        return idBody;
    }

    public String getIdSuffix() {
        return idSuffix;
    }

    public String getPasswordLength() {
        return passwordLength;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOperator() {
        return operator;
    }

    public Boolean requiresValidation() {
        return requiresValidation;
    }

    public void setHolderInfo(String holderInfo) {
        this.holderInfo = holderInfo;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(userId);
        dest.writeString(id);
        dest.writeString(customerId);
        dest.writeString(name);
        dest.writeString(fullName);
        dest.writeString(lastName);
        dest.writeString(gender);
        dest.writeString(birthDate);
        dest.writeString(document);
        dest.writeString(documentType);
        dest.writeString(segment);
        dest.writeString(agency);
        dest.writeString(account);
        dest.writeString(accountDigit);
        dest.writeString(accountKey);
        dest.writeString(accountSelected);
        dest.writeString(clientKey);
        dest.writeString(key);
        dest.writeString(code);
        dest.writeString(type);
        dest.writeString(credential);
        dest.writeString(authToken);
        dest.writeString(phone);
        dest.writeString(cellPhoneNumberWithCode);
        dest.writeString(alert);
        dest.writeString(processingCode);
        dest.writeString(xybUrl);
        dest.writeString(xybAuth);
        dest.writeString(cookieXyb);
        dest.writeString(marker);
        dest.writeString(idPrefix);
        dest.writeString(idBody);
        dest.writeString(idSuffix);
        dest.writeString(passwordLength);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (operator ? 1 : 0));
        dest.writeValue(requiresValidation);
        dest.writeString(holderInfo);
        dest.writeString(label);
        dest.writeString(detail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
