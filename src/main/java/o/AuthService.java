/*
 * Declares the remote authentication operations: sending and validating SMS codes, validating the
 * password, checking SMS, physical and app tokens, and a second-factor exception path. Each call
 * is bound by @Endpoint to a named operation, and the calls that take input send it as the
 * Retrofit @Body.
 */
package o;

import retrofit2.http.Body;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;
import com.google.gson.JsonElement;
import o.PasswordSubmitter.AppTokenResult;
import o.PasswordSubmitter.PasswordValidationResult;
import o.PasswordSubmitter.PhysicalTokenResult;
import o.PasswordSubmitter.TokenValidation;

public interface AuthService {
    @Endpoint(value = "_simulaExcecaoSegundoFatorLogon")
    JsonElement simulateSecondFactorException();

    @Endpoint(value = "_enviaCodigoSMSValidador")
    SmsCodeSendResult sendSmsValidatorCode();

    @Endpoint(value = "_validaSMSNaoLogado")
    SmsValidationResult validateSmsNotLoggedIn(@Body SmsCodeRequest request);

    @Endpoint(value = "_validaSenha")
    PasswordValidationResult validatePassword(@Body PasswordRequest request);

    @Endpoint(value = "_validaTokenSMS")
    TokenValidation validateTokenSms(@Body TokenRequest request);

    @Endpoint(value = "_validaTokenFisico")
    PhysicalTokenResult validatePhysicalToken(@Body TokenRequest request);

    @Endpoint(value = "_validaTokenAPP")
    AppTokenResult validateAppToken(@Body TokenRequest request);

    @Endpoint(value = "_enviaSmsExcecaoSegundoFatorLogon")
    ExceptionSmsSendResult sendSmsSecondFactorException();

    @Endpoint(value = "_enviaSMSNaoLogado")
    SmsSendResult sendSmsNotLoggedIn();

    @Endpoint(value = "_validaSmsExcecaoSegundoFatorLogon")
    ExceptionSmsResult validateSmsSecondFactorException(@Body ExceptionSmsRequest request);

    /**
     * Unlike the others, this call is addressed by path instead of an operation name, and its
     * String result comes wrapped in a RouterResponse.
     */
    @Endpoint(path = "/serverDateTime")
    RouterResponse<String> getServerDateTime();
}
