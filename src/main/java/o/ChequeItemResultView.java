/*
 * Callbacks for waiting on a token and for a bypass's start and finish.
 */
package o;

import br.com.daldadex.pf.ui.view.cheque.ChequeItemStatusView;

public interface ChequeItemResultView {
    void onWaitingForToken(int mode, ChequeItemStatusView scanBarTokenView);

    void onStartedByPass();

    void onFinishedByPass();
}
