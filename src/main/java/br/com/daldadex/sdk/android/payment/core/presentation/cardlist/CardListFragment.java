/*
 * Shows a wallet's pending card activations in one of three exclusive layouts, each set by its own
 * view method: a pull-to-refresh list, an empty state, or a pending-request panel. The host must
 * be a CardListActivity that also implements ErrorHandler, because onAttach casts the context to
 * both. Network errors go to that handler. Service errors open a separate error screen, whose
 * result returns through onActivityResult and reaches the presenter via CardListErrorCallback. The
 * presenter pushes its error flag and attempt count into this fragment so they survive recreation
 * through the saved-state bundle.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.cardlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalytics;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalyticsContract;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalyticsProcessor;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.CustomOperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.NetworkUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.StringUtil;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseFragment;
import br.com.daldadex.sdk.android.payment.core.presentation.PaymentBasePresenter;
import br.com.daldadex.sdk.android.payment.core.presentation.activation.cardactivation.CardActivationActivity;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.ExpandViewButton;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility.AccessibilityUtil;
import br.com.daldadex.sdk.android.payment.core.presentation.dialog.LoadingDialogFragment;
import br.com.daldadex.sdk.android.payment.core.presentation.error.PaymentError;
import br.com.daldadex.sdk.android.payment.core.presentation.error.PaymentErrorHelper;
import br.com.daldadex.sdk.android.payment.core.presentation.incentive.PaymentIncentiveActivity;

import androidx.core.content.ContextCompat;
import support.ViewListeners;

/**
 * Responsible by show and operation card list.
 *
 */
public class CardListFragment extends AbstractPaymentBaseFragment implements CardListContract.ViewPayment {

    /**
     * Request code handed to the error screen; onActivityResult lets errorScreen decide whether a
     * result is its own, so other request codes used by this fragment should differ from it.
     */
    private static final Integer CARD_ACTIVATION_REQUEST_ERROR_CODE = 1;

    private static final String BUNDLE_INSTANCE_OPERATION_ERROR_LIST = "bundleInstanceList";
    private static final String BUNDLE_INSTANCE_ERROR_COUNT = "bundleInstanceErrorCount";

    // Character table from which the obfuscated strings of this class are decoded
    private static char[] encryptedChars = new char[]{};

    /**
     * Shared processor instance, used only by ButtonExpandListener to track expand and collapse
     * taps.
     */
    private final PaymentAnalyticsContract analytics = PaymentAnalyticsProcessor.getInstance();

    /**
     * Must be injected before onViewCreated, since onViewCreated and the refresh listener call it
     * without a null check; only the click listeners guard against null.
     */
    private CardListContract.PresenterPayment presenter;

    /**
     * Same object as context, cast to the concrete activity so toolbar, title, finish and
     * back-press calls can be made on it.
     */
    private CardListActivity activity;
    private Context context;
    private RecyclerView recyclerView;
    private TextView textviewEmptyStateContent;
    private SwipeRefreshLayout swipeRefreshLayoutCardListContent;
    private LinearLayout linearLayoutEmptyState;
    private Button emptyStateWalletButton;
    private ConstraintLayout constraintLayoutPendingRequest;

    private View pendingInformationFragment;
    private TextView textViewDescription;
    private ExpandViewButton expandViewButton;
    private View textViewTitlePendingInformation;

    /**
     * Copies of the presenter's error state, written by savedOperationErrorList and
     * savedErrorAttemptCount, stored in onSaveInstanceState and handed back to the presenter in
     * onViewCreated.
     */
    private boolean operationErrorList;
    private int errorAttemptCount;
    /**
     * Recreated on every onCreateView; it starts the service error screen and later claims that
     * screen's activity results.
     */
    private PaymentErrorHelper.ErrorScreen errorScreen;

    private ErrorHandler errorHandler;

    private LoadingDialogFragment loadingDialogFragment;

    @Override
    public void setPresenter(final PaymentBasePresenter presenter) {
        this.setPresenter((CardListContract.PresenterPayment)presenter);
    }

