package br.com.daldadex.sdk.android.payment.core.infrastructure.analytics;

/**
 * Events of the payment SDK's screens and buttons, per wallet, that the host app tracks.
 */
public interface PaymentAdjustTracker {

    void viewGoogleClickButton();

    void viewGoogleIncentiveLoaded();

    void viewGoogleCardListLoaded();

    void viewGoogleSolicitationPendingLoaded();

    void viewGoogleCardActivatedLoaded();

    void viewGoogleCardPendingLoaded();

    void viewGoogleCardRefusedLoaded();

    void viewGoogleClickRegisterCardButton();

    void viewSamsungClickButton();

    void viewSamsungIncentiveLoaded();

    void viewSamsungCardListLoaded();

    void viewSamsungSolicitationPendingLoaded();

    void viewSamsungCardActivatedLoaded();

    void viewSamsungCardPendingLoaded();

    void viewSamsungCardRefusedLoaded();

    void viewSamsungClickRegisterCardButton();

    void viewWhatsappEmptyCardLoaded();

    void viewWhatsappClickButton();

    void viewWhatsappCardActiveCardLoaded();

    void viewWhatsappCardActivatedLoaded();
}
