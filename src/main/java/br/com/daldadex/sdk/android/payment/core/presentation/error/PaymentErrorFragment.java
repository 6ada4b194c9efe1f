/*
 * Shows a payment error screen whose image, texts, sizes, spacing and buttons are all filled in
 * from a PaymentError. newInstance stores the title description, result code and error in the
 * arguments bundle; setPresenter reads the error back out and hands it to the presenter, and
 * presenter.start in onViewCreated is expected to call back into showError once the views exist.
 * Button clicks go to the presenter, which calls back through retryOperation, backToHome and the
 * other navigation methods, and these forward to the host PaymentErrorActivity captured in
 * onAttach.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.error;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseFragment;
import br.com.daldadex.sdk.android.payment.core.presentation.PaymentBasePresenter;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility.AccessibilityUtil;

import support.ViewListeners;

public class PaymentErrorFragment extends AbstractPaymentBaseFragment implements PaymentErrorContract.ViewPayment {

    /**
     * Zero means no title colour was given, so the title keeps its layout colour.
     */
    private static final int NO_DESCRIPTION_TITLE = 0;
    /**
     * A retry count of zero sends no retry analytics tags.
     */
    private static final int RETRY_COUNT_ZERO = 0;

    /**
     * The table that decodeString reads from, shared by all instances; each key is a slice of it
     * selected by an offset and a length.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by each character's index inside decodeString, so the same table character
     * decodes differently at different positions.
     */
    private static long decodeKey = -229053294469980038L;

    private PaymentErrorContract.PresenterPayment presenter;

    private ViewGroup viewGroupMainContainer;
    private ImageView imageViewLogo;
    private TextView textViewTitle;
    private TextView textViewDescription;
    private Button buttonTryAgain;
    private Button buttonError;

    /**
     * Copied from the last PaymentError shown; the bottom button's click handler and the analytics
     * tagging both read this.
     */
    private boolean isCardNotAssociatedError;
    private boolean isInvalidWallet;
    /**
     * Copied from the last PaymentError shown and passed to the presenter's retry analytics.
     */
    private int retryCount;
    private PaymentErrorActivity activity;

    public PaymentErrorFragment() {
    }

    @Override
    public void setPresenter(PaymentBasePresenter presenter) {
        // The cast throws ClassCastException if the presenter is not a
        // PaymentErrorContract.PresenterPayment.
        setPresenter((PaymentErrorContract.PresenterPayment) presenter);
    }

    /**
     * Each bundle key is built by decodeString and interned; getArgumentError later reads the
     * error back by calling decodeString itself rather than through a shared constant.
     */
    public static PaymentErrorFragment newInstance(CharSequence titleDescription, Integer resultCode, PaymentError error) {
        PaymentErrorFragment paymentErrorFragment = new PaymentErrorFragment();

        Bundle args = new Bundle();
        args.putCharSequence(decodeString((char) View.MeasureSpec.getSize(0), 14 - TextUtils.getTrimmedLength(""),
                13 - TextUtils.lastIndexOf("", '0')).intern(), titleDescription);
        args.putInt(decodeString((char) (49153 - (byte) KeyEvent.getModifierMetaStateMask()),
                (KeyEvent.getMaxKeyCode() >> 16) + 13, 28 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                resultCode);
        args.putParcelable(decodeString((char) KeyEvent.getDeadChar(0, 0),
                14 - (ViewConfiguration.getLongPressTimeout() >> 16), View.MeasureSpec.getMode(0)).intern(), error);
        paymentErrorFragment.setArguments(args);

        return paymentErrorFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(br.com.daldadex.sdk.android.payment.core.R.layout.fragment_card_activation_error, container, false);

        initView(view);
        setListener();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started only after onCreateView has run initView, so any showError the presenter
        // triggers finds its views already bound.
        presenter.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PaymentErrorActivity, or this cast throws; all navigation is
        // forwarded to it.
        activity = (PaymentErrorActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter so the fragment holds no reference to it past destruction.
        presenter = null;
    }

    public void setPresenter(PaymentErrorContract.PresenterPayment presenter) {
        this.presenter = presenter;
        // Reads getArguments, so it needs the bundle that newInstance set, and must be called
        // before the fragment is started.
        presenter.setError(getArgumentError());
    }

    @Override
    public void showError(OperationError error) {
        // Wraps a bare OperationError in a PaymentError built with the builder's defaults, then
        // uses the same rendering path.
        PaymentError paymentError = new PaymentError.Builder(error).build();
        showError(paymentError);
    }

    @Override
    public void showError(PaymentError paymentError) {
        // A null error leaves the screen and the stored flags unchanged.
        if (paymentError != null) {
            retryCount = paymentError.getRetriesCount();
            viewGroupMainContainer.setBackgroundResource(paymentError.getBackgroundRes());
            imageViewLogo.setImageResource(paymentError.getImageResourseRes());
            imageViewLogo.setBackgroundResource(paymentError.getImageBackgroundRes());
            // The error's top and bottom offsets are added to the image's current padding rather
            // than replacing it.
            imageViewLogo.setPadding(
                    imageViewLogo.getPaddingLeft(),
                    imageViewLogo.getPaddingTop() + paymentError.getImagePaddingTopPx(),
                    imageViewLogo.getPaddingRight(),
                    imageViewLogo.getPaddingBottom() + paymentError.getImagePaddingBottomPx());
            textViewTitle.setText(paymentError.getTitleRes());
            if (paymentError.getTitleColorRes() != NO_DESCRIPTION_TITLE)
                textViewTitle.setTextColor(paymentError.getTitleColorRes());
            setupTitleContentDescription(paymentError.getTitleRes(), paymentError.getTitleContentDescriptionRes());
            // The error supplies a dimension resource; it is resolved to pixels and applied in
            // pixel units so it is not scaled a second time.
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(paymentError.getTitleSizeDimen()));
            textViewDescription.setText(paymentError.getDescriptionStr());
            // GONE rather than INVISIBLE, so an empty description takes up no space.
            if (!paymentError.getDescriptionStr().isEmpty()) {
                textViewDescription.setVisibility(View.VISIBLE);
            } else {
                textViewDescription.setVisibility(View.GONE);
            }
            textViewDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(paymentError.getDescriptionSizeDimen()));
            textViewDescription.setPadding(
                    textViewDescription.getPaddingLeft(),
                    textViewDescription.getPaddingTop() + paymentError.getExtraSpacingPx(),
                    textViewDescription.getPaddingRight(),
                    textViewDescription.getPaddingBottom() + paymentError.getExtraSpacingPx());
            buttonTryAgain.setText(paymentError.getRetryTextRes());
            // The content description is taken from the button's text, so screen readers speak the
            // label just set.
            buttonTryAgain.setContentDescription(buttonTryAgain.getText());
            AccessibilityUtil.setClassNameAsButton(buttonTryAgain);
            buttonTryAgain.setPaintFlags(buttonTryAgain.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            if (!paymentError.isRetryEnabled()) {
                // INVISIBLE keeps the button's space in the layout, so the rest of the screen does
                // not shift when retry is off.
                buttonTryAgain.setVisibility(View.INVISIBLE);
            } else {
                buttonTryAgain.setVisibility(View.VISIBLE);
            }
            buttonError.setText(paymentError.getButtonOnTheBottomText());
            AccessibilityUtil.setClassNameAsButton(buttonError);
            isCardNotAssociatedError = paymentError.isCardNotAssociatedError();
            isInvalidWallet = paymentError.isInvalidWallet();
            // Runs last because it reads the retry count and flags assigned above.
            setAnalyticsStateTags();
        }
    }

    /**
     * Chooses what a screen reader speaks for the title: the default title always maps to its own
     * speech string; otherwise a nonzero content-description resource wins, and failing that the
     * title text itself is spoken.
     */
    private void setupTitleContentDescription(int titleRes, int titleContentDescriptionRes) {
        int numberToSpeak;

        if (titleRes == br.com.daldadex.sdk.android.payment.core.R.string.error_title_default) {
            numberToSpeak = br.com.daldadex.sdk.android.payment.core.R.string.speech_error_title_default;
        } else if (titleContentDescriptionRes != 0) {
            numberToSpeak = titleContentDescriptionRes;
        } else {
            numberToSpeak = titleRes;
        }
        textViewTitle.setContentDescription(getString(numberToSpeak));
    }

    private void initView(View view) {
        viewGroupMainContainer = (ViewGroup) view.findViewById(br.com.daldadex.sdk.android.payment.core.R.id.linearlayout_error_main_container);
        imageViewLogo = (ImageView) view.findViewById(br.com.daldadex.sdk.android.payment.core.R.id.imageview_error_logo);
        textViewTitle = (TextView) view.findViewById(br.com.daldadex.sdk.android.payment.core.R.id.textview_error_title);
        textViewDescription = (TextView) view.findViewById(br.com.daldadex.sdk.android.payment.core.R.id.textview_error_description);
        buttonError = (Button) view.findViewById(br.com.daldadex.sdk.android.payment.core.R.id.button_error_on_the_bottom);
        buttonTryAgain = (Button) view.findViewById(br.com.daldadex.sdk.android.payment.core.R.id.button_error_retry);
    }

    private void setListener() {
        ViewListeners.setOnClickListener(buttonError, onClickListenerToErrorButton);
        ViewListeners.setOnClickListener(buttonTryAgain, onClickListenerToRetry);
    }

    /**
     * Reads the PaymentError that newInstance put into the arguments bundle.
     */
    private PaymentError getArgumentError() {
        return (PaymentError) getArguments().getParcelable(decodeString((char) (TextUtils.lastIndexOf("", '0') + 1),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 14,
                ExpandableListView.getPackedPositionChild(0L) + 1).intern());
    }

    @Override
    public void retryOperation() {
        // The analytics tags are set before control passes to the activity.
        presenter.setAnalyticsRetryActionTags();
        activity.retryOperation();
    }

    @Override
    public void backToPreviousScreen() {
        activity.backToPreviousScreen();
    }

    @Override
    public void backToHome() {
        activity.backToMain();
    }

    @Override
    public void backToWalletFlow() {
        activity.backToWalletFlow();
    }

    /**
     * Finish is chosen only when the card is not associated and the wallet is valid. For example,
     * card not associated with a valid wallet gives finish, card not associated with an invalid
     * wallet goes home, and any other error also goes home.
     */
    private View.OnClickListener onClickListenerToErrorButton = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isCardNotAssociatedError
                    && isInvalidWallet == false) {
                presenter.onFinishClicked();
            } else {
                presenter.onBackToHomeClicked();
            }
        }
    };

    private View.OnClickListener onClickListenerToRetry = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.onRetryClicked();
        }
    };

    private View.OnClickListener onClickListenerToPreviousScreen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            presenter.onCloseScreenIconClicked();
        }
    };

    /**
     * The card-not-associated tags take precedence over retry tags. For example, a card-associated
     * error with retryCount 2 sends retry tags with 2, while retryCount 0 sends no tags.
     */
    private void setAnalyticsStateTags() {
        if (isCardNotAssociatedError) {
            presenter.setAnalyticsErrorCardNotAssociatedTags();
        } else if (retryCount != RETRY_COUNT_ZERO) {
            presenter.setAnalyticsErrorRetryTags(retryCount);
        }
    }

    /**
     * Seta o nome da Wallet na tela
     */
    @Override
    public void setTitleScreen() {
        // The title comes from the presenter's wallet name and is shown by the host activity.
        activity.setScreenTitle(presenter.getWalletName());
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decodeString(char key, int length, int offset) {
        // Each output character is the table character at offset plus index, XORed with index
        // times decodeKey and then with the key character; the result is narrowed back to a char.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

}
