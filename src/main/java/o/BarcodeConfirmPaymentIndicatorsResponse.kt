/*
 * Models a barcode payment-confirmation response whose fields Gson fills by reflection from the
 * Portuguese JSON keys in each SerializedName. Keys missing from the JSON leave the declared
 * defaults: false for flags and null for the rest. Only four values can be read from outside the
 * class, and every setter is private, so an instance cannot be changed from outside once parsed.
 * equals, hashCode and toString each cover all eleven fields.
 */
package o

import com.google.gson.annotations.SerializedName

class BarcodeConfirmPaymentIndicatorsResponse {
    /**
     * Private and has no accessor, so only equals, hashCode and toString read it.
     */
    @SerializedName("indicador_confirmacao_positiva")
    private var positiveConfirmationIndicator: Boolean = false

    @SerializedName("indicador_data_vencimento")
    private var dueDateIndicator: Boolean = false

    /**
     * The getter is public and the setter private, so only deserialization or code inside this
     * class can change the value.
     */
    @SerializedName("indicador_valor_incorreto")
    var incorrectValueIndicator: Boolean = false
        private set

    /**
     * Null when the key is missing or holds JSON null, so callers must handle a missing value.
     */
    @SerializedName("valor_correto")
    var correctValue: Double? = null
        private set

    @SerializedName("moeda")
    private var currencyType: String? = null

    @SerializedName("valor_multa")
    var fineValue: Double? = null
        private set

    @SerializedName("valor_encargos")
    var chargesValue: Double? = null
        private set

    @SerializedName("indicador_agendamento")
    private var schedulingIndicator: String? = null

    @SerializedName("indicador_nova_tela_CIP")
    private var cipIndicator: Boolean = false

    @SerializedName("indicador_recebimento")
    private var receivementIndicator: Boolean = false

    @SerializedName("numero_banco")
    private var bankNumber: String? = null

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. The type
     * check rejects null and any other class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeConfirmPaymentIndicatorsResponse) return false

        if (positiveConfirmationIndicator != other.positiveConfirmationIndicator) {
            return false
        } else if (dueDateIndicator != other.dueDateIndicator) {
            return false
        } else if (incorrectValueIndicator != other.incorrectValueIndicator) {
            return false
        } else if (correctValue != other.correctValue) {
            return false
        } else if (currencyType != other.currencyType) {
            return false
        } else if (fineValue != other.fineValue) {
            return false
        } else if (chargesValue != other.chargesValue) {
            return false
        } else if (schedulingIndicator != other.schedulingIndicator) {
            return false
        } else if (cipIndicator != other.cipIndicator) {
            return false
        } else if (receivementIndicator != other.receivementIndicator) {
            return false
        } else if (bankNumber != other.bankNumber) {
            return false
        }
        return true
    }

    /**
     * Folds each field with a multiplier of 31, counting booleans as 1 or 0 and nulls as 0. For
     * example, a default instance hashes to 0. With only receivementIndicator true, the running
     * result is 1 after that step and 31 after the bankNumber step.
     */
    override fun hashCode(): Int {
        var result = if (positiveConfirmationIndicator) 1 else 0
        result = 31 * result + (if (dueDateIndicator) 1 else 0)
        result = 31 * result + (if (incorrectValueIndicator) 1 else 0)
        result = 31 * result + correctValue.hashCode()
        result = 31 * result + currencyType.hashCode()
        result = 31 * result + fineValue.hashCode()
        result = 31 * result + chargesValue.hashCode()
        result = 31 * result + schedulingIndicator.hashCode()
        result = 31 * result + (if (cipIndicator) 1 else 0)
        result = 31 * result + (if (receivementIndicator) 1 else 0)
        result = 31 * result + bankNumber.hashCode()
        return result
    }

    /**
     * Includes the private fields as well, so logging an instance prints every parsed value,
     * bankNumber among them.
     */
    override fun toString(): String {
        return "BarcodeConfirmPaymentIndicatorsResponse(positiveConfirmationIndicator=$positiveConfirmationIndicator, dueDateIndicator=$dueDateIndicator, incorrectValueIndicator=$incorrectValueIndicator, correctValue=$correctValue, currencyType=$currencyType, fineValue=$fineValue, chargesValue=$chargesValue, schedulingIndicator=$schedulingIndicator, cipIndicator=$cipIndicator, receivementIndicator=$receivementIndicator, bankNumber=$bankNumber)"
    }
}
