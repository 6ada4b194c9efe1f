package br.com.daldadex.sdk.android.payment.core.business.wallet;

import br.com.daldadex.sdk.android.payment.core.data.model.wallet.AbstractWalletInfo;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.VisaCardWalletInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import o.ByteTransformer;
import o.StringDecoder;

/**
 *
 * Classe responsavel por tratar as informacoes referentes ao cartao Visa.
 */
public class VisaWalletBusiness extends AbstractWalletBusiness {

    private Gson gson = new GsonBuilder().create();

    /**
     * Realiza a decodificacao das informacoes deste cartao para uma classe que extende da classe {@link br.com.daldadex.sdk.android.payment.core.data.model.wallet.AbstractWalletInfo}.
     *
     * @param stringToDecode String para ser decodificada.
     * @return  Objeto referente as informacoes do cartao.
     */
    @Override
    public AbstractWalletInfo decodeWalletInfo(String stringToDecode) {
        byte[] decodedArrayBytes = ByteTransformer.transform(stringToDecode.getBytes());
        String decodedString = StringDecoder.decode(decodedArrayBytes);

        return this.gson.fromJson(decodedString, VisaCardWalletInfo.class);
    }
}
