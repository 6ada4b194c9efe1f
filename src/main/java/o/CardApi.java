/*
 * Declares remote calls, each bound to an endpoint name through ApiEndpoint or, for one call,
 * ApiGetEndpoint. Most calls take a TokenRequest body along with field parameters. Most return a
 * raw JsonElement that callers must read themselves, and two return typed response DTOs. Several
 * endpoint names are declared by two overloads that differ only in the extra field parameters they
 * carry.
 */
package o;

import retrofit2.http.Body;
import br.com.daldadex.sdk.android.authcore.card.model.SituationCardUserG2ResponseDTO;
import br.com.daldadex.sdk.android.authcore.card.model.VerifySituationCodeAtivationCardUserG2ResponseDTO;

import com.google.gson.JsonElement;

public interface CardApi {
    @ApiEndpoint(value = "_cadastrarTokenAppG2")
    JsonElement cadastrarTokenAppG2(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @Body TokenRequest tokenRequest);

    /**
     * Shares its endpoint name with the next overload. This variant declares no latitude or
     * longitude fields, so Java picks it when no coordinates are passed.
     */
    @ApiEndpoint(value = "_cadastrarTokenApp")
    JsonElement cadastrarTokenApp(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @Body TokenRequest tokenRequest);

    /**
     * Same endpoint as the overload above, with latitude and longitude added as double field
     * parameters. Java overload resolution picks this variant whenever both coordinates are
     * passed.
     */
    @ApiEndpoint(value = "_cadastrarTokenApp")
    JsonElement cadastrarTokenApp(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @FieldParam(value = "latitude") double latitude,
            @FieldParam(value = "longitude") double longitude,
            @Body TokenRequest tokenRequest);

    /**
     * Pairs with simulaCadastrarTokenAppCartonistaG2 further down, which takes only the body and
     * no device type.
     */
    @ApiEndpoint(value = "_cadastraTokenAppCartonistaG2")
    JsonElement cadastrarTokenAppCartonistaG2(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @Body TokenRequest tokenRequest);

    /**
     * Takes no parameters and returns a typed DTO instead of a JsonElement, so
     * SituationCardUserG2ResponseDTO fixes the shape of the response.
     */
    @ApiEndpoint(value = "_consultaSituacaoCartonistaG2")
    SituationCardUserG2ResponseDTO consultaSituacaoCartonistaG2();

    /**
     * The only call declared with ApiGetEndpoint. The user id and the API key go as field
     * parameters, and there is no body.
     */
    @ApiGetEndpoint(value = "_verificaSituacaoCodigoAtivacaoCartonistaG2")
    VerifySituationCodeAtivationCardUserG2ResponseDTO verificaSituacaoCodigoAtivacaoCartonistaG2(
            @FieldParam(value = "itau-chave") String userId,
            @FieldParam(value = "x-itau-apikey") String apiKey);

    @ApiEndpoint(value = "_cadastrarTokenAppBiometria")
    JsonElement cadastrarTokenAppBiometria(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @Body TokenRequest tokenRequest);

    /**
     * As with the coordinate overload above, two overloads share this endpoint name and differ
     * only by latitude and longitude.
     */
    @ApiEndpoint(value = "_cadastrarComTokenOutroDispositivo")
    JsonElement cadastrarComTokenOutroDispositivo(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @FieldParam(value = "latitude") double latitude,
            @FieldParam(value = "longitude") double longitude,
            @Body TokenRequest tokenRequest);

    @ApiEndpoint(value = "_cadastrarComTokenOutroDispositivo")
    JsonElement cadastrarComTokenOutroDispositivo(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @Body TokenRequest tokenRequest);

    /**
     * The short overload sends only the flag and origem. The long one adds the timezone name, the
     * GMT string, the device, server and difference times as longs, and two booleans for automatic
     * time settings, all under the same endpoint name.
     */
    @ApiEndpoint(value = "_consultarTokenApp")
    JsonElement consultarTokenApp(
            @FieldParam(value = "has_diff_time") Boolean hasDiffTime,
            @FieldParam(value = "origem") String origem,
            @Body TokenRequest body);

    /**
     * hasDiffTime is a boxed Boolean here, so callers can pass null, unlike the primitive booleans
     * that follow it.
     */
    @ApiEndpoint(value = "_consultarTokenApp")
    JsonElement consultarTokenApp(
            @FieldParam(value = "has_diff_time") Boolean hasDiffTime,
            @FieldParam(value = "timezone_name") String timeZoneName,
            @FieldParam(value = "timezone_gmt") String timeZoneGMT,
            @FieldParam(value = "device_time") long deviceTime,
            @FieldParam(value = "server_time") long serverTime,
            @FieldParam(value = "difference_time") long differenceTime,
            @FieldParam(value = "is_timezone_automatic") boolean isTimeZoneAutomatic,
            @FieldParam(value = "is_time_automatic") boolean isTimeAutomatic,
            @FieldParam(value = "origem") String origem,
            @Body TokenRequest tokenRequest
    );

    @ApiEndpoint(value = "_cancelarTokenAppG2")
    JsonElement cancelarTokenAppG2(@Body TokenRequest tokenRequest);

    @ApiEndpoint(value = "_cancelarTokenApp")
    JsonElement cancelarTokenApp(@Body TokenRequest tokenRequest);

    /**
     * Unlike the other calls, its body is a StatementReleaseDayBalanceItemView, not a
     * TokenRequest.
     */
    @ApiEndpoint(value = "_validaSenha")
    JsonElement validaSenha(@Body StatementReleaseDayBalanceItemView statementReleaseDayBalanceItemView);

    /**
     * The eight simula calls mirror calls of matching names. Six take only the body, and the two
     * OutroDispositivo ones also carry the device type field.
     */
    @ApiEndpoint(value = "_simulaCadastrarTokenApp")
    JsonElement simulaCadastrarTokenApp(@Body TokenRequest tokenRequest);

    @ApiEndpoint(value = "_simulaCadastrarTokenAppCartonistaG2")
    JsonElement simulaCadastrarTokenAppCartonistaG2(@Body TokenRequest tokenRequest);

    @ApiEndpoint(value = "_simulaCadastrarTokenAppG2")
    JsonElement simulaCadastrarTokenAppG2(@Body TokenRequest tokenRequest);

    @ApiEndpoint(value = "_simulaComTokenOutroDispositivo")
    JsonElement simulaComTokenOutroDispositivo(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @Body TokenRequest tokenRequest);

    @ApiEndpoint(value = "_simulaCadastrarTokenAppBiometria")
    JsonElement simulaCadastrarTokenAppBiometria(@Body TokenRequest tokenRequest);

    @ApiEndpoint(value = "_simulaCancelarTokenApp")
    JsonElement simulaCancelarTokenApp(@Body TokenRequest tokenRequest);

    @ApiEndpoint(value = "_simulaCancelarTokenAppG2")
    JsonElement simulaCancelarTokenAppG2(@Body TokenRequest tokenRequest);

    /**
     * Carries the same device type field as simulaComTokenOutroDispositivo, but under its own
     * endpoint name.
     */
    @ApiEndpoint(value = "_simulaComTokenOutroDispositivoComSenha")
    JsonElement simulaComTokenOutroDispositivoComSenha(
            @FieldParam(value = "tipo_dispositivo") String tipoDispositivo,
            @Body TokenRequest tokenRequest);
}
