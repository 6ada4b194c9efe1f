package br.com.daldadex.pf.ui.view.carddashboard;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.DashboardCardResponse;
import com.facebook.shimmer.ShimmerFrameLayout;
import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import support.AccessibilityUtils;
import common.CardBrandBinder;
import common.CardColorParser;
import common.CardDashboardHeaderFragment;
import common.CardDashboardSection;
import common.CardLabelProvider;
import common.CardMaskHelper;
import common.CardNavigation;
import common.CardStatusUtils;
import support.ViewListeners;
import support.CharBlockCipher;
import common.SafeClickListener;
import common.TextFormatter;
import androidx.core.view.ViewCompat;
import br.com.daldadex.pf.R;

public class CardDashboardCollapsedView extends LinearLayout implements CardDashboardSection {

    private static int itemState = 0;
    private static int extrasState = 1;
    private static int[] key = {511706533, -122852766, -445597648, 944332972, 697875116, -776993043, -399036870, 279278617, 993994680, 243492748, -380714977, 922194992, -1148524068, -1611011576, -2095952271, -2128581093, 986905977, 1920522753};
    TextView expandLabelView;
    TextView labelView;
    FrameLayout clickableLayout;
    RelativeLayout cardLayout;
    RelativeLayout cardTapLayout;
    TypefacedTextView detailView;
    LinearLayout detailsLayout;
    ButtonIconView actionButton;
    TypefacedTextView balanceView;
    TypefacedTextView maskedNumberView;
    TypefacedTextView descriptionView;
    FrameLayout footerLayout;
    CustomItauFontTextView customLabelView;
    CardDashboardErrorView errorView;
    String errorMessage;
    ProgressBarView progressBar;
    TypefacedTextView titleView;
    ShimmerFrameLayout shimmerLayout;
    LinearLayout contentLayout;
    View divider;
    LinearLayout expandedLayout;
    FrameLayout emptyLayout;
    ImageView placeholderIcon;
    TextView hintView;
    TextView statusView;
    TypefacedTextView footnoteView;
    TypefacedTextView linkView;
    ImageView cardIcon;
    float collapsedTopMargin;
    float expandedTopMargin;
    TextView nameView;
    TextView valueView;
    CardMaskHelper maskHelper;
    private CardDashboardHeaderFragment presenter;
    CardBrandBinder dataHelper;

    public CardDashboardCollapsedView(Context context) {
        super(context);
    }

    public CardDashboardCollapsedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CardDashboardCollapsedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void hideLoading() {
        int i = extrasState + 117;
        itemState = i % 128;
        int i2 = i % 2;
        stopShimmer();
        int i3 = extrasState + 87;
        itemState = i3 % 128;
        int i4 = i3 % 2;
    }

    public void updateClickState() {
        if (AccessibilityUtils.INSTANCE.isAccessibilityEnabled(getContext())) {
            int i = itemState + 29;
            extrasState = i % 128;
            int i2 = i % 2;
            this.actionButton.setClickable(true);
            int i3 = itemState + 75;
            extrasState = i3 % 128;
            int i4 = i3 % 2;
        } else {
            this.clickableLayout.setClickable(true);
        }
        ViewListeners.setOnClickListener(this.actionButton, createClickListener());
        ViewListeners.setOnClickListener(this.cardTapLayout, createClickListener());
    }

    public void updateCardState() {
        CardDetailsWrapper cardDetails = this.presenter.getCardDetails();
        if (CardStatusUtils.hasCard(cardDetails) && this.maskHelper.supports(cardDetails.getCardId())) {
            int i = itemState + 37;
            extrasState = i % 128;
            int i2 = i % 2;
            boolean masked = this.maskHelper.shouldMask(getContext(), cardDetails.getCardId(), false);
            this.presenter.updateProgress(this.progressBar, this.presenter.getProgressState(), masked);
            if (CardStatusUtils.isUnavailable(cardDetails.getCard().getStatus())) {
                showPlaceholder();
                return;
            }
            if (!this.presenter.isCardOnly()) {
                int i3 = itemState + 73;
                extrasState = i3 % 128;
                if (i3 % 2 == 0) {
                    showContent();
                    ((Object) null).hashCode();
                    return;
                }
                showContent();
                return;
            }
            this.presenter.showCardOnly();
        }
    }

