/*
 * A button whose rounded-rectangle background can be restyled either at once or through an
 * animated morph. init takes a snapshot of the starting padding, reads colors and the corner
 * radius from XML attributes, and builds the background through setColors. morph takes a Params
 * built with Params.create() and chained setters. Mode 0 goes through applyStatic, while any other
 * mode starts a MorphingAnimation whose listener later calls applyContent. The morphing flag stays
 * set for the length of an animation and is cleared in applyContent; while it is set, further
 * morph calls are ignored.
 */
package br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import common.MorphingAnimation;
import common.R;
import common.StrokeGradientDrawable;

@SuppressWarnings("unused")
public class MorphingButton extends AppCompatButton {

    /**
     * Fill drawable shown for every button state; applyStatic restyles it directly.
     */
    private StrokeGradientDrawable primaryShape;
    private StrokeGradientDrawable secondaryShape;
    private int originalHeight;
    private int originalWidth;
    private Paddings paddings;

    /**
     * Set when an animated morph starts and cleared in applyContent. Subclasses read it to skip
     * their own drawing during the animation.
     */
    protected boolean morphing;

    /**
     * Current color, corner radius, stroke width and stroke color. An animated morph starts from
     * these values, and morph overwrites them with the target values.
     */
    private int color;
    private int cornerRadius;
    private int strokeWidth;
    private int backgroundColor;


    public MorphingButton(Context context) {
        super(context);
        init(context, null);
    }

