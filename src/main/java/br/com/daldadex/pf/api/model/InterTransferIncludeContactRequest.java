/*
 * Holds the data for including an international transfer contact: CPF, agency, account and digit,
 * beneficiary name, ownership indicator, nickname, favourite flag and a list of accounts. Gson
 * maps each field to its Portuguese JSON key through @SerializedName. Parcelable support lets the
 * object pass between Android components. The Parcel constructor and writeToParcel must handle the
 * fields in the same order for a round trip to give back the same values.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InterTransferIncludeContactRequest implements Parcelable {

@SerializedName("cpf")
private String cpf;
@SerializedName("agencia")
private String agency;
@SerializedName("conta")
private String conta;
@SerializedName("digito_conta")
private String digitoConta;
@SerializedName("nome_beneficiario")
private String nomeBeneficiario;
@SerializedName("indicador_titularidade")
private String indicadoTitularidade;
@SerializedName("apelido")
private String apelido;
@SerializedName("indicador_favorito")
private String indicadorFavorito;
@SerializedName("lista_contas")
List<InterTransferIcBenefAcc> contas;


/**
 * Every field starts non-null, with empty strings and an empty list. A caller that skips a setter
 * therefore reads "" or an empty list rather than null.
 */
public InterTransferIncludeContactRequest() {
this.cpf = "";
this.agency = "";
this.conta = "";
this.digitoConta = "";
this.nomeBeneficiario = "";
this.indicadoTitularidade = "";
this.apelido = "";
this.indicadorFavorito = "";
this.contas = new ArrayList<>();
}

/**
 * Reads the eight strings and then the list, in the same order writeToParcel writes them. Adding
 * or reordering a field means changing both methods together, or values land in the wrong fields.
 */
protected InterTransferIncludeContactRequest(Parcel in) {
this.cpf = in.readString();
this.agency = in.readString();
this.conta = in.readString();
this.digitoConta = in.readString();
this.nomeBeneficiario = in.readString();
this.indicadoTitularidade = in.readString();
this.apelido = in.readString();
this.indicadorFavorito = in.readString();
// Rebuilds each account element through InterTransferIcBenefAcc.CREATOR, which pairs with the
// writeTypedList call in writeToParcel.
this.contas = in.createTypedArrayList(InterTransferIcBenefAcc.CREATOR);
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
// Parcel.writeString accepts null, so a field cleared through a setter is read back as null rather
// than "".
dest.writeString(this.cpf);
dest.writeString(this.agency);
dest.writeString(this.conta);
dest.writeString(this.digitoConta);
dest.writeString(this.nomeBeneficiario);
dest.writeString(this.indicadoTitularidade);
dest.writeString(this.apelido);
dest.writeString(this.indicadorFavorito);
dest.writeTypedList(this.contas);
}

public static final Creator<InterTransferIncludeContactRequest> CREATOR = new Creator<InterTransferIncludeContactRequest>() {
@Override
public InterTransferIncludeContactRequest createFromParcel(Parcel source) {
return new InterTransferIncludeContactRequest(source);
}

@Override
public InterTransferIncludeContactRequest[] newArray(int size) {
return new InterTransferIncludeContactRequest[size];
}
};

public String getCpf() {
return cpf;
}

public void setCpf(String cpf) {
this.cpf = cpf;
}

public String getAgency() {
return agency;
}

public void setAgency(String agency) {
this.agency = agency;
}

public String getConta() {
return conta;
}

public void setConta(String conta) {
this.conta = conta;
}

public String getDigitoConta() {
return digitoConta;
}

public void setDigitoConta(String digitoConta) {
this.digitoConta = digitoConta;
}

public String getNomeBeneficiario() {
return nomeBeneficiario;
}

public void setNomeBeneficiario(String nomeBeneficiario) {
this.nomeBeneficiario = nomeBeneficiario;
}

public String getIndicadoTitularidade() {
return indicadoTitularidade;
}

public void setIndicadoTitularidade(String indicadoTitularidade) {
this.indicadoTitularidade = indicadoTitularidade;
}

public String getApelido() {
return apelido;
}

public void setApelido(String apelido) {
this.apelido = apelido;
}

public String getIndicadorFavorito() {
return indicadorFavorito;
}

public void setIndicadorFavorito(String indicadorFavorito) {
this.indicadorFavorito = indicadorFavorito;
}

public List<InterTransferIcBenefAcc> getContas() {
return contas;
}

/**
 * Stores the given list itself, not a copy, so later changes the caller makes to that list show up
 * here; a null argument leaves contas null.
 */
public void setContas(List<InterTransferIcBenefAcc> contas) {
this.contas = contas;
}
}
