/*
 * Radio-style row made of an icon, a label and a container that receives an extra layout named by
 * an attribute. The constructor reads the text, initial selection, layout resource and an optional
 * colour. setup, called once the child views are bound, applies them. Each selection change goes
 * through updateState, which fades the icon and switches the label between bold and regular fonts
 * and between selected and default colours, with or without animation. The fonts and the selected
 * colour are loaded on first use and cached per instance.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import support.AnimationHelper;
import androidx.core.content.ContextCompat;
import common.ErrorLogger;
import support.FontLoader;
import br.com.daldadex.pf.R;
import androidx.core.view.ViewCompat;

public class RadioButtonView extends RelativeLayout {

    ImageView icon;

    TypefacedTextView label;

    RelativeLayout container;

    /**
     * Null until getSelectedColor first resolves it from the theme.
     */
    private Integer selectedColor;
    private Typeface regularFontCache;
    private Typeface boldFontCache;

    /**
     * Set by the subclass during construction and used for the unselected label when no custom
     * colour is given.
     */
    int defaultColor;

    private boolean initiallySelected;
    /**
     * -1 marks the colour as unset. An attribute colour of opaque white, also -1 as an int, is
     * treated the same way.
     */
    private int customColor;
    private int layoutResId;
    private View contentView;
    private String text;

    public RadioButtonView(Context context) {
        super(context);
    }

    public RadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public RadioButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * The label and icon must already be bound, because setSelectWithoutAnimations reaches
     * updateState. The value 2 marks the three views as not important for accessibility.
     */
    void setup() {
        setText(text);
        setSelectWithoutAnimations(initiallySelected);
        inflateLayout(layoutResId);
        ViewCompat.setImportantForAccessibility(label, 2);
        ViewCompat.setImportantForAccessibility(icon, 2);
        ViewCompat.setImportantForAccessibility(container, 2);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(
                attrs,
                R.styleable.RadioButtonView);
        this.text = arr.getString(5);
        // If the attribute is missing, the button starts selected.
        this.initiallySelected = arr.getBoolean(4, true);
        // 0 when missing. Inflating id 0 then throws, and inflateLayout catches and logs the
        // exception.
        this.layoutResId = arr.getResourceId(3, 0);
        this.customColor = arr.getColor(1, -1);
        arr.recycle();
    }

    /**
     * Selection changes made through this method animate, while setSelectWithoutAnimations applies
     * the state at once.
     */
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateState(true);
    }

    public void setSelectWithoutAnimations(boolean selected) {
        super.setSelected(selected);
        updateState(false);
    }

    public void setText(String text) {
        if (this.label != null) {
            this.label.setText(text);
        }
    }

    /**
     * Dereferences label and icon, so it must not run before the subclass binds them.
     */
    private void updateState(boolean animated) {
        float alpha;
        int color;
        Typeface typeface;
        if (isSelected()) {
            alpha = 1.0f;
            color = getSelectedColor();
            typeface = getBoldFont();
        } else {
            alpha = 0.0f;
            // For example, if customColor is -1, defaultColor from the subclass is used.
            color = customColor == -1 ? defaultColor : customColor;
            typeface = getRegularFont();
        }
        label.setTypeface(typeface);
        if (animated) {
            ViewCompat.animate(icon).start();
            ViewCompat.animate(icon).setDuration(300L).alpha(alpha);
            // The label colour change is animated by AnimationHelper instead of being set
            // directly.
            AnimationHelper.animateColor(label, color);
        } else {
            // In the non-animated path the icon alpha and the text colour are set in one step.
            icon.setAlpha(alpha);
            label.setTextColor(color);
        }
    }

    private Typeface getRegularFont() {
        // The font asset is loaded once and reused on later selection changes.
        if (regularFontCache == null) {
            regularFontCache = FontLoader.getTypeface(
                    getContext().getAssets(),
                    "fonts/Itau_Text_App_Regular.ttf");
        }
        return regularFontCache;
    }

    private Typeface getBoldFont() {
        if (boldFontCache == null) {
            boldFontCache = FontLoader.getTypeface(getContext().getAssets(),
                    "fonts/Itau_Text_App_Bold.ttf");
        }
        return boldFontCache;
    }

    private int getSelectedColor() {
        if (selectedColor == null) {
            Resources.Theme theme = getContext().getTheme();
            int[] attrs = {R.attr.radio_button_view_attrs};
            TypedArray ta = theme.obtainStyledAttributes(attrs);
            // Falls back to the resource colour when the theme does not define
            // radio_button_view_attrs.
            selectedColor = ta.getColor(0, ContextCompat.getColor(getContext(), R.color.radio_button_view_selected_color));
        }
        return selectedColor;
    }

    private void inflateLayout(int layoutId) {
        try {
            // Inflating with a null root ignores the layout_ attributes on the layout's root, so
            // addView gives it default layout params.
            contentView = inflate(getContext(), layoutId, null);
            container.addView(contentView);
        } catch (Exception e) {
            // On failure the error is logged and contentView stays null.
            ErrorLogger.logError(e, e.getMessage());
        }
    }

    /**
     * Returns null if inflation failed or setup has not run yet.
     */
    public View getContentView() {
        return contentView;
    }
}
