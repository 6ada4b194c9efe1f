/*
 * Declares the journey's remote calls as annotated interface methods. Each method names its
 * endpoint with @Endpoint and passes the caller's key as a query parameter. Request data goes in
 * @Body arguments. Suspending methods return nothing and must be called from a coroutine, while
 * the other methods hand back a typed response directly.
 */
package support

import retrofit2.http.Headers
import br.com.daldadex.feature.jornada.partida.app.model.request.BiometryValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.request.CardValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.request.ElectronicPasswordRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.BiometryValidationResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.CardValidationResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.SMSForgotCardPasswordResponse
import retrofit2.http.Body

interface JornadaService {
    /**
     * Sends only the key, with no body, and asks for the versioned JSON media type.
     */
    @Endpoint(path = "getContatoTitular")
    @Headers("Accept: application/vnd.itau.v1+json")
    fun getHolderContact(@Query("itau-chave") itauChave: String): HolderContactResponse

    /**
     * This call is the only one that sets no Accept header of its own, and it sends the card data
     * in the body.
     */
    @Endpoint(path = "validarSenhaCartao")
     fun validateCardPassword(@Query("itau-chave") itauChave: String,
                                      @Body body: CardValidationRequest
                                     ): CardValidationResponse

    /**
     * Takes only the key and returns an SMS response model rather than a card one.
     */
    @Endpoint(path = "recuperarSenhaCartao")
    @Headers("Accept: application/vnd.itau.v1+json")
     fun recoverCardPassword(@Query("itau-chave") itauChave: String
                                    ): SMSForgotCardPasswordResponse

    /**
     * Suspends and returns Unit, so callers get no data back.
     */
    @Endpoint(path = "enviarCodigoSMS")
    @Headers("Accept: application/vnd.itau.v1+json")
    suspend fun sendSmsCode(@Query("itau-chave") itauChave: String
                                    )

    /**
     * Sends the code to be checked in the body and, like sendSmsCode, returns nothing.
     */
    @Endpoint(path = "validarCodigoSMS")
    @Headers("Accept: application/vnd.itau.v1+json")
    suspend fun validateSmsCode(@Query("itau-chave") itauChave: String,
                                @Body body: SmsCodeValidationRequest
    )

    /**
     * Does not suspend, so the caller waits until the response model is returned.
     */
    @Endpoint(path = "cadastrarSenhaEletronica")
    @Headers("Accept: application/vnd.itau.v1+json")
     fun registerElectronicPassword(@Query("itau-chave") itauChave: String,
                                            @Body body: ElectronicPasswordRequest
                                           ):ElectronicPasswordResponse


    /**
     * Sends the biometry data and returns the evaluation as a typed response.
     */
    @Endpoint(path = "avaliacaoBioJornadaPartidaPF")
    @Headers("Accept: application/vnd.itau.v1+json")
     fun validateBiometry(@Query("itau-chave") itauChave: String,
                                  @Body body: BiometryValidationRequest
                                 ): BiometryValidationResponse

    /**
     * Suspends and returns nothing, and the reservation details travel in the body.
     */
    @Endpoint(path = "reservarNovoNumero")
    @Headers("Accept: application/vnd.itau.v1+json")
    suspend fun reserveNewNumber(@Query("itau-chave") itauChave: String,
                                 @Body body: NewNumberReservationRequest)
}
