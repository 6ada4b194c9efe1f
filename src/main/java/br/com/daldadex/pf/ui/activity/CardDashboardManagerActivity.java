/*
 * Runs a card dashboard screen that shows one fragment at a time in the R.id.custom_content_view
 * container: a loading fragment while cards are fetched, then a cards list, an empty state, or an
 * error with a retry button. setupViews either starts a load through clearSession (showLoading,
 * then cardsLoader.loadCards for the session's customer id) or rebuilds whichever fragment already
 * exists. Results reach onEventMainThread, which picks bindCards or onCardsEmpty. Failures go
 * through handleErrorAndShouldContinueToDefault. A dashboard token held on the application is read
 * when cards are bound and reset to an empty string on each stop.
 */
package br.com.daldadex.pf.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.DashboardCardResponse;
import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper;
import br.com.daldadex.pf.ui.view.custom.redesign.DashMenuHeaderView;
import br.com.daldadex.pf.ui.view.custom.redesign.MenuSecondLevelView;
import br.com.daldadex.security.did.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import support.AppNavigator;
import o.BalanceActivity;
import support.CardDashboardHost;
import support.CardListUtils;
import support.CardsFragment;
import support.CardsFragmentFactory;
import support.CardsLoader;
import support.KeyStream;
import support.ChequeConfirmationDepositFragment_$FragmentBuilder_;
import support.DashboardPresenter;
import o.DoubleFieldTemplateRegularItem;
import support.EmptyCardsFragment;
import support.EmptyCardsFragmentFactory;
import support.ErrorStateFragment;
import br.com.daldadex.pf.ui.view.ErrorStateView;
import support.FragmentUtils;
import support.LoadingFragment;
import support.LoadingFragmentFactory;
import o.MultiplePaymentReceiptActivity_;
import support.PageViewTracker;
import o.ResultCallback;
import support.SessionManager;
import support.TrackingPage;

/**
 * Passes itself to presenter.init as the host argument; reloadCards and hasCards are its public
 * entry points besides the lifecycle overrides.
 */
