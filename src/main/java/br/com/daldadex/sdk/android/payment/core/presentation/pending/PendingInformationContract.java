package br.com.daldadex.sdk.android.payment.core.presentation.pending;

import android.view.View;

/**
 * The steps of the pending-information screen (PendingInformationFragment): bind its views, fill
 * them, make the two phone numbers callable links, and set their accessibility and click handling.
 */
public interface PendingInformationContract {

    void initView();

    void bindViews(View view);

    void configSpannableTelephone();

    void configAccessibility();

    void configListeners();
}
