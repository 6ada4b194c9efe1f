package o;

/**
 * The status of a cheque as ChequeItemStatusView shows it: the text of its status.
 */
public interface ChequeStatus {
    String getStatusText();
}
