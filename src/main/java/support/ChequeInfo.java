/*
 * Serializable holder that pairs the front and back OCR results of a cheque with branch, account
 * and description text, each exposed through getters.
 */
package support;

import java.io.Serializable;

import o.ChequeOcrResponse;

public class ChequeInfo implements Serializable {

    private ChequeOcrResponse chequeFront;
    private ChequeOcrResponse chequeBack;
    /**
     * This class offers no setter for branch or account, so these two fields can only be read
     * here.
     */
    private String branch;
    private String account;
    private String description;

    public ChequeOcrResponse getChequeFront() {
        return chequeFront;
    }

    public void setChequeFront(ChequeOcrResponse chequeFront) {
        this.chequeFront = chequeFront;
    }

    public ChequeOcrResponse getChequeBack() {
        return chequeBack;
    }

    public void setChequeBack(ChequeOcrResponse chequeBack) {
        this.chequeBack = chequeBack;
    }

    public String getBranch() {
        return branch;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAccount() {
        return account;
    }
}