    /**
     * Pull-to-refresh reloads the pending activation list; the spinner is turned off in
     * hideLoading.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.getPendentActivationCardList();
        }
    };

    public CardListFragment() {
    }

    public static CardListFragment newInstance() {
        return new CardListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (CardListActivity) context;
        this.context = context;
        this.errorHandler = (ErrorHandler) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_card_list, container, false);
        errorScreen = new PaymentErrorHelper.ErrorScreen();

        // initView must run first: setListener uses expandViewButton, which is only looked up in
        // initView.
        this.initView(rootView);
        this.setListener();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only on recreation. The restore happens before presenter.start() so the presenter begins
        // with the previous error flag and attempt count, not with defaults.
        if(savedInstanceState != null){
            operationErrorList = savedInstanceState.getBoolean(decrypt(new byte[]{}, true, new int[]{}).intern(), false);
            errorAttemptCount = savedInstanceState.getInt(decrypt(new byte[]{}, false, new int[]{}).intern(), 0);

            presenter.restoreSavedInstanceState(operationErrorList, errorAttemptCount);
        }

        // Accessibility tags are set for analytics before start, so any tracking triggered by the
        // first load already carries them.
        PaymentAnalytics.setAccessibilityTags(AccessibilityUtil.getAdobeAccessibilityTags(getContext()));
        presenter.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            // The keys come from the same decrypt calls used when reading in onViewCreated, so the
            // boolean and int are read back under the keys they were written with.
            outState.putBoolean(decrypt(new byte[]{}, true, new int[]{}).intern(), operationErrorList);
            outState.putInt(decrypt(new byte[]{}, false, new int[]{}).intern(), errorAttemptCount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for the error screen's request code go to it with a callback that forwards
        // choices to the presenter; every other result falls through to the base class.
        if (errorScreen.willHandleActivityResult(requestCode)){
            errorScreen.handleActivityResult(resultCode, data, new CardListErrorCallback());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setPresenter(CardListContract.PresenterPayment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(OperationError operationError) {
        // Network errors are delegated to the host activity. A CustomOperationError opens the
        // service error screen. Any other error type shows nothing.
        if (NetworkUtil.isNetworkError(operationError)) {
            errorHandler.handleError(operationError);
        } else if (operationError instanceof CustomOperationError) {
            showServiceError(operationError);
        }
    }

    @Override
    public void showList(CardListAdapter cardListAdapter) {
        // List state: toolbar, refresh container and list visible, pending panel and empty state
        // hidden, then the presenter-built adapter is attached.
        activity.defineToolbarVisibility(View.VISIBLE);
        swipeRefreshLayoutCardListContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        constraintLayoutPendingRequest.setVisibility(View.GONE);
        linearLayoutEmptyState.setVisibility(View.GONE);
        recyclerView.setAdapter(cardListAdapter);
    }

    @Override
    public void close() {
        activity.finish();
    }

    @Override
    public void setTitleScreen() {
        activity.setScreenTitle(presenter.getWalletTitle());
    }

    @Override
    public void openIncentiveActivity() {
        // Launches the incentive screen with the wallet description, then finishes the host so
        // Back does not return to this list.
        String walletDescritpion = PaymentClient.getInstance().getWalletDescription();
        startActivity(PaymentIncentiveActivity.getLaunchingIntent(getContext(), walletDescritpion));
        close();
    }

    @Override
    public void showLoading() {
        // Toolbar and content are hidden while the loading dialog is up. Cancelling the dialog
        // calls cancelLoading, which acts as a back press on the host. showAllowingStateLoss lets
        // the dialog appear even after state has been saved.
        activity.defineToolbarVisibility(View.INVISIBLE);
        swipeRefreshLayoutCardListContent.setVisibility(View.INVISIBLE);
        loadingDialogFragment =
                LoadingDialogFragment.newInstance(
                        getFragmentManager(),
                        decrypt(new byte[]{}, false, new int[]{}).intern(),
                        "",
                        0,
                        new LoadingDialogFragment.OnLoadingDialogCancelListener() {
                            @Override
                            public void onCancel() {
                                cancelLoading();
                            }
                        });

        loadingDialogFragment.showAllowingStateLoss(getFragmentManager(), decrypt(new byte[]{}, false, new int[]{}).intern());
    }

    @Override
    public void hideLoading() {
        // Ends both loading paths: dismisses the dialog if showLoading created one, and stops the
        // pull-to-refresh spinner if the view exists.
        if(loadingDialogFragment != null){
            loadingDialogFragment.dismiss();
        }

        if(swipeRefreshLayoutCardListContent != null){
            swipeRefreshLayoutCardListContent.setRefreshing(false);
        }
    }

    @Override
    public void showCardActivation(
            CardActivation cardActivation,
            WalletTypeEnum walletType) {
        // The three boolean flags are positional arguments of
        // CardActivationActivity.getLaunchingIntent, so their order must match that signature.
        startActivity(CardActivationActivity
                .getLaunchingIntent(
                        context,
                        false,
                        true,
                        cardActivation,
                        true,
                        walletType));
    }

    @Override
    public void showEmptyState() {
        // Plain empty state. The text and the wallet button label are both formatted with the
        // wallet title, but the button is then set GONE, so the label is never shown here.
        activity.defineToolbarVisibility(View.VISIBLE);
        swipeRefreshLayoutCardListContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        linearLayoutEmptyState.setVisibility(View.VISIBLE);
        constraintLayoutPendingRequest.setVisibility(View.GONE);
        textviewEmptyStateContent.setText(String.format(getString(R.string.empty_state_content_description),presenter.getWalletTitle() ));
        emptyStateWalletButton.setText(getString(R.string.empty_state_wallet_button, presenter.getWalletTitle()));
        emptyStateWalletButton.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyStateWithFAQ() {
        // FAQ variant of the empty state. The button is INVISIBLE rather than GONE, so it keeps
        // its layout space. The message is formatted with the wallet's simple name, and the
        // separate colored string is highlighted in the accent color; requireContext throws if the
        // fragment is detached.
        activity.defineToolbarVisibility(View.VISIBLE);
        swipeRefreshLayoutCardListContent.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyStateWalletButton.setVisibility(View.INVISIBLE);
        linearLayoutEmptyState.setVisibility(View.VISIBLE);
        constraintLayoutPendingRequest.setVisibility(View.GONE);
        String message =
                getString(R.string.empty_state_with_faq_message, presenter.getWalletSimpleName());
        String messageColored =
                getString(R.string.empty_state_with_faq_message_colored);
        textviewEmptyStateContent.setText(StringUtil.addColorToString(
                message,
                ContextCompat.getColor(requireContext(), R.color.accent_wallet),
                messageColored));
    }

    @Override
    public void showPendingLayout(){
        // Pull-to-refresh is disabled in this layout, so the swipe gesture cannot reload the list.
        // The description is formatted with the client's wallet description.
        activity.defineToolbarVisibility(View.VISIBLE);
        swipeRefreshLayoutCardListContent.setVisibility(View.VISIBLE);
        swipeRefreshLayoutCardListContent.setEnabled(false);
        constraintLayoutPendingRequest.setVisibility(View.VISIBLE);
        linearLayoutEmptyState.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        textViewDescription.setText(String.format(context.getString(R.string.cardview_pending_information_description), PaymentClient.getInstance().getWalletDescription()));
    }

    @Override
    public void cancelLoading() {
        // Cancelling is treated exactly like pressing Back on the host activity.
        activity.onBackPressed();
    }

    @Override
    public void savedOperationErrorList(boolean param){
        // Called by the presenter; the value is only kept so onSaveInstanceState can persist it.
        operationErrorList = param;
    }

    @Override
    public void savedErrorAttemptCount(int param){
        errorAttemptCount = param;
    }

    /**
     * Looks up every view once per inflation. The list gets a vertical LinearLayoutManager, and
     * the refresh spinner uses the accent color with the refresh listener. The wallet button's
     * click is wired through ViewListeners.
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerview_card_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        textviewEmptyStateContent = view.findViewById(R.id.textview_empty_state_content);
        constraintLayoutPendingRequest = view.findViewById(R.id.constraint_pending_request);
        swipeRefreshLayoutCardListContent =
                view.findViewById(R.id.swiperefreshlayout_card_list_content);
        swipeRefreshLayoutCardListContent.
                setColorSchemeResources(R.color.accent_wallet);
        swipeRefreshLayoutCardListContent.setOnRefreshListener(onRefreshListener);
        linearLayoutEmptyState = view.findViewById(R.id.linearlayout_empty_state);
        emptyStateWalletButton = view.findViewById(R.id.empty_state_wallet_button);
        ViewListeners.setOnClickListener(emptyStateWalletButton, walletButtonClickListener);
        pendingInformationFragment = view.findViewById(R.id.fragment_pending_information);
        textViewDescription = view.findViewById(R.id.tv_description);
        expandViewButton = view.findViewById(R.id.expandViewButton);
        textViewTitlePendingInformation = view.findViewById(R.id.textView_pending_information_title);
    }

    private void setListener() {
        expandViewButton.setToggleListener(new ButtonExpandListener());
    }

    /**
     * Does nothing unless the base class reports the fragment as active. Retry settings come from
     * the error's args only when they are a Bundle; otherwise retry stays enabled with a count of
     * 0.
     */
    private void showServiceError(final OperationError operationError) {
        if (isActive()) {
            Object args = operationError.getArgs();

            boolean retryEnable = true;
            int retryCount = 0;
            if (args != null && args instanceof Bundle) {
                Bundle bundle = ((Bundle) args);
                retryEnable = bundle.getBoolean(decrypt(new byte[]{}, false, new int[]{}).intern());
                retryCount = bundle.getInt(decrypt(new byte[]{}, true, new int[]{}).intern());
            }

            // Example: a Bundle whose retry flag is false selects the last-attempt text, disables
            // retry and adds extra bottom spacing; a true flag selects the normal content text.
            int contentTextRes = retryEnable ? R.string.error_screen_content :
                    R.string.error_screen_content_last;

            PaymentError.Builder builder =
                    new PaymentError.Builder(null)
                            .retryTextRes(R.string.retry)
                            .retriesCount(retryCount)
                            .titleRes(R.string.card_activation_warning_title)
                            .descriptionStr(getString(contentTextRes))
                            .retryEnabled(retryEnable)
                            .buttonOnTheBottomText(getString(R.string.back_to_home))
                            .defaultLayoult(getResources());

            // Extra spacing is applied only when retry is disabled.
            if (!retryEnable) {
                builder.extraSpacingPx(
                        getResources()
                                .getDimensionPixelSize(
                                        R.dimen.error_screen_default_spacing_extra_no_retries));
            }

            // The error screen is started for a result with CARD_ACTIVATION_REQUEST_ERROR_CODE,
            // which onActivityResult later matches through errorScreen.
            errorScreen.startErrorScreen(
                    this,
                    CARD_ACTIVATION_REQUEST_ERROR_CODE,
                    builder.build());
        }
    }

