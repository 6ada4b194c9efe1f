/*
 * A Gson model of a response's security section. It holds IDB and SEEDB strings, primitive flags
 * for requirements and offers, a CVV purpose, a block message, an ordered validation sequence, and
 * nested UiModel and TokenAppData objects. Missing flags read as false and missing objects as
 * null.
 */
package support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SecurityData {

    /**
     * Gson accepts the primary key or any alternate spelling. If several of them appear in one
     * JSON object, the value read last is the one kept.
     */
    @SerializedName(value = "IDB",
    alternate = {"idb","IdB","idB"})
    private String idB;

    @SerializedName(value = "SEEDB",
     alternate = {"seedb","SeedB","seedB"})
    private String seedB;

    /**
     * Each flag is a primitive boolean, so a key absent from the JSON reads as false, never null.
     */
    @SerializedName("senhaNecessaria")
    private boolean senhaNecessaria;

    @SerializedName("dispositivoNecessario")
    private boolean dispositivoNecessario;

    @SerializedName("cvvNecessario")
    private boolean cvvNecessario;

    @SerializedName("cvvFinalidade")
    private String cvvFinalidade;

    @SerializedName("transacao_bloqueada")
    private boolean transacaoBloqueada;

    @SerializedName("oferta_instalacao_token_applicativo")
    private boolean ofertaInstalacaoTokenApplicativo;

    @SerializedName("oferta_cliente_ligar_ura")
    private boolean ofertaClienteLigarUra;

    @SerializedName("exibeMensagemTokeNaoNecessario")
    private boolean exibeMensagemTokeNaoNecessario;

    @SerializedName("mensagem_bloqueio")
    private String mensagemBloqueio;

    /**
     * Keeps the order given in the JSON, and is null when the key is absent.
     */
    @SerializedName("sequenciaValidacao")
    private List<String> sequenciaValidacao;

    @SerializedName("uiModel")
    private UiModel uiModel;

    @SerializedName("tokenAppData")
    private TokenAppData tokenAppData;

    public boolean isTransacaoBloqueada() {
        return transacaoBloqueada;
    }

    public boolean isOfertaInstalacaoTokenApplicativo() {
        return ofertaInstalacaoTokenApplicativo;
    }

    public boolean isOfertaClienteLigarUra() {
        return ofertaClienteLigarUra;
    }

    public boolean isExibeMensagemTokeNaoNecessario() {
        return exibeMensagemTokeNaoNecessario;
    }

    public boolean isSenhaNecessaria() {
        return senhaNecessaria;
    }

    public boolean isDispositivoNecessario() {
        return dispositivoNecessario;
    }

    public boolean isCvvNecessario() {
        return cvvNecessario;
    }

    public String getCvvFinalidade() {
        return cvvFinalidade;
    }

    public List<String> getSequenciaValidacao() {
        return sequenciaValidacao;
    }

    public UiModel getUiModel() {
        return uiModel;
    }

    public TokenAppData getTokenAppData() {
        return tokenAppData;
    }

    public String getIdB() {
        return idB;
    }

    public String getSeedB() {
        return seedB;
    }

    public String getMensagemBloqueio() {
        return mensagemBloqueio;
    }
}
