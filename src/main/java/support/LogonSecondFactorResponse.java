package support;

/**
 * The login's second-factor part of the authentication response ("segundo_fator_logon"). The app
 * reads none of its values, so the model declares none and Gson skips the keys inside it.
 */
public class LogonSecondFactorResponse {
}
