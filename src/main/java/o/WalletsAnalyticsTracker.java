/*
 * Forwards wallet screen and button events to EventTracker.INSTANCE, with one fixed TrackingEvent
 * constant per PaymentAdjustTracker method. A single instance is created lazily through
 * getInstance and reused afterwards. The methods take no arguments and return nothing; each makes
 * one trackEvent call.
 */
package o;

import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAdjustTracker;

public class WalletsAnalyticsTracker implements PaymentAdjustTracker {
    /**
     * Null until the first getInstance call creates it.
     */
    private static WalletsAnalyticsTracker instance = null;

    /**
     * Creates the instance on first use and assigns it inside the return, so every later call
     * returns that same object.
     */
    public static WalletsAnalyticsTracker getInstance() {
        if(instance == null) {
            return (instance = new WalletsAnalyticsTracker());
        }
        return instance;
    }

    /**
     * Eight methods prefixed viewGoogle, each mapping to its own WALLETS_GOOGLE_PAY constant.
     */
    @Override
    public void viewGoogleClickButton() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_GOOGLE_PAY_BUTTON);
    }

    @Override
    public void viewGoogleIncentiveLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_GOOGLE_PAY_INCENTIVE_SCREEN);
    }

    @Override
    public void viewGoogleCardListLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_GOOGLE_PAY_CARDLIST_SCREEN);
    }

    @Override
    public void viewGoogleSolicitationPendingLoaded() {
        // Solicitation pending maps to the PENDING_SCREEN constant, distinct from the PENDING_CARD
        // one below.
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_GOOGLE_PAY_PENDING_SCREEN);
    }

    @Override
    public void viewGoogleCardActivatedLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_GOOGLE_PAY_ACTIVATED_CARD);
    }

    @Override
    public void viewGoogleCardPendingLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_GOOGLE_PAY_PENDING_CARD);
    }

    @Override
    public void viewGoogleCardRefusedLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_GOOGLE_PAY_REFUSED_CARD);
    }

    @Override
    public void viewGoogleClickRegisterCardButton() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_GOOGLE_PAY_REGISTER_BUTTON);
    }

    /**
     * The viewSamsung methods mirror the eight above one for one, using WALLETS_SAMSUNG_PAY
     * constants instead.
     */
    @Override
    public void viewSamsungClickButton() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_SAMSUNG_PAY_BUTTON);
    }

    @Override
    public void viewSamsungIncentiveLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_SAMSUNG_PAY_INCENTIVE_SCREEN);
    }

    @Override
    public void viewSamsungCardListLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_SAMSUNG_PAY_CARDLIST_SCREEN);
    }

    @Override
    public void viewSamsungSolicitationPendingLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_SAMSUNG_PAY_PENDING_SCREEN);
    }

    @Override
    public void viewSamsungCardActivatedLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_SAMSUNG_PAY_ACTIVATED_CARD);
    }

    @Override
    public void viewSamsungCardPendingLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_SAMSUNG_PAY_PENDING_CARD);
    }

    @Override
    public void viewSamsungCardRefusedLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_SAMSUNG_PAY_REFUSED_CARD);
    }

    @Override
    public void viewSamsungClickRegisterCardButton() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_SAMSUNG_PAY_REGISTER_BUTTON);
    }

    /**
     * Four viewWhatsapp methods; this set differs from the other two groups, with empty-card and
     * active-card events and no incentive, list or refused ones.
     */
    @Override
    public void viewWhatsappEmptyCardLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_WHATSAPP_PAY_EMPTY_CARD);
    }

    @Override
    public void viewWhatsappClickButton() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_WHATSAPP_PAY_BUTTON);
    }

    @Override
    public void viewWhatsappCardActiveCardLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_WHATSAPP_PAY_ACTIVE_CARD);
    }

    /**
     * ActiveCard and Activated map to distinct constants, ACTIVE_CARD and ACTIVATED_CARD.
     */
    @Override
    public void viewWhatsappCardActivatedLoaded() {
        EventTracker.INSTANCE.trackEvent(TrackingEvent.WALLETS_WHATSAPP_PAY_ACTIVATED_CARD);
    }
}
