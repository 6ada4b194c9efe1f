/*
 * Shows a message bubble in a PopupWindow next to an anchor view, with an optional tappable link
 * range inside the text. Builder reads styled attributes and setter values, fills in default
 * dimensions in build(), and hands itself to the private constructor, which creates the popup and
 * inflates its content. show() registers a layout listener and an attach listener, then shows the
 * popup below the anchor after 700 ms. Once laid out, the popup is moved to a spot computed from
 * the anchor's rectangle and the gravity. dismiss() cancels a pending show and removes those
 * listeners, and the popup's dismiss listener then notifies the DismissCallback.
 */
package o;

import app.StringCipher;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import br.com.daldadex.sdk.android.clicktohuman.presentation.custom.button.ButtonIconView;
import br.com.daldadex.sdk.android.clicktohuman.presentation.custom.typefaced.TypefacedTextView;

/**
 * Instances exist only through Builder.build(); every final field is fixed there, while the view
 * references are filled in while the content is inflated.
 */
public final class Tooltip {

    private final View anchorView;
    private final PopupWindow popupWindow;
    private TooltipContent titleView;
    private TooltipContent bodyView;
    private TooltipContent cancelView;
    private final boolean cancelable;
    private final boolean touchable;
    private final boolean dismissOnClick;
    private View tooltipView;
    private View arrowIndicator;
    private ButtonIconView closeButton;
    private final int gravity;
    private final float margin;
    private final float arrowMargin;
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT; the constructor switches it to MATCH_PARENT only
     * for FILL_HORIZONTAL gravity.
     */
    private int popupWidth = -2;
    /**
     * Consulted by onCancel(); when it is null, every cancel path reports "not handled".
     */
    private CancelHandler cancelHandler;
    /**
     * Character offsets into the tooltip text, end exclusive, that mark the link span; both stay 0
     * unless Builder.setCancelView was called.
     */
    private int linkStart;
    private int linkEnd;
    private long showDelay;
    private DismissCallback dismissCallback;
    /**
     * Holds the runnable posted by show() so that dismiss() can remove it before it fires.
     */
    private Runnable pendingShow;

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isDismissOnClick() {
        return dismissOnClick;
    }

    public TooltipContent getTitleView() {
        return titleView;
    }

    public TooltipContent getBodyView() {
        return bodyView;
    }

    public TooltipContent getCancelView() {
        return cancelView;
    }

