package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.UserOwnedCreditCard;
import br.com.daldadex.sdk.android.virtualcard.R;

import common.Analytics;
import common.AnalyticsEvent;
import common.CardActionHandler;
import common.CardColorResolver;
import common.CardFlags;
import common.CardIcons;
import common.CardPresenter;
import support.ViewListeners;
import common.DebitDialog;
import common.DialogHelper;
import common.DimensUtils;
import common.ViewStateHelper;
import common.VirtualCardFlags;

public class CreditCardView extends ExpandableCardView implements CardPresenter.CardView, CardActionHandler.Listener {
    private static char[] encodedChars = {'2', 'k', 'i', 'b', 'a', 'i', 'n', 'f', 'd', 'k', 'j', '(', 'H', 'D', 'M', 'Q', 'W', 'Q', 'B', 'I', 'S', 'J', 'H', 'W', 'V', 'I', 'N'};
    private TextView cardNameText;
    private TextView cardNumberText;
    CardPresenter presenter;
    private Context cardContext;
    private RelativeLayout defaultLayout;
    private ImageView flagImage;
    private View actionContainer;
    private Button virtualCardButton;
    private TextView transactionsText;
    private TextView connectText;
    private TextView secondaryAction;
    private RelativeLayout limitContainer;
    private TextView invoiceLabel, expirationText, totalInvoiceText;
    private TextView limitLabelLeft, limitLabelRight;
    private TextView limitValueLeft, limitValueRight;
    private TextView flexibleHeader, flexibleFooter, flexibleLimitText;
    private View limitRow;
    private ProgressBar limitProgress;
    private UserOwnedCreditCard card;
    private CardActionHandler actionHandler;
    DebitDialog debitDialog;
    private ToggleListener toggleListener;

    public CreditCardView(Context context) {
        super(context);
    }

    public CreditCardView(Context context, UserOwnedCreditCard card, CardActionHandler actionHandler) {
        super(context);
        cardContext = context;
        this.card = card;
        this.actionHandler = actionHandler;
    }

    void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(cardContext);
        View cardView = layoutInflater.inflate(R.layout.view_card_credit, null, false);
        setHeaderView(cardView);
        cardNameText = (TextView) cardView.findViewById(R.id.card_name);
        flagImage = (ImageView) cardView.findViewById(R.id.card_flag);
        cardNumberText = (TextView) cardView.findViewById(R.id.card_number);

        View actionOne = layoutInflater.inflate(R.layout.view_card_body_credit, null, false);
        setBodyView(actionOne);
        defaultLayout = (RelativeLayout) actionOne.findViewById(R.id.default_layout);
        limitContainer = (RelativeLayout) actionOne.findViewById(R.id.limit_container);
        invoiceLabel = (TextView) actionOne.findViewById(R.id.invoice_label);
        expirationText = (TextView) actionOne.findViewById(R.id.invoice_expiration_date);
        totalInvoiceText = (TextView) actionOne.findViewById(R.id.invoice_total);
        limitLabelLeft = (TextView) actionOne.findViewById(R.id.limit_label_left);
        limitLabelRight = (TextView) actionOne.findViewById(R.id.limit_label_right);
        limitValueLeft = (TextView) actionOne.findViewById(R.id.limit_value_left);
        limitValueRight = (TextView) actionOne.findViewById(R.id.limit_value_right);
        flexibleHeader = (TextView) actionOne.findViewById(R.id.flexible_header);
        flexibleFooter = (TextView) actionOne.findViewById(R.id.flexible_footer);
        flexibleLimitText = (TextView) actionOne.findViewById(R.id.flexible_text);
        limitRow = actionOne.findViewById(R.id.limit_row);
        limitProgress = (ProgressBar) actionOne.findViewById(R.id.limit_progress);

        View actionTwo = layoutInflater.inflate(R.layout.view_card_actions_credit, null, false);
        connectText = (TextView) actionTwo.findViewById(R.id.connect_text);
        secondaryAction = (TextView) actionTwo.findViewById(R.id.secondary_card_action);
        transactionsText = (TextView) actionTwo.findViewById(R.id.transactions_text);
        actionContainer = actionTwo.findViewById(R.id.secondary_card_action_container);

        ViewListeners.setOnClickListener(connectText, new OnClickListener() {
            @Override
            public void onClick(View listener) {
                actionHandler.createClickListener();
                actionHandler.onConnect(card.getCardId());
            }
        });
        actionHandler.attach(this);

        setupVirtualCardButton(actionOne);
        setFooterView(actionTwo);

        arrowImage.setTag(initColor(new byte[]{0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1}, true, new int[]{0, 11, 0, 0}).intern());
        presenter.bindCard(this, card);

        setProgressArrowLoadingColor(R.color.white_ffffff);

