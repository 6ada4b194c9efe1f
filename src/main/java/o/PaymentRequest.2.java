/*
 * Payment request body for Gson, whose @SerializedName values give the JSON keys pagamento,
 * cliente, concessionarias, senha_cartao_debito and codigo_barras. Gson reads and writes the
 * fields directly, so the client and concessionaires values, which have setters but no getters
 * here, still appear in the serialized JSON.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {
    @SerializedName(value = "pagamento")
    private Payment payment;

    @SerializedName(value = "cliente")
    private PaymentSimulationClient paymentSimulationClient;

    @SerializedName(value = "concessionarias")
    private PaymentSimulationConcessionaires paymentSimulationConcessionaires;

    /**
     * Unlike the other fields, this one uses a type referenced by its fully qualified name from
     * another package.
     */
    @SerializedName(value = "senha_cartao_debito")
    private br.com.daldadex.pf.api.model.DebitCardPassword debitCardPassword;

    @SerializedName(value = "codigo_barras")
    private Barcode barcode;

    public void setPaymentSimulationClient(PaymentSimulationClient paymentSimulationClient) {
        this.paymentSimulationClient = paymentSimulationClient;
    }

    public Barcode getBarcode() {
        return this.barcode;
    }

    public void setBarcode(Barcode barcode) {
        this.barcode = barcode;
    }

    public Payment getPayment() {
        return this.payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setPaymentSimulationConcessionaires(PaymentSimulationConcessionaires paymentSimulationConcessionaires) {
        this.paymentSimulationConcessionaires = paymentSimulationConcessionaires;
    }

    public br.com.daldadex.pf.api.model.DebitCardPassword getDebitCardPassword() {
        return this.debitCardPassword;
    }

    public void setDebitCardPassword(br.com.daldadex.pf.api.model.DebitCardPassword cardPassword) {
        this.debitCardPassword = cardPassword;
    }
}
