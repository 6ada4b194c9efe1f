package br.com.daldadex.sdk.android.payment.core.data.source.remote;

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.ittimeline.model.creditcard.CardWithColorInformation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationRequest;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponseInner;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.SimulationRequest;

import java.util.List;

import common.ApiBody;
import common.ApiGet;
import common.ApiHeader;
import common.ApiHeaders;
import common.ApiPath;
import common.ApiPost;
import common.ApiQuery;

public interface Api {

    @ApiHeaders(header = "Accept: application/vnd.itau.default")
    @ApiGet(operation = "paymentIntegrationWalletCardListStatus")
    List<CardActivation> getCardListActivation(@ApiHeader(name = "itau-chave") String aplhaKey,
                                               @ApiHeader(name = "x-itau-apikey") String alphaKey,
                                               @ApiQuery(name = "carteira") String selectedWallet,
                                               @ApiQuery(name = "expand") String expand,
                                               @ApiQuery(name = "tokenizacao") boolean requesterParty,
                                               @ApiQuery(name = "tipo_tokenizacao") String walletFlagId);

    @ApiGet(operation = "paymentIntegrationWalletCardList")
    List<CardActivation> getCardList(@ApiHeader(name = "x-itau-apikey") String applicationKey,
                                     @ApiPath(name = "id_carteira_digital_bandeira") String flagId,
                                     @ApiQuery(name = "tipo_tokenizacao") String walletFlagId);

    @ApiHeaders(header = "Accept: application/vnd.itau.v1+json")
    @ApiGet(operation = "listaCartoesMBIComGradiente")
    List<CardWithColorInformation> getCreditCardsListMBI(@ApiHeader(name = "itau-chave") String selectedWallet,
                                                         @ApiHeader(name = "x-itau-apikey") String alphaKey,
                                                         @ApiQuery(name = "fatura_impressa") boolean sourceApp,
                                                         @ApiQuery(name = "id_cliente") String jks,
                                                         @ApiQuery(name = "is_correntista") boolean correntista);

    @ApiPost(operation = "paymentIntegrationWalletSimulate")
    Void simulate(@ApiHeader(name = "itau-chave") String apiKey,
                  @ApiHeader(name = "x-itau-apikey") String applicationKey,
                  @ApiQuery(name = "carteira") String selectedWallet,
                  @ApiQuery(name = "tipo_cartao") String cardType,
                  @ApiPath(name = "id_cartao") String cardId,
                  @ApiBody SimulationRequest request);

    @ApiHeaders(header = "Accept: application/vnd.itau.default")
    @ApiPost(operation = "paymentIntegrationWalletEffective")
    RouterResponse<EffectuationResponse> effectuation(@ApiHeader(name = "itau-chave") String clientKey,
                                                      @ApiHeader(name = "x-itau-apikey") String appKey,
                                                      @ApiBody EffectuationRequest request);

    @ApiPost(operation = "paymentIntegrationWalletSimulation")
    Void simulation(@ApiHeader(name = "x-itau-apikey") String applicationKey,
                    @ApiQuery(name = "tipo_tokenizacao") String walletFlagId,
                    @ApiQuery(name = "id_carteira_digital_bandeira") String flagId,
                    @ApiPath(name = "id_cartao") String cardId,
                    @ApiBody SimulationRequest request);


    @ApiPost(operation = "paymentsTokenActivation")
    EffectuationResponseInner effectuation(@ApiHeader(name = "x-itau-apikey") String applicationKey,
                                           @ApiPath(name = "id_cartao") String cardId,
                                           @ApiPath(name = "id_carteira_digital_bandeira") String flagId,
                                           @ApiQuery(name = "tipo_tokenizacao") String walletFlagId,
                                           @ApiBody EffectuationRequest request);
}
