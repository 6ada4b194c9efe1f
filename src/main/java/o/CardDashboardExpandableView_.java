/*
 * Backend service interface that CardCounterView obtains through BackendClient.api. Its single
 * call posts a PasswordRecoveryRequest to the simulaRecuperarSenhaCartao path.
 */
package o;

import retrofit2.http.Body;

public interface CardDashboardExpandableView_ {

    /**
     * Returns the answer directly rather than a callback type, so callers run it off the calling
     * thread, as CardCounterView does through BackendClient.enqueue.
     */
    @OpenValuePaymentView_(path = "simulaRecuperarSenhaCartao")
    String simulatePasswordRecovery(@Body PasswordRecoveryRequest simulatePasswordRecoveryRequest,
                                    @ReceiptPaymentErrorView(name = "id_chamada") String excecu,
                                    @OpenValuePickerPaymentView_(name = "id_cartao") String idCartao);
}
