/*
 * Request body for creating an automatic payment contract. It uses the same six SerializedName
 * keys as the cancel request: segmento, id_debito_automatico, nome_empresa, codigo_empresa,
 * senha_cartao_debito and id_cliente. Callers fill it through setters only, with no getters, so
 * the contents are read only by writeToParcel or by reflection. A parcel round trip depends on
 * writeToParcel and the Parcel constructor visiting the fields in one order. The password is a
 * nested Parcelable placed between company code and client id.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.api.model.DebitCardPassword;

import com.google.gson.annotations.SerializedName;

public class CreateAutomaticPaymentContractRequest implements Parcelable {

    @SerializedName("segmento")
    private String segment;

    @SerializedName("id_debito_automatico")
    private String debitAutomaticId;

    @SerializedName("nome_empresa")
    private String companyName;

    @SerializedName("codigo_empresa")
    private String companyCode;

    @SerializedName("senha_cartao_debito")
    private DebitCardPassword password;

    @SerializedName("id_cliente")
    private String clientId;

    /**
     * Leaves all fields null. No setter validates its input, so any field whose setter is never
     * called stays null in the request.
     */
    public CreateAutomaticPaymentContractRequest() {
        // Empty Constructor
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setDebitAutomaticId(String debitAutomaticId) {
        this.debitAutomaticId = debitAutomaticId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * Stores the reference as given. Later changes to the same DebitCardPassword object show up in
     * this request.
     */
    public void setPassword(DebitCardPassword password) {
        this.password = password;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four strings, then the password, then client id. The constructor must read
        // them in this same sequence.
        dest.writeString(segment);
        dest.writeString(debitAutomaticId);
        dest.writeString(companyName);
        dest.writeString(companyCode);
        // A null password is written as a null marker and is read back as null.
        dest.writeParcelable(password, flags);
        dest.writeString(clientId);
    }

    /**
     * Mirrors writeToParcel position for position. Reading client id before the password, for
     * example, would treat the password's bytes as a string.
     */
    protected CreateAutomaticPaymentContractRequest(Parcel in) {
        segment = in.readString();
        debitAutomaticId = in.readString();
        companyName = in.readString();
        companyCode = in.readString();
        password = (DebitCardPassword) in.readParcelable(DebitCardPassword.class.getClassLoader());
        clientId = in.readString();
    }

    /**
     * The framework looks up this field by the name CREATOR. Its untyped overrides forward to the
     * typed create and createArray helpers.
     */
    public static final Creator<CreateAutomaticPaymentContractRequest> CREATOR = new Creator() {
        public CreateAutomaticPaymentContractRequest create(Parcel in) {
            return new CreateAutomaticPaymentContractRequest(in);
        }

        public CreateAutomaticPaymentContractRequest[] createArray(int size) {
            return new CreateAutomaticPaymentContractRequest[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return this.create(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    };
}
