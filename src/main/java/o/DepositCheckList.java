/*
 * Gson-serializable list of cheque records, built by wrapping each BankCheck in a ChequeRecord.
 */
package o;

import br.com.daldadex.pf.model.BankCheck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepositCheckList implements Serializable {

    @SerializedName("lista_cheques_deposito")
    private List<ChequeRecord> lista = new ArrayList<>();

    public List<ChequeRecord> getLista() {
        return lista;
    }

    public void setCheques(List<BankCheck> cheques) {
        // Clearing first also empties any list a caller got earlier from getLista, before a new
        // list takes its place.
        this.lista.clear();
        this.lista = new ArrayList<>();
        for (BankCheck bankCheck : cheques) {
            lista.add(new ChequeRecord(bankCheck));
        }
    }

}
