/*
 * Holds a payment recipient's account details as eight strings; Gson reads and writes the
 * @SerializedName keys as the JSON names, not the field names.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class RecipientData {

    @SerializedName("tipo")
    private String type;

    @SerializedName("id_instituicao_financeira")
    private String financialInstitutionId;

    @SerializedName("id_banco")
    private String bankId;

    @SerializedName("id_conta")
    private String accountId;

    @SerializedName("sufixo_conta")
    private String accountSuffix;

    @SerializedName("titular")
    private String holderName;

    @SerializedName("tipo_pessoa")
    private String personType;

    @SerializedName("nome")
    private String name;

    /**
     * Assigns each argument unchanged with no validation, so nulls are kept, and Gson leaves null
     * fields out when serializing by default.
     */
    public RecipientData(String type, String financialInstitutionId, String bankId, String accountId, String accountSuffix, String holderName, String personType, String name) {
        this.type = type;
        this.financialInstitutionId = financialInstitutionId;
        this.bankId = bankId;
        this.accountId = accountId;
        this.accountSuffix = accountSuffix;
        this.holderName = holderName;
        this.personType = personType;
        this.name = name;
    }
}
