/*
 * Retrofit service interface declaring four remote access-key operations: register with a request
 * body, remove, log on, and confirm touch registration.
 */
package o;

import retrofit2.http.Body;

import com.google.gson.JsonElement;

public interface AccessKeyService {
    @OpenValuePaymentView_(GradientCard1 = "_cadastrarChaveAcesso")
    CircleTextIndicatorView_ registerKey(@Body AccessKeyRequest requestKey);

    @OpenValuePaymentView_(GradientCard1 = "_removerChaveAcesso")
    CircleTextIndicatorView_ removeKey();

    /**
     * Log on is the only call that returns the raw JSON element instead of the wrapper type. It
     * sends the annotated events string alongside the logon body.
     */
    @OpenValuePaymentView_(GradientCard1 = "_logonChaveAcesso")
    JsonElement logon(@setHint(GradientCard1 = "eventos") String events, @Body AccessKeyLogonRequest logonRequest);

    @OpenValuePaymentView_(GradientCard1 = "_efetivaCadastroTouch")
    CircleTextIndicatorView_ confirmTouchRegistration();
}
