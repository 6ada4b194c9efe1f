/*
 * Forwards each click, together with the clicked view, to
 * ChequeValidationContractFragment$2.access$6200 for the fragment captured when create built the
 * listener.
 */
package app;

import android.view.View;

final class FragmentClickListener implements View.OnClickListener {
    private final ChequeValidationContractFragment$2 fragment;

    private FragmentClickListener(ChequeValidationContractFragment$2 fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ChequeValidationContractFragment$2 fragment) {
        return new FragmentClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        ChequeValidationContractFragment$2.access$6200(this.fragment, view);
    }
}
