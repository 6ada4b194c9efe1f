/*
 * Models one client's DDA registration record as nine strings (identifiers, CPF/CNPJ, e-mail,
 * phone, registration date and time, authentication), mapped from JSON keys by Gson annotations
 * and passed between components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must keep the same field order. Only e-mail, phone and authentication have getters.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Classe que contem o modelo de dados
 */
public class ClientInfoDDA implements Parcelable {

    @SerializedName("id_comunicacao_digital_dda")
    private String digitalId;

    @SerializedName("id_titularidade")
    private String titularityId;

    @SerializedName("cpf_cnpj")
    private String cpfCnpj;

    @SerializedName("email")
    private String email;

    @SerializedName("codigo_ddd_telefone")
    private String ddd;

    @SerializedName("numero_telefone")
    private String phoneNumber;

    @SerializedName("data_cadastramento")
    private String registerDate;

    @SerializedName("hora_cadastramento")
    private String registerTime;

    @SerializedName("autenticacao")
    private String authentication;

    /**
     * Protected and the only declared constructor, so this class has no no-arg constructor; within
     * this class instances come from CREATOR. Fields are read in declaration order, matching
     * writeToParcel.
     */
    protected ClientInfoDDA(Parcel in) {
        digitalId = in.readString();
        titularityId = in.readString();
        cpfCnpj = in.readString();
        email = in.readString();
        ddd = in.readString();
        phoneNumber = in.readString();
        registerDate = in.readString();
        registerTime = in.readString();
        authentication = in.readString();
    }

    /**
     * Any getter may return null, since the parcel constructor stores whatever readString yields.
     */
    public String getEmail() {
        return email;
    }

    public String getDdd() {
        return ddd;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAuthentication() {
        return authentication;
    }

    /**
     * Required under the exact name CREATOR so Android can rebuild instances from a parcel.
     */
    public static final Creator<ClientInfoDDA> CREATOR = new Creator<ClientInfoDDA>() {
        @Override
        public ClientInfoDDA createFromParcel(Parcel in) {
            return new ClientInfoDDA(in);
        }

        @Override
        public ClientInfoDDA[] newArray(int size) {
            return new ClientInfoDDA[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor's reads; inserting a field in only one of the two shifts
        // every later value.
        dest.writeString(digitalId);
        dest.writeString(titularityId);
        dest.writeString(cpfCnpj);
        dest.writeString(email);
        dest.writeString(ddd);
        dest.writeString(phoneNumber);
        dest.writeString(registerDate);
        dest.writeString(registerTime);
        dest.writeString(authentication);
    }
}
