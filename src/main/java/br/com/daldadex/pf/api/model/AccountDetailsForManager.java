/*
 * Has the same account-details shape as AccountDetails, but its manager contact block is a
 * ManagerContactDetailsForManager. It also adds setters so callers can build or change an instance
 * after Gson parsing. Gson fills fields by their SerializedName keys. The Parcelable methods copy
 * every field to and from a Parcel in one fixed order that both sides must share, and CREATOR
 * rebuilds instances through the protected Parcel constructor.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountDetailsForManager implements Parcelable {

    @SerializedName("contatos_correntista")
    private ClientContactDetails clientContactDetails;
    @SerializedName("segmento_conta")
    private String accountSegment;
    @SerializedName("conta_digital")
    private boolean digitalAccount;
    @SerializedName("agenciaDigital")
    private DigitalAgency digitalAgency;
    @SerializedName("ura")
    private Ura ura;
    @SerializedName("contatos_gerente")
    private ManagerContactDetailsForManager managerContactDetails;
    @SerializedName("tipo_conta")
    private String accountType;
    @SerializedName("")
    private String cpfCnpj;
    @SerializedName("titulares")
    private ArrayList<Owner> owners;
    @SerializedName("codigo_segmento")
    private String segmentCode;
    @SerializedName("nome_cliente")
    private String clientName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(clientContactDetails, flags);
        dest.writeString(accountSegment);
        // The boolean is stored as one byte, 1 or 0, because it is read back with readByte.
        dest.writeByte(digitalAccount ? (byte) 1 : (byte) 0);
        dest.writeParcelable(ura, flags);
        dest.writeParcelable(managerContactDetails, flags);
        dest.writeParcelable(digitalAgency, flags);
        dest.writeString(accountType);
        dest.writeString(cpfCnpj);
        // Pairs with createTypedArrayList(Owner.CREATOR) in the Parcel constructor; a null list
        // reads back as null.
        dest.writeTypedList(owners);
        dest.writeString(segmentCode);
        dest.writeString(clientName);
    }

    /**
     * The empty constructor lets a caller create an instance and fill it through the setters.
     */
    public AccountDetailsForManager() {
    }

    protected AccountDetailsForManager(Parcel in) {
        clientContactDetails = in.readParcelable(ClientContactDetails.class.getClassLoader());
        accountSegment = in.readString();
        digitalAccount = in.readByte() != 0;
        ura = in.readParcelable(Ura.class.getClassLoader());
        // Uses the ManagerContactDetailsForManager class loader so the nested CREATOR resolves to
        // the type that writeToParcel wrote.
        managerContactDetails = in.readParcelable(ManagerContactDetailsForManager.class.getClassLoader());
        digitalAgency = in.readParcelable(DigitalAgency.class.getClassLoader());
        accountType = in.readString();
        cpfCnpj = in.readString();
        owners = in.createTypedArrayList(Owner.CREATOR);
        segmentCode = in.readString();
        clientName = in.readString();
    }

    /**
     * Android reads this static field to unparcel instances; newArray supplies typed arrays of
     * them.
     */
    public static final Parcelable.Creator<AccountDetailsForManager> CREATOR = new Parcelable.Creator<AccountDetailsForManager>() {
        public AccountDetailsForManager createFromParcel(Parcel source) {
            return new AccountDetailsForManager(source);
        }

        public AccountDetailsForManager[] newArray(int size) {
            return new AccountDetailsForManager[size];
        }
    };

    public ClientContactDetails getClientContactDetails() {
        return clientContactDetails;
    }

    public void setClientContactDetails(ClientContactDetails clientContactDetails) {
        this.clientContactDetails = clientContactDetails;
    }

    public void setAccountSegment(String accountSegment) {
        this.accountSegment = accountSegment;
    }

    public boolean isDigitalAccount() {
        return digitalAccount;
    }

    public void setDigitalAccount(boolean digitalAccount) {
        this.digitalAccount = digitalAccount;
    }

    public DigitalAgency getDigitalAgency() {
        return digitalAgency;
    }

    public void setDigitalAgency(DigitalAgency digitalAgency) {
        this.digitalAgency = digitalAgency;
    }

    public void setUra(Ura ura) {
        this.ura = ura;
    }

    public ManagerContactDetailsForManager getManagerContactDetails() {
        return managerContactDetails;
    }

    public void setManagerContactDetails(ManagerContactDetailsForManager managerContactDetails) {
        this.managerContactDetails = managerContactDetails;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
}
