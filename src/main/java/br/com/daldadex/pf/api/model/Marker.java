/*
 * Describes a map point parsed from JSON with Portuguese keys: opening and closing times, address
 * parts, coordinates, phone data and flags such as AtendePJ. It moves between Android components
 * as a Parcelable. The parcel layout follows its own order rather than the field declaration
 * order, so writeToParcel and the Parcel constructor must change together. The only declared
 * constructor reads from a Parcel, and CREATOR calls it.
 */
package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Marker implements Parcelable{

	@SerializedName("AtendePJ")
	private boolean atendePJ;
	@SerializedName("Abertura")
	private String abertura;
	@SerializedName("Bairro")
	private String bairro;
	@SerializedName("CaixaEletronico")
	private Object caixaEletronico;
	@SerializedName("Caixa_exclusivo")
	private String caixaExclusivo;
	@SerializedName("Cep")
	private String cep;
	@SerializedName("Cidade")
	private String cidade;
	@SerializedName("DDD")
	private String ddd;
	@SerializedName("Endereco")
	private String endereco;
	@SerializedName("Fax")
	private String fax;
	@SerializedName("Fechamento")
	private String fechamento;
	@SerializedName("Horario_diferenciado")
	private String horarioDiferenciado;
	@SerializedName("Id")
	private String id;
	@SerializedName("Imagem")
	private String imagem;
	/**
	 * Primitive doubles, so a missing key leaves 0.0 rather than null.
	 */
	@SerializedName("Latitude")
	private double latitude;
	@SerializedName("Longitude")
	private double longitude;
	@SerializedName("Mensagem")
	private String mensagem;
	@SerializedName("Nome")
	private String nome;
	@SerializedName("Segmento")
	private String segmento;
	@SerializedName("Telefone")
	private String telefone;
	@SerializedName("Uf")
	private String uf;

	public String getAbertura() {
		return abertura;
	}

	public String getBairro() {
		return bairro;
	}

	public String getCep() {
		return cep;
	}

	public String getCidade() {
		return cidade;
	}

	public String getEndereco() {
		return endereco;
	}

	public String getFechamento() {
		return fechamento;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getNome() {
		return nome;
	}

	public String getUf() {
		return uf;
	}

	public boolean isAtendePJ() {
		return atendePJ;
	}

	public String getCaixaExclusivo() {
		return caixaExclusivo;
	}

	public String getDdd() {
		return ddd;
	}

	public String getHorarioDiferenciado() {
		return horarioDiferenciado;
	}

	public String getTelefone() {
		return telefone;
	}

	/**
	 * Reads exactly the sequence writeToParcel writes: seven strings, two doubles, two strings,
	 * the flag byte, the untyped value, then eight strings.
	 */
	protected Marker(Parcel in) {
		abertura = in.readString();
		bairro = in.readString();
		cep = in.readString();
		cidade = in.readString();
		endereco = in.readString();
		fechamento = in.readString();
		imagem = in.readString();
		latitude = in.readDouble();
		longitude = in.readDouble();
		nome = in.readString();
		uf = in.readString();
		// Any non-zero byte reads as true, which matches the 1 that writeToParcel writes for true.
		atendePJ = in.readByte() != 0x00;
		// The class loader comes from Object. That suits the platform types writeValue stores for
		// Gson output, such as maps, lists, strings, numbers and booleans.
		caixaEletronico = in.readValue(Object.class.getClassLoader());
		caixaExclusivo = in.readString();
		ddd = in.readString();
		fax = in.readString();
		horarioDiferenciado = in.readString();
		id = in.readString();
		mensagem = in.readString();
		segmento = in.readString();
		telefone = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// fax, id, mensagem and segmento have no getters but are still written, so they survive a
		// round trip through the parcel.
		dest.writeString(abertura);
		dest.writeString(bairro);
		dest.writeString(cep);
		dest.writeString(cidade);
		dest.writeString(endereco);
		dest.writeString(fechamento);
		dest.writeString(imagem);
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
		dest.writeString(nome);
		dest.writeString(uf);
		dest.writeByte((byte) (atendePJ ? 0x01 : 0x00));
		dest.writeValue(caixaEletronico);
		dest.writeString(caixaExclusivo);
		dest.writeString(ddd);
		dest.writeString(fax);
		dest.writeString(horarioDiferenciado);
		dest.writeString(id);
		dest.writeString(mensagem);
		dest.writeString(segmento);
		dest.writeString(telefone);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Marker> CREATOR = new Creator<Marker>() {
		@Override
		public Marker createFromParcel(Parcel in) {
			return new Marker(in);
		}

		@Override
		public Marker[] newArray(int size) {
			return new Marker[size];
		}
	};
}