    private void setTitleExpanded(boolean z) {
        TypefacedTextView typefacedTextView = this.titleView;
        if (typefacedTextView != null) {
            int i = extrasState + 37;
            itemState = i % 128;
            if (i % 2 != 0) {
                int i2 = 68 / 0;
                if (z) {
                    typefacedTextView.setSingleLine(false);
                    this.titleView.setMaxLines(2);
                    int i3 = extrasState + 61;
                    itemState = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
            } else if (z) {
                typefacedTextView.setSingleLine(false);
                this.titleView.setMaxLines(2);
                int i3 = extrasState + 61;
                itemState = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            typefacedTextView.setSingleLine(true);
            this.titleView.setMaxLines(1);
            int i5 = extrasState + 105;
            itemState = i5 % 128;
            int i6 = i5 % 2;
        }
        int i7 = extrasState + 61;
        itemState = i7 % 128;
        int i8 = i7 % 2;
    }

    public void setContentDescriptions(String str, String str2) {
        int i = extrasState + 125;
        itemState = i % 128;
        boolean primary = CardLabelProvider.isPrimary(this.presenter.getCardDetails().getDetails().getHolder().getHolderType());
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (primary) {
            this.contentLayout.setContentDescription(str);
            int i3 = itemState + 95;
            extrasState = i3 % 128;
            int i4 = i3 % 2;
        } else {
            this.contentLayout.setContentDescription(str2);
        }
        int i5 = itemState + 87;
        extrasState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 89 / 0;
        }
    }

    public void bindDetails(CardLabelProvider.Labels labels) {
        CardDetailsWrapper cardDetails = this.presenter.getCardDetails();
        if (this.maskHelper.shouldMask(getContext(), cardDetails.getCardId(), false)) {
            int i2 = itemState + 21;
            extrasState = i2 % 128;
            int i3 = i2 % 2;
            this.nameView.setText(labels.getMaskedLabel());
            this.valueView.setText(labels.getMaskedLabel());
        } else {
            this.nameView.setText(labels.getLabel());
            this.valueView.setText(labels.getLabel());
        }
        int i4 = extrasState + 11;
        itemState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public void setExpanded(boolean z) {
        int i = extrasState + 5;
        itemState = i % 128;
        int i2 = i % 2;
        if (!z) {
            if (CardStatusUtils.isUnavailable(this.presenter.getCardDetails().getCard().getStatus())) {
                showPlaceholder();
            } else {
                showContent();
            }
        }
        this.expandLabelView.setText(R.string.card_dashboard_collapsed_view_text_2);
        int i5 = extrasState + 93;
        itemState = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public List<TextView> getTextViews() {
        int i = extrasState + 19;
        itemState = i % 128;
        int i2 = i % 2;
        List<TextView> asList = Arrays.asList(new TextView[]{this.titleView, this.actionButton, this.customLabelView, this.maskedNumberView, this.nameView, this.valueView, this.expandLabelView, this.labelView, this.footnoteView, this.descriptionView, this.detailView, this.statusView, this.linkView, this.balanceView});
        int i3 = itemState + 115;
        extrasState = i3 % 128;
        int i4 = i3 % 2;
        return asList;
    }

    @Override
    public List<CardDashboardErrorView> getErrorViews() {
        int i = extrasState + 39;
        itemState = i % 128;
        List<CardDashboardErrorView> singletonList = Collections.singletonList(this.errorView);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return singletonList;
    }

    @Override
    public ProgressBarView getProgressView() {
        int i = itemState + 109;
        extrasState = i % 128;
        ProgressBarView progressBarView = this.progressBar;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return progressBarView;
    }

    @Override
    public List<View> getDividers() {
        int i = itemState + 27;
        extrasState = i % 128;
        int i2 = i % 2;
        List<View> singletonList = Collections.singletonList(this.divider);
        int i3 = extrasState + 41;
        itemState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return singletonList;
    }

    private void showContent() {
        int i = itemState + 75;
        extrasState = i % 128;
        int i2 = i % 2;
        this.presenter.setViewVisibility(this.contentLayout, 0);
        this.presenter.setViewVisibility(this.presenter.getStateViews().getLoadingView(), 8);
        this.presenter.setViewVisibility(this.presenter.getStateViews().getErrorView(), 8);
        this.contentLayout.setAlpha(1.0f);
        int i3 = itemState + 25;
        extrasState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private void showPlaceholder() {
        int i = extrasState + 109;
        itemState = i % 128;
        int i2 = i % 2;
        updateMaskedNumber();
        this.placeholderIcon.setVisibility(View.VISIBLE);
        this.presenter.setViewVisibility(this.expandedLayout, 0);
        hideContent();
        this.presenter.setViewVisibility(this.presenter.getStateViews().getLoadingView(), 8);
        this.presenter.setViewVisibility(this.presenter.getStateViews().getErrorView(), 8);
        int i3 = extrasState + 17;
        itemState = i3 % 128;
        int i4 = i3 % 2;
    }

    public void updateMaskedNumber() {
        int i = extrasState + 93;
        itemState = i % 128;
        boolean linkEnabled = CardStatusUtils.isLinkEnabled(this.presenter.getCardDetails().getCard().getLinkType());
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (linkEnabled) {
            TextFormatter.setLinkText(getContext(), this.linkView, getContext().getString(R.string.card_dashboard_collapsed_view_link_text_2), getContext().getString(R.string.card_dashboard_collapsed_view_link_text), view -> {
                int i3 = extrasState + 49;
                itemState = i3 % 128;
                int i4 = i3 % 2;
                CardNavigation.openLink(getContext());
                int i5 = itemState + 97;
                extrasState = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                }
            }, false);
            int i1 = extrasState + 45;
            itemState = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.linkView.setText(R.string.card_dashboard_collapsed_view_text);
        int i5 = extrasState + 17;
        itemState = i5 % 128;
        int i6 = i5 % 2;
    }

    public void hideContent() {
        int i = itemState + 25;
        extrasState = i % 128;
        int i2 = i % 2;
        this.presenter.setViewVisibility(this.contentLayout, 8);
        this.presenter.setViewVisibility(this.cardLayout, 8);
        int i3 = itemState + 75;
        extrasState = i3 % 128;
        int i4 = i3 % 2;
    }

    private void bindDataHelper(String str) {
        int i = extrasState + 89;
        itemState = i % 128;
        int i2 = i % 2;
        this.dataHelper.bind(getContext(), this.customLabelView, this.cardIcon, this.footerLayout, str, true);
        int i3 = extrasState + 93;
        itemState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void bindTitle(DashboardCardResponse dashboardCardResponse) {
        int i = extrasState + 35;
        itemState = i % 128;
        int i2 = i % 2;
        String formattedName = TextFormatter.format(dashboardCardResponse.getName());
        this.titleView.setContentDescription(formattedName);
        this.titleView.setText(TextFormatter.ellipsize(formattedName, 43));
        setMaskedNumber(dashboardCardResponse.getCardNumber());
        int i3 = extrasState + 49;
        itemState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public void setCardDescription(String str) {
        int i = itemState + 23;
        extrasState = i % 128;
        int i2 = i % 2;
        String string = getContext().getString(R.string.card_dashboard_collapsed_view_string, str);
        this.cardLayout.setContentDescription(string);
        ViewCompat.setImportantForAccessibility(this.cardLayout, 1);
        int i3 = extrasState + 113;
        itemState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void hideViews() {
        int i = itemState + 43;
        extrasState = i % 128;
        int i2 = i % 2;
        ViewCompat.setImportantForAccessibility(this.detailsLayout, 1);
        ViewCompat.setImportantForAccessibility(this.footerLayout, 1);
        ViewCompat.setImportantForAccessibility(this.actionButton, 1);
        ViewCompat.setImportantForAccessibility(this.contentLayout, 1);
        int i3 = extrasState + 11;
        itemState = i3 % 128;
        int i4 = i3 % 2;
    }

    private void bindCard() {
        int i = extrasState + 125;
        itemState = i % 128;
        int i2 = i % 2;
        this.actionButton.setVisibility(this.presenter.isActionEnabled() ? 0 : 8);
        DashboardCardResponse card = this.presenter.getCardDetails().getCard();
        bindTitle(card);
        this.presenter.onCardBound();
        bindDataHelper(card.getBrand());
        int i3 = itemState + 1;
        extrasState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 87 / 0;
        }
    }

    public void updateTopMargin() {
        int i = extrasState + 109;
        itemState = i % 128;
        int i2 = i % 2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.presenter.getHost().getHeader().getLayoutParams();
        float margin;
        if (isTitleMultiline()) {
            int i3 = itemState + 47;
            extrasState = i3 % 128;
            int i4 = i3 % 2;
            margin = this.expandedTopMargin;
        } else {
            margin = this.collapsedTopMargin;
            int i3 = extrasState + 21;
            itemState = i3 % 128;
            int i4 = i3 % 2;
        }
        layoutParams.topMargin = (int) margin;
        this.presenter.getHost().getHeaderContainer().requestLayout();
    }

    public void refresh() {
        int i = extrasState + 23;
        itemState = i % 128;
        int i2 = i % 2;
        bindCard();
        if (this.titleView != null) {
            int i3 = extrasState + 93;
            itemState = i3 % 128;
            int i4 = i3 % 2;
            setTitleExpanded(this.presenter.getHost().isExpanded());
        }
        CardStatusUtils.applyBackground(this, CardColorParser.parse(this.presenter.getCardDetails().getCard().getColor()).intValue());
    }

    public boolean isTitleMultiline() {
        boolean z = true;
        if (this.titleView.getLineCount() > 1) {
            int i = itemState + 33;
            extrasState = i % 128;
            int i2 = i % 2;
        } else {
            z = false;
        }
        int i3 = extrasState + 121;
        itemState = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    public void bindActions() {
        int i = extrasState + 97;
        itemState = i % 128;
        int i2 = i % 2;
        this.presenter.getStateViews().reset();
        this.presenter.registerViews(this.presenter.getStateViews().getRoot(), this.shimmerLayout, this.contentLayout, this.emptyLayout, this.cardLayout, this.presenter.getStateViews().getLoadingContainer(), this.presenter.getStateViews().getErrorContainer());
        this.presenter.startLoading();
        int i3 = extrasState + 79;
        itemState = i3 % 128;
        int i4 = i3 % 2;
    }

    public void updateLayoutGroup(boolean z) {
        ViewGroup viewGroup = this.contentLayout;
        if (CardStatusUtils.isUnavailable(this.presenter.getCardDetails().getCard().getStatus())) {
            int i = extrasState + 69;
            itemState = i % 128;
            viewGroup = this.expandedLayout;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
        } else if (!z) {
            if (this.presenter.isCardOnly()) {
                viewGroup = this.cardLayout;
            }
        } else {
            int i = extrasState + 59;
            itemState = i % 128;
            int i2 = i % 2;
            showErrorRetry();
            viewGroup = this.emptyLayout;
        }
        this.presenter.revealView(this.shimmerLayout, viewGroup);
    }

    public List<View> getContainers() {
        ArrayList arrayList = new ArrayList();
        Collections.addAll(arrayList, new ViewGroup[]{this.emptyLayout, this.cardLayout, this.contentLayout});
        int i = extrasState + 109;
        itemState = i % 128;
        int i2 = i % 2;
        return arrayList;
    }

    private void showErrorRetry() {
        this.errorView.showError(this.errorMessage, view -> {
            int i1 = extrasState + 67;
            itemState = i1 % 128;
            if (i1 % 2 == 0) {
                onRetry();
                return;
            }
            onRetry();
            int i2 = 92 / 0;
        });
        int i = itemState + 21;
        extrasState = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public void hideEmptyState() {
        int i = itemState + 119;
        extrasState = i % 128;
        int i2 = i % 2;
        this.presenter.setViewVisibility(this.emptyLayout, 8);
        this.presenter.showShimmer(this.shimmerLayout);
        int i3 = extrasState + 57;
        itemState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 20 / 0;
        }
    }

    public void onRetry() {
        int i = extrasState + 51;
        itemState = i % 128;
        if (i % 2 == 0) {
            this.presenter.getHost().retry();
        } else {
            this.presenter.getHost().retry();
            int length = ((Object[]) null).length;
        }
        int i2 = itemState + 65;
        extrasState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 87 / 0;
        }
    }

    public void startShimmer() {
        int i = extrasState + 9;
        itemState = i % 128;
        int i2 = i % 2;
        this.presenter.startShimmer(new ShimmerFrameLayout[]{this.shimmerLayout});
    }

    private void setMaskedNumber(String str) {
        int i = itemState + 39;
        extrasState = i % 128;
        String string;
        if (i % 2 == 0) {
            String substring = str.substring(str.length() / 4);
            Context context = getContext();
            Object[] formatArgs = new Object[0];
            formatArgs[1] = substring;
            string = context.getString(R.string.last_digits_formatter_last_four_digits, formatArgs);
        } else {
            String substring = str.substring(str.length() - 4);
            string = getContext().getString(R.string.last_digits_formatter_last_four_digits, substring);
        }
        this.maskedNumberView.setText(string);
        int i3 = itemState + 1;
        extrasState = i3 % 128;
        int i4 = i3 % 2;
    }

    private View.OnClickListener createClickListener() {
        SafeClickListener listener = new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (presenter.isActionEnabled()) {
                    presenter.getHost().onCardClick();
                }
            }
        };
        int i = extrasState + 99;
        itemState = i % 128;
        if (i % 2 == 0) {
            return listener;
        }
        int i1 = 90 / 0;
        return listener;
    }

    private void stopShimmer() {
        int i = itemState + 81;
        extrasState = i % 128;
        int i2 = i % 2;
        ViewCompat.setImportantForAccessibility(this.shimmerLayout, 1);
        int i3 = extrasState + 43;
        itemState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public ShimmerFrameLayout getShimmerLayout() {
        int i = itemState + 97;
        extrasState = i % 128;
        int i2 = i % 2;
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        int i3 = extrasState + 45;
        itemState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return shimmerFrameLayout;
    }

    public void setCardFlagTemporaryBlock(String str) {
        int i = itemState + 99;
        extrasState = i % 128;
        int i2 = i % 2;
        if (str.equalsIgnoreCase(decryptString(new int[]{1460747723, 1963815524}, 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
            int i3 = extrasState + 21;
            itemState = i3 % 128;
            int i4 = i3 % 2;
            this.hintView.setVisibility(View.VISIBLE);
            this.statusView.setVisibility(View.VISIBLE);
        } else if (str.equalsIgnoreCase(decryptString(new int[]{-963078730, 430416774}, 1 - TextUtils.indexOf("", "")).intern())) {
            this.hintView.setVisibility(View.GONE);
            this.statusView.setVisibility(View.GONE);
            int i3 = extrasState + 5;
            itemState = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    public LinearLayout getContentLayout() {
        int i = extrasState + 75;
        itemState = i % 128;
        int i2 = i % 2;
        LinearLayout linearLayout = this.contentLayout;
        int i3 = itemState + 47;
        extrasState = i3 % 128;
        int i4 = i3 % 2;
        return linearLayout;
    }

    public LinearLayout getExpandedLayout() {
        int i = itemState + 115;
        extrasState = i % 128;
        LinearLayout linearLayout = this.expandedLayout;
        if (i % 2 == 0) {
            int i2 = 96 / 0;
        }
        return linearLayout;
    }

    public ProgressBarView getProgressBar() {
        int i = itemState + 9;
        extrasState = i % 128;
        ProgressBarView progressBarView = this.progressBar;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i2 = itemState + 89;
        extrasState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 18 / 0;
        }
        return progressBarView;
    }

    public TextView getNameView() {
        int i = extrasState + 77;
        itemState = i % 128;
        int i2 = i % 2;
        TextView textView = this.nameView;
        int i3 = itemState + 57;
        extrasState = i3 % 128;
        if (i3 % 2 != 0) {
            return textView;
        }
        int length = ((Object[]) null).length;
        return textView;
    }

    public TextView getValueView() {
        int i = itemState + 59;
        extrasState = i % 128;
        int i2 = i % 2;
        TextView textView = this.valueView;
        int i3 = itemState + 79;
        extrasState = i3 % 128;
        if (i3 % 2 != 0) {
            return textView;
        }
        ((Object) null).hashCode();
        return textView;
    }

    public RelativeLayout getCardLayout() {
        int i = extrasState + 19;
        itemState = i % 128;
        int i2 = i % 2;
        RelativeLayout relativeLayout = this.cardLayout;
        int i3 = extrasState + 99;
        itemState = i3 % 128;
        if (i3 % 2 == 0) {
            return relativeLayout;
        }
        ((Object) null).hashCode();
        return relativeLayout;
    }

    public TypefacedTextView getFootnoteView() {
        int i = itemState + 23;
        extrasState = i % 128;
        TypefacedTextView typefacedTextView = this.footnoteView;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = itemState + 67;
        extrasState = i2 % 128;
        int i3 = i2 % 2;
        return typefacedTextView;
    }

    public void setCardDashboardHeaderFragment(CardDashboardHeaderFragment cardDashboardHeaderFragment) {
        int i = extrasState + 73;
        itemState = i % 128;
        this.presenter = cardDashboardHeaderFragment;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public FrameLayout getEmptyLayout() {
        int i = itemState + 49;
        extrasState = i % 128;
        int i2 = i % 2;
        FrameLayout frameLayout = this.emptyLayout;
        int i3 = extrasState + 95;
        itemState = i3 % 128;
        int i4 = i3 % 2;
        return frameLayout;
    }

    public boolean isErrorShown() {
        int i = itemState + 11;
        extrasState = i % 128;
        int i2 = i % 2;
        boolean isShown = this.errorView.isShown();
        int i3 = extrasState + 101;
        itemState = i3 % 128;
        int i4 = i3 % 2;
        return isShown;
    }

    public void setCustomTag(boolean z) {
        int i = itemState + 43;
        extrasState = i % 128;
        int i2 = i % 2;
        String str = null;
        TypefacedTextView typefacedTextView = this.titleView;
        String intern;
        if (i2 == 0) {
            intern = decryptString(new int[]{-940849939, -1759153896, -973026740, -762555360}, 61 << TextUtils.lastIndexOf("", '\u0004', 1)).intern();
        } else {
            intern = decryptString(new int[]{-940849939, -1759153896, -973026740, -762555360}, TextUtils.lastIndexOf("", '0', 0) + 9).intern();
        }
        String titleTag;
        if (!z) {
            titleTag = null;
        } else {
            int i3 = itemState + 33;
            extrasState = i3 % 128;
            titleTag = i3 % 2 == 0
                    ? decryptString(new int[]{-940849939, -1759153896, -973026740, -762555360}, 121 / (ViewConfiguration.getMaximumDrawingCacheSize() >> 37)).intern()
                    : decryptString(new int[]{-940849939, -1759153896, -973026740, -762555360}, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8).intern();
        }
        typefacedTextView.setTag(titleTag);
        FrameLayout frameLayout = this.footerLayout;
        String footerTag;
        if (z) {
            int i3 = itemState + 99;
            extrasState = i3 % 128;
            int i4 = i3 % 2;
            footerTag = decryptString(new int[]{-940849939, -1759153896, -973026740, -762555360}, Gravity.getAbsoluteGravity(0, 0) + 8).intern();
        } else {
            footerTag = null;
        }
        frameLayout.setTag(footerTag);
        this.maskedNumberView.setTag(z ? intern : str);
    }

    // Decodes an obfuscated string of the given length, four characters per pair of ints.
    private static String decryptString(int[] iArr, int i) {
        char[] cArr = new char[4];
        char[] cArr2 = new char[(iArr.length << 1)];
        int[] keyCopy = (int[]) key.clone();
        int i2 = itemState + 39;
        extrasState = i2 % 128;
        int i3 = i2 % 2;
        for (int i4 = 0; i4 < iArr.length; i4 += 2) {
            int i7 = extrasState + 87;
            itemState = i7 % 128;
            int i8 = i7 % 2;
            cArr[0] = (char) (iArr[i4] >> 16);
            cArr[1] = (char) iArr[i4];
            int i5 = i4 + 1;
            cArr[2] = (char) (iArr[i5] >> 16);
            cArr[3] = (char) iArr[i5];
            CharBlockCipher.process(cArr, keyCopy, false);
            int i6 = i4 << 1;
            cArr2[i6] = cArr[0];
            cArr2[i6 + 1] = cArr[1];
            cArr2[i6 + 2] = cArr[2];
            cArr2[i6 + 3] = cArr[3];
        }
        return new String(cArr2, 0, i);
    }
}
