package app;

import br.com.daldadex.pf.api.model.DebitCardPassword;
import com.google.gson.annotations.SerializedName;

public class ScheduledReleaseRequest {

    @SerializedName("conta")
    private String account;

    @SerializedName("indicador_prioridade_tipo_conta")
    private String accountTypePriorityIndicator;

    @SerializedName("agencia")
    private String agency;

    @SerializedName("dac")
    private String dac;

    @SerializedName("senha_cartao_debito")
    private DebitCardPassword debitCardPassword;

    @SerializedName("numero_titular")
    private String holderNumber;

    @SerializedName("codigo_produto")
    private String productCode;

    @SerializedName("valor_lancamento")
    private String releaseValue;

    @SerializedName("descricao_lancamento_extrato")
    private String statementReleaseDescription;
    @SerializedName("data_inclusao_agendamento")
    private String schedulingInclusionDate;


    @SerializedName("numero_sequencial_unico")
    private String singleSequentialNumber;

    @SerializedName("data_real_agendamento")
    private String schedulingRealDate;


    /**
     * setAgency.
     *
     * @param agency value to be assigned to property agency
     */
    public void setAgency(String agency) {
        this.agency = agency;
    }

    /**
     * setAccount.
     *
     * @param account value to be assigned to property account
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * setDac.
     *
     * @param dac value to be assigned to property dac
     */
    public void setDac(String dac) {
        this.dac = dac;
    }

    /**
     * getSchedulingInclusionDate.
     *
     * @return schedulingInclusionDate value of SchedulingInclusionDate
     */
    public String getSchedulingInclusionDate() {
        return schedulingInclusionDate;
    }

    /**
     * setSchedulingInclusionDate.
     *
     * @param schedulingInclusionDate value to be assigned to property schedulingInclusionDate
     */
    public void setSchedulingInclusionDate(String schedulingInclusionDate) {
        this.schedulingInclusionDate = schedulingInclusionDate;
    }

    /**
     * getProductCode.
     *
     * @return productCode value of ProductCode
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * setProductCode.
     *
     * @param productCode value to be assigned to property productCode
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * getSingleSequentialNumber.
     *
     * @return singleSequentialNumber value of SingleSequentialNumber
     */
    public String getSingleSequentialNumber() {
        return singleSequentialNumber;
    }

    /**
     * setSingleSequentialNumber.
     *
     * @param singleSequentialNumber value to be assigned to property singleSequentialNumber
     */
    public void setSingleSequentialNumber(String singleSequentialNumber) {
        this.singleSequentialNumber = singleSequentialNumber;
    }

    /**
     * getSchedulingRealDate.
     *
     * @return schedulingRealDate value of SchedulingRealDate
     */
    public String getSchedulingRealDate() {
        return schedulingRealDate;
    }

    /**
     * setSchedulingRealDate.
     *
     * @param schedulingRealDate value to be assigned to property schedulingRealDate
     */
    public void setSchedulingRealDate(String schedulingRealDate) {
        this.schedulingRealDate = schedulingRealDate;
    }

    /**
     * getReleaseValue.
     *
     * @return releaseValue value of ReleaseValue
     */
    public String getReleaseValue() {
        return releaseValue;
    }

    /**
     * setReleaseValue.
     *
     * @param releaseValue value to be assigned to property releaseValue
     */
    public void setReleaseValue(String releaseValue) {
        this.releaseValue = releaseValue;
    }

    /**
     * setHolderNumber.
     *
     * @param holderNumber value to be assigned to property holderNumber
     */
    public void setHolderNumber(String holderNumber) {
        this.holderNumber = holderNumber;
    }

    /**
     * setAccountTypePriorityIndicator.
     *
     * @param accountTypePriorityIndicator value to be assigned to property accountTypePriorityIndicator
     */
    public void setAccountTypePriorityIndicator(String accountTypePriorityIndicator) {
        this.accountTypePriorityIndicator = accountTypePriorityIndicator;
    }

    /**
     * getStatementReleaseDescription.
     *
     * @return statementReleaseDescription value of StatementReleaseDescription
     */
    public String getStatementReleaseDescription() {
        return statementReleaseDescription;
    }

    /**
     * setStatementReleaseDescription.
     *
     * @param statementReleaseDescription value to be assigned to property statementReleaseDescription
     */
    public void setStatementReleaseDescription(String statementReleaseDescription) {
        this.statementReleaseDescription = statementReleaseDescription;
    }

    /**
     * setDebitCardPassword.
     *
     * @param debitCardPassword value to be assigned to property debitCardPassword
     */
    public void setDebitCardPassword(DebitCardPassword debitCardPassword) {
        this.debitCardPassword = debitCardPassword;
    }
}
