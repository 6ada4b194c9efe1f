/*
 * Renders one payment entry of a timeline list. bind/setItem take a PaymentItem, fill the amount
 * rows, then pick a colour scheme and texts from the payment's status code. After that they decide
 * whether the title fades in, build a spoken description for accessibility, and choose which
 * swipe-revealed action buttons to show. Item clicks and swipe openings reach the listeners
 * through the stored adapter position. A hint animation slides the content frame sideways, but
 * only after animateSwipe has filled the shared AnimatorSet; scroll callbacks start it while the
 * row lies fully inside its parent.
 */
package br.com.daldadex.pf.ui.view.calendar;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.ui.swipe.SwipeLayout;

import java.text.DecimalFormat;
import java.util.Date;

import o.BaseItemAdapter;
import common.CurrencyFormatUtils;
import common.DateUtils;
import common.PaymentFormatter;
import common.PaymentItem;
import common.TextStyleUtils;
import support.TimelineItem;
import common.ViewAnimatorCompat;
import androidx.core.view.ViewCompat;
import common.ViewUtils;
import br.com.daldadex.pf.R;

/**
 * Listens to its parent's global layouts to learn the visible area and to its own scroll changes
 * to decide when to start the hint animation.
 */
public class TimelinePaymentItemView extends TimelineItemView implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {

    private static int decodeMask;
    private static char decodeChar;
    /**
     * Mixed into every decodeXor character; the final char cast keeps only the low 16 bits of this
     * long.
     */
    private static long decodeKey = 4317907449588188196L;
    /**
     * Subtracted from every character in decodeShifted, so the net change per character is shift
     * minus 198.
     */
    private static int decodeOffset = 198;


    /**
     * Root of the row content; setItem hides it and all descendants from accessibility so the row
     * is spoken through contentFrame's description instead.
     */
    RelativeLayout contentLayout;
    TypefacedTextView titleText;
    TypefacedTextView statusText;
    /**
     * The four action buttons revealed by swiping; hideActions sets them to GONE and
     * showPaymentButton through showThirdButton make them visible one by one, each behind its own
     * item flag.
     */
    Button payButton;
    Button dataButton;
    Button secondaryButton;
    Button thirdButton;

    RelativeLayout headerLayout;
    TypefacedTextView valueText;
    TypefacedTextView detailText;

    RelativeLayout cardLayout;
    CurrencyValueView amountView;

    RelativeLayout interestLayout;
    CurrencyValueView interestView;
    RelativeLayout penaltyLayout;
    CurrencyValueView totalView;

    ImageView arrowView;

    SwipeLayout swipeLayout;

    View contentView;
    TypefacedTextView descriptionText;
    TypefacedTextView summaryText;
    /**
     * Target of the sideways hint animation, the click area and the holder of the spoken
     * description built by the show and build methods.
     */
    FrameLayout contentFrame;

    /**
     * Tags passed as the third argument of onItemClick, so the adapter can tell which action was
     * taken.
     */
    String pendingTag;
    String defaultTag;
    String sessionToken;
    String offlineTag;
    String flaggedText;
    String defaultDescription;
    /**
     * Format patterns used with String.format; statusFormat, dueFormat, overdueFormat,
     * subscribeFormat and descriptionFormat take the formatted due day, and recoveryFormat and
     * textTemplate take the origin name and number.
     */
    String recoveryFormat;
    String defaultText;
    String descriptionFormat;
    String valueFormat;
    String textTemplate;
    String subscribeFormat;
    String statusFormat;
    String dueFormat;
    String overdueFormat;

    /**
     * Supplies the payment-date and item labels, the paid test for cardLayout and the special-case
     * spoken descriptions.
     */
    PaymentFormatter paymentFormatter;

    /**
     * Colours come in pairs: the plain one paints contentView and the Background one paints
     * headerLayout for the same state.
     */
    int warningColor;
    int warningBackgroundColor;
    int statusColor;
    int statusBackgroundColor;
    int pendingColor;
    int pendingBackgroundColor;
    int errorColor;
    int errorBackgroundColor;
    int finishedColor;
    int finishedBackgroundColor;

    /**
     * Shared currency formatter used for the visible amount rows; the spoken descriptions create a
     * fresh one per call.
     */
    private final DecimalFormat decimalFormat;
    /**
     * Parent bounds in the parent's own coordinates, refreshed on each global layout and compared
     * with the row's bounds on each scroll.
     */
    private final Rect visibleRect;

    private BaseItemAdapter.OnItemClickListener listener;
    private PaymentItem paymentItem;
    private int position;
    /**
     * Stays empty until animateSwipe adds its four steps, so startAnimator before that has nothing
     * to play.
     */
    private final AnimatorSet animatorSet;

    /**
     * Set through setAnimateWarningMessage; it only changes the result if set before setItem runs
     * updateVisibility.
     */
    private boolean warningVisible;
    /**
     * Title taken from the item; when non-empty it overrides every name passed to setTextNotEmpty
     * and switches the descriptions to their message variants.
     */
    private String messageText;

