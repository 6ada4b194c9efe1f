/*
 * Runnable that, when run, simulates a click on the card spinner of the TransferBalanceView it was
 * built with.
 */
package br.com.daldadex.pf.feature.transfer.customview;

class TransferBalanceView$4 implements Runnable {

    final TransferBalanceView this$0;

    TransferBalanceView$4(TransferBalanceView transferbalanceview) {
        this$0 =  transferbalanceview;
    }

    @Override
    public void run() {
        this$0.cardSpinner.performClick();
    }
}
