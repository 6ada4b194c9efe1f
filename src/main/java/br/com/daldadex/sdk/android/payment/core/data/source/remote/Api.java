/*
 * Retrofit interface: each method becomes one HTTP request, with the relative URL from its @GET or
 * @POST value and headers, query and path values from its annotated parameters. Fixed headers from
 * @Headers are added alongside the per-call @Header values. Two methods are both named
 * effectuation and differ only in their parameters, so the argument list decides which endpoint is
 * called.
 */
package br.com.daldadex.sdk.android.payment.core.data.source.remote;

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.ittimeline.model.creditcard.CardWithColorInformation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationRequest;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponseInner;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.SimulationRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    /**
     * Sends a fixed Accept header; Retrofit writes the boolean query as the text true or false,
     * and the repository always passes true here.
     */
    @Headers("Accept: application/vnd.itau.default")
    @GET("paymentIntegrationWalletCardListStatus")
    List<CardActivation> getCardListActivation(@Header("itau-chave") String aplhaKey,
                                               @Header("x-itau-apikey") String alphaKey,
                                               @Query("carteira") String selectedWallet,
                                               @Query("expand") String expand,
                                               @Query("tokenizacao") boolean requesterParty,
                                               @Query("tipo_tokenizacao") String walletFlagId);

    /**
     * Takes only one key header, unlike the endpoints that take both.
     */
    @GET("paymentIntegrationWalletCardList")
    List<CardActivation> getCardList(@Header("x-itau-apikey") String applicationKey,
                                     @Path("id_carteira_digital_bandeira") String flagId,
                                     @Query("tipo_tokenizacao") String walletFlagId);

    /**
     * Both boolean queries are sent as the text true or false.
     */
    @Headers("Accept: application/vnd.itau.v1+json")
    @GET("listaCartoesMBIComGradiente")
    List<CardWithColorInformation> getCreditCardsListMBI(@Header("itau-chave") String selectedWallet,
                                                         @Header("x-itau-apikey") String alphaKey,
                                                         @Query("fatura_impressa") boolean sourceApp,
                                                         @Query("id_cliente") String jks,
                                                         @Query("is_correntista") boolean correntista);

    /**
     * With a Void return type the response body is not turned into a value; parameters bind by
     * position, so the caller's fifth argument fills id_cartao.
     */
    @POST("paymentIntegrationWalletSimulate")
    Void simulate(@Header("itau-chave") String apiKey,
                  @Header("x-itau-apikey") String applicationKey,
                  @Query("carteira") String selectedWallet,
                  @Query("tipo_cartao") String cardType,
                  @Path("id_cartao") String cardId,
                  @Body SimulationRequest request);

    @Headers("Accept: application/vnd.itau.default")
    @POST("paymentIntegrationWalletEffective")
    RouterResponse<EffectuationResponse> effectuation(@Header("itau-chave") String clientKey,
                                                      @Header("x-itau-apikey") String appKey,
                                                      @Body EffectuationRequest request);

    @POST("paymentIntegrationWalletSimulation")
    Void simulation(@Header("x-itau-apikey") String applicationKey,
                    @Query("tipo_tokenizacao") String walletFlagId,
                    @Query("id_carteira_digital_bandeira") String flagId,
                    @Path("id_cartao") String cardId,
                    @Body SimulationRequest request);


    /**
     * An overload of effectuation with five parameters; a call with three arguments never reaches
     * this one.
     */
    @POST("paymentsTokenActivation")
    EffectuationResponseInner effectuation(@Header("x-itau-apikey") String applicationKey,
                                           @Path("id_cartao") String cardId,
                                           @Path("id_carteira_digital_bandeira") String flagId,
                                           @Query("tipo_tokenizacao") String walletFlagId,
                                           @Body EffectuationRequest request);
}