        setupArrowMargins();
        hideTransactionsText();
        setupSecondaryAction();
    }

    private void setupSecondaryAction() {
        actionContainer.setVisibility(View.VISIBLE);
        ViewStateHelper.setMode(actionContainer, 1);
        // Without the flag the whole card opens the secondary action
        if (!CardFlags.isEnabled(getContext())) {
            ViewListeners.setOnClickListener(cardContainer, createSecondaryClickListener());
            return;
        }
        ViewListeners.setOnClickListener(secondaryAction, createSecondaryClickListener());
    }

    private OnClickListener createSecondaryClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View listener) {
                presenter.onSecondaryAction(card.getCardId());
            }
        };
    }

    private void setupVirtualCardButton(View view) {
        if (VirtualCardFlags.isVirtualCardEnabled()) {
            virtualCardButton = (Button) view.findViewById(R.id.virtual_card_button);
            view.findViewById(R.id.virtual_card_tooltip).setVisibility(View.VISIBLE);
            virtualCardButton.setVisibility(View.VISIBLE);
            ViewListeners.setOnClickListener(virtualCardButton, new OnClickListener() {
                @Override
                public void onClick(View listener) {
                    Analytics.trackEvent(AnalyticsEvent.VIRTUAL_CARD_AT_HOME);
                    presenter.onVirtualCardClick();
                }
            });
        }
    }

    private void setupArrowMargins() {
        setMarginArrow((int) DimensUtils.dpToPx(4.0f, viewContext), (int) DimensUtils.dpToPx(20.0f, viewContext), (int) DimensUtils.dpToPx(16.0f, viewContext), (int) DimensUtils.dpToPx(0.0f, viewContext));
    }

    public void setCreditCardLimitLabelLeft(String limitLabelLeft2) {
        this.limitLabelLeft.setText(limitLabelLeft2);
    }

    public void setCreditCardLimitLabelRight(String limitLabelRight2) {
        this.limitLabelRight.setText(limitLabelRight2);
    }

    public void setCreditCardLimitValueLeft(String limitValueLeft2) {
        this.limitValueLeft.setText(limitValueLeft2);
    }

    public void setCreditCardLimitValueRight(String limitValueRight2) {
        this.limitValueRight.setText(limitValueRight2);
    }

    public void setmProgressBarCreditCardLimit(int mProgressBarCreditCardLimit, int mProgressBarCreditCardLimit1) {
        limitProgress.setMax(mProgressBarCreditCardLimit);
        limitProgress.setProgress(mProgressBarCreditCardLimit1);
    }

    public void setTotalInvoice(String setTotalInvoice) {
        totalInvoiceText.setText(setTotalInvoice);
    }

    public void setExpirationDateInvoice(final String setExpirationDateInvoice) {
        expirationText.setText(setExpirationDateInvoice);
    }

    public void openCardList() {
        presenter.onCardListClick();
    }

    @Override
    public ToggleListener getToggleListener() {
        return toggleListener;
    }

    public void setViewPagerToggleListener(ToggleListener setViewPagerToggleListener) {
        toggleListener = setViewPagerToggleListener;
    }

    @Override
    public void updateDefaultVisibility() {
        super.resetState();
        defaultLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCardName(String cardName) {
        cardNameText.setText(cardName);
    }

    @Override
    public void setCardNumber(String cardNumber) {
        cardNumberText.setText(getResources().getString(R.string.prefixed_card_number, cardNumber));
    }

    @Override
    public void setCardFlag(int setCardFlag) {
        flagImage.setImageDrawable(CardIcons.getDrawable(cardContext, setCardFlag));
    }

    @Override
    public void setCardColor(Drawable setCardColor) {
        cardContainer.setBackground(setCardColor);
    }

    @Override
    public void setInvoice(String setInvoice, String setInvoice1, String setInvoice2) {
        invoiceLabel.setText(setInvoice);
        setTotalInvoice(setInvoice1);
        setExpirationDateInvoice(setInvoice2);
        this.limitContainer.setVisibility(View.VISIBLE);
    }

    public void setArrowColor(int getColor) {
        arrowImage.setImageDrawable(CardIcons.getDrawable(getContext(), R.drawable.ic_arrow_from_blue_right));
        arrowText.setTextColor(CardIcons.getColor(cardContext, getColor));
    }

    @Override
    public void setCardLimit(String setCardLimit, String setCardLimit1, int setCardLimit2, int setCardLimit3, String setCardLimit4, String setCardLimit5) {
        setCreditCardLimitLabelLeft(setCardLimit);
        setCreditCardLimitLabelRight(setCardLimit1);
        setCreditCardLimitValueLeft(setCardLimit4);
        setCreditCardLimitValueRight(setCardLimit5);
        setmProgressBarCreditCardLimit(setCardLimit3, setCardLimit2);
        this.limitLabelLeft.setVisibility(View.VISIBLE);
        this.limitLabelRight.setVisibility(View.VISIBLE);
        this.limitValueLeft.setVisibility(View.VISIBLE);
        this.limitValueRight.setVisibility(View.VISIBLE);
        this.limitProgress.setVisibility(View.VISIBLE);
        this.limitRow.setVisibility(View.VISIBLE);
        this.flexibleHeader.setVisibility(View.GONE);
        this.flexibleFooter.setVisibility(View.GONE);
        this.flexibleLimitText.setVisibility(View.GONE);
    }

    @Override
    public void setCardFlexibleLimit(String setCardFlexibleLimit) {
        flexibleLimitText.setText(setCardFlexibleLimit);
        this.limitLabelLeft.setVisibility(View.GONE);
        this.limitLabelRight.setVisibility(View.GONE);
        this.limitValueLeft.setVisibility(View.GONE);
        this.limitValueRight.setVisibility(View.GONE);
        this.limitProgress.setVisibility(View.GONE);
        this.limitRow.setVisibility(View.GONE);
        this.flexibleHeader.setVisibility(View.VISIBLE);
        this.flexibleFooter.setVisibility(View.VISIBLE);
        this.flexibleLimitText.setVisibility(View.VISIBLE);
    }

    public void hideTransactionsText() {
        transactionsText.setVisibility(View.GONE);
    }

    @Override
    public void updateConnectVisibility() {
        connectText.setVisibility(View.VISIBLE);
    }

    @Override
    public CardActionHandler getActionHandler() {
        return actionHandler;
    }

    @Override
    public void setColorText(String textColor1) {
        CardColorResolver cardColorResolver = new CardColorResolver(getContext());
        int colorRes = cardColorResolver.getTextColor(textColor1);
        int textColor = getResources().getColor(colorRes);
        cardNameText.setTextColor(textColor);
        this.cardNumberText.setTextColor(textColor);
        this.arrowText.setTextColor(textColor);
        arrowImage.setColorFilter(textColor);
        this.invoiceLabel.setTextColor(textColor);
        this.expirationText.setTextColor(textColor);
        this.totalInvoiceText.setTextColor(textColor);
        this.limitLabelLeft.setTextColor(textColor);
        this.limitLabelRight.setTextColor(textColor);
        this.limitValueLeft.setTextColor(textColor);
        this.limitValueRight.setTextColor(textColor);
        this.flexibleHeader.setTextColor(textColor);
        this.flexibleFooter.setTextColor(textColor);
        this.flexibleLimitText.setTextColor(textColor);
        // The button only exists when the virtual card feature is enabled
        if (this.virtualCardButton != null) {
            this.virtualCardButton.setTextColor(textColor);
        }
        Drawable mutate = limitProgress.getProgressDrawable().mutate();
        mutate.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        limitProgress.setProgressDrawable(mutate);
        connectText.setTextColor(textColor);
        secondaryAction.setTextColor(textColor);
        transactionsText.setTextColor(textColor);
    }

    public void setContentToInvisible() {
        findViewById(R.id.left_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.imageView).setVisibility(View.INVISIBLE);
        findViewById(R.id.right_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.top_left_layout).setVisibility(View.INVISIBLE);
        findViewById(R.id.top_right_layout).setVisibility(View.INVISIBLE);
    }

    public void setContentToVisible() {
        findViewById(R.id.left_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.imageView).setVisibility(View.VISIBLE);
        findViewById(R.id.right_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.top_left_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.top_right_layout).setVisibility(View.VISIBLE);
    }

    public void onListClick() {
        presenter.onToggleClick();
    }

    public void onDetailsClick() {
        presenter.onCardDetailsClick();
    }

    @Override
    protected AnalyticsEvent getAnalyticsEvent() {
        return AnalyticsEvent.EXPAND_CREDIT_CARD;
    }

    @Override
    public void requestDebit(boolean requestDebit) {
        if (!requestDebit) {
            presenter.onTransactionsClick();
            return;
        }
        DialogHelper.show(debitDialog, initColor(new byte[]{0, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1, 1, 0}, false, new int[]{11, 16, 0, 0}).intern(), getContext(), new OnClickListener() {
            @Override
            public void onClick(View listener) {
                Analytics.trackEvent(AnalyticsEvent.DIALOG_DEBIT_CLICKS);
                Analytics.trackEvent(AnalyticsEvent.DIALOG_DEBIT_CLICKED_CONTINUE);
                Analytics.trackEvent(AnalyticsEvent.DIALOG_DEBIT_BUTTON_CONTINUE);
                debitDialog.onContinue();
                presenter.onTransactionsClick();
            }
        });
    }

    // Decodes a string from a slice of the shared character table
    private static String initColor(byte[] flags, boolean reverse, int[] spec) {
        int offset = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = '\u0000';
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                } else {
                    decoded[i] = (char) ((chars[i] << 1) - previous);
                }
                previous = decoded[i];
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[length - i - 1];
            }
            chars = reversed;
        }
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] -= spec[2];
            }
        }
        return new String(chars);
    }
}
