/*
 * Loads the cards waiting for wallet activation and chooses what the screen shows. start builds a
 * repository and a CardListBusiness, then requests the list. The inner listener stores the result,
 * error or warning in shared fields and calls renderView, which uses that state once to pick one
 * view: an error with a retry limit, an incentive, a FAQ or empty state, a pending layout, direct
 * activation of a lone pending card, or a list. start must run first, because cardListBusiness
 * exists only after initRepository.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.cardlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import br.com.daldadex.sdk.android.payment.core.business.cardlist.CardListBusiness;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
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
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractPaymentCallback;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.AbstractOperationListener;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ApiUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.MockServicoUtil;

import java.util.List;
import java.util.Map;

import support.PairCipher;

public class CardListPresenter implements CardListContract.PresenterPayment {
    /**
     * One of the static keys that decode passes, with decodeSeed, to PairCipher.decrypt for each
     * pair of characters.
     */
    private static char decodeKeySecond = '\ue98f';
    private static char decodeKeyFirst = '\u5f7e';
    private static final int FIRST_CARD_POSITION = 2;
    private static char decodeKeyThird = '\uf620';
    private static char decodeSeed = '\u1b78';
    /**
     * controlRetries applies this same limit through a literal 2, so the third rendered error and
     * every later one report that no retry is allowed.
     */
    private static final int MAX_ERROR_ATTEMPT_COUNT = 2;
    private static final int ONLY_ONE_CARD = 1;
    private static final int ZERO_CARDS = 0;
    private final PaymentAdjustTracker adjustTracker = PaymentManager.getPaymentAdjustTracker();
    protected ActivationRepository activationRepository;
    /**
     * Shared by the three sendAnalytics methods, so only the first of the empty, pending and list
     * states is tracked for each presenter instance.
     */
    private boolean analyticsStateSent;
    protected List<CardActivation> cardActivationList;
    protected CardListBusiness cardListBusiness;
    protected List<CardViewModel> cardViewModelList;
    /**
     * Restored from saved state and incremented once per rendered error, so the retry limit counts
     * across recreation of the view.
     */
    private int errorAttemptCount;
    protected Boolean faqFlow;
    /**
     * Restored flag that lets retryCallService run again after recreation, even though
     * operationErrorList is then null.
     */
    private boolean isSavedOperationErrorList;
    /**
     * Each listener callback sets this flag; renderView acts only while it is true and then clears
     * it, so a second renderView call does not repeat navigation or analytics.
     */
    protected boolean isViewWaitingRender;
    private Boolean justCardsEligible;
    private OperationError operationErrorList;
    protected OperationError operationWarning;
    private CardListContract.ViewPayment view;

    /**
     * The wallet key is resolved to an enum; an unknown key leaves the package on the
     * PaymentClient singleton unchanged.
     */
    public CardListPresenter(CardListContract.ViewPayment view, String walletKey) {
        this.view = view;
        setWalletPackage(walletKey);
    }

    private void setWalletPackage(String walletKey) {
        WalletTypeEnum walletType = WalletTypeEnum.getEnumByWalletKey(walletKey);
        if (walletType != null) {
            PaymentClient.getInstance().setWalletPackage(walletType.getPackageInstalledWallet());
        }
    }

    @Override
    public void start() {
        // The repository must exist before getPendentActivationCardList uses cardListBusiness.
        initRepository();
        this.view.showLoading();
        this.view.setTitleScreen();
        getPendentActivationCardList();
    }

    @Override
    public void renderView() {
        if (this.isViewWaitingRender) {
            OperationError operationError = this.operationErrorList;
            // A stored error takes precedence over any cards or warning kept from an earlier call.
            if (operationError != null) {
                controlRetries(operationError);
            } else {
                List<CardViewModel> list = this.cardViewModelList;
                if (list == null || list.isEmpty()) {
                    List<CardViewModel> list2 = this.cardViewModelList;
                    if ((list2 == null || list2.isEmpty()) && this.operationWarning == null) {
                        // A null flag from the extras counts as false, so the FAQ or empty state
                        // is used then.
                        if (this.justCardsEligible != null && this.justCardsEligible.booleanValue()) {
                            this.view.openIncentiveActivity();
                            sendEventIncentiveState();
                        } else if (this.faqFlow != null && this.faqFlow.booleanValue()) {
                            this.view.showEmptyStateWithFAQ();
                        } else {
                            this.view.showEmptyState();
                            sendAnalyticsEmptyState();
                        }
                        // Only the empty branches hide the loader here; the pending branch relies
                        // on the listener's own hideLoading calls.
                        this.view.hideLoading();
                    } else if (this.operationWarning != null) {
                        this.view.showPendingLayout();
                        sendAnalyticsPendingState();
                        sendEventPendingState();
                    }
                } else {
                    redirectByCardListQuantity();
                    sendAnalyticsCardList();
                    sendEventCardListState();
                }
            }
            this.isViewWaitingRender = false;
        }
    }

    /**
     * Any package that is not the Google Pay package gets the Samsung event, including when no
     * package was set.
     */
    private void sendEventIncentiveState() {
        if (PaymentClient.getInstance().isGooglePayPackage()) {
            this.adjustTracker.viewGoogleIncentiveLoaded();
        } else {
            this.adjustTracker.viewSamsungIncentiveLoaded();
        }
    }

    private void sendEventCardListState() {
        if (PaymentClient.getInstance().isGooglePayPackage()) {
            this.adjustTracker.viewGoogleCardListLoaded();
        } else {
            this.adjustTracker.viewSamsungCardListLoaded();
        }
    }

    private void sendEventPendingState() {
        if (PaymentClient.getInstance().isGooglePayPackage()) {
            this.adjustTracker.viewGoogleSolicitationPendingLoaded();
        } else {
            this.adjustTracker.viewSamsungSolicitationPendingLoaded();
        }
    }

    /**
     * Guarded by the shared analyticsStateSent flag, so a later state change on the same presenter
     * sends nothing.
     */
    protected void sendAnalyticsPendingState() {
        if (!this.analyticsStateSent) {
            PaymentAnalyticsProcessor.getInstance().trackStatePendingState();
            this.analyticsStateSent = true;
        }
    }

    protected void sendAnalyticsEmptyState() {
        if (!this.analyticsStateSent) {
            PaymentAnalyticsProcessor.getInstance().trackStateEmptyState();
            this.analyticsStateSent = true;
        }
    }

    protected void sendAnalyticsCardList() {
        if (!this.analyticsStateSent) {
            PaymentAnalyticsProcessor.getInstance().trackStateCardList();
            this.analyticsStateSent = true;
        }
    }

    /**
     * With exactly one pending card and no active card, the list is skipped. The view model at
     * index 2 supplies the card id and correlation id used to find its CardActivation, and the
     * screen closes after activation is opened. In every other case an adapter over
     * cardViewModelList is shown.
     */
    protected void redirectByCardListQuantity() {
        boolean onlyOnePendentCard = isOnlyOnePendentCard();
        if (onlyOnePendentCard) {
            getPaymentClient().setWalletActivationFlow(true);
            this.view.showCardActivation(CardActivation.getCardActivationById(this.cardActivationList, this.cardViewModelList.get(2).getCardId(), this.cardViewModelList.get(2).getCorrelationId()), WalletTypeEnum.getEnumByWalletKey(PaymentClient.getInstance().getWalletId()));
            this.view.close();
            return;
        }
        CardListAdapter adapter = new CardListAdapter(this.cardViewModelList, new CardListCallback());
        this.view.showList(adapter);
        this.view.hideLoading();
    }

    /**
     * Cards with other statuses are ignored. For example, statuses [PENDENTE_ATIVACAO, ATIVO] give
     * false, while [PENDENTE_ATIVACAO] alone gives true.
     */
    protected boolean isOnlyOnePendentCard() {
        List<CardActivation> listPendentActivation = CardActivation.filterAllCardsBy(this.cardActivationList, WalletTokensStatusEnum.PENDENTE_ATIVACAO);
        List<CardActivation> listActivated = CardActivation.filterAllCardsBy(this.cardActivationList, WalletTokensStatusEnum.ATIVO);
        return listPendentActivation.size() == 1 && listActivated.size() == 0;
    }

    @Override
    public void closeActivation() {
        this.view.close();
    }

    @Override
    public void retryCallService() {
        // A retry only happens when an error is known, either held in this instance or restored
        // from saved state.
        if (this.operationErrorList != null || this.isSavedOperationErrorList) {
            this.view.showLoading();
            getPendentActivationCardList();
        }
    }

    @Override
    public void restoreSavedInstanceState(boolean isSavedOperationErrorList, int errorAttemptCount) {
        this.isSavedOperationErrorList = isSavedOperationErrorList;
        this.errorAttemptCount = errorAttemptCount;
    }

    @Override
    public void backToStart() {
        // The payment callback sends the user home before this screen closes.
        getPaymentCallback().moveUserToHome();
        this.view.close();
    }

    @Override
    public void getPendentActivationCardList() {
        // The result arrives asynchronously on a new CardListActivationOperationListener, which
        // fills the shared fields and calls renderView.
        this.cardListBusiness.getCardActivationListAsync(getWalletKey(), PaymentManager.getCardType().getValue(), new CardListActivationOperationListener());
    }

    @Override
    public void doLogoutAndOpenWallet() {
        // Any wallet key other than the Samsung and Google keys does nothing.
        if (getWalletKey().equals(WalletTypeEnum.SAMSUMG_PAY.getWalletKey())) {
            getPaymentCallback().doLogoutAndOpenSamsungPay(false);
        } else if (getWalletKey().equals(WalletTypeEnum.GOOGLE_PAY.getWalletKey())) {
            getPaymentCallback().doLogoutAndOpenGooglePay(false);
        }
    }

    @Override
    public void openFaqScreen() {
        getPaymentCallback().openFAQScreen();
    }

    @Override
    public String getWalletTitle() {
        return PaymentClient.getInstance().getWalletDescription();
    }

    @Override
    public String getWalletSimpleName() {
        return PaymentClient.getInstance().getSimpleName();
    }

    public String getWalletKey() {
        return PaymentClient.getInstance().getWalletId();
    }

    /**
     * The count is raised and saved to the view first, so it survives recreation. For example, a
     * stored count of 1 becomes 2 with canRetry true, and a count of 2 becomes 3 with canRetry
     * false.
     */
    private void controlRetries(OperationError operationError) {
        boolean canRetry = true;
        int attemptCount = this.errorAttemptCount + 1;
        this.errorAttemptCount = attemptCount;
        this.view.savedErrorAttemptCount(attemptCount);
        if (this.errorAttemptCount > 2) {
            canRetry = false;
        }
        Bundle bundle = new Bundle();
        // Both bundle keys come from decode and are interned. The flag and the count travel in the
        // bundle attached to a cloned custom error, and the view receives that clone.
        bundle.putBoolean(decode(new char[]{}, 11 - Color.red(0)).intern(), canRetry);
        bundle.putInt(decode(new char[]{}, 11 - View.resolveSizeAndState(0, 0, 0)).intern(), this.errorAttemptCount);
        this.view.showError(operationError.withArgs(bundle).cloneAndReturnCustomOperationError());
    }

    /**
     * Receives the outcome of getCardActivationListAsync and turns each outcome into presenter
     * state before rendering.
     */
    protected class CardListActivationOperationListener extends AbstractOperationListener<List<CardActivation>> {
        private static long keyLong = -3806771829247144264L;

        @Override
        public void onOperationSuccess(List<CardActivation> response, Map<String, Object> extras) {
            // The flag is set first so that the renderView call at the end of this method acts on
            // the new data.
            CardListPresenter.this.isViewWaitingRender = true;
            CardListPresenter.this.cardActivationList = response;
            CardListPresenter.this.cardViewModelList = new CardListMapper(CardListPresenter.this.view.getContext(), CardListPresenter.this.getWalletKey()).mapAllCardViewModels(CardListPresenter.this.cardActivationList);
            // Clearing the previous error lets renderView show cards after a successful retry.
            CardListPresenter.this.operationErrorList = null;
            // A missing key in extras yields null, which renderView treats as false.
            CardListPresenter.this.faqFlow = (Boolean) extras.get(xorDecode(new char[]{}, 26669 - (android.os.Process.myPid() >> 22)).intern());
            CardListPresenter.this.justCardsEligible = (Boolean) extras.get(xorDecode(new char[]{}, 29101 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
            CardListPresenter.this.renderView();
        }

        @Override
        public void onOperationError(OperationError er, Map map) {
            // Telling the view an error was saved lets retryCallService work after the view is
            // recreated.
            CardListPresenter.this.view.hideLoading();
            CardListPresenter.this.isViewWaitingRender = true;
            CardListPresenter.this.operationErrorList = er;
            CardListPresenter.this.view.savedOperationErrorList(true);
            CardListPresenter.this.renderView();
        }

        @Override
        public void onOperationWarning(List<CardActivation> list, OperationError er, Map<String, Object> map) {
            // The pending layout is shown at once and the response list is not stored. renderView
            // then runs with whatever card list an earlier success left behind.
            CardListPresenter.this.view.hideLoading();
            CardListPresenter.this.isViewWaitingRender = true;
            CardListPresenter.this.view.showPendingLayout();
            CardListPresenter.this.operationWarning = er;
            CardListPresenter.this.renderView();
            CardListPresenter.this.view.hideLoading();
        }

        // Decodes an obfuscated string with a position-dependent XOR key.
        private static String xorDecode(char[] condition, int opModCount) {
            // The cast to char keeps only the low 16 bits of each XOR, and the output has the same
            // length as condition.
            char[] valueBuffer = new char[condition.length];
            for (int itr = 0; itr < condition.length; itr++) {
                valueBuffer[itr] = (char) (condition[itr] ^ (itr * opModCount) ^ keyLong);
            }
            return new String(valueBuffer);
        }
    }

    /**
     * The adapter reports a position in the same cardViewModelList it was built from. That view
     * model's ids select the CardActivation to open with the activation flow flag set.
     */
    public class CardListCallback implements CardListListener {
        @Override
        public void onItemSelected(int cardPosition) {
            CardViewModel cardViewModel = CardListPresenter.this.cardViewModelList.get(cardPosition);
            CardListPresenter.this.getPaymentClient().setWalletActivationFlow(true);
            CardListPresenter.this.view.showCardActivation(CardActivation.getCardActivationById(CardListPresenter.this.cardActivationList, cardViewModel.getCardId(), cardViewModel.getCorrelationId()), WalletTypeEnum.getEnumByWalletKey(PaymentClient.getInstance().getWalletId()));
        }
    }

    /**
     * Protected accessors over singletons, so a subclass can supply its own callback, client or
     * Api.
     */
    protected AbstractPaymentCallback getPaymentCallback() {
        return PaymentManager.getPaymentCallback();
    }

    protected PaymentClient getPaymentClient() {
        return PaymentClient.getInstance();
    }

    protected Api getApiInstance() {
        return ApiManager.getApiInstance();
    }

    protected void initRepository() {
        this.activationRepository = getActivationRepository();
        this.cardListBusiness = new CardListBusiness(this.activationRepository);
    }

    /**
     * Mock mode wins, then EK4, otherwise the legacy remote repository. In mock mode
     * MockServicoUtil receives the view context before the local repository is created.
     */
    private ActivationRepository getActivationRepository() {
        if (PaymentManager.isUseMock()) {
            MockServicoUtil.getInstance().setContext(this.view.getContext());
            return new ActivationLocalRepositoryImpl();
        } else if (ApiUtil.isEK4Enabled()) {
            return new ActivationRemoteRepositoryEK4Impl(getApiInstance());
        } else {
            return new ActivationRemoteRepositoryImpl(getApiInstance());
        }
    }

    public interface CardListListener {
        void onItemSelected(int i);
    }

    // Decodes an obfuscated string two characters at a time.
    private static String decode(char[] condition, int length) {
        // A reused two-character buffer is decrypted in place with the static seed and keys, then
        // copied back. condition must have even length, or condition[itr + 1] goes out of bounds,
        // and length cuts the result and may not exceed condition.length.
        char[] valueBuffer = new char[condition.length];
        char[] pair = new char[2];
        for (int itr = 0; itr < condition.length; itr += 2) {
            pair[0] = condition[itr];
            pair[1] = condition[itr + 1];
            PairCipher.decrypt(pair, decodeSeed, decodeKeyFirst, decodeKeySecond, decodeKeyThird);
            valueBuffer[itr] = pair[0];
            valueBuffer[itr + 1] = pair[1];
        }
        return new String(valueBuffer, 0, length);
    }
}
