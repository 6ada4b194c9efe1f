/*
 * Draws a tooltip bubble with an arrow next to an anchor view, which is looked up by id in the
 * parent once the tooltip is attached to a FrameLayout or RelativeLayout. The constructor first
 * reads the styled attributes into fields, then inflates and styles the arrow and text, then gets
 * the accessibility service and alpha values. On attach the tooltip finds the anchor and sets its
 * own margins and horizontal alignment. Each global layout pass measures the bubble against the
 * room beside the anchor and lays it out above or below it. show and hide change visibility, fade
 * the alpha when a fade duration is set, and report the change to the listener list.
 */
package br.com.daldadex.ui.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.view.accessibility.AccessibilityEventCompat;
import common.BackgroundDrawables;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import common.R;
import androidx.core.view.ViewCompat;

/**
 * A vertical LinearLayout that listens to its own view tree, so it can position itself again after
 * every global layout pass rather than relying on the parent's layout alone.
 */
public class Tooltip extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * These defaults are resource ids, not pixel or color values; readAttributes resolves them
     * through Resources or ContextCompat when an attribute is missing.
     */
    private static final int paddingDefault;
    private static final int verticalOffsetDefault;
    private static final int horizontalMarginDefault;
    private static final int cornerRadiusDefault;
    private static final int arrowOffsetDefault;
    private static final int backgroundColorDefault;
    private static final int textColorDefault;
    private static final int textSizeDefault;
    private static final int elevationDefault;
    /**
     * Static counters shared by all instances; the methods rewrite them as some sum modulo 128, so
     * they stay in 0..127 as long as they start non-negative.
     */
    private static int flowB = 1;
    private static int flowA = 0;
    private static int decodeKey;
    private static boolean decodeFlagA;
    private static boolean decodeFlagB;
    private static char[] decodeTable;

    /**
     * Receives 0 after the tooltip is shown and 1 after it is hidden; these are not the View
     * visibility constants, because hiding sets View.GONE but passes 1.
     */
    public interface TooltipListener {
        void onVisibilityChanged(Tooltip tooltip, int visibility);
    }

    /**
     * Iterated in insertion order by notifyVisibility; the constructor creates it empty.
     */
    private final List<TooltipListener> listeners;
    /**
     * Both anchor fields are null until onAttachedToWindow runs, and onMeasure and onGlobalLayout
     * dereference them, so neither may run before attachment.
     */
    private ViewGroup anchorParent;
    private View anchorView;
    private TextView textView;
    private String text;
    private int textColor;
    private int textSize;
    private int textStyle;
    private int elevation;
    private int maxLines;
    private int contentPadding;
    private int cornerRadius;
    private int offset;
    private int marginLeft;
    private int marginRight;
    private int arrowOffset;
    private int backgroundColor;
    /**
     * Resource id read from tooltip_anchor; readAttributes rejects a missing value (-1), so it is
     * always a real id afterwards.
     */
    private int anchorId;
    /**
     * Gravity bit flags. isStartAnchored tests the LEFT bits (3) and isBottomAligned tests the TOP
     * bits (48); the default 83 is BOTTOM | LEFT.
     */
    private int anchorGravity;
    /**
     * Milliseconds for the fade; zero or less makes show and hide switch visibility at once with
     * no animation.
     */
    private int fadeDuration;
    /**
     * Alpha targets for the show and hide animations, read as floats from resources in
     * setupAccessibility.
     */
    private float visibleAlpha;
    private float invisibleAlpha;
    private AccessibilityManager accessibilityManager;

    static {
        initDecoderTables();
        paddingDefault = R.dimen.tooltip_default_padding;
        verticalOffsetDefault = R.dimen.tooltip_default_vertical_offset;
        horizontalMarginDefault = R.dimen.tooltip_default_horizontal_margin;
        cornerRadiusDefault = R.dimen.tooltip_default_corner_radius;
        arrowOffsetDefault = R.dimen.tooltip_default_arrow_offset;
        backgroundColorDefault = R.color.tooltip_default_color;
        textColorDefault = R.color.tooltip_default_text_color;
        textSizeDefault = R.dimen.tooltip_default_text_size;
        elevationDefault = R.dimen.tooltip_default_elevation;
        int step = flowB + 77;
        flowA = step % 128;
    }

    /**
     * Static accessor used by the hide runnable to read the private field through the outer
     * instance.
     */
    static float invisibleAlphaOf(Tooltip tooltip) {
        int step = flowB + 79;
        flowA = step % 128;
        float alpha = tooltip.invisibleAlpha;
        step = flowA + 123;
        flowB = step % 128;
        if (step % 2 != 0) {
            return alpha;
        }
        int length = ((Object[]) null).length;
        return alpha;
    }

    /**
     * Lets the anonymous runnables in postShow and postHide call the private notifyVisibility.
     */
    static void notifyVisibilityOf(Tooltip tooltip, int visibility) {
        int step = flowA + 89;
        flowB = step % 128;
        tooltip.notifyVisibility(visibility);
        step = flowA + 103;
        flowB = step % 128;
    }

    static int fadeDurationOf(Tooltip tooltip) {
        int step = flowB + 25;
        flowA = step % 128;
        int duration = tooltip.fadeDuration;
        step = flowA + 103;
        flowB = step % 128;
        if (step % 2 != 0) {
            return duration;
        }
        int length = ((Object[]) null).length;
        return duration;
    }

    static float visibleAlphaOf(Tooltip tooltip) {
        int step = flowA + 1;
        flowB = step % 128;
        float alpha;
        if (step % 2 != 0) {
            alpha = tooltip.visibleAlpha;
        } else {
            alpha = tooltip.visibleAlpha;
            int length = ((Object[]) null).length;
        }
        step = flowB + 67;
        flowA = step % 128;
        return alpha;
    }

    /**
     * Passes a null AttributeSet, so readAttributes finds no tooltip_anchor and throws; only XML
     * inflation with an anchor attribute can build a working instance.
     */
    public Tooltip(Context context) {
        this(context, null);
    }

    public Tooltip(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The order matters: setupView reads the fields that readAttributes fills (colors, sizes,
     * gravity, arrow offset), and the alpha values are only needed later, by show and hide.
     */
    public Tooltip(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.listeners = new ArrayList();
        readAttributes(context, attributeSet, defStyleAttr);
        setupView(context);
        setupAccessibility(context);
    }

    private void setupAccessibility(Context context) {
        // The system service name is produced by decodeString; the result is cast to
        // AccessibilityManager and used by sendAccessibilityText to check whether accessibility is
        // enabled.
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(decodeString(new byte[]{-119, -120, -123, -121, -123, -122, -123, -124, -124, -125, -126, -126, -127}, null, null, TextUtils.lastIndexOf("", '0') + 128).intern());
        TypedValue typedValue = new TypedValue();
        // getValue with resolveRefs true follows references to the final value, and getFloat reads
        // it as a float, so these resources must hold float data despite the integer resource
        // type.
        getResources().getValue(R.integer.tooltip_visible_alpha, typedValue, true);
        this.visibleAlpha = typedValue.getFloat();
        getResources().getValue(R.integer.tooltip_invisible_alpha, typedValue, true);
        this.invisibleAlpha = typedValue.getFloat();
        int step = flowA + 111;
        flowB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Every attribute falls back to a resource default except the text, which stays null when
     * absent, and the anchor, which must be present.
     */
    private void readAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.Tooltip, defStyleAttr, 0);
        this.text = obtainStyledAttributes.getString(R.styleable.Tooltip_tooltip_text);
        this.textColor = obtainStyledAttributes.getColor(R.styleable.Tooltip_tooltip_textColor, ContextCompat.getColor(context, textColorDefault));
        this.textSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_tooltip_textSize, getResources().getDimensionPixelSize(textSizeDefault));
        // The style int is passed later to Typeface.defaultFromStyle, so 0 means normal, 1 bold, 2
        // italic, 3 bold italic.
        this.textStyle = obtainStyledAttributes.getInt(R.styleable.Tooltip_tooltip_textStyle, 0);
        this.elevation = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_tooltip_elevation, getResources().getDimensionPixelSize(elevationDefault));
        // Zero means no line limit; setupView only applies a limit and end ellipsis when this is
        // positive.
        this.maxLines = obtainStyledAttributes.getInt(R.styleable.Tooltip_tooltip_maxLines, 0);
        this.fadeDuration = obtainStyledAttributes.getInt(R.styleable.Tooltip_tooltip_fadeDuration, getResources().getInteger(R.integer.tooltip_fade_duration));
        this.contentPadding = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_tooltip_contentPadding, getResources().getDimensionPixelSize(paddingDefault));
        this.offset = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_tooltip_offset, getResources().getDimensionPixelSize(verticalOffsetDefault));
        // One horizontal default serves both sides; each side keeps it unless
        // android:layout_marginLeft or android:layout_marginRight is set on the tooltip itself.
        int dimensionPixelSize = getResources().getDimensionPixelSize(horizontalMarginDefault);
        if (obtainStyledAttributes.hasValue(R.styleable.Tooltip_android_layout_marginLeft)) {
            int step = flowA + 85;
            flowB = step % 128;
            if (step % 2 == 0) {
                this.marginLeft = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_android_layout_marginLeft, dimensionPixelSize);
                int length = ((Object[]) null).length;
            } else {
                this.marginLeft = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_android_layout_marginLeft, dimensionPixelSize);
            }
        } else {
            this.marginLeft = dimensionPixelSize;
        }
        if (obtainStyledAttributes.hasValue(R.styleable.Tooltip_android_layout_marginRight)) {
            int step = flowB + 29;
            flowA = step % 128;
            if (step % 2 == 0) {
                this.marginRight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_android_layout_marginRight, dimensionPixelSize);
            } else {
                this.marginRight = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_android_layout_marginRight, dimensionPixelSize);
                int length = ((Object[]) null).length;
            }
        } else {
            this.marginRight = dimensionPixelSize;
        }
        this.arrowOffset = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_tooltip_arrowOffset, getResources().getDimensionPixelSize(arrowOffsetDefault));
        this.cornerRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.Tooltip_tooltip_cornerRadius, getResources().getDimensionPixelSize(cornerRadiusDefault));
        // -1 doubles as the "absent" marker, so a missing anchor fails fast here rather than at
        // attach time.
        this.anchorId = obtainStyledAttributes.getResourceId(R.styleable.Tooltip_tooltip_anchor, -1);
        if (this.anchorId == -1) {
            throw new IllegalArgumentException("Nenhuma âncora definida");
        }
        this.anchorGravity = obtainStyledAttributes.getInt(R.styleable.Tooltip_tooltip_anchorGravity, 83);
        this.backgroundColor = obtainStyledAttributes.getColor(R.styleable.Tooltip_tooltip_backgroundColor, ContextCompat.getColor(context, backgroundColorDefault));
        // Recycled only after the last read; reading the TypedArray after recycle is not allowed.
        obtainStyledAttributes.recycle();
    }

    /**
     * inflate with attachToRoot true adds the layout's children to this view and returns this, so
     * findViewById below searches the tooltip's own children.
     */
    public void setupView(Context context) {
        setOrientation(VERTICAL);
        setClickable(true);
        ViewCompat.setElevation(this, this.elevation);
        View inflate = LayoutInflater.from(context).inflate(R.layout.tooltip, this, true);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageview_arrow);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        int step;
        // The arrow sits arrowOffset pixels in from the same edge the tooltip is aligned to, so it
        // points at the anchor's start or end area.
        if (isStartAnchored()) {
            step = flowB + 63;
            flowA = step % 128;
            layoutParams.setMargins(this.arrowOffset, 0, 0, 0);
            layoutParams.gravity = Gravity.START;
            step = flowA + 55;
        } else {
            layoutParams.setMargins(0, 0, this.arrowOffset, 0);
            layoutParams.gravity = Gravity.END;
            step = flowA + 83;
        }
        flowB = step % 128;
        Drawable drawable = imageView.getDrawable();
        // Tinting the arrow with the background color makes it match the bubble drawn behind the
        // text.
        DrawableCompat.setTint(drawable, this.backgroundColor);
        imageView.setImageDrawable(drawable);
        this.textView = (TextView) inflate.findViewById(R.id.textview_content);
        this.textView.setText(this.text);
        // textSize came from getDimensionPixelSize, so it is already in pixels and must be applied
        // in COMPLEX_UNIT_PX to avoid being scaled a second time.
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) this.textSize);
        this.textView.setTypeface(Typeface.defaultFromStyle(this.textStyle));
        this.textView.setTextColor(this.textColor);
        TextView textView2 = this.textView;
        int padding = this.contentPadding;
        textView2.setPadding(padding, padding, padding, padding);
        int lines = this.maxLines;
        if (lines > 0) {
            this.textView.setMaxLines(lines);
            this.textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // When placed above the anchor the whole tooltip is mirrored vertically, which puts the
        // arrow under the bubble pointing down; the setScaleY override then flips the text back.
        if (!isBottomAligned()) {
            setScaleY(1.0f);
        } else {
            step = flowB + 89;
            flowA = step % 128;
            if (step % 2 != 0) {
                setScaleY(-1.0f);
                int length = ((Object[]) null).length;
            } else {
                setScaleY(-1.0f);
            }
        }
        // The text view has not been laid out yet, so the width and height passed here are those
        // of an unmeasured view.
        GradientDrawable gradientDrawable = BackgroundDrawables.create(0, this.textView.getWidth(), this.textView.getHeight(), this.backgroundColor, this.cornerRadius);
        // setBackground exists from API 16; older versions need the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            step = flowB + 1;
            flowA = step % 128;
            this.textView.setBackground(gradientDrawable);
        } else {
            this.textView.setBackgroundDrawable(gradientDrawable);
        }
        step = flowB + 13;
        flowA = step % 128;
    }

    @Override
    protected void onAttachedToWindow() {
        // The layout listener is registered before the anchor lookup, so it is already in place if
        // the lookup throws.
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.anchorParent = (ViewGroup) getParent();
        // findViewById searches the parent and all its descendants, so the anchor may be nested
        // deeper than a sibling; calculateLeft and calculateTop walk back up to this parent.
        this.anchorView = this.anchorParent.findViewById(this.anchorId);
        if (this.anchorView == null) {
            throw new IllegalArgumentException("Âncora não encontrada");
        }
        int step = flowB + 77;
        flowA = step % 128;
        // Horizontal placement is set through the parent's layout params; top and bottom margins
        // are kept, and vertical position is left to onGlobalLayout.
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
            layoutParams.setMargins(this.marginLeft, layoutParams.topMargin, this.marginRight, layoutParams.bottomMargin);
            if (!isStartAnchored()) {
                layoutParams.gravity = Gravity.END;
            } else {
                step = flowB + 101;
                flowA = step % 128;
                layoutParams.gravity = Gravity.START;
            }
        } else {
            if (!(getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                throw new IllegalArgumentException("Somente Frame e Relative layouts são suportados.");
            }
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams2.setMargins(this.marginLeft, layoutParams2.topMargin, this.marginRight, layoutParams2.bottomMargin);
            if (isStartAnchored()) {
                // Rule 9 is ALIGN_PARENT_LEFT and 11 is ALIGN_PARENT_RIGHT, which match the
                // Gravity.START and Gravity.END used for FrameLayout.
                layoutParams2.addRule(9);
            } else {
                layoutParams2.addRule(11);
            }
        }
    }

    /**
     * Unregisters the listener added in onAttachedToWindow so a detached tooltip stops
     * repositioning; removeGlobalOnLayoutListener is the name used before API 16.
     */
    @Override
    protected void onDetachedFromWindow() {
        int step = flowA + 83;
        flowB = step % 128;
        super.onDetachedFromWindow();
        if (Build.VERSION.SDK_INT < 16) {
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            step = flowA + 117;
            flowB = step % 128;
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void setScaleY(float scaleY) {
        int step = flowA + 97;
        flowB = step % 128;
        TextView content;
        if (step % 2 == 0) {
            super.setScaleY(scaleY);
            content = this.textView;
            if (scaleY < 2.0f) {
                content.setScaleY(-content.getScaleY());
                return;
            }
        } else {
            super.setScaleY(scaleY);
            content = this.textView;
            // Keeps the text upright while the tooltip itself is flipped.
            if (scaleY < 0.0f) {
                content.setScaleY(-content.getScaleY());
                return;
            }
        }
        // For a non-negative scale the text keeps its current scale, so an upright tooltip does
        // not reset text that was flipped earlier.
        float contentScale = content.getScaleY();
        step = flowB + 29;
        flowA = step % 128;
        content.setScaleY(contentScale);
    }

    /**
     * On API 16 and later the framework announcement is used; below that, sendAccessibilityText
     * builds the event by hand.
     */
    public void announceText(CharSequence charSequence) {
        int step = flowB + 27;
        flowA = step % 128;
        boolean useFramework;
        if (step % 2 != 0) {
            useFramework = Build.VERSION.SDK_INT >= 125;
        } else {
            useFramework = Build.VERSION.SDK_INT >= 16;
        }
        if (useFramework) {
            super.announceForAccessibility(charSequence);
        } else {
            sendAccessibilityText(charSequence);
            step = flowB + 77;
            flowA = step % 128;
        }
        step = flowA + 87;
        flowB = step % 128;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int step = flowB + 75;
        flowA = step % 128;
        int anchorLeft;
        int availableWidth;
        if (step % 2 == 0) {
            anchorLeft = calculateLeft(this.anchorParent, this.anchorView);
            if (isStartAnchored()) {
                // Start anchored: the room runs from the anchor's left edge to the parent's inner
                // right edge, minus both margins. Example: parent 1080 wide, padding 0, anchorLeft
                // 100, margins 16 and 16 give 948.
                availableWidth = this.anchorParent.getWidth() - this.anchorParent.getPaddingRight() - anchorLeft - this.marginLeft - this.marginRight;
                // Integer.MIN_VALUE carries the AT_MOST mode bits, so the text may wrap within
                // availableWidth but not exceed it; the bubble is then set exactly to the smaller
                // of the two widths.
                this.textView.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), 0);
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(this.textView.getMeasuredWidth(), availableWidth), View.MeasureSpec.EXACTLY), 0);
                return;
            }
        } else {
            anchorLeft = calculateLeft(this.anchorParent, this.anchorView);
            boolean startAnchored = isStartAnchored();
            int unused = 52 / 0;
            if (startAnchored) {
                availableWidth = this.anchorParent.getWidth() - this.anchorParent.getPaddingRight() - anchorLeft - this.marginLeft - this.marginRight;
                this.textView.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), 0);
                super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(this.textView.getMeasuredWidth(), availableWidth), View.MeasureSpec.EXACTLY), 0);
                return;
            }
        }
        // End anchored: the room runs from the parent's inner left edge to the anchor's right
        // edge, minus both margins. Example: anchorLeft 800, anchor width 200, padding 0, margins
        // 16 each give 968.
        availableWidth = anchorLeft + this.anchorView.getMeasuredWidth() - this.anchorParent.getPaddingLeft() - this.marginLeft - this.marginRight;
        step = flowB + 11;
        flowA = step % 128;
        this.textView.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), 0);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(this.textView.getMeasuredWidth(), availableWidth), View.MeasureSpec.EXACTLY), 0);
    }

    @Override
    public void onGlobalLayout() {
        int step = flowA + 61;
        flowB = step % 128;
        int anchorLeft;
        int anchorTop;
        boolean startAnchored;
        if (step % 2 == 0) {
            anchorLeft = calculateLeft(this.anchorParent, this.anchorView);
            anchorTop = calculateTop(this.anchorParent, this.anchorView);
            startAnchored = isStartAnchored();
            int length = ((Object[]) null).length;
        } else {
            anchorLeft = calculateLeft(this.anchorParent, this.anchorView);
            anchorTop = calculateTop(this.anchorParent, this.anchorView);
            startAnchored = isStartAnchored();
        }
        int left;
        int right;
        // Start: the left edge follows the anchor plus marginLeft, and the right edge is capped at
        // the parent's inner edge. Example: anchorLeft 100, marginLeft 16, width 300 give left 116
        // and right 416 if that fits.
        if (startAnchored) {
            int parentWidth = this.anchorParent.getWidth();
            int paddingRight = this.anchorParent.getPaddingRight();
            int endMargin = this.marginRight;
            left = anchorLeft + this.marginLeft;
            right = Math.min(getWidth() + left, parentWidth - paddingRight - endMargin);
        } else {
            int paddingLeft = this.anchorParent.getPaddingLeft();
            int startMargin = this.marginLeft;
            // End: the right edge lines up with the anchor's right edge less marginRight, and the
            // left edge is moved right if it would pass paddingLeft plus marginLeft.
            right = anchorLeft + this.anchorView.getWidth() - this.marginRight;
            left = Math.max(paddingLeft + startMargin, right - getWidth());
        }
        int top;
        int measuredHeight;
        if (isBottomAligned()) {
            step = flowA + 123;
            flowB = step % 128;
            if (step % 2 != 0) {
                // Above the anchor: the bottom of the tooltip ends offset pixels above anchorTop.
                // Example: anchorTop 500, offset 8, height 60 give top 432.
                top = anchorTop - this.offset - getMeasuredHeight();
                measuredHeight = getMeasuredHeight();
            } else {
                top = anchorTop / this.offset * getMeasuredHeight();
                measuredHeight = getMeasuredHeight();
            }
        } else {
            // Below the anchor: the top starts offset pixels under the anchor's bottom edge.
            top = anchorTop + this.anchorView.getMeasuredHeight() + this.offset;
            measuredHeight = getMeasuredHeight();
        }
        // measure re-enters onMeasure, which recomputes the width from the anchor; the height used
        // for layout was read before this call, so it comes from the previous measurement.
        measure(0, 0);
        layout(left, top, right, measuredHeight + top);
    }

    /**
     * Changes only the displayed text; the text field read at construction keeps its old value.
     */
    public void setText(CharSequence charSequence) {
        int step = flowB + 97;
        flowA = step % 128;
        this.textView.setText(charSequence);
        step = flowB + 19;
        flowA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public void show() {
        // isShown is true only if this view and all its ancestors are visible and attached to a
        // window, so a tooltip under a hidden parent is treated as not shown and will be shown
        // again.
        if (!isShown()) {
            int step = flowB + 61;
            flowA = step % 128;
            boolean animated;
            if (step % 2 == 0) {
                animated = this.fadeDuration > 0;
            } else {
                int duration = this.fadeDuration;
                int length = ((Object[]) null).length;
                animated = duration > 0;
            }
            if (animated) {
                postShow();
                step = flowB + 25;
                flowA = step % 128;
            } else {
                // Without a fade the visibility change and the listener call both happen right
                // away, before show returns.
                setVisibility(View.VISIBLE);
                notifyVisibility(0);
            }
        }
        int step = flowB + 7;
        flowA = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The animation is posted to run on a later UI-thread pass; it fades from the current alpha to
     * visibleAlpha and makes the view VISIBLE at the start, so the fade can be seen.
     */
    private void postShow() {
        post(new Runnable() {
            @Override
            public void run() {
                ViewCompat.animate(Tooltip.this).alpha(Tooltip.visibleAlphaOf(Tooltip.this)).setDuration(Tooltip.fadeDurationOf(Tooltip.this)).withStartAction(new Runnable() {
                    @Override
                    public void run() {
                        Tooltip.this.setVisibility(View.VISIBLE);
                        Tooltip.notifyVisibilityOf(Tooltip.this, 0);
                    }
                }).start();
            }
        });
        int step = flowB + 105;
        flowA = step % 128;
    }

    /**
     * Does nothing when the tooltip is not shown, so listeners get no duplicate hide notice.
     */
    public void hide() {
        int step = flowB + 93;
        flowA = step % 128;
        if (isShown()) {
            step = flowA + 55;
            flowB = step % 128;
            if (this.fadeDuration > 0) {
                step = flowB + 87;
                flowA = step % 128;
                postHide();
            } else {
                setVisibility(View.GONE);
                notifyVisibility(1);
                step = flowB + 11;
                flowA = step % 128;
            }
        }
    }

    /**
     * Uses withEndAction, unlike postShow, so the view stays visible through the fade and becomes
     * GONE only afterwards; listeners are told once the fade ends.
     */
    private void postHide() {
        post(new Runnable() {
            @Override
            public void run() {
                ViewCompat.animate(Tooltip.this).alpha(Tooltip.invisibleAlphaOf(Tooltip.this)).setDuration(Tooltip.fadeDurationOf(Tooltip.this)).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        Tooltip.this.setVisibility(View.GONE);
                        Tooltip.notifyVisibilityOf(Tooltip.this, 1);
                    }
                }).start();
            }
        });
        int step = flowA + 121;
        flowB = step % 128;
    }

    private void sendAccessibilityText(CharSequence charSequence) {
        int step = flowB + 51;
        flowA = step % 128;
        boolean enabled;
        if (step % 2 != 0) {
            enabled = this.accessibilityManager.isEnabled();
            int length = ((Object[]) null).length;
        } else {
            enabled = this.accessibilityManager.isEnabled();
        }
        // Nothing is sent while accessibility is off, which avoids building an event no service
        // would receive.
        if (!enabled) {
            step = flowA + 109;
            flowB = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // Type 8 is TYPE_VIEW_FOCUSED; the event carries the given text and this view as its
        // source and is passed up through the parent.
        AccessibilityEvent event = AccessibilityEvent.obtain(8);
        event.getText().add(charSequence);
        event.setEnabled(isEnabled());
        event.setClassName(getClass().getName());
        event.setPackageName(getContext().getPackageName());
        AccessibilityEventCompat.asRecord(event).setSource(this);
        getParent().requestSendAccessibilityEvent(this, event);
    }

    /**
     * Each listener is called on the same thread as the caller, which is the UI thread when the
     * call comes from the animation runnables.
     */
    private void notifyVisibility(int visibility) {
        int step = flowA + 117;
        flowB = step % 128;
        Iterator<TooltipListener> iterator;
        if (step % 2 == 0) {
            iterator = this.listeners.iterator();
            int length = ((Object[]) null).length;
        } else {
            iterator = this.listeners.iterator();
        }
        while (iterator.hasNext()) {
            step = flowB + 57;
            flowA = step % 128;
            iterator.next().onVisibilityChanged(this, visibility);
        }
    }

    /**
     * Returns false unless both LEFT bits (3) of anchorGravity are set; START also contains those
     * bits, while RIGHT (5) masked with 3 gives 1 and so counts as end.
     */
    private boolean isStartAnchored() {
        boolean startAnchored = true;
        if ((this.anchorGravity & 3) == 3) {
            int step = flowB + 3;
            flowA = step % 128;
            if (step % 2 != 0) {
                startAnchored = false;
            }
        } else {
            startAnchored = false;
        }
        int step = flowA + 113;
        flowB = step % 128;
        return startAnchored;
    }

    /**
     * True only when both TOP bits (48) are set; BOTTOM (80) masked with 48 gives 16, so the
     * default 83 places the tooltip below the anchor.
     */
    private boolean isBottomAligned() {
        int step = flowA + 87;
        flowB = step % 128;
        boolean aligned = false;
        if ((this.anchorGravity & 48) != 48) {
            step = flowB + 91;
            flowA = step % 128;
        } else {
            aligned = true;
        }
        return aligned;
    }

    /**
     * Adds getLeft of each view from the anchor up to viewGroup, which gives the anchor's left
     * edge in viewGroup's coordinates. Example: anchor at 20 inside a container at 50 gives 70.
     * Scroll and translation are not included, and viewGroup must be an ancestor.
     */
    private int calculateLeft(ViewGroup viewGroup, View view) {
        int step = flowB + 115;
        flowA = step % 128;
        if (view.getParent() == viewGroup) {
            step = flowB + 75;
            flowA = step % 128;
            int left;
            if (step % 2 == 0) {
                left = view.getLeft();
            } else {
                left = view.getLeft();
                int length = ((Object[]) null).length;
            }
            return left;
        }
        View parent = (View) view.getParent();
        return view.getLeft() + calculateLeft(viewGroup, parent);
    }

    /**
     * Same walk as calculateLeft, but summing getTop, which gives the anchor's top edge in
     * viewGroup's coordinates.
     */
    private int calculateTop(ViewGroup viewGroup, View view) {
        int step = flowA + 35;
        flowB = step % 128;
        if (view.getParent() == viewGroup) {
            return view.getTop();
        }
        int top = view.getTop() + calculateTop(viewGroup, (View) view.getParent());
        step = flowB + 91;
        flowA = step % 128;
        if (step % 2 == 0) {
            return top;
        }
        int length = ((Object[]) null).length;
        return top;
    }

    // Decodes an obfuscated string constant from one of the three encoded forms.
    private static String decodeString(byte[] bytes, char[] chars, int[] ints, int shift) {
        // Reads the table and key set by initDecoderTables and returns one char per input element;
        // decodeFlagA selects the byte array, and otherwise decodeFlagB selects the char array,
        // with the int array as the last case.
        char[] table = decodeTable;
        int key = decodeKey;
        boolean fromBytes = decodeFlagA;
        int index = 0;
        if (fromBytes) {
            int length = bytes.length;
            char[] result = new char[length];
            while (index < length) {
                int step = flowB + 119;
                flowA = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (table[bytes[(length >> 0) * index] - shift] % key);
                    index += 79;
                    continue;
                }
                result[index] = (char) (table[bytes[length - 1 - index] + shift] - key);
                index++;
            }
            return new String(result);
        }
        if (decodeFlagB) {
            int step = flowB + 121;
            flowA = step % 128;
            int length = chars.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - shift] - key);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        int step = flowB + 65;
        flowA = step % 128;
        while (index < length) {
            step = flowA + 119;
            flowB = step % 128;
            if (step % 2 == 0) {
                result[index] = (char) (table[ints[length >> 0 >>> index] * shift] / key);
                index += 127;
                continue;
            }
            result[index] = (char) (table[ints[length - 1 - index] - shift] - key);
            index++;
        }
        return new String(result);
    }

    /**
     * Runs first in the static initializer, so the table and key are set before setupAccessibility
     * calls decodeString; with both flags true, the byte form is the one used.
     */
    static void initDecoderTables() {
        decodeTable = new char[]{169, 171, 173, 187, 177, 170, 180, 188, 193};
        decodeFlagB = true;
        decodeFlagA = true;
        decodeKey = 72;
    }
}
