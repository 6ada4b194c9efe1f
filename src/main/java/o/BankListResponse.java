/*
 * Holds a list of Bank entries, read and replaced as a whole through its getter and setter.
 */
package o;

import br.com.daldadex.pf.feature.transfer.model.Bank;

import java.util.List;

public class BankListResponse {
    private List<Bank> banks;

    public List<Bank> getBanks() {
        return this.banks;
    }

    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }
}
