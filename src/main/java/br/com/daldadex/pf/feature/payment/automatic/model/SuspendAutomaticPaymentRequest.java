/*
 * Request body for suspending an automatic payment. It carries seventeen strings that identify the
 * debit, such as service id, bank, batch, branch, account, dates, channel, client, receipt
 * control, description, product codes and commercial segment. It also carries the card password,
 * and each field has its own SerializedName JSON key. Callers fill it through setters only.
 * setAmount is the one setter that changes its input, turning a double into formatted text through
 * NumberFormats.amountFormat(). writeToParcel and the Parcel constructor both go through the
 * seventeen strings in declaration order and then the password, so the two lists must change
 * together.
 */
package br.com.daldadex.pf.feature.payment.automatic.model;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.daldadex.pf.api.model.DebitCardPassword;

import com.google.gson.annotations.SerializedName;

import o.NumberFormats;

public class SuspendAutomaticPaymentRequest implements Parcelable {

    @SerializedName("identificacao_servico_debito")
    private String debitServiceId;

    @SerializedName("codigo_banco")
    private String bankCode;

    @SerializedName("identificador_lote")
    private String batchId;

    @SerializedName("agencia_debito")
    private String debitBranch;

    @SerializedName("conta_debito")
    private String debitAccount;

    /**
     * debitDate and originalEntryDate are passed through as text, and no date format is checked
     * here.
     */
    @SerializedName("data_debito")
    private String debitDate;

    @SerializedName("codigo_canal")
    private String channelCode;

    /**
     * Holds the string produced by setAmount, so the amount is serialized and parcelled as text
     * rather than as a number.
     */
    @SerializedName("valor")
    private String amount;

    @SerializedName("descricao_canal")
    private String channelDescription;

    @SerializedName("nome_cliente")
    private String clientName;

    @SerializedName("controle_comprovante")
    private String receiptControl;

    @SerializedName("descricao")
    private String description;

    @SerializedName("codigo_produto_lancamento")
    private String productCode;

    @SerializedName("codigo_sub_produto_lancamento")
    private String subProductCode;

    @SerializedName("codigo_item_produto")
    private String itemProductCode;

    @SerializedName("codigo_segmento_comercial")
    private String commercialSegmentCode;

    @SerializedName("data_original_lancamento")
    private String originalEntryDate;

    /**
     * Written last to the parcel and read last in the constructor.
     */
    @SerializedName("senha_cartao_debito")
    private DebitCardPassword password;

    /**
     * Leaves every field null. No setter validates its input, so anything not set goes out as
     * null.
     */
    public SuspendAutomaticPaymentRequest() {
        // Empty Constructor
    }

    public void setDebitServiceId(String debitServiceId) {
        this.debitServiceId = debitServiceId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setDebitBranch(String debitBranch) {
        this.debitBranch = debitBranch;
    }

    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public void setDebitDate(String debitDate) {
        this.debitDate = debitDate;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Takes a double but stores formatted text. The exact output, such as separators and number of
     * decimals, depends on the formatter that NumberFormats.amountFormat() returns, which is
     * fetched on every call. A parcel round trip restores the stored string directly and does not
     * run this formatting again.
     */
    public void setAmount(double amount) {
        this.amount = NumberFormats.amountFormat().format(amount);
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setReceiptControl(String receiptControl) {
        this.receiptControl = receiptControl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSubProductCode(String subProductCode) {
        this.subProductCode = subProductCode;
    }

    public void setItemProductCode(String itemProductCode) {
        this.itemProductCode = itemProductCode;
    }

    public void setCommercialSegmentCode(String commercialSegmentCode) {
        this.commercialSegmentCode = commercialSegmentCode;
    }

    public void setOriginalEntryDate(String originalEntryDate) {
        this.originalEntryDate = originalEntryDate;
    }

    /**
     * Stores the reference as given, so later changes to that DebitCardPassword object are visible
     * in this request.
     */
    public void setPassword(DebitCardPassword password) {
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seventeen strings in field declaration order, then the password as a nested
     * Parcelable. The amount goes out as its already formatted string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(debitServiceId);
        dest.writeString(bankCode);
        dest.writeString(batchId);
        dest.writeString(debitBranch);
        dest.writeString(debitAccount);
        dest.writeString(debitDate);
        dest.writeString(channelCode);
        dest.writeString(amount);
        dest.writeString(channelDescription);
        dest.writeString(clientName);
        dest.writeString(receiptControl);
        dest.writeString(description);
        dest.writeString(productCode);
        dest.writeString(subProductCode);
        dest.writeString(itemProductCode);
        dest.writeString(commercialSegmentCode);
        dest.writeString(originalEntryDate);
        // A null password is written as a null marker and comes back as null.
        dest.writeParcelable(password, flags);
    }

    /**
     * Mirrors writeToParcel position for position. Dropping the read of channelCode, for example,
     * would put the amount text into channelCode and shift every later field by one.
     */
    protected SuspendAutomaticPaymentRequest(Parcel in) {
        debitServiceId = in.readString();
        bankCode = in.readString();
        batchId = in.readString();
        debitBranch = in.readString();
        debitAccount = in.readString();
        debitDate = in.readString();
        channelCode = in.readString();
        amount = in.readString();
        channelDescription = in.readString();
        clientName = in.readString();
        receiptControl = in.readString();
        description = in.readString();
        productCode = in.readString();
        subProductCode = in.readString();
        itemProductCode = in.readString();
        commercialSegmentCode = in.readString();
        originalEntryDate = in.readString();
        // Uses DebitCardPassword's class loader so the nested Parcelable can be resolved; it is
        // read only after all seventeen strings.
        password = (DebitCardPassword) in.readParcelable(DebitCardPassword.class.getClassLoader());
    }

    /**
     * The framework looks up this field by the name CREATOR. Its untyped createFromParcel and
     * newArray forward to the typed create and createArray helpers.
     */
    public static final Creator<SuspendAutomaticPaymentRequest> CREATOR = new Creator() {
        public SuspendAutomaticPaymentRequest create(Parcel in) {
            return new SuspendAutomaticPaymentRequest(in);
        }

        public SuspendAutomaticPaymentRequest[] createArray(int size) {
            return new SuspendAutomaticPaymentRequest[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return this.create(source);
        }

        @Override
        public Object[] newArray(int size) {
            return this.createArray(size);
        }
    };
}
