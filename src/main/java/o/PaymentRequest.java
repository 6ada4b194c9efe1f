/*
 * Holds the payment choice that Gson turns into JSON, using the Portuguese key given in each
 * @SerializedName. All three fields start null and stay null until their setter runs. Only the
 * scheduling anticipation flag has a getter; the method and the option can be set but not read
 * back here.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {
    @SerializedName("forma_pagamento")
    private String paymentMethod;
    @SerializedName("opcao_pagamento")
    private String paymentOption;
    @SerializedName("indicador_antecipacao_agendamento")
    private Boolean schedulingAnticipationIndicator;

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Boolean getSchedulingAnticipationIndicator() {
        return this.schedulingAnticipationIndicator;
    }

    public void setSchedulingAnticipationIndicator(Boolean schedulingAnticipationIndicator) {
        this.schedulingAnticipationIndicator = schedulingAnticipationIndicator;
    }
}
