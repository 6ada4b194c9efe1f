/*
 * Result of a cheque contract accession call read by Gson: a status code, five yes/no flags and
 * three limit amounts kept as strings, not numbers. The Parcel form writes each boolean as its
 * String.valueOf text and reads it back with Boolean.parseBoolean. The nine writes and nine reads
 * must stay in the same order. Getters exist only for the blocked, accession, access and
 * available-limit values.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChequeContractAcessionResponse implements Parcelable{

    @SerializedName("statusCode")
    private String cod;

    @SerializedName("confirmou_adesao")
    private boolean confirmouAdesao;

    @SerializedName("receber_sms_status_cheques")
    private boolean receberSmsStatusCheques;

    @SerializedName("receber_email_status_cheques")
    private boolean receberEmailStatusCheques;

    @SerializedName("cliente_bloqueado")
    private boolean clienteBloqueado;

    @SerializedName("acesso_liberado")
    private boolean acessoLiberado;

    /**
     * These amounts are kept as text from the JSON and are never parsed here.
     */
    @SerializedName("valor_limite_deposito")
    private String valorLimiteDeposito;

    @SerializedName("valor_limite_disponivel")
    private String valorLimiteDisponivel;

    @SerializedName("valor_limite_utilizado")
    private String valorLimiteUtilizado;

    public static final Creator<ChequeContractAcessionResponse> CREATOR = new Creator<ChequeContractAcessionResponse>() {
        @Override
        public ChequeContractAcessionResponse createFromParcel(Parcel in) {
            return new ChequeContractAcessionResponse(in);
        }

        @Override
        public ChequeContractAcessionResponse[] newArray(int size) {
            return new ChequeContractAcessionResponse[size];
        }
    };

    protected ChequeContractAcessionResponse(Parcel in) {
        this.cod = in.readString();
        // parseBoolean gives true only for "true", ignoring case, so a null or any other string
        // read here becomes false.
        this.confirmouAdesao = Boolean.parseBoolean(in.readString());
        this.receberSmsStatusCheques = Boolean.parseBoolean(in.readString());
        this.receberEmailStatusCheques = Boolean.parseBoolean(in.readString());
        this.clienteBloqueado = Boolean.parseBoolean(in.readString());
        this.acessoLiberado = Boolean.parseBoolean(in.readString());
        this.valorLimiteDeposito = in.readString();
        // Goes through the setter, while its neighbours assign the field directly. The value
        // stored is the same.
        this.setValorLimiteDisponivel(in.readString());
        this.valorLimiteUtilizado = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cod);
        parcel.writeString(String.valueOf(this.confirmouAdesao));
        parcel.writeString(String.valueOf(this.receberSmsStatusCheques));
        parcel.writeString(String.valueOf(this.receberEmailStatusCheques));
        parcel.writeString(String.valueOf(this.clienteBloqueado));
        parcel.writeString(String.valueOf(this.acessoLiberado));
        parcel.writeString(this.valorLimiteDeposito);
        // Written through the getter, matching the setter used on the read side.
        parcel.writeString(this.getValorLimiteDisponivel());
        parcel.writeString(this.valorLimiteUtilizado);
    }


    public boolean isClienteBloqueado() {
        return clienteBloqueado;
    }

    public boolean isConfirmouAdesao() {
        return confirmouAdesao;
    }

    public boolean isAcessoLiberado(){
        return this.acessoLiberado;
    }

    public String getValorLimiteDisponivel() {
        return valorLimiteDisponivel;
    }

    public void setValorLimiteDisponivel(String valorLimiteDisponivel) {
        this.valorLimiteDisponivel = valorLimiteDisponivel;
    }
}