    private PositionListener positionListener;

    /**
     * Distances in pixels, set from outside, that the hint animation slides contentFrame to the
     * left.
     */
    int swipeWidth;
    int swipeDistance;

    /**
     * All three constructors create the formatter, the rectangle and the animator set, so these
     * final fields exist before any bind.
     */
    public TimelinePaymentItemView(Context context) {
        super(context);
        this.decimalFormat = CurrencyFormatUtils.newDecimalFormat();
        this.visibleRect = new Rect();
        this.animatorSet = new AnimatorSet();
    }

    public TimelinePaymentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.decimalFormat = CurrencyFormatUtils.newDecimalFormat();
        this.visibleRect = new Rect();
        this.animatorSet = new AnimatorSet();
    }

    public TimelinePaymentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.decimalFormat = CurrencyFormatUtils.newDecimalFormat();
        this.visibleRect = new Rect();
        this.animatorSet = new AnimatorSet();
    }


    /**
     * Builds a two-bounce hint: slide left by swipeWidth, back to 0, slide left by swipeDistance,
     * back to 0, each 200 ms, for 800 ms in all. It also installs the swipe listener, so
     * positionListener must be set before a swipe opens.
     */
    public void animateSwipe() {
        ObjectAnimator translationXAmount1 = ObjectAnimator.ofFloat(contentFrame, TRANSLATION_X, -swipeWidth);
        translationXAmount1.setDuration(200);
        ObjectAnimator translationXAmount1NoSecond = ObjectAnimator.ofFloat(contentFrame, TRANSLATION_X, 0);
        translationXAmount1NoSecond.setDuration(200);

        ObjectAnimator translationXAmount2 = ObjectAnimator.ofFloat(contentFrame, TRANSLATION_X, -swipeDistance);
        translationXAmount2.setDuration(200);
        ObjectAnimator translationXAmount2NoSecond = ObjectAnimator.ofFloat(contentFrame, TRANSLATION_X, 0);
        translationXAmount2NoSecond.setDuration(200);
        animatorSet.playSequentially(translationXAmount1, translationXAmount1NoSecond, translationXAmount2, translationXAmount2NoSecond);
        swipeLayout.setSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onSwipeOpened(SwipeLayout swipeLayout) {
                // Reports the adapter position from setPosition so the owner can react to this row
                // being opened.
                positionListener.onPositionChanged(position);
            }

            @Override
            public void onSwipeClosed(SwipeLayout swipeLayout) {
            }
        });
    }

    /**
     * Casts through TimelineItem; setItem then casts to PaymentItem, so any other item type throws
     * ClassCastException.
     */
    @Override
    public void bind(Object item) {
        setItem((TimelineItem) item);
    }


    /**
     * Steps run in a fixed order. The show methods set the title, colours and frame description;
     * updateVisibility may animate the title; updateContentDescription wraps the frame description
     * those methods left; updateActions then decides the buttons and swipe.
     */
    public void setItem(TimelineItem item) {
        swipeLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        contentLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        this.paymentItem = (PaymentItem) item;
        // Cached here because hasMessage, setTextNotEmpty and every description builder read it
        // rather than the item.
        messageText = paymentItem.getItemTitle();
        final NextPayment payment = paymentItem.getPayment();
        // The due date is parsed once and formatted with a decoded pattern; the resulting dueDay
        // string feeds every status branch.
        Date date = DateUtils.parseDate(payment.getDueDate());
        String dueDay = DateUtils.formatDate(decodeXor(new char[]{}, new char[]{}, (char) KeyEvent.getDeadChar(0, 0),
                Color.argb(0, 0, 0, 0), new char[]{}).intern(), date);
        // Amount rows are filled before the status branches, and they are independent of the
        // status.
        bindPayment(payment);
        String status = paymentItem.getPayment().getStatusCode();
        float maxVolume = AudioTrack.getMaxVolume();
        // Each branch compares the status code with a decoded constant. The first match picks
        // finished, pending with default text, error, flagged or pending with status format. If
        // none match, colours and texts from an earlier bind of this reused view stay in place.
        if (status.equals(decodeShifted(new char[]{}, View.MeasureSpec.getMode(0) + 303,
                Long.signum(SystemClock.uptimeMillis()) + 3,
                3 - ExpandableListView.getPackedPositionType(0L), false).intern())) {
            showFinished(paymentItem, dueDay);
        } else if (status.equals(decodeXor(new char[]{}, new char[]{},
                (char) ExpandableListView.getPackedPositionGroup(0L),
                ViewConfiguration.getWindowTouchSlop() >> 8, new char[]{}).intern())) {
            showPending(paymentItem, dueDay, true);
        } else if (status.equals(decodeShifted(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 303,
                8 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (ViewConfiguration.getEdgeSlop() >> 16) + 4, true).intern())) {
            showError(paymentItem, dueDay);
        } else if (status.equals(decodeShifted(new char[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 304,
                7 - View.combineMeasuredStates(0, 0),
                4 - Long.signum(SystemClock.elapsedRealtimeNanos()), true).intern())) {
            showStatusFlag(paymentItem, dueDay);
        } else if (status.equals(decodeShifted(new char[]{}, 300 - ExpandableListView.getPackedPositionGroup(0L),
                8 - View.resolveSize(0, 0), 2 - Color.green(0), false).intern())) {
            showPending(paymentItem, dueDay, false);
        }
        // Must follow the show call, since the title alpha and colour it sets would otherwise be
        // overwritten by the branch code.
        updateVisibility();
        updateContentDescription();
        updateActions();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((View) getParent()).getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The parent's observer feeds visibleRect and this view's observer triggers the visibility
        // check; onDetachedFromWindow removes both.
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Parent may already be null on detach, hence the check before removing the layout
        // listener.
        View view = (View) getParent();
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final View parent = (View) getParent();
        if (parent != null) {
            // Origin is 0,0 because getLeft and getTop in onScrollChanged are also relative to the
            // parent.
            visibleRect.set(0, 0, parent.getWidth(), parent.getHeight());
        }
    }

    @Override
    public void onScrollChanged() {
        // Example: with a parent 1080 by 1920, a row spanning top 1800 to bottom 2000 is not
        // contained and nothing starts; at top 1500 to bottom 1700 it is contained and the
        // animator starts.
        Rect viewVisibility = new Rect(getLeft(), getTop(), getRight(), getBottom());
        // Only items with a description that are not yet paid get the hint animation, and the item
        // is marked visible once it fully fits.
        if (paymentItem.hasDescription() && !paymentItem.isPaid()) {
            if (visibleRect.contains(viewVisibility)) {
                startAnimator();
                paymentItem.setVisible(true);
            }
        }
    }


    /**
     * Rebuilds the action area from scratch each bind so a reused view never keeps buttons from a
     * previous item.
     */
    private void updateActions() {
        String description = paymentItem.getPayment().getDescription();

        hideActions();

        // Without a description no button can appear, so swipe stays disabled and the arrow stays
        // invisible.
        if (description != null) {
            updateTextPair();

            final String description2 = paymentItem.getPayment().getItem();
            float minVolume = AudioTrack.getMinVolume();
            // Two decoded item values block swiping even when buttons are visible.
            boolean isSpecialItem = description2 != null
                    && (description2.equals(decodeXor(new char[]{}, new char[]{},
                    (char) KeyEvent.getDeadChar(0, 0), 302072692 - KeyEvent.keyCodeFromString(""),
                    new char[]{}).intern())
                    || description2.equals(decodeXor(new char[]{}, new char[]{},
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    805689145 - KeyEvent.keyCodeFromString(""), new char[]{}).intern()));

            // Swipe and arrow are enabled only if updateTextPair made at least one button visible;
            // an accessibility-enabled device therefore gets no swipe.
            boolean hasVisibleButton = isVisible(payButton) || isVisible(dataButton) ||
                    isVisible(secondaryButton) || isVisible(thirdButton);
            if (hasVisibleButton && !isSpecialItem) {
                swipeLayout.setEnableSwipe(true);
                arrowView.setVisibility(View.VISIBLE);
            }
        }
    }


    private void updateTextPair() {
        // Buttons are offered only when the status differs from one decoded code and neither
        // accessibility nor touch exploration is on. In that case the frame becomes clickable and
        // the method returns early.
        if (!paymentItem.getPayment().getStatusCode().equals(decodeShifted(new char[]{},
                303 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.lastIndexOf("", '0', 0) + 5,
                3 - (ViewConfiguration.getScrollBarSize() >> 8), false).intern())
                && !checkAccessibility()) {
            showPaymentButton();
            showDataButton();
            showSecondaryButton();
            showThirdButton();
            contentFrame.setClickable(true);
            return;
        }
        // Reached when that status matches or accessibility is on; only the matching status makes
        // the frame non-clickable, otherwise clickability is left as it was.
        if (paymentItem.getPayment().getStatusCode().equals(decodeShifted(new char[]{}, Color.blue(0) + 303,
                View.combineMeasuredStates(0, 0) + 4, KeyEvent.normalizeMetaState(0) + 3, false).intern())) {
            contentFrame.setClickable(false);
        }
    }


    /**
     * Each show*Button method reveals one button when its item flag is set and leaves it GONE from
     * hideActions otherwise.
     */
    private void showPaymentButton() {
        if (paymentItem.hasMessage())
            payButton.setVisibility(View.VISIBLE);
    }

    private void showDataButton() {
        if (paymentItem.isDataVisible()) {
            dataButton.setVisibility(View.VISIBLE);
        }
    }

    private void showSecondaryButton() {
        if (paymentItem.getTextVisible()) {
            secondaryButton.setVisibility(View.VISIBLE);
        }
    }

    private void showThirdButton() {
        if (paymentItem.isRecoveryVisible()) {
            thirdButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Resets swipe, arrow and all four buttons to the hidden state; INVISIBLE keeps the arrow's
     * space while GONE removes the buttons from layout.
     */
    private void hideActions() {
        swipeLayout.setEnableSwipe(false);
        arrowView.setVisibility(View.INVISIBLE);
        payButton.setVisibility(GONE);
        dataButton.setVisibility(GONE);
        secondaryButton.setVisibility(GONE);
        thirdButton.setVisibility(GONE);
    }


    /**
     * Counts only VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean isVisible(View button) {
        return button.getVisibility() == VISIBLE;
    }


    public void closeSwipe() {
        this.swipeLayout.closeSwipe();
    }


    /**
     * Extends the description left on contentFrame by the show methods, so it must run after them.
     * Running it again without a show call would wrap the text a second time.
     */
    private void updateContentDescription() {
        if (listener != null) {
            String status;
            // With a listener present the swipe area takes clicks, and the status prefix is added
            // only when a message title exists.
            swipeLayout.setClickable(true);

            if (hasMessage()) {
                status = getContext().getString(R.string.timeline_payment_item_view_status);
            } else {
                status = "";
            }

            // Four patterns are chosen by whether recovery is visible and whether the due day
            // string equals a decoded value. The recovery variants add the second resource text,
            // and one variant also adds the first.
            if (paymentItem.isRecoveryVisible()) {
                if (!String.valueOf(paymentItem.getDueDay()).equals(decodeXor(new char[]{}, new char[]{},
                        (char) (Long.signum(SystemClock.uptimeMillis()) + 5123),
                        TextUtils.getOffsetAfter("", 0), new char[]{}).intern())) {
                    float complexValue = TypedValue.complexToFloat(0);
                    float minVolume = AudioTrack.getMinVolume();
                    contentFrame.setContentDescription(String.format(decodeShifted(new char[]{},
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 263,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8,
                            3 - TextUtils.getOffsetBefore("", 0), true).intern(),
                            status, contentFrame.getContentDescription(), getContext().getString(R.string.timeline_payment_item_view_content_description_2)));
                } else {
                    float maxVolume = AudioTrack.getMaxVolume();
                    contentFrame.setContentDescription(String.format(decodeShifted(new char[]{},
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 261,
                            12 - Long.signum(SystemClock.uptimeMillis()),
                            6 - Long.signum(SystemClock.elapsedRealtimeNanos()), true).intern(),
                            status, contentFrame.getContentDescription(), getContext().getString(R.string.timeline_payment_item_view_content_description),
                            getContext().getString(R.string.timeline_payment_item_view_content_description_2)));
                }
            } else {
                if (String.valueOf(paymentItem.getDueDay()).equals(decodeXor(new char[]{}, new char[]{},
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5124),
                        View.MeasureSpec.getSize(0), new char[]{}).intern())) {
                    contentFrame.setContentDescription(String.format(decodeShifted(new char[]{},
                            264 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                            8 - TextUtils.getCapsMode("", 0, 0),
                            Long.signum(Process.getElapsedCpuTime()) + 2, true).intern(),
                            status, getContext().getString(R.string.timeline_payment_item_view_content_description), contentFrame.getContentDescription()));
                } else {
                    contentFrame.setContentDescription(String.format(decodeShifted(new char[]{},
                            View.resolveSize(0, 0) + 265,
                            5 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, true).intern(),
                            status, contentFrame.getContentDescription()));
                }
            }
            // After the description is set, the row itself is made non-clickable so clicks go to
            // the inner views.
            ViewCompat.setAccessibilityDelegate(this, null);
            setClickable(false);
        } else {
            // Without a listener the frame keeps its current text, and the swipe area and row lose
            // click handling and custom accessibility delegates.
            contentFrame.setContentDescription(contentFrame.getContentDescription());
            ViewCompat.setAccessibilityDelegate(swipeLayout, null);
            swipeLayout.setClickable(false);
            ViewCompat.setAccessibilityDelegate(this, null);
            setClickable(false);
        }

    }

    /**
     * Does nothing when there is no message title. Otherwise it either fades the title in, when a
     * warning was requested and the item is not paid out, or shows it at once. Either way the item
     * is marked as having shown its warning.
     */
    private void updateVisibility() {
        if (!hasMessage()) {
            return;
        }
        if (warningVisible && !paymentItem.isPaidOut()) {
            animateIn();
            paymentItem.setWarningShown(true);
            return;
        }
        showContent();
        paymentItem.setWarningShown(true);
    }


    /**
     * A non-empty message title wins over the given name; with a null name and no message the
     * title text becomes null.
     */
    private void setTextNotEmpty(String name) {
        if (hasMessage()) {

            titleText.setText(messageText);
        } else {
            titleText.setText(name);
        }
    }


    private boolean hasMessage() {
        return !TextUtils.isEmpty(messageText);
    }

    /**
     * Reads the title text already on screen, so it depends on setTextNotEmpty having run in the
     * show method first; an empty title gives an empty string.
     */
    private String formatWriteText() {
        String result = "";
        String textWithoutWarning = titleText.getText().toString();
        if (!TextUtils.isEmpty(textWithoutWarning)) {
            result = String.format(decodeXor(new char[]{}, new char[]{},
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 62942),
                    TextUtils.getOffsetAfter("", 0) + 475149855, new char[]{}).intern(), textWithoutWarning);
        }
        return result;
    }

    /**
     * Immediate end state of animateIn: title fully opaque in the warning colour and both
     * backgrounds set straight to the warning pair.
     */
    public void showContent() {
        setContentAlpha(1);
        contentView.setBackgroundColor(warningColor);
        headerLayout.setBackgroundColor(warningBackgroundColor);
    }

    /**
     * Title starts transparent while the backgrounds fade over 500 ms. The title then fades in
     * over 400 ms after a 100 ms delay, and on completion focus moves to the swipe area, whose
     * description is announced.
     */
    public void animateIn() {

        setContentAlpha(0);
        cancelColors();
        ViewAnimatorCompat.animate(titleText)
                .alpha(1.0F)
                .setDuration(400L)
                .setStartDelay(100L)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtils.requestAccessibilityFocus(swipeLayout);
                        ViewUtils.announceForAccessibility(getContext(), swipeLayout, swipeLayout.getContentDescription());
                    }
                })
                .start();

    }

    /**
     * Receives only 0 or 1 here; the title is made visible and tinted with warningColor either
     * way.
     */
    private void setContentAlpha(int alpha) {
        titleText.setAlpha(alpha);
        titleText.setVisibility(View.VISIBLE);
        titleText.setTextColor(warningColor);
    }

    public void setAnimateWarningMessage(boolean animateWarningMessage) {

        warningVisible = animateWarningMessage;
    }

    // Fades the backgrounds from their current colors to the warning colors
    private void cancelColors() {
        // The casts expect ColorDrawable backgrounds, which setBackgroundColor in the show methods
        // provides before this runs.
        ColorDrawable fromDrawable = (ColorDrawable) contentView.getBackground();
        ColorDrawable fromDrawable2 = (ColorDrawable) headerLayout.getBackground();
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(contentView,
                decodeShifted(new char[]{}, 301 - TextUtils.indexOf("", '0', 0, 0),
                        Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 14,
                        TextUtils.indexOf("", '0', 0, 0) + 5, true).intern(),
                new ArgbEvaluator(),
                fromDrawable.getColor(), warningColor);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofObject(headerLayout,
                decodeShifted(new char[]{}, 302 - KeyEvent.keyCodeFromString(""),
                        Color.argb(0, 0, 0, 0) + 15, 4 - View.MeasureSpec.makeMeasureSpec(0, 0), true).intern(),
                new ArgbEvaluator(),
                fromDrawable2.getColor(), warningBackgroundColor);
        // Both animators start together with equal 500 ms durations, so the two areas change
        // colour in step.
        objectAnimator.setDuration(500).start();
        objectAnimator2.setDuration(500).start();
    }


    /**
     * end() jumps to the final values, which leaves contentFrame at translation 0.
     */
    public void stopAnimation() {

        if (animatorSet.isStarted()) {
            animatorSet.end();
        }
    }

    public void startAnimator() {
        animatorSet.start();
    }

    /**
     * charges is interest plus fine; for example, 2.50 interest and 1.00 fine give 3.50, which
     * makes interestLayout visible showing 3.50.
     */
    private void bindPayment(NextPayment payment) {
        double charges = payment.getInterest() + payment.getFine();
        // When the description equals a decoded code, the value label is formatted by
        // paymentFormatter from either the payment date or the item, depending on the status.
        // Otherwise the payment's own description text is used.
        if (decodeShifted(new char[]{}, 250 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                ImageFormat.getBitsPerPixel(0) + 3, Long.signum(SystemClock.elapsedRealtime()), false).intern()
                .equals(payment.getDescription())) {
            float length = PointF.length(0.0F, 0.0F);
            if (decodeShifted(new char[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 303,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                    4 - Long.signum(SystemClock.uptimeMillis()), false).intern()
                    .equals(payment.getStatusCode())) {
                valueText.setText(paymentFormatter.format(payment.getPaymentDate()));
            } else {
                valueText.setText(paymentFormatter.format(payment.getItem()));
            }
        } else {
            valueText.setText(payment.getDescriptionText());
        }
        // The card row appears only when paymentFormatter judges the payment paid.
        cardLayout.setVisibility(paymentFormatter.isPaid(payment) ? View.VISIBLE : View.GONE);
        amountView.setValueText(decimalFormat.format(payment.getAmount()));
        interestLayout.setVisibility((charges > 0) ? View.VISIBLE : View.GONE);
        interestView.setValueText(decimalFormat.format(charges));
        // totalView shows the penalty amount, and its row is hidden when the penalty is zero or
        // negative.
        penaltyLayout.setVisibility((payment.getPenalty() > 0) ? View.VISIBLE : View.GONE);
        totalView.setValueText(decimalFormat.format(payment.getPenalty()));

    }


    /**
     * Paints the pending colours, hides the title and clears the status line, then sets the detail
     * text and spoken description.
     */
    private void showPending(PaymentItem paymentItem2, String dueDay, boolean useDefaultText) {
        contentView.setBackgroundColor(pendingColor);
        headerLayout.setBackgroundColor(pendingBackgroundColor);
        titleText.setVisibility(View.GONE);
        setTextNotEmpty(null);
        statusText.setVisibility(View.GONE);
        statusText.setText(null);
        final NextPayment payment = paymentItem2.getPayment();
        // A description matching the decoded code gets the summary and origin lines plus
        // overdueFormat. Other payments get either the resource text or statusFormat, as chosen by
        // useDefaultText.
        if (payment.getDescription().equals(decodeShifted(new char[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 251,
                1 - TextUtils.lastIndexOf("", '0'), 1 - TextUtils.indexOf("", "", 0), false).intern())) {
            showValues(payment, payment.getItem());
            detailText.setText(String.format(overdueFormat, dueDay));
        } else {
            if (useDefaultText) {
                detailText.setText(R.string.timeline_payment_item_view_text);

            } else {
                detailText.setText(String.format(statusFormat, dueDay));
            }
        }
        contentFrame.setContentDescription(buildPendingDescription(paymentItem2));


    }

    /**
     * Keeps the row itself without a description and moves any non-null text onto contentFrame; a
     * null argument leaves the frame's text unchanged.
     */
    @Override
    public void setContentDescription(CharSequence description) {

        super.setContentDescription(null);
        if (description != null) {
            contentFrame.setContentDescription(description);
        }
    }

    /**
     * Unlike the pending and finished states, the error state shows the status line with the due
     * day in dueFormat.
     */
    private void showError(PaymentItem paymentItem2, String dueDay) {
        contentView.setBackgroundColor(errorColor);
        headerLayout.setBackgroundColor(errorBackgroundColor);
        titleText.setVisibility(View.GONE);
        setTextNotEmpty(null);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(String.format(dueFormat, dueDay));
        detailText.setText(defaultText);
        contentFrame.setContentDescription(buildErrorDescription(paymentItem2));
    }


    private void showFinished(PaymentItem paymentItem2, String dueDay) {
        contentView.setBackgroundColor(finishedColor);
        headerLayout.setBackgroundColor(finishedBackgroundColor);
        titleText.setVisibility(View.GONE);
        setTextNotEmpty(null);
        statusText.setVisibility(View.GONE);
        statusText.setText(null);
        // A matching description uses subscribeFormat for the detail; any other uses
        // descriptionFormat, both with the due day.
        if (decodeShifted(new char[]{}, 250 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                2 - (ViewConfiguration.getTouchSlop() >> 8), -TextUtils.indexOf("", '0'), false).intern()
                .equals(paymentItem2.getPayment().getDescription())) {
            detailText.setText(String.format(subscribeFormat, dueDay));
        } else {
            this.detailText.setText(String.format(this.descriptionFormat, dueDay));
        }
        contentFrame.setContentDescription(buildFinishedDescription(paymentItem2));
    }


    /**
     * Three cases by warning flag. Null uses status colours with a hidden title; true uses status
     * colours with flaggedText; false uses warning colours with defaultDescription. A message
     * title still replaces either text through setTextNotEmpty.
     */
    private void showStatusFlag(PaymentItem paymentItem2, String dueDay) {
        final NextPayment payment = paymentItem2.getPayment();
        Boolean warningFlag = payment.getWarningFlag();
        if (warningFlag == null) {
            contentView.setBackgroundColor(statusColor);
            headerLayout.setBackgroundColor(statusBackgroundColor);
            titleText.setVisibility(View.GONE);
            setTextNotEmpty(null);
            titleText.setTextColor(statusColor);
        } else if (warningFlag) {
            contentView.setBackgroundColor(statusColor);
            headerLayout.setBackgroundColor(statusBackgroundColor);
            titleText.setVisibility(View.VISIBLE);
            setTextNotEmpty(flaggedText);
            titleText.setTextColor(statusColor);
        } else {
            contentView.setBackgroundColor(warningColor);
            headerLayout.setBackgroundColor(warningBackgroundColor);
            titleText.setVisibility(View.VISIBLE);
            setTextNotEmpty(defaultDescription);
            titleText.setTextColor(warningColor);
        }
        // All three flag cases end with the same status line, detail text and spoken description.
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(String.format(dueFormat, dueDay));
        detailText.setText(defaultText);
        contentFrame.setContentDescription(buildStatusDescription(paymentItem2));
    }


    /**
     * Fills the summary with the payment reference, and the description with origin name and
     * number in one of two formats.
     */
    private void showValues(NextPayment payment, String item) {
        summaryText.setText(String.format(valueFormat, payment.getReference()));
        String format = recoveryFormat;
        // Either of two decoded item values switches the format from recoveryFormat to
        // textTemplate.
        if (item.equals(decodeXor(new char[]{}, new char[]{}, (char) KeyEvent.normalizeMetaState(0),
                805689145 - (ViewConfiguration.getFadingEdgeLength() >> 16), new char[]{}).intern())
                || item.equals(decodeXor(new char[]{}, new char[]{}, (char) (-16777216 - Color.rgb(0, 0, 0)),
                1847745080 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), new char[]{}).intern())) {
            format = textTemplate;
        }
        this.descriptionText.setText(String.format(format, payment.getOriginName(), payment.getOriginNumber()));
    }

    /**
     * Appends a penalty sentence, then a charges sentence, each only when its amount is above
     * zero; both zero gives an empty string. Example: penalty 0 with interest plus fine 3.50
     * yields only the charges sentence.
     */
    private String buildInterestDetails(NextPayment payment) {
        StringBuilder interestTextSb = new StringBuilder();
        double charges = payment.getInterest() + payment.getFine();
        if (payment.getPenalty() > 0) {
            interestTextSb.append(getContext().getString(R.string.timeline_payment_item_view_string,
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getPenalty()))));
        }

        if (charges > 0) {
            interestTextSb.append(getContext().getString(R.string.timeline_payment_item_view_string_2,
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(charges))));
        }
        return interestTextSb.toString();
    }


    /**
     * The two resource strings take the same values in different orders: without a message the
     * 1-based position and count come first, with one the written title comes first. Index 0 of
     * count 3 is spoken as 1 of 3.
     */
    private String buildStatusDescription(PaymentItem paymentItem2) {
        final NextPayment payment = paymentItem2.getPayment();
        String result;
        if (!hasMessage()) {
            result = getContext().getString(R.string.timeline_payment_item_view_result,
                    paymentItem2.getIndex() + 1, paymentItem2.getCount(),
                    formatWriteText(), payment.getDescriptionText().toLowerCase(),
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getAmount())),
                    buildInterestDetails(payment), payment.getDueDate());
        } else {
            result = getContext().getString(R.string.timeline_payment_item_view_result_2,
                    formatWriteText(), paymentItem2.getIndex() + 1,
                    paymentItem2.getCount(),
                    payment.getDescriptionText().toLowerCase(),
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getAmount())),
                    buildInterestDetails(payment), payment.getDueDate());
        }
        return result;
    }

    private String buildFinishedDescription(PaymentItem paymentItem2) {
        final NextPayment payment = paymentItem2.getPayment();
        String status;
        // A matching description delegates the whole text to paymentFormatter, with the due date
        // formatted by a separate decoded pattern.
        if (decodeShifted(new char[]{}, 250 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 1 - TextUtils.getTrimmedLength(""), false).intern()
                .equals(payment.getDescription())) {
            Date duePayDate = DateUtils.parseDate(payment.getDueDate());
            String dueDay = DateUtils.formatDate(decodeShifted(new char[]{}, View.combineMeasuredStates(0, 0) + 273,
                    22 - Long.signum(SystemClock.uptimeMillis()), View.MeasureSpec.getMode(0) + 1, true).intern(),
                    duePayDate);
            status = paymentFormatter.buildFinishedDescription(paymentItem2, payment, dueDay);
        } else if (hasMessage()) {
            // Shares timeline_payment_item_view_status_3 with the message case of
            // buildErrorDescription.
            status = getContext().getString(R.string.timeline_payment_item_view_status_3,
                    formatWriteText(), paymentItem2.getIndex() + 1,
                    paymentItem2.getCount(),
                    payment.getDescriptionText().toLowerCase(),
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getAmount())),
                    buildInterestDetails(payment), payment.getDueDate());
        } else {
            status = getContext().getString(R.string.timeline_payment_item_view_status_2,
                    paymentItem2.getIndex() + 1, paymentItem2.getCount(),
                    formatWriteText(), payment.getDescriptionText().toLowerCase(),
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getAmount())),
                    buildInterestDetails(payment), payment.getDueDate());
        }

        return status;
    }


    private String buildPendingDescription(PaymentItem paymentItem2) {
        final NextPayment payment = paymentItem2.getPayment();
        String result;
        // Like buildFinishedDescription, a matching description hands off to paymentFormatter.
        // Here it passes the 1-based position, the count and a separately formatted due day.
        if (payment.getDescription().equals(decodeShifted(new char[]{}, KeyEvent.getDeadChar(0, 0) + 250,
                2 - (ViewConfiguration.getJumpTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 1, false)
                .intern())) {
            Date duePayDate = DateUtils.parseDate(payment.getDueDate());
            String dueDay = DateUtils.formatDate(decodeShifted(new char[]{},
                    274 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21,
                    -(byte) KeyEvent.getModifierMetaStateMask(), true).intern(), duePayDate);
            result = paymentFormatter.buildPendingDescription(paymentItem2.getIndex() + 1, paymentItem2.getCount(),
                    payment, dueDay);
        } else if (hasMessage()) {
            // Message and no-message variants use their own resources, result_5 and result_4, with
            // the title-first and position-first argument orders.
            result = getContext().getString(R.string.timeline_payment_item_view_result_5,
                    formatWriteText(), paymentItem2.getIndex() + 1,
                    paymentItem2.getCount(),
                    payment.getDescriptionText().toLowerCase(),
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getAmount())),
                    buildInterestDetails(payment), payment.getDueDate());
        } else {
            result = getContext().getString(R.string.timeline_payment_item_view_result_4,
                    paymentItem2.getIndex() + 1, paymentItem2.getCount(),
                    formatWriteText(), payment.getDescriptionText().toLowerCase(),
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getAmount())),
                    buildInterestDetails(payment), payment.getDueDate());
        }

        return result;
    }

    /**
     * Same argument layout as buildStatusDescription, with result_3 when there is no message and
     * status_3 when there is one.
     */
    private String buildErrorDescription(PaymentItem paymentItem2) {
        final NextPayment payment = paymentItem2.getPayment();
        String result;
        if (!hasMessage()) {
            result = getContext().getString(R.string.timeline_payment_item_view_result_3,
                    paymentItem2.getIndex() + 1, paymentItem2.getCount(),
                    formatWriteText(), payment.getDescriptionText().toLowerCase(),
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getAmount())),
                    buildInterestDetails(payment), payment.getDueDate());
        } else {
            result = getContext().getString(R.string.timeline_payment_item_view_status_3,
                    formatWriteText(), paymentItem2.getIndex() + 1,
                    paymentItem2.getCount(),
                    payment.getDescriptionText().toLowerCase(),
                    ViewUtils.formatCurrencyForAccessibility(getContext(), null,
                            CurrencyFormatUtils.newDecimalFormat().format(payment.getAmount())),
                    buildInterestDetails(payment), payment.getDueDate());
        }
        return result;
    }


    /**
     * Position stored for the click callbacks and the swipe-opened report; it must be updated
     * whenever the view is rebound at a new position.
     */
    public void setPosition(int position) {
        this.position = position;
    }


    /**
     * A null listener turns every dispatch method into a no-op and makes updateContentDescription
     * drop click handling.
     */
    public void setListener(BaseItemAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setPositionListener(PositionListener listener) {
        this.positionListener = listener;
    }


    /**
     * Plain row click: passes this row and a null tag.
     */
    void dispatchClick(View view) {
        if (listener != null) {
            listener.onItemClick(this, position, null);
        }
    }

    /**
     * Unlike the other dispatchers, this one reports the clicked view, not this row, together with
     * offlineTag.
     */
    void dispatchOffline(View view) {
        if (listener != null) {
            listener.onItemClick(view, position, offlineTag);
        }
    }

    /**
     * Sends pendingTag, while dispatchPending sends defaultTag; the adapter tells them apart only
     * by the tag.
     */
    void setDefaultDispatch(View view) {
        if (listener != null) {
            listener.onItemClick(this, position, pendingTag);
        }
    }

    void dispatchPending(View view) {
        if (listener != null) {
            listener.onItemClick(this, position, defaultTag);
        }
    }

    void dispatchPosition(View view) {
        if (listener != null) {
            listener.onItemClick(this, position, sessionToken);
        }
    }

    /**
     * True if either accessibility or touch exploration is on; updateTextPair then withholds the
     * swipe buttons.
     */
    private boolean checkAccessibility() {
        return ViewUtils.isAccessibilityEnabled(getContext()) || ViewUtils.isTouchExplorationEnabled(getContext());
    }

    /**
     * Receives the adapter position when this row's swipe layout opens.
     */
    public interface PositionListener {
        public void onPositionChanged(int position);
    }


    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its characters
    private static String decodeShifted(char[] data, int shift, int length, int rotation, boolean reverse) {
        // Each output character is the input character plus shift minus decodeOffset. A positive
        // rotation then moves the first rotation characters to the end: length 5, rotation 2 turns
        // abcde into cdeab, and reverse then gives baedc.
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[i] + shift);
            result[i] -= decodeOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // split is where the moved head lands; rotation must not exceed length or the copies
            // go out of bounds.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    // Decodes an obfuscated string constant with a rolling XOR key
    private static String decodeXor(char[] data, char[] key, char keyMask, int keyOffset, char[] state) {
        // Key and state are cloned so the caller's arrays are never altered. Indexing needs at
        // least four key entries and three state entries.
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        // keyOffset is added to the third state entry before the loop, so it affects every step
        // that TextStyleUtils.apply takes.
        stateCopy[2] += (char) keyOffset;
        int length = data.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // TextStyleUtils.apply updates keyCopy from the state and the index before each
            // character is produced.
            TextStyleUtils.apply(keyCopy, stateCopy, i);
            // The key entry used cycles through index 3, 0, 1, 2 as i grows. The XOR with the long
            // widens the result, and the char cast keeps the low 16 bits.
            result[i] = (char) (int) (data[i] ^ keyCopy[(i + 3) % 4] ^ decodeKey ^ decodeMask ^ decodeChar);
        }
        return new String(result);
    }

}
