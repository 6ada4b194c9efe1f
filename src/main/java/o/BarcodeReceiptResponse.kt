package o

import com.google.gson.annotations.SerializedName

/**
 * A clsse responsável por representar o modelo de comprovante de um código de barras.
 *
 * @property voucherDate [String] com a data de comprovante.
 * @property receiptId [String] com o comprovante do id.
 * @property operationName [String] com o nome da operação.
 * @property source [String] com a origem.
 * @property value [Double] com o valor.
 * @property voucherIdentification [String] com o comprovante de identificação.
 * @property emailIndicator [Boolean] com o indicador de email.
 * @property voucherType [String] com o comprovante de tipo.
 * @property operation [String] com a operação.
 * @property version [String] com a versão.
 */
public class BarcodeReceiptResponse {

    @SerializedName("data_comprovante")
    private var voucherDate: String? = null

    @SerializedName("id_comprovante")
    var receiptId: String? = null
        private set

    @SerializedName("nome_operacao")
    private var operationName: String? = null

    @SerializedName("canal_origem")
    private var source: String? = null

    @SerializedName("valor")
    private var value: Double? = null

    @SerializedName("literal_identificacao_comprovante")
    private var voucherIdentification: String? = null

    @SerializedName("indicador_email")
    private var emailIndicator: Boolean = false

    @SerializedName("tipo_comprovante")
    private var voucherType: String? = null

    @SerializedName("operacao")
    private var operation: String? = null

    @SerializedName("versao")
    private var version: String? = null

    override fun equals(other: Any?): Boolean{
        if (this === other) {
            return true
        }
        if (other !is BarcodeReceiptResponse) {
            return false
        }
        if (voucherDate != other.voucherDate) {
            return false
        }
        if (receiptId != other.receiptId) {
            return false
        }
        if (operationName != other.operationName) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (voucherIdentification != other.voucherIdentification) {
            return false
        }
        if (emailIndicator != other.emailIndicator) {
            return false
        }
        if (voucherType != other.voucherType) {
            return false
        }
        if (operation != other.operation) {
            return false
        }
        if (version != other.version) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = voucherDate?.hashCode() ?: 0
        result = 31 * result + (receiptId?.hashCode() ?: 0)
        result = 31 * result + (operationName?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (voucherIdentification?.hashCode() ?: 0)
        result = 31 * result + (if (emailIndicator) 1 else 0)
        result = 31 * result + (voucherType?.hashCode() ?: 0)
        result = 31 * result + (operation?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BarcodeReceiptResponse(" +
                "voucherDate=$voucherDate, " +
                "receiptId=$receiptId, " +
                "operationName=$operationName, " +
                "source=$source, " +
                "value=$value, " +
                "voucherIdentification=$voucherIdentification, " +
                "emailIndicator=$emailIndicator, " +
                "voucherType=$voucherType, " +
                "operation=$operation, " +
                "version=$version" +
                ")"
    }
}