    /**
     * Decodes an obfuscated string from the character table: optional bit unfolding,
     * rotation, reversal and a final per-character offset.
     */
    private static String decrypt(byte[] bits, boolean reverse, int[] params) {
        // params must hold at least four values: start offset into encryptedChars, length,
        // per-character shift and rotation. offset + length must fit inside the table, or
        // arraycopy throws.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encryptedChars, offset, chars, 0, length);
        // Unfolding: each output char is twice the input char, plus the bit, minus the previous
        // output char. Example: inputs {3, 5} with bits {1, 0} give 2*3+1-0 = 7, then 2*5-7 = 3.
        if (bits != null) {
            char[] unfolded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                if (bits[index] == 1) {
                    unfolded[index] = (char) ((chars[index] << 1) + 1 - previous);
                } else {
                    unfolded[index] = (char) ((chars[index] << 1) - previous);
                }
                previous = unfolded[index];
            }
            chars = unfolded;
        }
        // Left rotation by rotation places. Example: "abcde" with rotation 2 gives rest = 3, so
        // copy[0..2) lands at the end and copy[2..5) at the start, giving "cdeab". A rotation
        // larger than length makes rest negative, and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        // Reversal writes into a fresh array, so the index formula never reads a slot it has
        // already overwritten.
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        // Subtracts params[2] (the same value as shift) from every char; char arithmetic wraps
        // modulo 65536.
        if (shift > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] -= params[2];
            }
        }
        return new String(chars);
    }

    /**
     * Asks the presenter to log out and open the wallet; the null check avoids a crash if the
     * button is tapped before a presenter is set.
     */
    private View.OnClickListener walletButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (presenter != null) {
                presenter.doLogoutAndOpenWallet();
            }
        }
    };

    /**
     * Maps each choice on the error screen to a presenter action; onBackToHome and onBackToWallet
     * both go to presenter.backToStart.
     */
    class CardListErrorCallback implements PaymentErrorHelper.ErrorCallback{

        @Override
        public void onRetry() {
            presenter.retryCallService();
        }

        @Override
        public void onBackToHome() {
            presenter.backToStart();
        }

        @Override
        public void onBackToPreviousScreen() {
            presenter.closeActivation();
        }

        @Override
        public void onBackToWallet() {
            presenter.backToStart();
        }
    }

    /**
     * Toggles the pending-information panel. On expand, focus is sent to its title so
     * accessibility services announce it; each toggle direction is tracked separately.
     */
    class ButtonExpandListener implements ExpandViewButton.ExpandableButtonToggleListener {

        @Override
        public void onButtonExpanded() {
            expandViewButton.setViewHide();
            pendingInformationFragment.setVisibility(View.VISIBLE);
            textViewTitlePendingInformation.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            analytics.trackActionCardPendingExpandButton();
        }

        @Override
        public void onButtonCollapsed() {
            expandViewButton.setViewExpand();
            pendingInformationFragment.setVisibility(View.GONE);
            analytics.trackActionCardPendingHideButton();
        }
    }

    /**
     * Opens the FAQ screen through the presenter, guarded against the presenter not yet being set.
     */
    private View.OnClickListener faqClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (presenter != null) {
                presenter.openFaqScreen();
            }
        }
    };
}
