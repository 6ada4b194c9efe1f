/*
 * Runs the card activation screen for a digital wallet. The view calls start, which shows wallet
 * info, builds the repository and either renders one card or works with a carousel of cards.
 * activateCard may first ask the host app for a password, then calls the simulate service. A
 * successful simulation triggers the effectuation call, whose response is stored for
 * openActivityCardActivationResult. Errors from either call are kept in operationError and
 * errorAttemptCount, which survive recreation through saveInstanceState and
 * restoreSavedInstanceState, so start can resume the activation instead of rendering from scratch.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.activation.cardactivation;

import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.sdk.android.payment.core.business.activation.ActivationBusiness;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.WalletTokens;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.WalletTokensStatusEnum;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.data.repository.activation.ActivationRepository;
import br.com.daldadex.sdk.android.payment.core.data.repository.activation.ek4.ActivationRemoteRepositoryEK4Impl;
import br.com.daldadex.sdk.android.payment.core.data.repository.activation.legado.ActivationLocalRepositoryImpl;
import br.com.daldadex.sdk.android.payment.core.data.repository.activation.legado.ActivationRemoteRepositoryImpl;
import br.com.daldadex.sdk.android.payment.core.data.source.remote.Api;
import br.com.daldadex.sdk.android.payment.core.data.source.remote.ApiManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAdjustTracker;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalyticsProcessor;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractPaymentPasswordCallback;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.log.Logger;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.AbstractOperationListener;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ApiUtil;

import java.util.ArrayList;
import java.util.Map;

import decoder.BlockDecoder;
import decoder.CharPairDecoder;

/**
 * One presenter serves one activation screen and holds the chosen card, the last error and the
 * attempt count across the asynchronous simulate and effectuation callbacks, which its inner
 * listener classes deliver back into it.
 */
public class CardActivationFragmentPresenter implements CardActivationContract.FragmentPresenter {
    // Flow counters advanced on every call; some parities lead to deliberate traps.
    private static int stepMark;
    private static int stepCount = 1;
    /**
     * Multiplied by each character index in decodeText and XORed into the result.
     */
    private static long keyMultiplier = 4513245894116844767L;
    /**
     * Source characters that decodeText reads, starting at its offset argument.
     */
    private static char[] keyChars = {};
    /**
     * Starts true. activateSelectedCard sets it to whether the carousel card still matches the
     * card the screen opened with, and it is passed on to the result screen.
     */
    private boolean shouldSendWalletResponse = true;
    protected ActivationBusiness activationBusiness;
    protected ActivationRepository activationRepository;
    /**
     * Last error from the simulate or effectuation listener, or one restored from saved state. A
     * non-null value makes start resume the activation.
     */
    protected OperationError operationError;
    /**
     * Supplies the wallet key for both service calls and the description used for rendering and
     * for backToWallet's choice of wallet.
     */
    protected WalletTypeEnum walletType;

    private static final int FIRST_POSITION_LIST = 0;

    /**
     * Card being activated. It can be null in carousel mode, and activateSelectedCard then fills
     * it from cardActivationList.
     */
    protected CardActivation cardActivation;
    /**
     * Carousel list. It stays null with the four-argument constructor, and start uses that null to
     * choose single-card mode.
     */
    protected ArrayList<CardActivation> cardActivationList;
    private CardActivationContract.FragmentView view;
    protected boolean isLoginFlow;
    /**
     * Incremented each time the error screen is shown, and carried through saved state so the
     * limit holds across recreation.
     */
    private int errorAttemptCount;
    /**
     * Because the counter is pre-incremented before it is compared with this value, the first and
     * second errors give 1 <= 2 and 2 <= 2 and allow a retry, while the third gives 3 > 2.
     */
    private static final int MAX_ERROR_ATTEMPT_COUNT = 2;
    /**
     * Index into cardActivationList, set by the view through setCarouselPosition and read by
     * activateSelectedCard and start.
     */
    private int carouselPosition;
    /**
     * Filled by EffectuationOperationListener on success. It is null until then and is forwarded
     * to the result screen.
     */
    private EffectuationResponse effectuation;
    /**
     * Fetched once when the presenter is built and used only for the register-card click events.
     */
    private PaymentAdjustTracker adjustTracker = PaymentManager.getPaymentAdjustTracker();

