package o;

import java.io.Serializable;

/**
 * A cheque in the customer's custody list: its identifier, who sent it, its value, the date it is
 * cancelled on and its status, and whether the customer marked it (to destroy it).
 */
public class ChequeModel implements Serializable {

    private String identifier;
    private String sender;
    private String value;
    private String cancelDate;
    private String status;
    private boolean checked;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
