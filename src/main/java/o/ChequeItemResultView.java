package o;

public interface ChequeItemResultView {
    void onWaitingForToken(int mode, ChequeItemStatusView scanBarTokenView);

    void onStartedByPass();

    void onFinishedByPass();
}
