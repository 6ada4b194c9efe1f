/*
 * Holds ten string values that Gson fills from, or writes to, the JSON keys named in each
 * @SerializedName. The same fields are copied into and out of an Android Parcel by writeToParcel
 * and the Parcel constructor. A Parcel stores no field names, so the constructor must read the
 * fields in exactly the order writeToParcel writes them.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PointsProgramGoPointRequest implements Parcelable {

    @SerializedName("cpf")
    private String cpf;
    @SerializedName("codigo_programa")
    private String codigoPrograma;
    @SerializedName("nome_programa")
    private String nomePrograma;
    @SerializedName("codigo_orgao")
    private String codigoOrgao;
    @SerializedName("identificador_programa")
    private String identificadorPrograma;
    @SerializedName("id_programa_recompensa")
    private String idProgramaRecompensa;
    @SerializedName("codigo_segmento_cliente")
    private String codigoSegmentoCliente;
    @SerializedName("codigo_cliente")
    private String codigoCliente;
    @SerializedName("nome_cliente")
    private String nomeCliente;
    /**
     * Kept as a String like the other fields, so saldo_pontos travels as JSON text and is
     * parcelled with writeString, not as a number.
     */
    @SerializedName("saldo_pontos")
    private String saldoPontos;

    /**
     * Leaves every field null; Gson can use this before setting fields from JSON.
     */
    public PointsProgramGoPointRequest() {
    }

    /**
     * Reads the ten strings in writeToParcel's sequence. All fields are strings, so swapping two
     * reads would not fail; it would silently put one value into another field. A null string
     * comes back as null.
     */
    protected PointsProgramGoPointRequest(Parcel in) {
        cpf = in.readString();
        codigoPrograma = in.readString();
        nomePrograma = in.readString();
        codigoOrgao = in.readString();
        identificadorPrograma = in.readString();
        idProgramaRecompensa = in.readString();
        codigoSegmentoCliente = in.readString();
        codigoCliente = in.readString();
        nomeCliente = in.readString();
        saldoPontos = in.readString();
    }

    /**
     * The sequence here is the contract for the Parcel constructor; add a new field at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cpf);
        dest.writeString(codigoPrograma);
        dest.writeString(nomePrograma);
        dest.writeString(codigoOrgao);
        dest.writeString(identificadorPrograma);
        dest.writeString(idProgramaRecompensa);
        dest.writeString(codigoSegmentoCliente);
        dest.writeString(codigoCliente);
        dest.writeString(nomeCliente);
        dest.writeString(saldoPontos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<PointsProgramGoPointRequest> CREATOR = new Creator<PointsProgramGoPointRequest>() {
        @Override
        public PointsProgramGoPointRequest createFromParcel(Parcel in) {
            return new PointsProgramGoPointRequest(in);
        }

        @Override
        public PointsProgramGoPointRequest[] newArray(int size) {
            return new PointsProgramGoPointRequest[size];
        }
    };
}
