/*
 * Declares the remote calls behind a client's registration and linked cards: checking registration
 * status, simulating and confirming client and card signup, listing registered cards, reading
 * gradients and reading full registration data. Nothing is stored here, so each caller passes its
 * header values as plain String arguments on every call. RequestPayload is both the body sent by
 * the simulate and confirm calls and the type returned by the two confirm calls. The two simulate
 * calls return Void, so callers get no response body from them. Calls declare no order among
 * themselves, so any sequencing is up to the caller.
 */
package o;

import retrofit2.http.Body;
import br.com.daldadex.sdk.android.pelnodex.core.data.model.response.GradientResponse;
import br.com.daldadex.sdk.android.pelnodex.core.data.model.response.LinkedCardListResponse;

import java.util.List;
import retrofit2.http.Path;

public interface PushMessageView {

    /**
     * Consulta a existencia dos dados de registro do cliente no Paypal
     */
    @GetEndpointController(endpoint = "consultaCadastroClientePaypal")
    ClientStatus fetchClientRegistration(
            @Name("x-itau-apikey") String apiKey,
            @Name("Content-Type") String contentType,
            @Name("Accept") String accept,
            @Name("aplicacao_origem") String originApp,
            @Name("x-application-key") String applicationKey);

    /**
     * Simula a efetivacao do cadastro dos cartoes do cliente no Paypal
     */
    @EndpointController(endpoint = "simulaCadastroCartoesPayPal")
    Void simulateCardSignup(
            @Name("x-itau-apikey") String apiKey,
            @Name("Content-Type") String contentType,
            @Name("Accept") String accept,
            @Name("aplicacao_origem") String originApp,
            @Name("x-application-key") String applicationKey,
            @Name("x-channel_id") String channelId,
            @Name("itau-chave") String itauKey,
            @Body RequestPayload payload);

    /**
     * Consulta os gradientes do cliente
     */
    @EndpointController(endpoint = "getGradiente")
    List<GradientResponse> fetchGradients(
            @Name("itau-chave") String itauKey,
            @Body KeyPayload payload);

    /**
     * Confirma o cadastro do cliente no Paypal
     */
    @EndpointController(endpoint = "efetivaCadastroClientePaypal")
    RequestPayload confirmClientSignup(
            @Name("x-itau-apikey") String apiKey,
            @Name("Content-Type") String contentType,
            @Name("Accept") String accept,
            @Name("aplicacao_origem") String originApp,
            @Name("x-application-key") String applicationKey,
            @Name("itau-chave") String itauKey,
            @Body RequestPayload payload);

    /**
     * Confirma o cadastro dos cartoes do cliente no Paypal
     */
    @EndpointController(endpoint = "efetivaCadastroCartoesPaypal")
    RequestPayload confirmCardSignup(
            @Name("x-itau-apikey") String apiKey,
            @Name("Content-Type") String contentType,
            @Name("Accept") String accept,
            @Name("aplicacao_origem") String originApp,
            @Name("x-application-key") String applicationKey,
            @Body RequestPayload payload);

    /**
     * Consulta os cartoes cadastrados do cliente no Paypal
     */
    @GetEndpointController(endpoint = "consultaCartoesCadastradosPaypal")
    LinkedCardListResponse fetchRegisteredCards(
            @Name("x-itau-apikey") String apiKey,
            @Name("Content-Type") String contentType,
            @Name("Accept") String accept,
            @Name("aplicacao_origem") String originApp,
            @Name("x-application-key") String applicationKey,
            @QueryParams("finalidade") Boolean purpose);

    /**
     * Consulta os dados cadastrais completos do cliente
     */
    @GetEndpointController(endpoint = "dadosCadastraisCompleto")
    RegistrationStatus fetchCompleteRegistrationData(
            @Name("itau-chave") String itauKey,
            @Name("x-itau-apikey") String apiKey,
            @Name("x-application-key") String applicationKey,
            @Name("Accept") String accept,
            @Path("id_cartao") String cardId,
            @QueryParams("fields") String fields,
            @QueryParams("expand") String expand);

    /**
     * Simula a efetivacao do cadastro do cliente no Paypal
     */
    @EndpointController(endpoint = "simulaCadastroClientePayPal")
    Void simulateClientSignup(
            @Name("x-itau-apikey") String apiKey,
            @Name("Content-Type") String contentType,
            @Name("Accept") String accept,
            @Name("aplicacao_origem") String originApp,
            @Name("x-application-key") String applicationKey,
            @Name("x-channel_id") String channelId,
            @Name("itau-chave") String itauKey,
            @Body RequestPayload payload);
}
