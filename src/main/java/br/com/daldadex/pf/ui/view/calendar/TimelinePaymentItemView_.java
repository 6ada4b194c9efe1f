/*
 * Payment row of the timeline. At construction it loads every label, accessibility description,
 * margin and color the parent needs, plus a TimelineHelper. onFinishInflate inflates
 * R.layout.view_timeline_payment one time and notifies this view's scope. That runs onViewChanged,
 * which binds 21 child views, wires the header and four action buttons to their handlers, sets the
 * swipe surface and calls setupViews last. Resources load in the constructor and children bind
 * after inflation, so setupViews can rely on both. Views created in code go through build so that
 * this sequence runs.
 */
package br.com.daldadex.pf.ui.view.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.sdk.android.virtualcard.R;
import br.com.daldadex.ui.swipe.SwipeLayout;

import androidx.core.content.ContextCompat;
import o.TimelineHelper;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;
import o.AdOverlayInfoParcel;

public final class TimelinePaymentItemView_ extends TimelinePaymentItemView implements ViewFinder, ViewChangeListener {

    /**
     * Set before inflating, so that a repeated onFinishInflate call does not add the layout a
     * second time.
     */
    private boolean inflated = false;

    private final AdOverlayInfoParcel scope = new AdOverlayInfoParcel();

    public TimelinePaymentItemView_(Context context) {
        super(context);
        loadResources();
    }

    public TimelinePaymentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadResources();
    }

    public TimelinePaymentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadResources();
    }

    /**
     * The framework calls onFinishInflate only for XML inflation, so this call is what binds the
     * children of a view built in code.
     */
    public static TimelinePaymentItemView build(Context context) {
        TimelinePaymentItemView_ instance = new TimelinePaymentItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // R here is the SDK module's R class imported above, so this layout and every id and
            // resource in this file resolve through it.
            inflate(getContext(), R.layout.view_timeline_payment, this);
            scope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void loadResources() {
        // Swap in this view's scope while resources are bound, then put the previous one back
        final AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(scope);
        final Resources resources_ = getContext().getResources();
        // Registration has to happen between the two replaceNotifier calls, so the listener is
        // tied to this view's scope and not to the previous one.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        paidText = (resources_.getString(R.string.timeline_payment_item_view_paid_text));
        pendingText = (resources_.getString(R.string.timeline_payment_item_view_pending_text));
        scheduledText = (resources_.getString(R.string.timeline_payment_item_view_scheduled_text));
        overdueText = (resources_.getString(R.string.timeline_payment_item_view_overdue_text));
        dueTodayText = (resources_.getString(R.string.timeline_payment_item_view_due_today_text));
        reminderDescription = (resources_.getString(R.string.timeline_payment_item_view_reminder_description));
        barcodeDescription = (resources_.getString(R.string.timeline_payment_item_view_barcode_description));
        dueSoonText = (resources_.getString(R.string.timeline_payment_item_view_due_soon_text));
        // Several labels reuse strings defined for other screens, such as the payment calendar
        // activity and a list fragment.
        installmentText = (resources_.getString(R.string.payment_calendar_activity_message_text));
        cardText = (resources_.getString(R.string.generated_list_fragment_tertiary_text));
        accountText = (resources_.getString(R.string.payment_calendar_activity_pf_banco));
        settledText = (resources_.getString(R.string.payment_calendar_activity_info_text));
        duplicateDescription = (resources_.getString(R.string.timeline_payment_item_view_duplicate_description));
        checkDescription = (resources_.getString(R.string.timeline_payment_item_view_check_description));
        settledDescription = (resources_.getString(R.string.timeline_payment_item_view_settled_description));
        // getDimensionPixelSize converts to whole pixels for the device density; for example, 40
        // dp at density 2.0 gives 80.
        margin40 = (resources_.getDimensionPixelSize(R.dimen.default_margin_40_dp));
        margin20 = (resources_.getDimensionPixelSize(R.dimen.default_margin_20_dp));
        declinedColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_declined_color));
        errorColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_error_color));
        redColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_red_color));
        greenColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_green_color));
        grayTextColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_gray_text_color));
        lightTextColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_light_text_color));
        viewBackgroundColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_view_background_color));
        cardBackgroundColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_card_background_color));
        textColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_text_color));
        accentColor = (ContextCompat.getColor(getContext(), R.color.timeline_payment_item_view_accent_color));
        // Fetched once per view instance through getInstance with this view's context and kept in
        // a field for the parent's use.
        timelineHelper = (TimelineHelper.getInstance(getContext()));
        AdOverlayInfoParcel.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        nameText = ((TypefacedTextView) finder.internalFindViewById(R.id.nameTv));
        categoryText = ((TypefacedTextView) finder.internalFindViewById(R.id.categoryTv));
        costValue = ((CurrencyValueView) finder.internalFindViewById(R.id.costTv));
        costContainer = ((RelativeLayout) finder.internalFindViewById(R.id.cost_container));
        mainValue = ((CurrencyValueView) finder.internalFindViewById(R.id.mainValueTv));
        mainValueContainer = ((RelativeLayout) finder.internalFindViewById(R.id.main_value_container));
        originalValue = ((CurrencyValueView) finder.internalFindViewById(R.id.originalValueTv));
        originalValueContainer = ((RelativeLayout) finder.internalFindViewById(R.id.original_value_container));
        originalValueLabel = ((TypefacedTextView) finder.internalFindViewById(R.id.originalValueLabelTv));
        currencyLabel = ((TypefacedTextView) finder.internalFindViewById(R.id.currencyTv));
        costLabel = ((TypefacedTextView) finder.internalFindViewById(R.id.costLabelTv));
        mainValueLabel = ((TypefacedTextView) finder.internalFindViewById(R.id.mainValueLabelTv));
        rightView = ((View) finder.internalFindViewById(R.id.rightView));
        additionalInfoIcon = ((ImageView) finder.internalFindViewById(R.id.additional_info));
        swipeLayout = ((SwipeLayout) finder.internalFindViewById(R.id.swipe_container));
        headerContainer = ((FrameLayout) finder.internalFindViewById(R.id.header));
        mainContainer = ((RelativeLayout) finder.internalFindViewById(R.id.main_container));
        reminderButton = ((Button) finder.internalFindViewById(R.id.reminder));
        checkButton = ((Button) finder.internalFindViewById(R.id.check));
        duplicateButton = ((Button) finder.internalFindViewById(R.id.duplicate));
        settledButton = ((Button) finder.internalFindViewById(R.id.settled));
        // If an id is missing from the layout, its field stays null and that action is not wired;
        // the other bindings still run.
        if (headerContainer!= null) {
            ViewListeners.setOnClickListener(headerContainer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onHeaderClick(view);
                }
            });
        }
        if (reminderButton!= null) {
            ViewListeners.setOnClickListener(reminderButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onReminderClick(view);
                }
            });
        }
        if (checkButton!= null) {
            ViewListeners.setOnClickListener(checkButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onCheckClick(view);
                }
            });
        }
        if (duplicateButton!= null) {
            ViewListeners.setOnClickListener(duplicateButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onDuplicateClick(view);
                }
            });
        }
        if (settledButton!= null) {
            ViewListeners.setOnClickListener(settledButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onSettledClick(view);
                }
            });
        }
        // The main container also serves as the swipe surface. It is assigned before setupViews,
        // which runs last so that every field above is already set.
        swipeSurface = (mainContainer);
        setupViews();
    }

}