    public int getGravity() {
        return gravity;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public View getTooltipView() {
        return tooltipView;
    }

    public View getArrowIndicator() {
        return arrowIndicator;
    }

    public float getArrowMargin() {
        return arrowMargin;
    }

    /**
     * Field initializers such as the click listeners and attachListener run before this body, so
     * they are already non-null when createContentView and the dismiss listener use them.
     */
    private Tooltip(Builder builder) {
        cancelable = builder.cancelable;
        touchable = builder.outsideTouchable;
        dismissOnClick = builder.dismissOnClick;
        gravity = builder.gravityValue;
        margin = builder.margin;
        arrowMargin = builder.arrowMargin;
        anchorView = builder.anchorView;
        closeButton = builder.closeButton;
        titleView = builder.titleView;
        bodyView = builder.bodyView;
        cancelView = builder.cancelView;
        cancelHandler = builder.cancelHandler;
        // linkStart and linkEnd must be copied before createContentView runs, because buildMessage
        // reads these fields rather than the builder's.
        linkStart = builder.linkStart;
        linkEnd = builder.linkEnd;
        showDelay = builder.showDelay;
        dismissCallback = builder.dismissCallback;
        // With FILL_HORIZONTAL the popup spans the parent's width; in computePosition it is placed
        // above the anchor exactly as for TOP.
        if (gravity == Gravity.FILL_HORIZONTAL) {
            popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        popupWindow = new PopupWindow(builder.context);
        // No background drawable and no clipping at first; clipping is turned on only after the
        // first layout pass has placed the popup.
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setClippingEnabled(false);
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(createContentView(builder));
        // Outside touches reach the popup only when the tooltip is cancelable.
        popupWindow.setOutsideTouchable(builder.cancelable);
        // Runs on every real dismissal, including ones started by the system, so the attach
        // listener is removed here, and the callback fires only when one was set.
        popupWindow.setOnDismissListener(() -> {
            anchorView.removeOnAttachStateChangeListener(attachListener);

            if (dismissCallback != null)
                dismissCallback.onDismiss();
        });

        // With a non-zero showDelay, a dismiss() is scheduled on the content view that many
        // milliseconds after construction, not after show().
        if (showDelay != 0) {
            popupWindow.getContentView().postDelayed(() -> dismiss(), showDelay);
        }
    }

    /**
     * Set on the content view only when the builder had cancelable or dismissOnClick. An outside
     * touch dismisses and is consumed when either flag holds and the popup is showing and
     * focusable; otherwise the event passes on.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!touchable) return false;
            if (popupWindow.isShowing()
                    && popupWindow.isFocusable()
                    && event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (cancelable) {
                    dismiss();
                    return true;
                } else if (dismissOnClick) {
                    dismiss();
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Ties the tooltip's life to the anchor: the anchor being detached from its window dismisses
     * the tooltip. show() registers this listener and dismiss() or releaseShowListeners() removes
     * it.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            ViewAttachTracker.onViewAttached(Tooltip.class.getName(), v);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            dismiss();
        }
    };

    /**
     * True only when a handler exists and reports that it handled the cancel; callers use false to
     * fall back to dismissing.
     */
    private boolean onCancel() {
        return cancelHandler != null
                && cancelHandler.onCancel(this);
    }

    /**
     * Inflates with a null root, so the layout's root parameters are not applied, and stores the
     * arrow, close button and root view in fields that later positioning code reads.
     */
    private View createContentView(final Builder builder) {

        final View contentView = LayoutInflater.from(builder.context)
                .inflate(R.layout.itau_sdk_clicktohuman_view_tooltip, null);
        final ButtonIconView closeButton = contentView.findViewById(R.id.bt_close);
        final TypefacedTextView textView = contentView.findViewById(R.id.text_tooltip_description);
        final View arrowIndicator = contentView.findViewById(R.id.text_tooltip_arrow_indicator);
        // linkListener is passed in here, so the ClickableSpan inside the message works with the
        // cancel path and not with dismissListener.
        textView.setText(buildMessage(builder, linkListener));

        // A close-button tap asks the cancel handler first and dismisses only when it does not
        // handle the cancel; a tap anywhere else on the bubble or its text dismisses at once.
        ViewListeners.setOnClickListener(closeButton, closeListener);
        contentView.setOnLongClickListener(longClickListener);
        ViewListeners.setOnClickListener(contentView, dismissListener);
        ViewListeners.setOnClickListener(textView, dismissListener);

        // ClickableSpan gets no clicks without LinkMovementMethod; the transparent highlight keeps
        // a tapped link from being tinted.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        this.arrowIndicator = arrowIndicator;
        this.closeButton = closeButton;
        tooltipView = contentView;

        if (builder.cancelable || builder.dismissOnClick) {
            tooltipView.setOnTouchListener(touchListener);
        }

        return tooltipView;
    }

    private final View.OnClickListener dismissListener = (e) -> dismiss();

    private final View.OnClickListener closeListener = (e) -> {
        if (!onCancel()) dismiss();
    };

    private final View.OnClickListener linkListener = (e) -> onCancel();

    private final View.OnLongClickListener longClickListener = view -> onCancel();

    /**
     * Builds the message with the link range [linkStart, linkEnd) underlined, white and bold. For
     * example, text "Tap here" with offsets 4 and 8 styles "here". setSpan throws if the end is
     * beyond the text length or before the start.
     */
    private SpannableString buildMessage(Builder builder, final View.OnClickListener dismissListener) {

        SpannableString spannableString = new SpannableString(builder.text);

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // A tap on the span installs the given listener on the text view rather than
                // calling it.
                ViewListeners.setOnClickListener(widget, dismissListener);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.density = 1;
            }
        };

        spannableString.setSpan(clickableSpan, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            ViewUtils.removeOnGlobalLayoutListener(tooltipView, this);
            tooltipView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
    };

    /**
     * One-shot listener added by show(): after the first global layout it removes itself, computes
     * the target position, enables clipping and moves the popup there while keeping its size.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            ViewUtils.removeOnGlobalLayoutListener(tooltipView, this);

            tooltipView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            // Needs tooltipView's measured width and height, which are known only after layout;
            // that is why positioning happens here and not in show().
            final PointF positionF = computePosition();
            popupWindow.setClippingEnabled(true);
            popupWindow.update((int)positionF.x, (int)positionF.y, popupWindow.getWidth(), popupWindow.getHeight());
        }
    };

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Does nothing while the popup is already showing. The 700 ms delay lets the anchor settle
     * before the popup appears below it with showAsDropDown; layoutListener then moves it to the
     * final spot.
     */
    public void show() {
        if (!isShowing()) {
            tooltipView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            anchorView.addOnAttachStateChangeListener(attachListener);
            final int ANCHOR_VIEW_DELAY = 700; // 0.7 sec delay for the anchor view
            // If the anchor is no longer visible when the delay ends, the popup is never shown,
            // and the listeners registered above are removed so they cannot fire later.
            pendingShow = () -> {
                if (anchorView.isShown())
                    popupWindow.showAsDropDown(anchorView);
                else
                    releaseShowListeners();
            };
            anchorView.postDelayed(pendingShow, ANCHOR_VIEW_DELAY);
        }
    }

    /**
     * Safe to call before show() or more than once: a pending show is cancelled and, while the
     * popup is not visible, the listeners are removed here because the popup's dismiss listener
     * will not run.
     */
    public void dismiss() {
        if (pendingShow != null) anchorView.removeCallbacks(pendingShow);
        if (!isShowing()) releaseShowListeners();
        popupWindow.dismiss();
    }

    /**
     * Undoes both registrations made in show(); used when the popup never became visible.
     */
    private void releaseShowListeners() {
        ViewUtils.removeOnGlobalLayoutListener(tooltipView, layoutListener);
        anchorView.removeOnAttachStateChangeListener(attachListener);
    }

    /**
     * Places the tooltip relative to the anchor's rectangle with the margin as gap. For example,
     * anchor 100..300 by 400..450, tooltip 240×80, margin 16: BOTTOM gives x = 200 - 120 = 80 and
     * y = 450 + 16 = 466, TOP gives y = 400 - 80 - 16 = 304, and END gives x = 316 and y = 425 -
     * 40 = 385.
     */
    private PointF computePosition() {
        final PointF positionF = new PointF();
        final RectF anchorRectF = ViewUtils.calculateRectOnScreen(anchorView);
        final PointF anchorCenterF = new PointF(anchorRectF.centerX(), anchorRectF.centerY());
        switch (gravity) {
            // FILL_HORIZONTAL takes the same position as TOP: centered on the anchor horizontally
            // and above it.
            case Gravity.FILL_HORIZONTAL:
                positionF.x = anchorCenterF.x - tooltipView.getWidth() / 2.0f;
                positionF.y = anchorRectF.top - tooltipView.getHeight() - margin;
                break;
            case Gravity.TOP:
                positionF.x = anchorCenterF.x - tooltipView.getWidth() / 2.0f;
                positionF.y = anchorRectF.top - tooltipView.getHeight() - margin;
                break;
            case Gravity.BOTTOM:
                positionF.x = anchorCenterF.x - tooltipView.getWidth() / 2.0f;
                positionF.y = anchorRectF.bottom + margin;
                break;
            // START places the tooltip to the anchor's left; in the example x = 100 - 240 - 16 =
            // -156, which can lie off screen.
            case Gravity.START:
                positionF.x = anchorRectF.left - tooltipView.getWidth() - margin;
                positionF.y = anchorCenterF.y - tooltipView.getHeight() / 2.0f;
                break;
            case Gravity.END:
                positionF.x = anchorRectF.right + margin;
                positionF.y = anchorCenterF.y - tooltipView.getHeight() / 2.0f;
                break;
            // Any other gravity that passed the check in build(), such as LEFT or RIGHT, is placed
            // like END, to the anchor's right.
            default:
                positionF.x = anchorRectF.right + margin;
                positionF.y = anchorCenterF.y - tooltipView.getHeight() / 2.0f;
                break;
        }
        return positionF;
    }

    /**
     * Collects the settings from a style resource and from the setters; build() checks the
     * gravity, replaces the unset dimensions and creates the Tooltip.
     */
    public final static class Builder {

        /**
         * Static key table that decode clones on each call before passing the copy to
         * CharBlockCipher.process.
         */
        private static int[] decodeKey = {-1595589787, 885712152, 899712903, -2063657905, -1775627203, 1000872345,
                1727317514, 461105110, -1283257247, -1570678969, -123575129, -731796717, 2100054858, 276613680,
                154204052, -359703319, -1969416393, -931766941};

        private View anchorView;
        private TooltipContent titleView;
        private Context context;
        private CharSequence text;
        private ColorStateList textColor;
        private int textStyle;
        private int textAppearance;
        private float textSize;
        private float lineSpacingExtra;
        private float lineSpacingMultiplier = 1.0f;
        private Typeface typeface = Typeface.DEFAULT;
        private boolean cancelable;
        private boolean dismissOnClick;
        private int backgroundColor;
        private float cornerRadius;
        private float arrowHeight;
        private float arrowWidth;
        private Drawable closeImage;
        private ButtonIconView closeButton;
        private float margin;
        private float arrowMargin;
        private boolean outsideTouchable;
        private Drawable arrowDrawable;
        private float padding;
        private float paddingLeft;
        private float paddingRight;
        private float paddingTop;
        private float paddingBottom;
        private int gravityValue;
        private TooltipContent bodyView;
        private TooltipContent cancelView;
        private CancelHandler cancelHandler;
        private int linkStart;
        private int linkEnd;
        private long showDelay;
        private DismissCallback dismissCallback;

        /**
         * The context is taken from the anchor, so the anchor must already have one; resId is the
         * style whose attributes init reads.
         */
        public Builder(View anchorView, int resId) {
            init(anchorView.getContext(), anchorView, resId);
        }

        private void init(Context context, View anchorView, int resId) {
            this.context = context;
            this.anchorView = anchorView;
            // Dimension attributes default to -1 as a marker for "not set"; build() replaces that
            // marker with a resource default only for arrow height, arrow width, margin, arrow
            // margin and padding.
            final TypedArray typedArray = context.obtainStyledAttributes(
                    resId,
                    R.styleable.itau_sdk_clicktohuman_Hint
            );
            cancelable = typedArray.getBoolean(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_cancelable, false);
            dismissOnClick = typedArray.getBoolean(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_dismissOnClick, false);
            backgroundColor = typedArray.getColor(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_backgroundColor, Color.GRAY);
            cornerRadius = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_cornerRadius, -1);
            arrowHeight = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_arrowHeight, -1);
            arrowWidth = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_arrowWidth, -1);
            arrowDrawable = typedArray.getDrawable(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_arrowDrawable);
            closeImage = typedArray.getDrawable(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_image_close);
            margin = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_margin, -1);
            arrowMargin = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_arrowMargin, -1);
            textAppearance = typedArray.getResourceId(R.styleable.itau_sdk_clicktohuman_Hint_itau_sdk_clicktohuman_Hint_textAppearance, -1);
            padding = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_android_padding, -1);
            paddingLeft = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_android_paddingLeft, -1);
            paddingRight = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_android_paddingRight, -1);
            paddingTop = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_android_paddingTop, -1);
            paddingBottom = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_android_paddingBottom, -1);
            // BOTTOM is the fallback gravity, so a style without android:gravity still passes the
            // check in build().
            gravityValue = typedArray.getInteger(R.styleable.itau_sdk_clicktohuman_Hint_android_gravity, Gravity.BOTTOM);
            text = typedArray.getString(R.styleable.itau_sdk_clicktohuman_Hint_android_text);
            textSize = typedArray.getDimension(R.styleable.itau_sdk_clicktohuman_Hint_android_textSize, -1);
            textColor = typedArray.getColorStateList(R.styleable.itau_sdk_clicktohuman_Hint_android_textColor);
            textStyle = typedArray.getInteger(R.styleable.itau_sdk_clicktohuman_Hint_android_textStyle, -1);
            lineSpacingExtra = typedArray.getDimensionPixelSize(R.styleable.itau_sdk_clicktohuman_Hint_android_lineSpacingExtra, 0);
            // Passing the field as the fallback keeps 1.0f when the attribute is absent.
            lineSpacingMultiplier = typedArray.getFloat(R.styleable.itau_sdk_clicktohuman_Hint_android_lineSpacingMultiplier, lineSpacingMultiplier);
            String fontFamily = typedArray.getString(R.styleable.itau_sdk_clicktohuman_Hint_android_fontFamily);
            int typefaceIndex = typedArray.getInt(R.styleable.itau_sdk_clicktohuman_Hint_android_typeface, -1);
            // The typeface is resolved before recycle(), since fontFamily and the typeface index
            // come from the same TypedArray.
            typeface = loadTypeface(fontFamily, typefaceIndex, textStyle);
            // The TypedArray must not be read after this call.
            typedArray.recycle();
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setCloseImage(Drawable closeImage) {
            this.closeImage = closeImage;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTitleView(TooltipContent titleView) {
            this.titleView = titleView;
            return this;
        }

        /**
         * start and end are offsets into the text set by setText or the style, end exclusive, and
         * are applied when the Tooltip builds its message.
         */
        public Builder setCancelView(int start, int end, TooltipContent cancelView) {
            this.cancelView = cancelView;
            this.linkStart = start;
            this.linkEnd = end;
            return this;
        }

        public Builder setBodyView(TooltipContent bodyView) {
            this.bodyView = bodyView;
            return this;
        }

        public Builder setDismissCallback(DismissCallback dismissCallback) {
            this.dismissCallback = dismissCallback;
            return this;
        }

        /**
         * Throws IllegalArgumentException when the gravity has neither horizontal nor vertical
         * bits set; the other steps fill in defaults and always succeed.
         */
        public Tooltip build() {
            if ((!Gravity.isHorizontal(gravityValue)
                    && !Gravity.isVertical(gravityValue))) {
                throw new IllegalArgumentException(
                        decode(new int[]{
                                        -1893630358,
                                        -1183606528,
                                        920887531,
                                        2015954035,
                                        1249510939,
                                        -1012714104,
                                        -759446438,
                                        -172138040,
                                        -1442320093,
                                        -16000491,
                                        676678061,
                                        -592922812,
                                        311649009,
                                        731096232,
                                        -286769717,
                                        -887005872,
                                        -1635767896,
                                        644320246,
                                        909016543,
                                        -333316401,
                                        1327913057,
                                        -1887512576,
                                        -1894635062,
                                        -1966479302
                                }, (0x2f - View.MeasureSpec.getMode(0))
                        ).intern());
            }

            // -1 is the "not set" marker from init, so an explicit value of -1 would also be
            // replaced by the resource default.
            if (arrowHeight == -1) {
                arrowHeight = context.getResources().getDimension(R.dimen.itau_sdk_clicktohuman_default_hint_arrow_height);
            }
            if (arrowWidth == -1) {
                arrowWidth = context.getResources().getDimension(R.dimen.itau_sdk_clicktohuman_default_hint_arrow_width);
            }

            // Without a drawable from the style, the arrow is built from the background color and
            // the gravity.
            if (arrowDrawable == null) {
                arrowDrawable = new GravityShapeDrawable(backgroundColor, gravityValue);
            }

            if (margin == -1) {
                margin = context.getResources().getDimension(R.dimen.itau_sdk_clicktohuman_default_hint_margin);
            }

            if (arrowMargin == -1) {
                arrowMargin = context.getResources().getDimension(R.dimen.itau_sdk_clicktohuman_default_hint_arrow_margin);
            }

            if (padding == -1) {
                padding = context.getResources().getDimension(R.dimen.itau_sdk_clicktohuman_default_hint_padding);
            }

            return new Tooltip(this);
        }

        /**
         * A font family that Typeface.create resolves wins. Otherwise index 1, 2 or 3 selects
         * sans-serif, serif or monospace, and any other index, such as the -1 used when unset,
         * falls back to sans-serif.
         */
        private Typeface loadTypeface(String fontFamily, int typefaceIndex, int textStyle) {
            Typeface typeface = null;
            if (fontFamily != null) {
                Typeface tryTypeface = Typeface.create(fontFamily, textStyle);
                if (tryTypeface != null) {
                    typeface = tryTypeface;
                }
            }

            if (typeface != null) {
                return typeface;
            }

            switch (typefaceIndex) {
                case 1:
                    return Typeface.SANS_SERIF;
                case 2:
                    return Typeface.SERIF;
                case 3:
                    return Typeface.MONOSPACE;
            }

            return Typeface.SANS_SERIF;
        }

        // Decodes an obfuscated string stored as pairs of ints, four chars per block.
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the result holds twice as many chars as data
            // has ints; the length argument must not exceed that, or the String constructor
            // throws.
            char[] result = new char[data.length << 1];
            // The clone keeps anything process does to the key array out of the shared static
            // table.
            int[] key = decodeKey.clone();
            // Works on two ints per pass; data must have an even length, or data[next] goes out of
            // bounds.
            for (int i = 0; i < data.length; i += 2) {
                // The shift takes the high 16 bits and the cast alone the low 16; for example
                // 0x00410042 gives 'A' then 'B'.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                CharBlockCipher.process(block, key, false);
                // Pass i writes four chars starting at 2 * i; for example i = 2 fills result[4] to
                // result[7].
                int offset = i << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            // Only the first length chars are kept, which drops any padding at the end of the last
            // block.
            return new String(result, 0, length);
        }
    }
}
