/*
 * Gson data holder for one bank account, mapping each field to its JSON key; all four fields are
 * set only through the constructor.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class BankAccountInfo {
    @SerializedName("id_banco")
    private String bankId;
    @SerializedName("id_conta")
    private String accountId;
    @SerializedName("id_instituicao_financeira")
    private String institutionId;
    @SerializedName("tipo")
    private String type;

    /**
     * Argument order differs from field order: type comes first and accountId last.
     */
    public BankAccountInfo(String type, String institutionId, String bankId, String accountId) {
        this.type = type;
        this.institutionId = institutionId;
        this.bankId = bankId;
        this.accountId = accountId;
    }
}
