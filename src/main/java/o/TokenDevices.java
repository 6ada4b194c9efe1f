/*
 * Holds a user's token and security devices as mapped from JSON by Gson through the SerializedName
 * keys. Most fields are only read through getters, a few can be replaced, and getTokens gathers
 * the four TokenDTO device fields into one list for callers that need them together.
 */
package o;

import com.google.gson.annotations.SerializedName;

import br.com.daldadex.sdk.android.core.model.TokenDTO;

import java.util.ArrayList;
import java.util.List;

public final class TokenDevices {
    @SerializedName("dispositivoBiometria")
    private TokenDTO biometryDevice;
    @SerializedName("numeroSerieTokenAplicativo")
    private String numeroSerieTokenAplicativo;
    @SerializedName("numeroSerieTokenFisico")
    private String numeroSerieTokenFisico;
    @SerializedName("numeroSerieTokenSMS")
    private String numeroSerieTokenSMS;
    @SerializedName("numeroTelefoneSMS")
    private String numeroTelefoneSMS;
    @SerializedName("dispositivoSenha")
    private TokenDTO passwordDevice;
    /**
     * An int, so it stays 0 when the JSON omits the key.
     */
    @SerializedName("qtdDigitosSenha")
    private int qtdDigitosSenha;
    @SerializedName("rsa2048Key")
    private String rsa2048Key;
    @SerializedName("tokenSMS")
    private TokenDTO smsDevice;
    @SerializedName("textoSenha")
    private String textoSenha;
    @SerializedName("tokenAplicativo")
    private TokenDTO tokenAplicativo;


    public void setTokenAplicativo(TokenDTO tokenAplicativo) {
        this.tokenAplicativo = tokenAplicativo;
    }

    public TokenDTO getTokenAplicativo() {
        return tokenAplicativo;
    }

    public int getQtdDigitosSenha() {
        return qtdDigitosSenha;
    }


    public String getNumeroSerieTokenSMS() {
        return numeroSerieTokenSMS;
    }

    public String getNumeroSerieTokenAplicativo() {
        return numeroSerieTokenAplicativo;
    }

    public void setNumeroSerieTokenAplicativo(String numeroSerieTokenAplicativo) {
        this.numeroSerieTokenAplicativo = numeroSerieTokenAplicativo;
    }


    public String getNumeroSerieTokenFisico() {
        return numeroSerieTokenFisico;
    }

    public void setNumeroSerieTokenFisico(String numeroSerieTokenFisico) {
        this.numeroSerieTokenFisico = numeroSerieTokenFisico;
    }


    public String getNumeroTelefoneSMS() {
        return numeroTelefoneSMS;
    }


    /**
     * Builds a new list on each call in fixed order: app token, password device, biometry device,
     * SMS token, skipping any that are null; when all four are null the list is empty, never null.
     */
    public List<TokenDTO> getTokens() {
        List<TokenDTO> list = new ArrayList<>();

        if (tokenAplicativo != null) list.add(tokenAplicativo);
        if (passwordDevice != null) list.add(passwordDevice);
        if (biometryDevice != null) list.add(biometryDevice);
        if (smsDevice != null) list.add(smsDevice);

        return list;
    }
}
