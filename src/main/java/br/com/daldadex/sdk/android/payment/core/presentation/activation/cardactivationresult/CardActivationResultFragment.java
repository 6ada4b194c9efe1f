/*
 * Shows the outcome of a card activation. The presenter pushes status texts, colors, an icon and
 * card details into views found in initView, and the fragment wires the back key and two click
 * targets that hand the result back to the wallet and navigate through the presenter. The host
 * context must be a CardActivationResultActivity, because onAttach casts it. A presenter must be
 * set before onViewCreated, which calls presenter.start() and then setListeners(). When telephones
 * are shown, tapping a number stores it in numberTelephone and either dials at once or asks for a
 * permission, and onRequestPermissionsResult finishes the call.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.activation.cardactivationresult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.auth_ui_card.model.Rgb;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalyticsProcessor;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentCardTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationError;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ColorUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.PermissionUtils;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ScreenUtil;
import br.com.daldadex.sdk.android.payment.core.presentation.AbstractPaymentBaseFragment;
import br.com.daldadex.sdk.android.payment.core.presentation.PaymentBasePresenter;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.CustomCardInformation;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.TextIconView;
import br.com.daldadex.sdk.android.payment.core.presentation.custom.accessibility.AccessibilityUtil;

import helper.ColorResolver;
import helper.ViewClickBinder;

public class CardActivationResultFragment extends AbstractPaymentBaseFragment implements CardActivationResultContract.ViewPayment {
    /**
     * Key mixed into every character by decode, together with the per-call seed.
     */
    private static long decryptKey = 5438931396685395828L;
    /**
     * Permission list both checked and requested by CallTelephoneListener, so the grant that
     * onRequestPermissionsResult receives matches what is tested before dialing.
     */
    private static final String[] PERMISSION_CALL_PHONE = new String[]{decode(new char[]{}, 12323 - Color.red(0)).intern()};
    private TextView textViewContent;
    private CardView cardViewBackToHome;
    private CardActivationResultContract.PresenterPayment presenter;
    private Button buttonBackToWallet;
    private LinearLayout linearLayoutResultContainer;
    /**
     * Set in onAttach and used for the screen title, toolbar icon, top margin and error handling,
     * so none of those can run before the fragment is attached.
     */
    private CardActivationResultActivity activity;
    private TextView textViewGoToLabel;
    private TextView textViewStatus;
    private TextIconView textIconViewStatus;
    private CustomCardInformation customCardInformation;
    private Context context;
    /**
     * Assigned only in setViewInfo; configAccessibility and setListeners read it to decide whether
     * the back-to-home card gets a description and a click listener.
     */
    private boolean isLoginFlow;
    private MyClickListener myClickListener;
    /**
     * Holds the number chosen in CallTelephoneListener across the permission dialog, so
     * onRequestPermissionsResult can dial it after the grant.
     */
    private String numberTelephone;
    private TextView textViewTelephoneCapitalsMetropolitan;
    private TextView textViewTelephoneOtherLocations;
    private ConstraintLayout containerPendingInformation;
    private TextView textViewInformationPending;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 is the one passed to requestPermissions in CallTelephoneListener; other
        // codes are ignored here.
        if (requestCode == 3) {
            // Dials only if the grant results pass PermissionUtils.verifyPermissions; on a denial
            // nothing happens and the user must tap the number again.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                openTelephoneCall(numberTelephone);
            }
        }
    }

    @Override
    public void setPresenter(PaymentBasePresenter presenter) {
        // Narrows the base presenter to this screen's contract and delegates to the typed
        // overload; any other presenter type throws ClassCastException.
        setPresenter((CardActivationResultContract.PresenterPayment) presenter);
    }

    public static CardActivationResultFragment newInstance() {
        return new CardActivationResultFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Hard cast: attaching this fragment to any other host throws ClassCastException here.
        this.activity = (CardActivationResultActivity) context;
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_activation_result, container, false);
        // Installed on the root view before it is returned, so the back key is handled as soon as
        // the view has focus.
        setHandleBackPressed(view);
        // Created before initView and setListeners so one listener instance serves both the
        // back-to-home card and the wallet button.
        myClickListener = new MyClickListener();
        initView(view);
        // Uses the activity saved in onAttach, which always runs before onCreateView.
        new ScreenUtil().configureMarginTop(activity, linearLayoutResultContainer);
        return view;
    }

    private void initView(View view) {
        cardViewBackToHome = view.findViewById(R.id.cardview_card_actication_result_back_to_home);
        buttonBackToWallet = view.findViewById(R.id.card_activation_result_button);
        linearLayoutResultContainer = view.findViewById(R.id.linearlayout_card_activation_result_container);
        customCardInformation = view.findViewById(R.id.customcardinformation_card_activation_result);
        textViewContent = view.findViewById(R.id.textview_card_activation_result_text_content);
        textViewStatus = view.findViewById(R.id.textview_card_activation_status);
        textIconViewStatus = view.findViewById(R.id.texticonview_card_activation_status);
        textViewGoToLabel = view.findViewById(R.id.textview_card_activation_result_go_to_title);
        containerPendingInformation = view.findViewById(R.id.constraintlayout_pending_information);
        textViewTelephoneCapitalsMetropolitan = view.findViewById(R.id.textView_pending_information_telephone_capitals_and_metropolitan);
        textViewTelephoneOtherLocations = view.findViewById(R.id.textView_pending_information_telephone_other_locations);
        textViewInformationPending = view.findViewById(R.id.textView_pending_information_paragraph_one);
    }

    private void configView(@NonNull String status) {
        // The status arrives as a resolved string and is compared with the approved-toolbar text,
        // so only an approved result rewrites the content; every other status keeps the text set
        // from textMessage.
        if (!status.equals(getString(R.string.card_activation_result_toolbar_approved))) {
            return;
        }
        // The WhatsApp package gets its own approved message; both variants insert the presenter's
        // wallet name.
        if (PaymentClient.getInstance().isWhatsappPayPackage()) {
            textViewContent.setText(getContext().getResources().getString(R.string.card_activation_result_text_content_approved_whatsapp, presenter.getWalletName()));
        } else {
            textViewContent.setText(getContext().getResources().getString(R.string.card_activation_result_text_content_approved, presenter.getWalletName()));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is started only after the views exist, since its callbacks write straight
        // into fields set in initView.
        presenter.start();
        setListeners();
    }

    @Override
    public void setViewInfo(@NonNull CardActivation arguments, @StringRes int textMessage, @StringRes int textMessageError, @StringRes int drawableIcon,
                            @ColorRes int backgroundColor, @ColorRes int textIconViewColor, final boolean loginFlow, boolean telephonesVisibility) {
        // Only the pending message has a placeholder, filled with the client's wallet description;
        // every other message is set directly from its resource id.
        if (textMessage != R.string.card_activation_result_text_content_pending) {
            textViewContent.setText(textMessage);
        } else {
            textViewContent.setText(String.format(getString(textMessage), PaymentClient.getInstance().getWalletDescription()));
        }
        textViewStatus.setText(textMessageError);
        textViewStatus.setTextColor(ColorResolver.getColor(context, textIconViewColor));
        textIconViewStatus.setText(drawableIcon);
        textIconViewStatus.setTextColor(ColorResolver.getColor(context, textIconViewColor));
        buttonBackToWallet.setText(String.format(context.getString(R.string.card_activation_result_button), PaymentClient.getInstance().getSimpleName()));
        linearLayoutResultContainer.setBackgroundColor(ColorResolver.getColor(context, backgroundColor));
        // Passes the resolved status text so configView can test it against the approved string.
        configView(getString(textMessageError));
        configAccessibility(PaymentClient.getInstance().getSimpleName(), getString(textMessageError),
                arguments.getCardActivationInner().getCardFlag(),
                arguments.getCardActivationInner().getCardName(),
                arguments.getCardActivationInner().getCardTypeDisplayName(),
                arguments.getLastDigitsCard());
        isLoginFlow = loginFlow;
        // INVISIBLE rather than GONE keeps the card and its label taking up layout space while
        // hidden.
        cardViewBackToHome.setVisibility(View.INVISIBLE);
        textViewGoToLabel.setVisibility(View.INVISIBLE);
        if (telephonesVisibility) {
            // Text and link text are the same string, so the link spans the whole text; for a
            // 12-character number the span runs from 0 to 12.
            SpannableString textCapitalsMetropolitan = getTelephoneClickable(getString(R.string.pending_information_telephone_capitals_and_metropolitan_full),
                    getString(R.string.pending_information_telephone_capitals_and_metropolitan_full));
            SpannableString textOtherLocations = getTelephoneClickable(getString(R.string.pending_information_telephone_other_locations),
                    getString(R.string.pending_information_telephone_other_locations));
            textViewTelephoneCapitalsMetropolitan.setText(textCapitalsMetropolitan);
            textViewTelephoneOtherLocations.setText(textOtherLocations);
            // Each view gets its own listener instance; the listener tells the two views apart by
            // comparing against the capitals field.
            ViewClickBinder.setOnClickListener(textViewTelephoneCapitalsMetropolitan, new CallTelephoneListener());
            ViewClickBinder.setOnClickListener(textViewTelephoneOtherLocations, new CallTelephoneListener());
            // LinkMovementMethod makes the URLSpan react to touch; the click listener is set as
            // well and is what decides which number is dialed.
            textViewTelephoneCapitalsMetropolitan.setMovementMethod(LinkMovementMethod.getInstance());
            textViewTelephoneCapitalsMetropolitan.setLinkTextColor(new ColorUtil().getColor(context, R.color.guide_help_hint));
            textViewTelephoneOtherLocations.setMovementMethod(LinkMovementMethod.getInstance());
            textViewTelephoneOtherLocations.setLinkTextColor(new ColorUtil().getColor(context, R.color.guide_help_hint));
            textViewInformationPending.setText(String.format(context.getString(R.string.pending_information_paragraph_one), PaymentClient.getInstance().getWalletDescription()));

            AccessibilityUtil.setAccessibilityNodeInfoLink(textViewTelephoneCapitalsMetropolitan);
            AccessibilityUtil.setAccessibilityNodeInfoLink(textViewTelephoneOtherLocations);

            // The pending-information container is shown only when telephones are requested and
            // the wallet id is not the WhatsApp Pay key; nothing here ever hides it.
            boolean isWhatsAppPay = PaymentClient.getInstance().getWalletId().equals(WalletTypeEnum.WHATSAPP_PAY.getWalletKey());
            if (!isWhatsAppPay) {
                containerPendingInformation.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void configCustomCardInformation(String accountName, String cardNumber, String imagePath,
                                            int cardFlag, Rgb backgroundColorGradient, Rgb borderColor, String cardType) {
        // Any card type other than the debit display name shows the account name; debit hides it
        // with GONE, which also removes its space.
        if (!cardType.equals(PaymentCardTypeEnum.DEBIT.getDisplayName())) {
            customCardInformation.setCardNameVisibility(View.VISIBLE);
            customCardInformation.setCardName(accountName);
        } else {
            customCardInformation.setCardNameVisibility(View.GONE);
        }
        customCardInformation.setCardTypeAndNumberResultActivation(cardType, cardNumber);
        customCardInformation.configCardFlag(cardFlag, imagePath);
        customCardInformation.setCardBackground(backgroundColorGradient, borderColor);
    }

    @Override
    public void setTitleScreen() {
        // Uses the activity reference from onAttach, so it must not be called before the fragment
        // is attached.
        activity.setScreenTitle(presenter.getWalletName());
    }

    @Override
    public void setVisibilityIconNavigationToolbar(Integer value) {
        ((ImageView) activity.findViewById(R.id.imageview_toolbar_navigation_icon)).setVisibility(value);
    }

    /**
     * Sets accessibility in three branches: a non-approved status describes only the wallet
     * button; an approved status outside the WhatsApp package also gives the content a description
     * with the wallet name; the WhatsApp variant uses a description without an argument. Every
     * branch marks the wallet button as a button and names the wallet in its description.
     */
    private void configAccessibility(String simpleName, String activationResult, String cardFlag, String cardName, String cardType, String lastDigitsCard) {
        customCardInformation.configAccessibility(cardFlag, cardName, cardType, lastDigitsCard, true);

        // Outside the login flow the back-to-home card is announced as a button, and its
        // description is built by concatenating two strings.
        if (!isLoginFlow) {
            cardViewBackToHome.setContentDescription(getContext().getString(R.string.card_activation_result_back_to_home_text)
                    .concat(getContext().getString(R.string.card_activation_result_cardview_inner_text)));
            AccessibilityUtil.setClassNameAsButton(cardViewBackToHome);
        }

        if (!activationResult.equals(getString(R.string.card_activation_result_toolbar_approved))) {
            AccessibilityUtil.setClassNameAsButton(buttonBackToWallet);
            buttonBackToWallet.setContentDescription(getContext().getString(R.string.card_activation_result_button, simpleName));
            return;
        }

        if (!PaymentClient.getInstance().isWhatsappPayPackage()) {
            textViewContent.setContentDescription(getContext().getString(R.string.card_activation_result_text_content_approved_accessibility,
                    presenter.getWalletName()));
            AccessibilityUtil.setClassNameAsButton(buttonBackToWallet);
            buttonBackToWallet.setContentDescription(getContext().getString(R.string.card_activation_result_button, simpleName));
            return;
        }
        textViewContent.setContentDescription(getContext().getString(R.string.card_activation_result_text_content_approved_whatsapp));
        AccessibilityUtil.setClassNameAsButton(buttonBackToWallet);
        buttonBackToWallet.setContentDescription(getContext().getString(R.string.card_activation_result_button, simpleName));
    }

    public void setPresenter(CardActivationResultContract.PresenterPayment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void close() {
        // Asks the client to send the result to the wallet and finish; the presenter is not
        // notified here.
        PaymentClient.getInstance().sendResultToWalletAndFinish();
    }

    private void setListeners() {
        // The back-to-home card is clickable only outside the login flow, judged by isLoginFlow at
        // the moment onViewCreated runs.
        if (!isLoginFlow) {
            ViewClickBinder.setOnClickListener(cardViewBackToHome, myClickListener);
        }
        ViewClickBinder.setOnClickListener(buttonBackToWallet, myClickListener);
    }

    @Override
    public void showError(@NonNull OperationError operationError) {
        // Error handling is delegated to the host activity saved in onAttach.
        activity.handleError(operationError);
    }

    private SpannableString getTelephoneClickable(String text, String linkText) {
        SpannableString spannableString = new SpannableString(text);

        // indexOf returns -1 when linkText is absent, which would make setSpan throw; the only
        // callers pass the same string twice, so the index is 0.
        int index = spannableString.toString().indexOf(linkText);
        spannableString.setSpan(
                new URLSpan(spannableString.toString()), index, index + linkText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void openTelephoneCall(String number){
        // The intent action and the URI prefix both come from decode; the number is appended to
        // the prefix before parsing.
        Intent intent = new Intent(decode(new char[]{}, 38350 - TextUtils.indexOf("", '0')).intern());
        intent.setData(Uri.parse(decode(new char[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 61471).intern() + number));
        // Starts the activity directly; if no app handles the intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);
    }

    class CallTelephoneListener implements View.OnClickListener {

        private CallTelephoneListener() {
        }

        @Override
        public void onClick(View v) {
            // Any view other than the capitals text is treated as the other-locations number.
            boolean isMetropolitan = v.equals(textViewTelephoneCapitalsMetropolitan);
            if (isMetropolitan) {
                numberTelephone = getString(R.string.pending_information_telephone_capitals_and_metropolitan);
            }else{
                numberTelephone = getString(R.string.pending_information_telephone_other_locations);
            }

            // With the permission already granted the call starts at once; otherwise the request
            // uses code 3, and the stored numberTelephone lets onRequestPermissionsResult dial
            // once the user answers.
            if (PermissionUtils.hasSelfPermissions(getActivity(), PERMISSION_CALL_PHONE)) {
                openTelephoneCall(numberTelephone);
            }else{
                requestPermissions(PERMISSION_CALL_PHONE, 3);
            }
        }
    }

    private void setHandleBackPressed(View view) {
        // The root view must be focusable in touch mode to receive key events at all; without this
        // the back key would skip the listener.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacting only on ACTION_UP gives one presenter call per back press; returning
                // true consumes the event so the activity's default back handling does not also
                // run.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    presenter.backToStart();
                    return true;
                }
                return false;
            }
        });
    }

    class MyClickListener implements View.OnClickListener {

        private MyClickListener() {
        }

        @Override
        public void onClick(View view) {
            // The match is by view id, so these branches apply to views with these ids in the
            // inflated layout; unknown ids do nothing.
            if (view.getId() == R.id.cardview_card_actication_result_back_to_home) {
                // The result is sent to the wallet before the presenter navigates, in both
                // branches.
                PaymentClient.getInstance().sendResultToWalletAndFinish();
                presenter.backToStart();
            } else if (view.getId() == R.id.card_activation_result_button) {
                // Only the wallet button is tracked in analytics; the back-to-home card is not.
                PaymentAnalyticsProcessor.getInstance().trackActionClickBackToWallet();
                PaymentClient.getInstance().sendResultToWalletAndFinish();
                presenter.backToWallet();
            }
        }
    }

    // XORs each char with its index times the seed and with the static key
    private static String decode(char[] encoded, int seed) {
        // The output has the same length as the input, one character for each encoded one.
        char[] decoded = new char[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            // index * seed is computed as an int and then XORed with the long key, so the result
            // is a long; the char cast keeps only its low 16 bits.
            decoded[index] = (char) (encoded[index] ^ index * seed ^ decryptKey);
        }
        return new String(decoded);
    }

}