    public MorphingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MorphingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Records the first non-zero size once; later size changes, including those caused by a
        // morph, leave it unchanged.
        if (originalHeight == 0 && originalWidth == 0 && w != 0 && h != 0) {
            originalHeight = getHeight();
            originalWidth = getWidth();
        }
    }

    public StrokeGradientDrawable getPrimaryShape() {
        return primaryShape;
    }

    public void morph(final Params params) {
        // A morph requested while an animation is running is dropped, not queued.
        if (!morphing) {
            secondaryShape.setColor(params.strokeColor);
            secondaryShape.setCornerRadius((float) params.cornerRadius);
            secondaryShape.setStrokeColor(params.backgroundColor);
            secondaryShape.setStrokeWidth(params.strokeWidth);
            // a zero mode applies the parameters at once, anything else animates
            if (params.mode == 0) {
                applyStatic(params);
            } else {
                morphToCircle(params);
            }
            // These are stored after the branch, so the animation above starts from the previous
            // values and the next morph starts from these.
            color = params.color;
            cornerRadius = params.cornerRadius;
            strokeWidth = params.strokeWidth;
            backgroundColor = params.strokeColor;
        }
    }

    private void morphToCircle(final Params params) {
        // Text and compound drawables are cleared and the padding from init is restored, so the
        // left padding of a centered icon does not offset the animated shape.
        morphing = true;
        setText(null);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        setPadding(paddings.left, paddings.top, paddings.right, paddings.bottom);
        // The duration takes params.mode, so a nonzero mode also serves as the animation length.
        // The listener runs applyContent when the animation ends, which clears morphing.
        MorphingAnimation.Params builder = MorphingAnimation.Params
                .create(this)
                .color(color, params.color)
                .cornerRadius(cornerRadius, params.cornerRadius)
                .strokeWidth(strokeWidth, params.strokeWidth)
                .strokeColor(backgroundColor, params.strokeColor)
                .height(getHeight(), params.height)
                .width(getWidth(), params.width)
                .duration(params.mode)
                .listener(() -> applyContent(this, params));
        MorphingAnimation creator = new MorphingAnimation(builder);
        creator.start();
    }

    /**
     * Static bridge that lets the animation's end listener reach the private applyContent.
     */
    public static void applyContent(MorphingButton button, Params params){
        button.applyContent(params);
    }

    private void applyStatic(Params params) {
        primaryShape.setColor(params.color);
        primaryShape.setCornerRadius((float) params.cornerRadius);
        primaryShape.setStrokeColor(params.strokeColor);
        primaryShape.setStrokeWidth(params.strokeWidth);
        // The layout is resized only when both target sizes are non-zero; otherwise the button
        // keeps its current size.
        if (params.width != 0 && params.height != 0) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.width = params.width;
            lp.height = params.height;
            setLayoutParams(lp);
        }
        applyContent(params);
    }

    private void applyContent(Params params) {
        // Clearing the flag here lets the next morph run and lets subclasses draw again.
        morphing = false;
        // With both icon and text, the icon goes on the left and the text is lowercased. An icon
        // alone is centered through setIcon, and text alone is set as given. With neither, the
        // current content is left in place, which after an animation means empty.
        if (params.icon != 0 && params.text != null) {
            setIconLeft(params.icon);
            setText(params.text.toLowerCase());
        } else if (params.icon != 0) {
            setIcon(params.icon);
        } else if (params.text != null) {
            setText(params.text);
        }

        // The end listener fires on both the static and the animated path, after the content has
        // been set.
        if (params.endListener != null) {
            params.endListener.onAnimationEnd();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Padding is captured before any icon centering changes it, so morphToCircle can restore
        // it.
        paddings = new Paddings();
        paddings.left = getPaddingLeft();
        paddings.right = getPaddingRight();
        paddings.top = getPaddingTop();
        paddings.bottom = getPaddingBottom();

        Resources resources = getResources();
        // The defaults are white and the library's default corner dimension, and the styled
        // attributes override them when present. The attributes are recycled in finally even if a
        // read throws.
        int colorBg = resources.getColor(android.R.color.white);
        int strokeColor = resources.getColor(android.R.color.white);
        cornerRadius = (int) resources.getDimension(R.dimen.itausdkcore_mb_corner_default);

        // get custom attributes
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.MorphingButtonStyleable, 0, 0);
        try {
            colorBg = attr.getColor(R.styleable.MorphingButtonStyleable_colorBg, colorBg);
            strokeColor = attr.getColor(R.styleable.MorphingButtonStyleable_colorBg, strokeColor);
            cornerRadius = (int) attr.getDimension(R.styleable.MorphingButtonStyleable_cornerRadius, cornerRadius);
        } finally {
            attr.recycle();
        }

        setColors(colorBg, strokeColor, cornerRadius);
    }

    private void setColors(int colorBg, int strokeColor, int cornerRadius) {
        StateListDrawable background = new StateListDrawable();

        primaryShape = createShape(colorBg, cornerRadius, 0);
        secondaryShape = createShape(strokeColor, cornerRadius, 0);

        // A zero colorBg keeps the previous color and stroke color instead of storing zero.
        this.color = colorBg != 0 ? colorBg : this.color;
        this.backgroundColor = colorBg == 0 ? this.backgroundColor : colorBg;
        this.cornerRadius = cornerRadius;

        // The pressed state is added before the wildcard because a StateListDrawable picks the
        // first matching entry. Both entries map to the same drawable, so pressing changes nothing
        // visible.
        background.addState(new int[]{android.R.attr.state_pressed}, primaryShape.getGradientDrawable());
        background.addState(StateSet.WILD_CARD, primaryShape.getGradientDrawable());
        setBackgroundCompat(background);
    }

    public void setCustomBackground(int colorBg, int strokeColor) {
        setColors(colorBg, strokeColor, cornerRadius);
    }

    private StrokeGradientDrawable createShape(int backgroundColorId, int cornerRadius, int strokeWidth) {
        // Fill and stroke use the same color, so a stroke of any width blends into the fill.
        StrokeGradientDrawable strokeGradientDrawable = new StrokeGradientDrawable(new GradientDrawable());
        strokeGradientDrawable.getGradientDrawable().setShape(GradientDrawable.RECTANGLE);
        strokeGradientDrawable.setColor(backgroundColorId);
        strokeGradientDrawable.setCornerRadius((float) cornerRadius);
        strokeGradientDrawable.setStrokeColor(backgroundColorId);
        strokeGradientDrawable.setStrokeWidth(strokeWidth);
        return strokeGradientDrawable;
    }

    private void setBackgroundCompat(Drawable drawable) {
        // Older API levels use setBackgroundDrawable, and newer ones use setBackground.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
    }

    // Public methods
    public void setIcon(int drawable) {
        // Posted so it runs after the pending layout, when centerIcon sees the real width instead
        // of zero.
        post(() -> centerIcon(this, drawable));
    }

    public void setIconLeft(int drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
    }

    /**
     * Animation parameters holder class
     */
    public static final class Params {

        /**
         * Zero applies the values at once; any other value becomes the animation duration.
         */
        private int mode;

        private int width;
        private int height;
        private int color;

        /**
         * strokeWidth and backgroundColor have no setter in this builder, so they stay 0 in every
         * Params.
         */
        private int strokeWidth;
        private int strokeColor;

        private int cornerRadius;

        private int icon;
        private String text;

        private int backgroundColor;

        private MorphingAnimation.Listener endListener;

        private Params() {
        }

        public static Params create() {
            return new Params();
        }

        public Params cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Params width(int width) {
            this.width = width;
            return this;
        }

        public Params height(int height) {
            this.height = height;

            return this;
        }

        public Params color(int color) {
            this.color = color;
            return this;
        }

        public Params strokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        public Params mode(int mode) {
            this.mode = mode;
            return this;
        }

        @SuppressWarnings("unused")
        public Params endListener(MorphingAnimation.Listener listener) {
            this.endListener = listener;
            return this;
        }
    }

    /**
     * Padding snapshot taken at construction and restored when an animation starts.
     */
    class Paddings {
        private int left;
        private int right;
        private int top;
        private int bottom;

        private Paddings() {
        }
    }

    @SuppressWarnings("unused")
    public static void centerIcon(MorphingButton morphingButton, int iconResourceId) {

        // Left padding centers the icon. For example, a 200-wide button and a 48-wide icon give
        // 100 - 24 = 76, and the other paddings are set to 0.
        Drawable icon = morphingButton.getResources().getDrawable(iconResourceId);
        morphingButton.setCompoundDrawablesWithIntrinsicBounds(iconResourceId,  0, 0, 0);
        int morphingButtonWidth = morphingButton.getWidth()/2;
        int drawWidth = icon.getIntrinsicWidth()/2;
        morphingButton.setPadding(morphingButtonWidth-drawWidth,0,0,0);
    }
}
