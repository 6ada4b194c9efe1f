/*
 * Runnable keeping a CaptureFragment; when run, it calls showMessage on the deposit-instructions
 * builder with the fragment's context and false.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

class CaptureFragment$1
        implements Runnable {

    final CaptureFragment captureFragment;

    CaptureFragment$1(CaptureFragment fragment) {
        captureFragment = fragment;
    }

    @Override
    public void run() {
        o.BankCheckDepositInstructions_$FragmentBuilder_.showMessage(captureFragment.getContext(), false);
    }
}