public class CardDashboardManagerActivity
        extends BaseNavigationDrawerActivity
        implements CardDashboardHost {

    // Counters driving the opaque branch checks below
    private static int opCounter = 1;
    /**
     * Both static counters are reassigned as (other + constant) % 128, so they stay within 0..127
     * and are shared by every instance.
     */
    private static int opState;

    // String decoding keys
    private static long cipherKey3;
    private static char cipherKey2;
    /**
     * All three keys are XORed into every output char of decryptString.
     */
    private static int cipherKey1 = -1479463667;

    /**
     * Must be set before setupViews, which calls init and then attach on it; the header back arrow
     * also asks it canGoBack and goBack.
     */
    DashboardPresenter presenter;

    /**
     * Released in onDestroy together with sessionManager, before the fragments are removed.
     */
    PageViewTracker dataLoader;

    SessionManager sessionManager;

    AppNavigator navigator;

    /**
     * clearSession asks it to load cards for the session's customer id.
     */
    CardsLoader cardsLoader;

    FrameLayout cardsContainer;

    FrameLayout footerContainer;

    DashMenuHeaderView headerView;

    MenuSecondLevelView menuView;

    /**
     * Set to true only when setupViews starts a first load because neither a cards fragment nor an
     * empty-state fragment exists.
     */
    private boolean initialized = false;
    private boolean hasCards;
    private CardsFragment cardsFragment;
    /**
     * Built in bindCards and read again by showCardsFragment on every rebuild, so it must be
     * filled before the first cards fragment is built.
     */
    private ArrayList<CardDetailsWrapper> cardDetails;
    /**
     * Tag given to the cards fragment builder; it comes from the dashboard token in bindCards, or
     * from the previous fragment's state on a rebuild.
     */
    private String cardsTag;
    private EmptyCardsFragment emptyStateFragment;
    private LoadingFragment loadingFragment;

    /**
     * Static entry used by the retry click listener; it reruns clearSession, which shows loading
     * again and requests a fresh card list.
     */
    static void retryClearSession(CardDashboardManagerActivity activity) {
        int i = opState + 25;
        opCounter = i % 128;
        activity.clearSession();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = opCounter + 115;
        opState = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Every fragment swap in this class targets this same container id, so each new fragment
     * replaces the one shown before.
     */
    @Override protected int getFragmentContainerId() {
        int i = opCounter + 73;
        opState = i % 128;
        if (i % 2 != 0) {
            int i2 = 18 / 0;
        }
        opState = (opCounter + 1) % 128;
        return R.id.custom_content_view;
    }

    /**
     * Returns an immutable one-element list holding the interned result of decryptString; its char
     * argument is the package name length plus 31294.
     */
    @Override protected List<String> getOpKeys() {
        opState = (opCounter + 35) % 128;
        List<String> keys = Collections.singletonList(decryptString(new char[0], new char[0], (char) (getPackageName().length() + 31294), getResources().getString(R.string.common_google_play_services_update_title)
                .substring(3, 4).length() - 1, new char[0]).intern());
        opState = (opCounter + 123) % 128;
        return keys;
    }

    void setupViews() {
        // The labeled block lets the first-load path skip the fragment rebuild while still running
        // the presenter and header setup that follow it.
        setup: {
            if (!initialized) {
                opState = (opCounter + 79) % 128;
                if (!hasCardsFragment()) {
                    clearSession();
                    initialized = true;
                    break setup;
                }
            }
            // When both references exist, cardsFragment takes precedence; passing true makes the
            // new fragment inherit the old one's tag and selection.
            if (cardsFragment != null) {
                opCounter = (opState + 87) % 128;
                showCardsFragment(true);
            } else if (emptyStateFragment != null) {
                opCounter = (opState + 41) % 128;
                showEmptyState();
            }
        }
        // authenticationResponse comes from the base class; attach must follow init because it
        // reuses the same header view.
        presenter.init(this.headerView, this.menuView, this.footerContainer, this.authenticationResponse, this);
        presenter.attach(this.cardsContainer, this.headerView);
        menuView.setOpenWebViewWithAcitivity(true);
        setupHeader();
        int i = opCounter + 69;
        opState = i % 128;
        if (i % 2 != 0) {
            int i2 = 13 / 0;
        }
    }

    /**
     * The header arrow finishes the activity only when the presenter has no step to go back to;
     * otherwise it steps back within the presenter.
     */
    private void setupHeader() {
        presenter.prepareHeader();
        headerView.setListener(new DashMenuHeaderView.OnBackListener() {
            @Override
            public void onBackClick() {
                if (!CardDashboardManagerActivity.this.presenter.canGoBack()) {
                    CardDashboardManagerActivity.this.finish();
                } else {
                    CardDashboardManagerActivity.this.presenter.goBack();
                }
            }
        });
        headerView.findViewById(R.id.ivArrowLeft).setFocusable(true);
        int i = opState + 17;
        opCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Finishes at once, unlike the header arrow, which first lets the presenter step back.
     */
    @Override public void onBackPressed() {
        opCounter = (opState + 75) % 128;
        finish();
        int i = opState + 17;
        opCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 43 / 0;
        }
    }

    /**
     * Shows loading first so loadingFragment is set before the result or error handlers call hide
     * on it, then requests cards for the customer id from the application's session data.
     */
    private void clearSession() {
        opCounter = (opState + 33) % 128;
        showLoading();
        String customerId = CustomApplication_.getInstance().getSessionData().getCustomerId();
        cardsLoader.loadCards(customerId);
        int i = opCounter + 103;
        opState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Replaces the content with the empty state, then hides the loading fragment created by the
     * preceding clearSession.
     */
    private void onCardsEmpty() {
        opCounter = (opState + 7) % 128;
        showEmptyState();
        this.loadingFragment.hide();
        opCounter = (opState + 39) % 128;
    }

    /**
     * The error fragment is passed to setRetryListener as an ErrorStateView, so its retry button
     * reruns the load through retryClearSession.
     */
    private void showErrorState() {
        ErrorStateFragment errorFragment = new ErrorStateFragment();
        FragmentUtils.replaceFragment(getSupportFragmentManager(), errorFragment, R.id.custom_content_view, false);
        setRetryListener(errorFragment);
        opState = (opCounter + 115) % 128;
    }

    private void setRetryListener(ErrorStateView error) {
        error.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardDashboardManagerActivity.retryClearSession(CardDashboardManagerActivity.this);
            }
        });
        opCounter = (opState + 107) % 128;
    }

    /**
     * hasCards is stored before branching, so hasCards() and the navigation menu reflect the
     * latest result; both branches end in trackCardsLoaded.
     */
    public void onEventMainThread(ResultCallback<List<DashboardCardResponse>> result) {
        setCardsVisible(this.hasCards = CardListUtils.hasCards(result.getData()));
        if (this.hasCards) {
            opCounter = (opState + 99) % 128;
            bindCards(result.getData());
            opCounter = (opState + 121) % 128;
        } else {
            onCardsEmpty();
        }
        trackCardsLoaded(this.hasCards);
    }

    /**
     * The only caller boxes the primitive field, so the value is never null; the inverted flag is
     * recorded on the shared CardsState singleton.
     */
    private void trackCardsLoaded(Boolean hasCards) {
        opState = (opCounter + 81) % 128;
        BalanceActivity.CardsState.getInstance().setEmpty(!hasCards.booleanValue());
        opCounter = (opState + 75) % 128;
    }

    /**
     * Returns false after tracking and showing the error state when isCardsError accepts the
     * status or the error is a NetworkError; any other error returns true so the default handling
     * runs. In both cases the loading fragment is hidden first, which needs showLoading to have
     * run.
     */
    @Override
    protected boolean handleErrorAndShouldContinueToDefault(DoubleFieldTemplateRegularItem errorInfo) {
        int status = errorInfo.getError().getStatusCode();
        this.loadingFragment.hide();
        if (!ChequeConfirmationDepositFragment_$FragmentBuilder_.isCardsError(status)) {
            opState = (opCounter + 63) % 128;
            if (!(errorInfo instanceof DoubleFieldTemplateRegularItem.NetworkError)) {
                int i = opCounter + 111;
                opState = i % 128;
                if (i % 2 != 0) {
                    int i2 = 20 / 0;
                }
                return true;
            }
        }
        trackPage(TrackingPage.DASHBOARD_LOAD_CARDS_ERROR);
        showErrorState();
        return false;
    }

    /**
     * navigationMenu is inherited from the base class; the navigator toggles the cards entry on
     * it.
     */
    private void setCardsVisible(boolean visible) {
        int i = opCounter + 111;
        opState = i % 128;
        this.navigator.setCardsVisible(this.navigationMenu, visible);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        opState = (opCounter + 109) % 128;
    }

    /**
     * Each call builds a fresh LoadingFragment and keeps it in loadingFragment, which later hide
     * calls and releaseFragments act on.
     */
    private void showLoading() {
        LoadingFragmentFactory.Builder builder = new LoadingFragmentFactory.Builder();
        this.loadingFragment = builder.build();
        FragmentUtils.replaceFragment(getSupportFragmentManager(), this.loadingFragment, R.id.custom_content_view, false);
        opCounter = (opState + 69) % 128;
    }

    /**
     * cardDetails and cardsTag must both be set before finishLoading, because showCardsFragment
     * reads them to build the fragment.
     */
    private void bindCards(List<DashboardCardResponse> cards) {
        this.cardDetails = new ArrayList<>(ChequeConfirmationDepositFragment_$FragmentBuilder_.toCardDetails(cards));
        this.cardsTag = loadSessionToken();
        finishLoading();
        opCounter = (opState + 125) % 128;
    }

    /**
     * Delegates to cardsFragment.reload only when hasCardsFragment reports an existing fragment;
     * otherwise nothing is reloaded.
     */
    public void reloadCards() {
        if (hasCardsFragment()) {
            int i = opState + 99;
            opCounter = i % 128;
            this.cardsFragment.reload();
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
        int i = opState + 99;
        opCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Passing false builds the cards fragment without copying state from any earlier one, then the
     * loading fragment is hidden.
     */
    private void finishLoading() {
        opState = (opCounter + 51) % 128;
        showCardsFragment(false);
        this.loadingFragment.hide();
        opCounter = (opState + 57) % 128;
    }

    /**
     * With the flag true, cardsFragment must already exist: its state's tag overwrites cardsTag,
     * and its selection is carried into the builder, so a rebuilt list keeps the user's choice. In
     * either case a new fragment replaces the content and becomes cardsFragment.
     */
    private void showCardsFragment(boolean hidden) {
        CardsFragmentFactory.Builder builder = new CardsFragmentFactory.Builder();
        if (hidden) {
            int i = opState + 81;
            opCounter = i % 128;
            CardsFragment.State state = this.cardsFragment.getState();
            this.cardsTag = state.tag;
            builder.selection(state.selection);
            if (i % 2 == 0) {
                int i2 = 39 / 0;
            }
        }
        this.cardsFragment = builder.cards(this.cardDetails).tag(this.cardsTag).build();
        FragmentUtils.replaceFragment(getSupportFragmentManager(), this.cardsFragment, R.id.custom_content_view, false);
        int i = opState + 103;
        opCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 39 / 0;
        }
    }

    /**
     * Tracks the without-cards page each time the empty state is built, including rebuilds from
     * setupViews.
     */
    private void showEmptyState() {
        trackPage(TrackingPage.DASHBOARD_CARD_WITHOUT_CARDS);
        this.emptyStateFragment = new EmptyCardsFragmentFactory.Builder().build();
        FragmentUtils.replaceFragment(getSupportFragmentManager(), this.emptyStateFragment, R.id.custom_content_view, false);
        opCounter = (opState + 101) % 128;
    }

    /**
     * A null token is stored back as "" but still returned as null, so cardsTag becomes null. A
     * non-null token is written back unchanged; for example, "" stays "".
     */
    private String loadSessionToken() {
        int i = opState + 59;
        opCounter = i % 128;
        String token = application.getDashboardToken();
        if (i % 2 == 0) {
            int i2 = 32 / 0;
        }
        if (token == null) {
            application.setDashboardToken("");
            return token;
        }
        application.setDashboardToken(token);
        opState = (opCounter + 49) % 128;
        return token;
    }

    /**
     * Returns true when either the empty-state fragment or the cards fragment exists, and false
     * only when both are null.
     */
    private boolean hasCardsFragment() {
        if (this.emptyStateFragment == null) {
            int i = opState + 19;
            opCounter = i % 128;
            if (i % 2 == 0) {
                int i2 = 13 / 0;
            }
            if (this.cardsFragment == null) {
                opCounter = (opState + 1) % 128;
                return false;
            }
        }
        opCounter = (opState + 1) % 128;
        return true;
    }

    /**
     * Releases dataLoader, sessionManager and the fragments before super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        int i = opState + 23;
        opCounter = i % 128;
        this.dataLoader.release();
        this.sessionManager.release();
        releaseFragments();
        super.onDestroy();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Only the cards and loading fragments are removed, each looked up by its view id; the loading
     * fragment is hidden before removal.
     */
    private void releaseFragments() {
        if (this.cardsFragment != null) {
            opState = (opCounter + 13) % 128;
            removeFragment(this.cardsFragment.getId());
        }
        if (this.loadingFragment != null) {
            this.loadingFragment.hide();
            removeFragment(this.loadingFragment.getId());
            opCounter = (opState + 89) % 128;
        }
    }

    /**
     * Removes the fragment only while the activity is finishing; if no fragment matches the id,
     * nothing happens.
     */
    private void removeFragment(int id) {
        opState = (opCounter + 79) % 128;
        Fragment fragment = getSupportFragmentManager().findFragmentById(id);
        if (fragment != null && isFinishing()) {
            opState = (opCounter + 5) % 128;
            getSupportFragmentManager().beginTransaction().GradientDnsDTO(fragment).GradientCard1();
        }
    }

    /**
     * Returns the flag stored by the last onEventMainThread call; it is false before any result
     * arrives.
     */
    public boolean hasCards() {
        int i = opCounter + 123;
        opState = i % 128;
        boolean z = this.hasCards;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return z;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.CardSelected(new MultiplePaymentReceiptActivity_().tag(), 1);
        int i = opCounter + 47;
        opState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Clears the application's dashboard token on every stop, so a later bindCards reads "" unless
     * it is set again elsewhere.
     */
    @Override
    public void onStop() {
        opCounter = (opState + 99) % 128;
        super.onStop();
        application.setDashboardToken("");
        int i = opCounter + 5;
        opState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns null for the screen name.
     */
    @Override
    public String gaScreenName() {
        opState = (opCounter + 19) % 128;
        int i = opState + 75;
        opCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    // Decodes an obfuscated string
    private static String decryptString(char[] input, char[] s, char c, int value, char[] replacement) {
        // Clones both arrays so the caller's arrays stay unchanged while the key stream is mutated
        // below.
        char[] key = (char[]) s.clone();
        char[] data = (char[]) replacement.clone();
        key[0] = (char) (c ^ key[0]);
        data[2] = (char) (data[2] + value);
        char[] output = new char[input.length];
        opCounter = (opState + 51) % 128;
        // The output has the same length as the input, so an empty input yields an empty string
        // without touching the key stream.
        for (int i = 0; i < input.length; i++) {
            opState = (opCounter + 61) % 128;
            KeyStream.advance(key, data, i);
            // The index (i + 3) % 4 cycles through key[3], key[0], key[1], key[2], so the key
            // needs at least four chars; KeyStream.advance updates it before each char is XORed.
            output[i] = (char) (int) (input[i] ^ key[(i + 3) % 4] ^ cipherKey3 ^ cipherKey1 ^ cipherKey2);
            opState = (opCounter + 115) % 128;
        }
        String str = new String(output);
        opCounter = (opState + 19) % 128;
        return str;
    }
}
