/*
 * Holds sixteen values for one product entry: boxed Integer and Double numbers plus strings,
 * filled by Gson from the keys in the @SerializedName annotations. The numbers are parcelled with
 * writeValue/readValue, which store a type tag before each value and so keep null intact. Strings
 * use writeString/readString. Read order in the Parcel constructor must match write order in
 * writeToParcel exactly.
 */
package br.com.daldadex.sdk.android.loyalty.core.data.model.pointsconsultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductRescued implements Parcelable {

    /**
     * Boxed rather than primitive, so a missing JSON key leaves null instead of 0.
     */
    @SerializedName("quantidade_pontos_utilizados")
    private Integer quantidadePontosUtilizados;
    @SerializedName("codigo_produto_parceiro")
    private String codigoProdutoParceiro;
    @SerializedName("nome_produto_parceiro")
    private String nomeProdutoParceiro;
    @SerializedName("quantidade_produto_resgatado")
    private Integer quantidadeProdutoResgatado;
    @SerializedName("valor_pago_produto")
    private Double valorPagoProduto;
    @SerializedName("campanha")
    private String campanha;
    @SerializedName("midia")
    private Double midia;
    /**
     * Mixed types in this group: the parcel count is an Integer, the parcel and total values are
     * Double, and the fields from cashback_descricao down are Strings.
     */
    @SerializedName("cashback_nrParcelas")
    private Integer cashbackNrParcelas;
    @SerializedName("cashback_vlParcelas")
    private Double cashbackVlParcelas;
    @SerializedName("cashback_vlTotal")
    private Double cashbackVlTotal;
    @SerializedName("cashback_descricao")
    private String cashbackDescricao;
    @SerializedName("cashback_observacoes")
    private String cashbackObservacoes;
    @SerializedName("cashback_nrcartao")
    private String cashbackNrcartao;
    /**
     * These three values are Strings, unlike the Double amounts above, so Gson expects them as
     * JSON text.
     */
    @SerializedName("cashback_vlCustoFrete")
    private String cashbackVlCustoFrete;
    @SerializedName("cashback_vlTxEmbarque")
    private String cashbackVlTxEmbarque;
    @SerializedName("cashback_vlProduto")
    private String cashbackVlProduto;

    public ProductRescued() {
    }

    /**
     * Each readValue result is cast to the type written at that position. For example, 500 written
     * with writeValue comes back as Integer 500, and null comes back as null. If the reads fall
     * out of order, a Double can reach an Integer cast and throw ClassCastException.
     */
    protected ProductRescued(Parcel in) {
        quantidadePontosUtilizados = (Integer) in.readValue(Integer.class.getClassLoader());
        codigoProdutoParceiro = in.readString();
        nomeProdutoParceiro = in.readString();
        quantidadeProdutoResgatado = (Integer) in.readValue(Integer.class.getClassLoader());
        valorPagoProduto = (Double) in.readValue(Double.class.getClassLoader());
        campanha = in.readString();
        midia = (Double) in.readValue(Double.class.getClassLoader());
        cashbackNrParcelas = (Integer) in.readValue(Integer.class.getClassLoader());
        cashbackVlParcelas = (Double) in.readValue(Double.class.getClassLoader());
        cashbackVlTotal = (Double) in.readValue(Double.class.getClassLoader());
        cashbackDescricao = in.readString();
        cashbackObservacoes = in.readString();
        cashbackNrcartao = in.readString();
        cashbackVlCustoFrete = in.readString();
        cashbackVlTxEmbarque = in.readString();
        cashbackVlProduto = in.readString();
    }

    /**
     * writeValue is used for every boxed number and writeString for every string, in the same
     * sequence the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(quantidadePontosUtilizados);
        dest.writeString(codigoProdutoParceiro);
        dest.writeString(nomeProdutoParceiro);
        dest.writeValue(quantidadeProdutoResgatado);
        dest.writeValue(valorPagoProduto);
        dest.writeString(campanha);
        dest.writeValue(midia);
        dest.writeValue(cashbackNrParcelas);
        dest.writeValue(cashbackVlParcelas);
        dest.writeValue(cashbackVlTotal);
        dest.writeString(cashbackDescricao);
        dest.writeString(cashbackObservacoes);
        dest.writeString(cashbackNrcartao);
        dest.writeString(cashbackVlCustoFrete);
        dest.writeString(cashbackVlTxEmbarque);
        dest.writeString(cashbackVlProduto);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductRescued> CREATOR = new Creator<ProductRescued>() {
        @Override
        public ProductRescued createFromParcel(Parcel in) {
            return new ProductRescued(in);
        }

        @Override
        public ProductRescued[] newArray(int size) {
            return new ProductRescued[size];
        }
    };

}
