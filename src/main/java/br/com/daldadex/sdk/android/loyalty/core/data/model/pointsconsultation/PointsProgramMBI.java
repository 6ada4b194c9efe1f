/*
 * Holds one program's data, mixing strings, longs, a boolean, a list of CardPointsProgramMBI and a
 * nested PointsProgramAdditionalInfo. Gson fills it from the JSON keys in the @SerializedName
 * annotations, and the Parcelable methods flatten it into a Parcel. Nested values are parcelled
 * through CardPointsProgramMBI.CREATOR and PointsProgramAdditionalInfo's own Parcelable code, so
 * both types must stay Parcelable for this class to round-trip.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsProgramMBI implements Parcelable {

    @SerializedName("id_programa_recompensa")
    private String idProgramaRecompensa;
    @SerializedName("id_programa")
    private String idPrograma;
    @SerializedName("nome_programa")
    private String nomePrograma;
    /**
     * Parcelled with writeTypedList and rebuilt element by element with
     * CardPointsProgramMBI.CREATOR; a null list comes back as null, not as an empty list.
     */
    @SerializedName("lista_cartoes")
    private List<CardPointsProgramMBI> listaCartoes;
    /**
     * A primitive, so it stays false when the JSON omits the key.
     */
    @SerializedName("pontos_no_parceiro")
    private boolean pontosNoParceiro;
    /**
     * These long fields are primitives, so a missing JSON key leaves 0, the same value as an
     * explicit zero.
     */
    @SerializedName("saldo_pontos_programa")
    private long saldoPontosPrograma;
    @SerializedName("saldo_pontos_a_liberar")
    private long saldoPontosALiberar;
    @SerializedName("saldo_pontos_a_expirar")
    private long saldoPontosAExpirar;
    @SerializedName("data_pontos_a_expirar")
    private String dataPontosAExpirar;
    @SerializedName("nome_cliente")
    private String nomeCliente;
    @SerializedName("codigo_cliente")
    private long codigoCliente;
    @SerializedName("codigo_orgao_programa")
    private long codigoOrgaoPrograma;
    @SerializedName("codigo_programa")
    private long codigoPrograma;
    @SerializedName("segmento_programa")
    private long segmentoPrograma;
    @SerializedName("mensagem_pontos_no_parceiro")
    private String mensagemPontosNoParceiro;
    /**
     * Nested object, parcelled with writeParcelable, which also records its class name.
     */
    @SerializedName("informacoes_adicionais")
    private PointsProgramAdditionalInfo informacoesAdicionais;

    public PointsProgramMBI() {
    }

    /**
     * Follows the exact order of writeToParcel: three strings, the list, the flag byte, three
     * longs, two strings, four longs, a string, then the nested object. Reading a long where a
     * string was written would misalign every later field.
     */
    protected PointsProgramMBI(Parcel in) {
        idProgramaRecompensa = in.readString();
        idPrograma = in.readString();
        nomePrograma = in.readString();
        listaCartoes = in.createTypedArrayList(CardPointsProgramMBI.CREATOR);
        // The boolean travels as a byte: true is written as 1 and read back as 1 != 0, which gives
        // true; false is written as 0.
        pontosNoParceiro = in.readByte() != 0;
        saldoPontosPrograma = in.readLong();
        saldoPontosALiberar = in.readLong();
        saldoPontosAExpirar = in.readLong();
        dataPontosAExpirar = in.readString();
        nomeCliente = in.readString();
        codigoCliente = in.readLong();
        codigoOrgaoPrograma = in.readLong();
        codigoPrograma = in.readLong();
        segmentoPrograma = in.readLong();
        mensagemPontosNoParceiro = in.readString();
        // The class loader lets readParcelable find the class whose name writeParcelable stored; a
        // null object reads back as null.
        informacoesAdicionais = in.readParcelable(PointsProgramAdditionalInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idProgramaRecompensa);
        dest.writeString(idPrograma);
        dest.writeString(nomePrograma);
        dest.writeTypedList(listaCartoes);
        dest.writeByte((byte) (pontosNoParceiro ? 1 : 0));
        dest.writeLong(saldoPontosPrograma);
        dest.writeLong(saldoPontosALiberar);
        dest.writeLong(saldoPontosAExpirar);
        dest.writeString(dataPontosAExpirar);
        dest.writeString(nomeCliente);
        dest.writeLong(codigoCliente);
        dest.writeLong(codigoOrgaoPrograma);
        dest.writeLong(codigoPrograma);
        dest.writeLong(segmentoPrograma);
        dest.writeString(mensagemPontosNoParceiro);
        // The caller's flags are passed on, so the nested object is written under the same flags
        // as this one.
        dest.writeParcelable(informacoesAdicionais, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PointsProgramMBI> CREATOR = new Creator<PointsProgramMBI>() {
        @Override
        public PointsProgramMBI createFromParcel(Parcel in) {
            return new PointsProgramMBI(in);
        }

        @Override
        public PointsProgramMBI[] newArray(int size) {
            return new PointsProgramMBI[size];
        }
    };

}
