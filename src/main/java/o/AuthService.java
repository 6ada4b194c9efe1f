package o;

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;
import com.google.gson.JsonElement;
import o.PasswordSubmitter.AppTokenResult;
import o.PasswordSubmitter.PasswordValidationResult;
import o.PasswordSubmitter.PhysicalTokenResult;
import o.PasswordSubmitter.TokenValidation;

public interface AuthService {
    @ServiceEndpoint(value = "_simulaExcecaoSegundoFatorLogon")
    JsonElement simulateSecondFactorException();

    @ServiceEndpoint(value = "_enviaCodigoSMSValidador")
    SmsCodeSendResult sendSmsValidatorCode();

    @ServiceEndpoint(value = "_validaSMSNaoLogado")
    SmsValidationResult validateSmsNotLoggedIn(@RequestBody SmsCodeRequest request);

    @ServiceEndpoint(value = "_validaSenha")
    PasswordValidationResult validatePassword(@RequestBody PasswordRequest request);

    @ServiceEndpoint(value = "_validaTokenSMS")
    TokenValidation validateTokenSms(@RequestBody TokenRequest request);

    @ServiceEndpoint(value = "_validaTokenFisico")
    PhysicalTokenResult validatePhysicalToken(@RequestBody TokenRequest request);

    @ServiceEndpoint(value = "_validaTokenAPP")
    AppTokenResult validateAppToken(@RequestBody TokenRequest request);

    @ServiceEndpoint(value = "_enviaSmsExcecaoSegundoFatorLogon")
    ExceptionSmsSendResult sendSmsSecondFactorException();

    @ServiceEndpoint(value = "_enviaSMSNaoLogado")
    SmsSendResult sendSmsNotLoggedIn();

    @ServiceEndpoint(value = "_validaSmsExcecaoSegundoFatorLogon")
    ExceptionSmsResult validateSmsSecondFactorException(@RequestBody ExceptionSmsRequest request);

    /**
     * This is the only endpoint given by path instead of by name. Its reply comes wrapped in
     * RouterResponse.
     */
    @ServiceEndpoint(path = "/serverDateTime")
    RouterResponse<String> getServerDateTime();
}
