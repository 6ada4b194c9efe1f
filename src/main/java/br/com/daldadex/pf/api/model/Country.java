package br.com.daldadex.pf.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Country implements Parcelable {
    /**
     * Código de país.
     * Campo "codigo_pais" da resposta no formato String.
     */
    @SerializedName("codigo_pais")
    private String codeCountry;

    /**
     * Moeda do país.
     * Campo "moeda_pais" da resposta no formato String.
     */
    @SerializedName("moeda_pais")
    private String coinCountry;

    /**
     * Nome do país no Brasil.
     * Campo "nome_pais_brasil" da resposta no formato String.
     */
    @SerializedName("nome_pais_brasil")
    private String nameCountryBrazil;

    @SerializedName("nome_pais_internacional")
    private String nameCountryInternational;

    /**
     * Código do país em ISO.
     * Campo "pais_iso" da resposta no formato String.
     */
    @SerializedName("pais_iso")
    private String countryIso;

    public Country() {}

    protected Country(Parcel in) {
        codeCountry = in.readString();
        coinCountry = in.readString();
        nameCountryBrazil = in.readString();
        nameCountryInternational = in.readString();
        countryIso = in.readString();
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public String getCodeCountry() {
        return codeCountry;
    }

    public String getNameCountryBrazil() {
        return nameCountryBrazil;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codeCountry);
        dest.writeString(coinCountry);
        dest.writeString(nameCountryBrazil);
        dest.writeString(nameCountryInternational);
        dest.writeString(countryIso);
    }
}
