/*
 * Holds a CPF string, a timestamp and an investment profile response, mapped to JSON keys of the
 * same names. The constructor sets all three, and no setters exist, so the values stay fixed after
 * construction.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class TransferFavoredDac {
    @SerializedName("cpf")
    private String cpf;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("investmentProfileResponse")
    private br.com.daldadex.pf.api.model.InvestmentProfileResponse investmentProfileResponse;

    public TransferFavoredDac(String cpf, long timestamp, br.com.daldadex.pf.api.model.InvestmentProfileResponse investmentProfileResponse) {
        this.cpf = cpf;
        this.timestamp = timestamp;
        this.investmentProfileResponse = investmentProfileResponse;
    }

    public String getCpf() {
        return cpf;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public br.com.daldadex.pf.api.model.InvestmentProfileResponse getInvestmentProfileResponse() {
        return investmentProfileResponse;
    }
}