    protected static final String EMPTY_VALUE = "";

    /**
     * Lets the inner listeners reach the view field. The value is returned as stored, so it may be
     * null.
     */
    static CardActivationContract.FragmentView viewOf(CardActivationFragmentPresenter presenter) {
        int a = stepCount + 27;
        stepMark = a % 128;
        CardActivationContract.FragmentView fragmentView = presenter.view;
        if (a % 2 != 0) {
            int b = 9 / 0;
        }
        int c = stepMark + 125;
        stepCount = c % 128;
        if (c % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return fragmentView;
    }

    /**
     * Writes the response into the given presenter and hands the same reference back.
     */
    static EffectuationResponse storeEffectuation(CardActivationFragmentPresenter presenter,
                                                  EffectuationResponse effectuation) {
        int a = stepMark + 41;
        stepCount = a % 128;
        presenter.effectuation = effectuation;
        int b = stepCount + 71;
        stepMark = b % 128;
        return effectuation;
    }

    /**
     * Only stores its arguments. No repository or business object exists until start calls
     * initRepository.
     */
    public CardActivationFragmentPresenter(CardActivationContract.FragmentView view, boolean isLoginFlow,
                                           CardActivation cardActivation, WalletTypeEnum walletType) {
        this.view = view;
        this.isLoginFlow = isLoginFlow;
        this.cardActivation = cardActivation;
        this.walletType = walletType;
    }

    public CardActivationFragmentPresenter(CardActivationContract.FragmentView view,
                                           boolean isLoginFlow, CardActivation cardActivation,
                                           ArrayList<CardActivation> cardActivationList,
                                           WalletTypeEnum walletType) {

        this(view, isLoginFlow, cardActivation, walletType);
        // Reorders the caller's list in place so that the card matching the selected card's last
        // digits sits at index 0, and keeps that same list reference.
        this.cardActivationList = getOrderedList(cardActivation.getLastDigitsCard(), cardActivationList);
    }

    /**
     * Must run before continueActivationCard, which silently returns while activationBusiness is
     * null. Each call to start replaces both objects with new ones.
     */
    protected void initRepository() {
        activationRepository = getActivationRepository();
        activationBusiness = new ActivationBusiness(activationRepository);
        int a = stepCount + 117;
        stepMark = a % 128;
        if (a % 2 != 0) {
            int b = 86 / 0;
        }
    }

    /**
     * The checks run in a fixed order: the mock repository wins even when EK4 is enabled, then the
     * EK4 remote repository, and otherwise the legacy remote one. Both remote variants get the Api
     * from the overridable getApiInstance.
     */
    private ActivationRepository getActivationRepository() {
        int a = stepMark + 55;
        stepCount = a % 128;
        if (PaymentManager.isUseMock()) {
            return new ActivationLocalRepositoryImpl();
        }
        if (ApiUtil.isEK4Enabled()) {
            ActivationRemoteRepositoryEK4Impl repository = new ActivationRemoteRepositoryEK4Impl(getApiInstance());
            int b = stepMark + 69;
            stepCount = b % 128;
            return repository;
        }
        return new ActivationRemoteRepositoryImpl(getApiInstance());
    }

    @Override
    public void start() {
        // The wallet info is shown before the repository exists, so the view can render it even if
        // the service path later fails.
        view.showActivationInfo(walletType);
        initRepository();
        // A stored error means the screen was recreated after a failure. Without a carousel the
        // single card is retried. With a carousel, the saved index is restored, scrolling is
        // locked and the card at that index is activated.
        if (operationError != null) {
            int b = stepMark + 105;
            stepCount = b % 128;
            if (b % 2 == 0) {
                int e = 89 / 0;
            }
            if (cardActivationList == null) {
                retryCallService();
            } else {
                view.restoreCarouselPosition(carouselPosition);
                view.disableCarouselInteraction();
                activateSelectedCard();
            }
        }
        // Carousel mode only adds an accessibility back button. Single-card mode sends the state
        // analytics and fills in the card details, and this also happens after a resume retry.
        if (cardActivationList != null) {
            if (view.isAccessibilityEnabled()) {
                view.showAccessibilityBackButton();
            }
        } else {
            sendCardActivationAnalytics();
            renderViewActivation();
            int a = stepMark + 107;
            stepCount = a % 128;
        }
    }

    /**
     * Reports the card-activation screen state through the shared analytics processor.
     */
    protected void sendCardActivationAnalytics() {
        int a = stepMark + 121;
        stepCount = a % 128;
        if (a % 2 == 0) {
            PaymentAnalyticsProcessor.getInstance().trackStateCardActivation();
            int b = 52 / 0;
        } else {
            PaymentAnalyticsProcessor.getInstance().trackStateCardActivation();
        }
    }

    @Override
    public void closeActivation() {
        PaymentClient.getInstance().setWalletActivationFlow(false);
        if (isLoginFlow) {
            int a = stepMark + 95;
            stepCount = a % 128;
            PaymentManager.getPaymentCallback().continueLoginFlow();
            int a1 = stepMark + 97;
            stepCount = a1 % 128;
        }
        if (view != null) {
            int a = stepMark + 109;
            stepCount = a % 128;
            view.close();
        }
    }

    @Override
    public void backToStart() {
        int a = stepMark + 71;
        stepCount = a % 128;
        if (a % 2 == 0) {
            PaymentClient.getInstance().setWalletActivationFlow(true);
            if (isLoginFlow) {
                PaymentManager.getPaymentCallback().continueLoginFlow();
            } else {
                PaymentManager.getPaymentCallback().moveUserToHome();
            }
        } else {
            PaymentClient.getInstance().setWalletActivationFlow(false);
            if (isLoginFlow) {
                PaymentManager.getPaymentCallback().continueLoginFlow();
            } else {
                PaymentManager.getPaymentCallback().moveUserToHome();
            }
        }
        view.close();
        int b = stepCount + 125;
        stepMark = b % 128;
        if (b % 2 != 0) {
            int b1 = 40 / 0;
        }
    }

    @Override
    public void retryCallService() {
        int a = stepMark + 61;
        stepCount = a % 128;
        if (operationError != null) {
            activateCard();
        }

        int b1 = stepMark + 53;
        stepCount = b1 % 128;
    }

    @Override
    public void restoreSavedInstanceState(OperationError operationError, int errorAttemptCount) {
        int a = stepMark + 117;
        stepCount = a % 128;
        this.operationError = operationError;
        this.errorAttemptCount = errorAttemptCount;
        int b = stepCount + 55;
        stepMark = b % 128;
        if (b % 2 != 0) {
            int b1 = 40 / 0;
        }
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        int a = stepMark + 117;
        stepCount = a % 128;
        char keyText = (char) KeyEvent.getDeadChar(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        // The length is 23 plus the sign of the maximum volume, so a positive maximum gives 24.
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23;
        // Shifting right by 16 gives an offset of 0 for any fling velocity below 65536.
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        outState.putParcelable(decodeText(keyText, length, minimumFlingVelocity >> 16).intern(), operationError);
        // indexOf on an empty string returns -1, so the key character is 0. The length is 20 and
        // the offset is 24, because both measure helpers return 0 for zero input.
        outState.putInt(decodeText((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                20 - View.combineMeasuredStates(0, 0), View.MeasureSpec.getSize(0) + 24).intern(),
                errorAttemptCount);
        int a1 = stepMark + 113;
        stepCount = a1 % 128;
    }

    @Override
    public void activateCard() {
        sendEventClickRegisterCardButton();
        if (PaymentManager.shouldShowPasswordScreen()) {
            // The callback keeps a reference to the presenter. onPassword can arrive after this
            // method has returned, and cancelling abandons the whole activation through
            // closeActivation.
            PaymentManager.getPaymentCallback().recoverUserPassword(new AbstractPaymentPasswordCallback() {
                @Override
                public void onPassword(String password) {
                    continueActivationCard(password);
                }

                @Override
                public void onCancelPassword() {
                    closeActivation();
                }
            });
            int a = stepCount + 47;
            stepMark = a % 128;
        } else {
            continueActivationCard("");
        }

        int b = stepMark + 85;
        stepCount = b % 128;
        if (b % 2 == 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
    }

    @Override
    public void activateSelectedCard() {
        int a = stepMark + 43;
        stepCount = a % 128;
        if (a % 2 == 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
        if (cardActivation == null) {
            // No card was chosen yet, so shouldSendWalletResponse keeps its value and the card
            // under the carousel becomes the one to activate.
            cardActivation = cardActivationList.get(carouselPosition);
            activateCard();
            return;
        }
        if (cardActivation.getLastDigitsCard() != null) {
            // If the screen opened for a card ending 1234 and the user scrolled to one ending
            // 5678, the flag becomes false. When the original last digits are null, the flag keeps
            // its previous value.
            shouldSendWalletResponse = cardActivation.getLastDigitsCard().equals(cardActivationList.get(carouselPosition).getLastDigitsCard());
            int b = stepMark + 99;
            stepCount = b % 128;
        }
        cardActivation = cardActivationList.get(carouselPosition);
        activateCard();
    }

    /**
     * Three guards return silently: no view, no business object, or a card without inner data.
     * None of them shows anything to the user.
     */
    protected void continueActivationCard(String password) {
        int a = stepMark + 115;
        stepCount = a % 128;
        if (a % 2 == 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
        if (view == null) {
            return;
        }
        if (!(activationBusiness != null)) {
            return;
        }
        int b = stepCount + 93;
        stepMark = b % 128;
        if (b % 2 != 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
        if (cardActivation == null || cardActivation.getCardActivationInner() == null) {
            return;
        }

        // A failed correlation check shows the cannot-load error without calling any service.
        if (!validateCorrelationId()) {
            a = stepMark + 31;
            stepCount = a % 128;
            if (a % 2 == 0) {
                view.showCannotLoadInformationError();
                int c = 53 / 0;
            } else {
                view.showCannotLoadInformationError();
            }

        } else {
            view.showLoading();
            // Sends the wallet key, card id, password and card type. Success chains into
            // callEffectuation through SimulateOperationListener, and the loading indicator is
            // hidden only by the error listeners.
            activationBusiness.simulateAsync(walletType.getWalletKey(), cardActivation.getCardActivationInner().getIdCard(),
                    password, cardActivation.getCardActivationInner().getCardType(), new SimulateOperationListener());
        }
    }

    /**
     * Returns true at the first wallet token with a non-null, non-empty correlation id whose
     * status is PENDENTE_ATIVACAO. Tokens with a null id are skipped, and an empty token list
     * gives false. It reads cardActivation's inner data, so that data must be present.
     */
    protected boolean validateCorrelationId() {
        for (WalletTokens walletTokens : cardActivation.getCardActivationInner().getWalletTokens()) {
            int a = stepCount + 33;
            stepMark = a % 128;
            if (a % 2 != 0) {
                String correlationId = walletTokens.getCorrelationId();
                ((CardActivationFragmentPresenter) null).presenterHashCode();
                if (correlationId == null) {
                    continue;
                }
            } else {
                if (walletTokens.getCorrelationId() == null) {
                    continue;
                }
            }
            if (!walletTokens.getCorrelationId().isEmpty()
                    && walletTokens.hasStatus(WalletTokensStatusEnum.PENDENTE_ATIVACAO)) {
                return true;
            }
        }
        int a = stepMark + 115;
        stepCount = a % 128;
        if (a % 2 == 0) {
            int b = 19 / 0;
        }
        return false;
    }

    @Override
    public void openActivityCardActivationResult() {
        int a = stepCount + 123;
        stepMark = a % 128;
        view.openActivityCardActivationResult(effectuation, isLoginFlow, cardActivation, shouldSendWalletResponse);
        int b = stepCount + 55;
        stepMark = b % 128;
        if (b % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void backToWallet() {
        PaymentClient.getInstance().setWalletActivationFlow(false);
        if (WalletTypeEnum.GOOGLE_PAY.getDescription().equals(walletType.getDescription())) {
            PaymentManager.getPaymentCallback().doLogoutAndOpenGooglePay(isLoginFlow);
        }
        if (WalletTypeEnum.SAMSUMG_PAY.getDescription().equals(walletType.getDescription())) {
            int a1 = stepMark + 7;
            stepCount = a1 % 128;
            if (a1 % 2 == 0) {
                PaymentManager.getPaymentCallback().doLogoutAndOpenSamsungPay(isLoginFlow);
                int b = 58 / 0;
            } else {
                PaymentManager.getPaymentCallback().doLogoutAndOpenSamsungPay(isLoginFlow);
            }
        }
        view.close();
        int a2 = stepMark + 23;
        stepCount = a2 % 128;
    }

    /**
     * Works out whether a retry is still allowed and stores that flag and the updated count in a
     * Bundle under two keys from decodeText. It then shows the error with that Bundle attached.
     */
    protected void showErrorActivationScreen(OperationError operationError) {
        int a = stepCount + 119;
        stepMark = a % 128;
        boolean z = a % 2 != 0 ?
                (errorAttemptCount += 30) <= 5 :
                ++errorAttemptCount <= MAX_ERROR_ATTEMPT_COUNT;

        Bundle bundle = new Bundle();
        bundle.putBoolean(decodeText((char) (ViewConfiguration.getTapTimeout() >> 16),
                TextUtils.indexOf("", '0', 0, 0) + 12, 44 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), z);
        bundle.putInt(decodeText((char) View.resolveSizeAndState(0, 0, 0), TextUtils.getOffsetBefore("", 0) + 11,
                55 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), errorAttemptCount);
        // The Bundle is attached through withArgs before the view receives the result of
        // cloneAndReturnCustomOperationError.
        view.showError(operationError.withArgs(bundle).cloneAndReturnCustomOperationError());
        int a1 = stepMark + 63;
        stepCount = a1 % 128;
    }

    /**
     * Single-card rendering. cardActivation and its inner data must be non-null, since their
     * fields are read directly.
     */
    protected void renderViewActivation() {
        int a = stepMark + 55;
        stepCount = a % 128;
        view.setViewInfo(walletType.getDescription(), cardActivation);
        view.configCustomCardInformation(cardActivation.getCardActivationInner().getCardName(),
                cardActivation.getLastDigitsCard(),
                cardActivation.getCardActivationInner().getCardFlag(),
                cardActivation.getIdIconCardFlag(),
                cardActivation.getStartGradient(),
                cardActivation.getFinishGradient(),
                cardActivation.getCardActivationInner().getCardTypeDisplayName());

        int a2 = stepCount + 119;
        stepMark = a2 % 128;
        if (a2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public ArrayList<CardActivation> getOrderedList(String lastDigitsSelectedCard, ArrayList<CardActivation> cardActivationList) {
        int a = stepMark + 55;
        stepCount = a % 128;
        int j = stepMark + 125;
        stepCount = j % 128;
        int index = 0;
        for (CardActivation cardActivation : cardActivationList) {
            boolean equals = cardActivation.getLastDigitsCard().equals(lastDigitsSelectedCard);

            if (equals) {
                int i = stepCount + 33;
                stepMark = i % 128;
                index = cardActivationList.indexOf(cardActivation);
            }
        }
        // Removing by index and inserting at 0 changes the caller's list itself, which is then
        // returned.
        CardActivation selectedCard = cardActivationList.get(index);
        cardActivationList.remove(index);
        cardActivationList.add(0, selectedCard);
        return cardActivationList;

    }

    @Override
    public void setCarouselPosition(int carouselPosition) {
        int a = stepMark + 47;
        stepCount = a % 128;
        this.carouselPosition = carouselPosition;
        int b = stepCount + 111;
        stepMark = b % 128;
        if (b % 2 != 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
    }

    @Override
    public ArrayList<CardActivation> getCarouselList() {
        int a = stepMark + 77;
        stepCount = a % 128;
        ArrayList<CardActivation> arrayList = cardActivationList;
        int b = stepCount + 117;
        stepMark = b % 128;
        if (b % 2 != 0) {
            int a2 = 73 / 0;
            return arrayList;
        }
        return arrayList;
    }

    @Override
    public void disableActivationFlow() {
        int a = stepCount + 111;
        stepMark = a % 128;
        PaymentClient.getInstance().setWalletActivationFlow(false);
    }

    @Override
    public void showPasswordErrorMessage(View view, String message) {
        int a = stepCount + 75;
        stepMark = a % 128;
        if (a % 2 != 0) {
            PaymentManager.getPaymentCallback().showPasswordErrorMessage(view, message);
            int length = ((Object[]) null).length;
        } else {
            PaymentManager.getPaymentCallback().showPasswordErrorMessage(view, message);
        }
        int b = stepMark + 25;
        stepCount = b % 128;
        if (b % 2 == 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
    }

    @Override
    public String getWalletDescription() {
        int a = stepMark + 39;
        stepCount = a % 128;
        String walletDescription = PaymentClient.getInstance().getWalletDescription();
        if (a % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return walletDescription;
    }

    /**
     * Overridable hook used by getActivationRepository. It fetches the Api from ApiManager on
     * every call.
     */
    protected Api getApiInstance() {
        int a = stepCount + 5;
        stepMark = a % 128;
        Api api = ApiManager.getApiInstance();
        int b = stepMark + 39;
        stepCount = b % 128;
        return api;
    }

    /**
     * Runs only after a successful simulation. It sends the correlation tokens, card type, card
     * id, wallet key, customer name, device name, external device code and owner name, and the
     * result arrives in EffectuationOperationListener.
     */
    protected void callEffectuation() {
        activationBusiness.effectuationAsync(cardActivation.getCardActivationInner().getCorrelationIdTokens(), cardActivation.getCardActivationInner().getCardType(), cardActivation.getCardActivationInner().getIdCard(),
                walletType.getWalletKey(), cardActivation.getCardActivationInner().getCustomerName(), cardActivation.getCardActivationInner().getDeviceName(), cardActivation.getCardActivationInner().getExternalDeviceCode(), cardActivation.getCardActivationInner().getOwnerName(), new EffectuationOperationListener());
        int a = stepMark + 93;
        stepCount = a % 128;
        if (a % 2 == 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
    }

    /**
     * Google Pay takes precedence. The Samsung Pay event is sent only when the Google Pay check is
     * false, and neither event is sent when both checks are false.
     */
    private void sendEventClickRegisterCardButton() {
        int a = stepCount + 51;
        stepMark = a % 128;
        boolean googlePayPackage = PaymentClient.getInstance().isGooglePayPackage();
        if (a % 2 != 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
        if (googlePayPackage) {
            int a1 = stepMark + 73;
            stepCount = a1 % 128;
            adjustTracker.viewGoogleClickRegisterCardButton();
            return;
        }
        if (!PaymentClient.getInstance().isSamsungPayPackage()) {
            return;
        }
        int a3 = stepMark + 41;
        stepCount = a3 % 128;
        adjustTracker.viewSamsungClickRegisterCardButton();
        int b = stepCount + 29;
        stepMark = b % 128;
    }

    @Override
    public void checkWhatsapp() {
        int a = stepMark + 11;
        stepCount = a % 128;
        boolean whatsappPayPackage = getPaymentClient().isWhatsappPayPackage();
        if (a % 2 == 0) {
            ((CardActivationFragmentPresenter) null).presenterHashCode();
        }
        if (whatsappPayPackage) {
            int i = stepCount + 95;
            stepMark = i % 128;
            view.setViewGone();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        view.setViewVisible();
        int i = stepCount + 91;
        stepMark = i % 128;
    }

    /**
     * Overridable accessor for the PaymentClient singleton, used by checkWhatsapp.
     */
    protected PaymentClient getPaymentClient() {
        int a = stepMark + 15;
        stepCount = a % 128;
        PaymentClient instance = PaymentClient.getInstance();
        if (a % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i = stepMark + 81;
        stepCount = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            return instance;
        }
        return instance;
    }

    @Override
    public void renderView() {
        int a = stepMark + 99;
        stepCount = a % 128;
        if (a % 2 == 0) {
            int j = 72 / 0;
        }
    }

    // Decodes an obfuscated string out of keyChars.
    private static String decodeText(char keyText, int length, int offset) {
        int b = stepCount + 41;
        stepMark = b % 128;
        // Character i is keyChars[offset + i] XOR (keyMultiplier * i) XOR keyText, so keyChars
        // must hold at least offset + length entries.
        char[] temp = new char[length];
        int index = 0;
        int i = stepMark + 101;
        stepCount = i % 128;
        while (index < length) {
            int j = stepMark + 123;
            stepCount = j % 128;
            // Multiplication binds tighter than XOR, so the long product is formed first, and the
            // char cast keeps only the low 16 bits of the result.
            temp[index] = (char) (keyChars[offset + index] ^ keyMultiplier * index ^ keyText);
            index += 1;
        }
        return new String(temp);
    }

    /**
     * Returns the identity hash inherited from Object.
     */
    private int presenterHashCode() {
        return super.hashCode();
    }

    /**
     * Inner, non-static listener, so it can reach the presenter's fields. Success stores the
     * response and lets the view continue, a warning is only logged, and an error hides loading
     * and shows the error screen.
     */
    protected class EffectuationOperationListener extends AbstractOperationListener {
        private static int effectuationMark;
        private static int effectuationStep = 1;
        /**
         * Key passed as a copy to BlockDecoder in decodeTag.
         */
        private static int[] tagKey = {};

        @Override
        public void onOperationSuccess(Object response, Map extras) {
            int a = effectuationStep + 77;
            effectuationMark = a % 128;
            onOperationSuccess((EffectuationResponse) response, extras);
            int b = effectuationMark + 55;
            effectuationStep = b % 128;
            if (b % 2 == 0) {
                int b1 = 8 / 0;
            }
        }

        @Override
        public void onOperationWarning(Object response, OperationError operationError, Map extras) {
            int a = effectuationMark + 109;
            effectuationStep = a % 128;
            onOperationWarning((EffectuationResponse) response, operationError, extras);
            int b = effectuationMark + 35;
            effectuationStep = b % 128;
            if (b % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * The response is stored before continueActivationFlow, so that when the view later calls
         * openActivityCardActivationResult the effectuation is already there.
         */
        public void onOperationSuccess(EffectuationResponse response, Map<String, Object> map) {
            int a = effectuationStep + 19;
            effectuationMark = a % 128;
            if (a % 2 == 0) {
                storeEffectuation(CardActivationFragmentPresenter.this, response);
                viewOf(CardActivationFragmentPresenter.this).continueActivationFlow();
            } else {
                storeEffectuation(CardActivationFragmentPresenter.this, response);
                viewOf(CardActivationFragmentPresenter.this).continueActivationFlow();
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Only logs the error under a tag built by decodeTag. The view is not told, and loading is
         * not hidden.
         */
        public void onOperationWarning(EffectuationResponse response, OperationError operationError, Map<String, Object> map) {
            int a = effectuationStep + 65;
            effectuationMark = a % 128;
            Logger.logError((a % 2 != 0
                    ? decodeTag(new int[]{}, 55 >> android.os.Process.getGidForName(""))
                    : decodeTag(new int[]{}, 11 - android.os.Process.getGidForName(""))).intern(),
                    operationError.toString());
            int b = effectuationMark + 67;
            effectuationStep = b % 128;
        }

        @Override
        public void onOperationError(OperationError operationError, Map extras) {
            int a = effectuationMark + 93;
            effectuationStep = a % 128;
            if (a % 2 == 0) {
                viewOf(CardActivationFragmentPresenter.this).hideLoading();
                CardActivationFragmentPresenter.this.operationError = operationError;
                showErrorActivationScreen(operationError);
                ((EffectuationOperationListener) null).effectuationHashCode();
            } else {
                viewOf(CardActivationFragmentPresenter.this).hideLoading();
                CardActivationFragmentPresenter.this.operationError = operationError;
                showErrorActivationScreen(operationError);
            }
            int a1 = effectuationMark + 15;
            effectuationStep = a1 % 128;
        }

        // Decodes an obfuscated string block by block with tagKey.
        private static String decodeTag(int[] encoded, int length) {
            int a = effectuationMark + 75;
            effectuationStep = a % 128;
            char[] block;
            char[] decoded;
            int[] key;
            if (a % 2 != 0) {
                // Each int carries two characters in its high and low 16 bits, so the output holds
                // twice as many characters as there are ints.
                block = new char[4];
                decoded = new char[encoded.length << 1];
                key = tagKey.clone();
            } else {
                block = new char[4];
                decoded = new char[encoded.length % 0];
                key = tagKey.clone();
            }
            int index = 0;
            // Two ints, that is four characters, are run through BlockDecoder per round, so the
            // input needs an even number of ints.
            while (index < encoded.length) {
                int b = effectuationMark + 101;
                effectuationStep = b % 128;
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int next = index + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                BlockDecoder.decode(block, key, false);
                int position = index << 1;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                decoded[position + 2] = block[2];
                decoded[position + 3] = block[3];
                index += 2;
                int c = effectuationMark + 39;
                effectuationStep = c % 128;
            }
            // Only the first length characters are kept, so length must not exceed twice the input
            // size.
            String text = new String(decoded, 0, length);
            int d = effectuationMark + 51;
            effectuationStep = d % 128;
            if (d % 2 == 0) {
                ((EffectuationOperationListener) null).effectuationHashCode();
            }
            return text;
        }

        private int effectuationHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Handles the simulate result. Success moves on to effectuation, and an error either shows an
     * inline password message or the error screen.
     */
    protected class SimulateOperationListener extends AbstractOperationListener {

        /**
         * Four fixed keys passed to CharPairDecoder in the order keyC, keyA, keyD, keyB.
         */
        private static char keyA = '\u4e56';
        private static int simulationMark;
        private static char keyB = '\u5e7a';
        private static char keyC = '\ud937';
        private static char keyD = '\u6c31';
        private static int simulationStep = 1;

        @Override
        public void onOperationSuccess(Object response, Map extras) {
            int a = simulationMark + 29;
            simulationStep = a % 128;
            if (a % 2 != 0) {
                onOperationSuccess((Void) response, extras);
            } else {
                onOperationSuccess((Void) response, extras);
                ((SimulateOperationListener) null).simulationHashCode();
            }

            int b = simulationStep + 35;
            simulationMark = b % 128;
            if (b % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * The response carries no data. Success only means the simulation passed, so effectuation
         * starts at once.
         */
        public void onOperationSuccess(Void returnObject, Map<String, Object> extras) {
            int a = simulationMark + 87;
            simulationStep = a % 128;
            if (a % 2 == 0) {
                callEffectuation();
                ((SimulateOperationListener) null).simulationHashCode();
            } else {
                callEffectuation();
            }
        }

        @Override
        public void onOperationError(OperationError operationError, Map extras) {
            int a = simulationStep + 91;
            simulationMark = a % 128;
            if (a % 2 != 0) {
                viewOf(CardActivationFragmentPresenter.this).hideLoading();
                CardActivationFragmentPresenter.this.operationError = operationError;
                if (!(Boolean) extras.get(decodeKey(new char[]{}, 115 - KeyEvent.getMaxKeyCode() / 104).intern())) {
                    showErrorActivationScreen(operationError);
                } else {
                    viewOf(CardActivationFragmentPresenter.this).showPasswordErrorMessage(operationError.getErrorMessage());
                }
            } else {
                viewOf(CardActivationFragmentPresenter.this).hideLoading();
                CardActivationFragmentPresenter.this.operationError = operationError;
                if (!(Boolean) extras.get(decodeKey(new char[]{}, 19 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                    showErrorActivationScreen(operationError);
                } else {
                    viewOf(CardActivationFragmentPresenter.this).showPasswordErrorMessage(operationError.getErrorMessage());
                }
            }
            int b = simulationMark + 33;
            simulationStep = b % 128;
            if (b % 2 == 0) {
                ((SimulateOperationListener) null).simulationHashCode();
            }
        }

        // Decodes an obfuscated string two characters at a time.
        private static String decodeKey(char[] encoded, int length) {
            int a = simulationMark + 21;
            simulationStep = a % 128;
            char[] decoded;
            char[] temp;
            int index;
            if (a % 2 != 0) {
                // Characters are processed in pairs through CharPairDecoder, and each pair is
                // written back at its own positions.
                decoded = new char[encoded.length];
                temp = new char[2];
                index = 0;
            } else {
                decoded = new char[encoded.length];
                temp = new char[3];
                index = 1;
            }
            for (; index < encoded.length; index += 2) {
                int i = simulationStep + 87;
                simulationMark = i % 128;
                temp[0] = encoded[index];
                int next = index + 1;
                temp[1] = encoded[next];
                CharPairDecoder.decode(temp, keyC, keyA, keyD, keyB);
                decoded[index] = temp[0];
                decoded[next] = temp[1];
            }
            // The result is cut to length characters.
            return new String(decoded, 0, length);
        }

        /**
         * Returns the identity hash inherited from Object.
         */
        private int simulationHashCode() {
            return super.hashCode();
        }
    }
}
