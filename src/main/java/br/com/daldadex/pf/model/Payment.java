package br.com.daldadex.pf.model;

import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.pf.api.model.ReceiptConfirmationData;
import br.com.daldadex.pf.helper.PaymentHelper;

/**
 * One barcode payment of the multiple-payment flow: the validated barcode data, plus what the
 * simulation and the effectuation add (status and message, receipt, limit group, GFIP identifier)
 * and whether the customer checked it in the list.
 */
public class Payment extends BarcodeValidationResponse {

    /** Collection ("arrecadação") barcodes, of utilities and taxes, start with this digit. */
    private static final String COLLECTION_BARCODE_PREFIX = "8";

    private String clientName;
    private String readBarcode;
    private String typeRecipient;
    private String payerEffectiveType;
    private String payerEffective;
    private String payerEffectiveName;
    private String identificadoGfip;
    private ReceiptConfirmationData receiptConfirmationData;
    private LimitGroupModel limitGroupModel;
    private PaymentHelper.Status status;
    private String messageType;
    private String message;
    private boolean paymentChecked;

    public Payment() {
    }

    /** A tax or utility payment: its barcode is a collection barcode rather than a bank slip's. */
    public boolean isTaxPayment() {
        return barcode != null && barcode.startsWith(COLLECTION_BARCODE_PREFIX);
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getReadBarcode() {
        return readBarcode;
    }

    public void setReadBarcode(String readBarcode) {
        this.readBarcode = readBarcode;
    }

    public String getTypeRecipient() {
        return typeRecipient;
    }

    public void setTypeRecipient(String typeRecipient) {
        this.typeRecipient = typeRecipient;
    }

    public String getPayerEffectiveType() {
        return payerEffectiveType;
    }

    public void setPayerEffectiveType(String payerEffectiveType) {
        this.payerEffectiveType = payerEffectiveType;
    }

    public String getPayerEffective() {
        return payerEffective;
    }

    public void setPayerEffective(String payerEffective) {
        this.payerEffective = payerEffective;
    }

    public String getPayerEffectiveName() {
        return payerEffectiveName;
    }

    public void setPayerEffectiveName(String payerEffectiveName) {
        this.payerEffectiveName = payerEffectiveName;
    }

    public String getIdentificadoGfip() {
        return identificadoGfip;
    }

    public void setIdentificadoGfip(String identificadoGfip) {
        this.identificadoGfip = identificadoGfip;
    }

    public ReceiptConfirmationData getReceiptConfirmationData() {
        return receiptConfirmationData;
    }

    public void setReceiptConfirmationData(ReceiptConfirmationData receiptConfirmationData) {
        this.receiptConfirmationData = receiptConfirmationData;
    }

    public LimitGroupModel getLimitGroupModel() {
        return limitGroupModel;
    }

    public void setLimitGroupModel(LimitGroupModel limitGroupModel) {
        this.limitGroupModel = limitGroupModel;
    }

    public PaymentHelper.Status getStatus() {
        return status;
    }

    public void setStatus(PaymentHelper.Status status) {
        this.status = status;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isPaymentChecked() {
        return paymentChecked;
    }

    public void setPaymentChecked(boolean paymentChecked) {
        this.paymentChecked = paymentChecked;
    }
}
