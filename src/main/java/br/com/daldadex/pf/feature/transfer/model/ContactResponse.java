/*
 * Models one saved transfer contact as Gson decodes it from the JSON keys in the annotations: its
 * document, names, phone, email, flags and a list of Account entries. It can be passed between
 * Android components as a Parcelable. The constructor that takes a Parcel must read fields in
 * exactly the order writeToParcel writes them. clone and copy both return the same shallow,
 * field-by-field copy.
 */
package br.com.daldadex.pf.feature.transfer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactResponse implements Parcelable, Cloneable {

    public static final Parcelable.Creator<ContactResponse> CREATOR = new Parcelable.Creator<ContactResponse>() {
        @Override
        public ContactResponse createFromParcel(Parcel in) {
            return new ContactResponse(in);
        }

        @Override
        public ContactResponse[] newArray(int size) {
            return new ContactResponse[size];
        }
    };

    @SerializedName("id_contato")
    private String contactId;
    @SerializedName("cpf_cnpj")
    private String document;
    @SerializedName("mesmo_cpf_cpnj_acesso")
    private boolean sameDocumentAccess;
    @SerializedName("nome_contato")
    private String name;
    @SerializedName("apelido")
    private String nickname;
    @SerializedName("contas")
    private List<Account> accounts;
    @SerializedName("email")
    private String email;
    @SerializedName("ddd_celular")
    private String phoneAreaCode;
    @SerializedName("numero_celular")
    private String phoneNumber;
    @SerializedName("favorito")
    private boolean favorite;
    @SerializedName("ignore_check")
    private boolean ignoreCheck;

    /**
     * selected has no slot in the parcel, so an instance rebuilt from a Parcel always starts with
     * selected false. active, by contrast, is written and read as the last byte.
     */
    private boolean selected;
    private boolean active;

    public ContactResponse() {
    }

    /**
     * Reads in the same order writeToParcel writes: seven strings, four flag bytes and the typed
     * account list, interleaved. Any change to one side must be mirrored on the other, or later
     * fields will read the wrong bytes.
     */
    protected ContactResponse(Parcel in) {
        contactId = in.readString();
        document = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, so any non-zero byte reads back
        // as true.
        sameDocumentAccess = in.readByte() != 0;
        name = in.readString();
        nickname = in.readString();
        // Rebuilds each account through Account.CREATOR, pairing with writeTypedList on the write
        // side. A null list written there reads back as null.
        accounts = in.createTypedArrayList(Account.CREATOR);
        email = in.readString();
        phoneAreaCode = in.readString();
        phoneNumber = in.readString();
        favorite = in.readByte() != 0;
        ignoreCheck = in.readByte() != 0;
        active = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to copy, so clone and copy give the same shallow copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public boolean isSameDocumentAccess() {
        return sameDocumentAccess;
    }

    public void setSameDocumentAccess(boolean sameDocumentAccess) {
        this.sameDocumentAccess = sameDocumentAccess;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isIgnoreCheck() {
        return ignoreCheck;
    }

    public void setIgnoreCheck(boolean ignoreCheck) {
        this.ignoreCheck = ignoreCheck;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactId);
        dest.writeString(document);
        dest.writeByte((byte) (sameDocumentAccess ? 1 : 0));
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeTypedList(accounts);
        dest.writeString(email);
        dest.writeString(phoneAreaCode);
        dest.writeString(phoneNumber);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (ignoreCheck ? 1 : 0));
        // active goes last, after ignoreCheck, matching the final readByte in the Parcel
        // constructor.
        dest.writeByte((byte) (active ? 1 : 0));
    }

    /**
     * Object.clone copies each field by reference, so the copy shares the same accounts list and
     * Account objects with the original. Changing the list through one instance shows in the
     * other. The cast holds because super.clone keeps the runtime class, and Cloneable is
     * implemented, so no exception arises here.
     */
    public ContactResponse copy() throws CloneNotSupportedException {
        return (ContactResponse) super.clone();
    }

}
