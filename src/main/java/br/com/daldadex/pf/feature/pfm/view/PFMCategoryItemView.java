/*
 * A selectable category tile that shows a title and an icon glyph over a background resolved from
 * the theme. Each constructor first reads the styled attributes into text, textSize, iconText and
 * dark. init then inflates the layout, finds the two child views and applies those values. The
 * setters later update both the field and the matching child view. Selection switches the title
 * between bold and normal styles, and setSelectedAnimated plays a pulse and changes the selected
 * state only when that animation ends, through SelectionListener.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.sdk.android.virtualcard.R;

import o.AnimationHelper;

public class PFMCategoryItemView extends FrameLayout {

    protected TypefacedTextView titleView;
    protected TextIconView iconView;

    protected String text;
    protected int textSize;
    protected String iconText;
    protected boolean dark;

    public PFMCategoryItemView(Context context) {
        this(context, null, 0);
    }

    public PFMCategoryItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PFMCategoryItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes must be read before init, because init applies text, iconText and dark.
        readAttributes(context, attrs, defStyle);
        init(context);
    }

    protected void init(Context context) {
        inflateLayout(context);

        iconView = (TextIconView) findViewById(R.id.icon_view);
        titleView = (TypefacedTextView) findViewById(R.id.title_view_23);

        int defaultPadding = getResources().getDimensionPixelSize(R.dimen.pfm_category_item_view_default_padding);
        // One dimension resource supplies the same padding on all four sides.
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);

        applyBackground(context, dark);

        // The content description mirrors the title so accessibility services announce it, and
        // setText keeps the two in sync later.
        setContentDescription(text);
        titleView.setText(text);
        iconView.setText(iconText);
        // Makes the whole tile respond to clicks, not just its children.
        setClickable(true);
    }

    protected void inflateLayout(Context context) {
        inflate(context, R.layout.view_pfm_category, this);
    }

    protected void applyBackground(Context context, boolean darkTheme) {
        TypedValue outValue = new TypedValue();
        Resources.Theme theme = context.getTheme();

        if (darkTheme) {
            // With resolveRefs set to true, resolveAttribute follows references, so
            // outValue.resourceId ends up holding the resource the theme attribute points to.
            theme.resolveAttribute(R.attr.pfm_category_item_view_resolve_attribute_2, outValue, true);
        } else {
            theme.resolveAttribute(R.attr.pfm_category_item_view_resolve_attribute, outValue, true);
        }

        // If the theme lacks the attribute, resourceId stays 0, and setBackgroundResource(0)
        // clears the background.
        setBackgroundResource(outValue.resourceId);
    }

    protected void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        Resources resources = getResources();
        final int defaultTextSize = resources.getDimensionPixelSize(R.dimen.pfm_category_item_view_default_text_size);

        // read custom styling
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PFMCategoryItemView, defStyle, 0);
        // The indices are positions in the PFMCategoryItemView styleable array: 0 is the text
        // size, 1 the text, 2 dark and 3 the icon.
        text = ta.getString(1);
        // When the attribute is absent, the size falls back to the default dimension resource.
        textSize = ta.getDimensionPixelSize(0, defaultTextSize);
        iconText = ta.getString(3);
        dark = ta.getBoolean(2, false);

        // The TypedArray goes back to the pool only after every value has been copied into a
        // field.
        ta.recycle();
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;

        titleView.setText(text);
        setContentDescription(text);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;

        // The unit is COMPLEX_UNIT_PX because textSize holds pixels, as getDimensionPixelSize
        // returns; the default SP unit would scale the value a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setIcon(String icon) {
        this.iconText = icon;

        iconView.setText(icon);
    }

    public void setDark(boolean dark) {
        this.dark = dark;

        // Re-resolves the background from the current context's theme, using the new flag.
        applyBackground(getContext(), dark);
    }

    public void setIconColor(int color) {
        iconView.setTextColor(color);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        // The title weight follows the selection: true gives bold, false gives normal.
        applyTypeface(selected);
    }

    protected void applyTypeface(boolean bold) {
        Typeface result = bold ? boldTypeface() : regularTypeface();
        titleView.setTypeface(result);
    }

    protected Typeface boldTypeface() {
        // Typeface.create derives from the current title typeface, so the family is kept and only
        // the style changes.
        return Typeface.create(titleView.getTypeface(), Typeface.BOLD);
    }

    protected Typeface regularTypeface() {
        return Typeface.create(titleView.getTypeface(), Typeface.NORMAL);
    }

    public void setSelectedAnimated(boolean selected, final Animation.AnimationListener listener) {
        // The selected state is not applied here. SelectionListener applies it in onAnimationEnd,
        // so isSelected still returns the old value while the pulse runs.
        AnimationHelper.pulseAnimation(PFMCategoryItemView.this, 200, 0.95f, new SelectionListener(this, selected, listener));
    }

    public void setSelectedAnimated(boolean selected) {
        // A null listener is allowed because SelectionListener checks for null before each
        // forward.
        setSelectedAnimated(selected, null);
    }

    /**
     * Wraps an optional caller listener and applies the pending selection to the view when the
     * animation ends.
     */
    protected static class SelectionListener implements Animation.AnimationListener {

        final View view;
        final boolean selected;
        final Animation.AnimationListener listener;

        SelectionListener(View view, boolean selected, Animation.AnimationListener listener) {
            this.view = view;
            this.selected = selected;
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (listener != null)
                listener.onAnimationStart(animation);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Selection is applied before forwarding, so the caller's onAnimationEnd already sees
            // the new state and typeface.
            view.setSelected(selected);

            if (listener != null)
                listener.onAnimationEnd(animation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if (listener != null)
                listener.onAnimationRepeat(animation);
        }

    }
}
