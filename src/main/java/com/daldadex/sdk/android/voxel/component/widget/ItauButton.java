/*
 * Builds a button from a FrameLayout that holds a label, an icon-font glyph and a progress
 * spinner, and reads the button's XML attributes for text, font, icon, colors, enabled state and
 * initial loading. Loading hides the label-and-icon row, shows the spinner and makes the view
 * non-clickable; isLoading reads the spinner's visibility, so no separate flag is kept. The
 * loading state is saved and restored with the view's instance state. Content description and
 * accessibility class are routed so that accessibility services treat the view as a Button and
 * announce the label or the loading message.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils;
import com.daldadex.sdk.android.voxel.component.util.UnitConverterUtils;
import com.daldadex.sdk.android.voxel.component.util.ViewUtils;

/**
 * Customiza a implementação de um botão padrão para o SDK.
 */
public final class ItauButton extends FrameLayout {

    /**
     * Stands in for a null content description so the loading string always has an argument to
     * format.
     */
    public static final String STRING_EMPTY = "";

    private TextView text;
    private ProgressBar loading;
    private TextView icon;
    private LinearLayout textContent;

    public ItauButton(final Context context) {
        this(context, null);
    }

    public ItauButton(final Context context, final AttributeSet attributeSet) {
        // buttonStyle is passed here and to obtainStyledAttributes, so the theme's button style
        // supplies defaults for any attribute not set in XML.
        super(context, attributeSet, android.R.attr.buttonStyle);
        init(context, attributeSet, android.R.attr.buttonStyle, 0);
    }

    @SuppressWarnings("SameParameterValue")
    private void init(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Inflates the button layout as this view's children before the fields are looked up and
        // the attributes applied.
        inflate(context, br.com.daldadex.pf.R.layout.itau_button, this);
        text = findViewById(br.com.daldadex.pf.R.id.itau_button_label);
        loading = findViewById(br.com.daldadex.pf.R.id.itau_button_loading);
        icon = findViewById(br.com.daldadex.pf.R.id.itau_button_icon);
        textContent = findViewById(br.com.daldadex.pf.R.id.itau_button_text_content);
        setup(context.obtainStyledAttributes(attributeSet, br.com.daldadex.pf.R.styleable.ItauButton, defStyleAttr, defStyleRes));
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reporting Button's class name makes accessibility services announce this layout as a
        // button.
        return Button.class.getName();
    }

    @Override
    public void setContentDescription(final CharSequence contentDescription) {
        // The description goes to the child views and is not stored on this view, which is why
        // getContentDescription reads it back from a child.
        final CharSequence accessibilityHint = contentDescription != null ? contentDescription : STRING_EMPTY;
        // The null checks cover calls made before init has found the children, such as from the
        // superclass constructor.
        if (text != null) {
            text.setContentDescription(accessibilityHint);
        }

        if (loading != null) {
            // Formats the loading message with the same description as its argument, so the
            // spinner announces what is loading.
            final CharSequence loadingContentDescription = getResources().getString(br.com.daldadex.pf.R.string.itau_button_loading_accessiblity, accessibilityHint);
            loading.setContentDescription(loadingContentDescription);
        }
    }

    @Override
    public CharSequence getContentDescription() {
        // Follows the visible child: the spinner's message while loading, otherwise the label's
        // description.
        return isLoading() ? loading.getContentDescription() : text.getContentDescription();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Passing the flag to each child lets their color state lists switch to the disabled
        // colors.
        super.setEnabled(enabled);
        icon.setEnabled(enabled);
        text.setEnabled(enabled);
        loading.setEnabled(enabled);
    }

    public void setText(@StringRes int text) {
        this.text.setText(text);
        ViewUtils.displayWhenHasText(this.text);
    }

    public void setText(String text) {
        this.text.setText(text);
        ViewUtils.displayWhenHasText(this.text);
    }

    public void setTextColor(@ColorInt int textColor) {
        setTextColor(ColorStateList.valueOf(textColor));
    }

    public void setTextColor(ColorStateList textColor) {
        text.setTextColor(textColor);
    }

    public void setIcon(@StringRes int icon) {
        this.icon.setText(icon);
        ViewUtils.displayWhenHasText(this.icon);
    }

    public void setIcon(String icon) {
        this.icon.setText(icon);
        ViewUtils.displayWhenHasText(this.icon);
    }

    public void setIconSize(@DimenRes int iconSizeDimen) {
        // Resolves the dimension resource to pixels and reuses the pixel overload.
        setIconSize((float) UnitConverterUtils.dimenToPx(getContext(), iconSizeDimen));
    }

    public void setIconSize(float iconSizePx) {
        // COMPLEX_UNIT_PX applies the value as given, with no further scaling by density.
        icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSizePx);
    }

    public void setLoadingColor(@ColorInt int loadingColor) {
        setLoadingColor(ColorStateList.valueOf(loadingColor));
    }

    public void setLoadingColor(ColorStateList loadingColor) {
        // Below API 21 the tint call does not exist, so the spinner keeps its default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            loading.setIndeterminateTintList(loadingColor);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // View.setOnClickListener makes the view clickable, so the earlier flag is restored to
        // keep a loading button unclickable.
        final boolean clickable = isClickable();
        super.setOnClickListener(onClickListener);
        setClickable(clickable);
    }

    public void showLoading() {
        textContent.setVisibility(GONE);
        loading.setVisibility(VISIBLE);
        // Turning clickability off is what blocks taps during loading; hideLoading turns it back
        // on unconditionally.
        setClickable(false);
    }

    public void hideLoading() {
        textContent.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        setClickable(true);
    }

    public boolean isLoading() {
        return loading.getVisibility() == VISIBLE;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        // Only the loading flag is added; text, icon and colors come back from the XML attributes
        // when the view is rebuilt.
        ss.isLoading = isLoading();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state belongs to the superclass and is passed through unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (savedState.isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    static class SavedState extends BaseSavedState {
        boolean isLoading;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // The flag travels as a single byte: 1 for loading, 0 otherwise, in the same order
            // writeToParcel writes it.
            isLoading = in.readByte() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (isLoading ? 1 : 0));
        }

        /**
         * Parcelable requires this static CREATOR so the framework can rebuild the state from a
         * parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    private void setup(final TypedArray style) {
        final String itemText = style.getString(br.com.daldadex.pf.R.styleable.ItauButton_android_text);
        final int textAppearance = style.getResourceId(br.com.daldadex.pf.R.styleable.ItauButton_android_textAppearance, 0);
        final ColorStateList loadingColor = style.getColorStateList(br.com.daldadex.pf.R.styleable.ItauButton_itau_loadingColor);
        final boolean isLoading = style.getBoolean(br.com.daldadex.pf.R.styleable.ItauButton_itau_isLoading, false);

        final ColorStateList colorStateListTextButton = createButtonColorStateList(style);

        // Text is set before the icon because setupIcon checks the label's visibility to decide
        // whether the icon keeps its margins.
        setupText(style, itemText, textAppearance, colorStateListTextButton);
        setupIcon(style, colorStateListTextButton);
        setupLoading(colorStateListTextButton, loadingColor, isLoading);

        // Applied last, after the children exist and are styled; defaults to enabled.
        setEnabled(style.getBoolean(br.com.daldadex.pf.R.styleable.ItauButton_android_enabled, true));

        // Returns the TypedArray to the pool; it must not be read after this.
        style.recycle();
    }

    private ColorStateList createButtonColorStateList(TypedArray style) {
        // The enabled entry comes first; a state list returns the color of the first entry the
        // view's state matches.
        final int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };
        // With neither color set, null tells callers to keep the layout's own colors.
        if (!style.hasValue(br.com.daldadex.pf.R.styleable.ItauButton_itau_enabledTextColor)
                && !style.hasValue(br.com.daldadex.pf.R.styleable.ItauButton_itau_disabledTextColor)) {
            return null;
        }
        // If only one of the two colors is set, the other resolves to 0, which is fully
        // transparent.
        final int[] colors = new int[]{
                style.getColor(br.com.daldadex.pf.R.styleable.ItauButton_itau_enabledTextColor, 0),
                style.getColor(br.com.daldadex.pf.R.styleable.ItauButton_itau_disabledTextColor, 0)
        };
        return new ColorStateList(states, colors);
    }

    private void setupText(final TypedArray style,
                           final String itemText,
                           final int textAppearance,
                           final ColorStateList textColor) {
        setText(itemText);
        ViewUtils.setTextAppearance(text, textAppearance);

        final String contentDescription = style.hasValue(br.com.daldadex.pf.R.styleable.ItauButton_android_contentDescription)
                ? style.getString(br.com.daldadex.pf.R.styleable.ItauButton_android_contentDescription) : itemText;
        setContentDescription(contentDescription);

        if (style.hasValue(br.com.daldadex.pf.R.styleable.ItauButton_android_fontFamily) && !isInEditMode()) {
            // A font resource yields its id. A plain family name gives -1 and is created by name
            // instead. The edit-mode check skips font loading in the layout preview.
            final int fontFamily = style.getResourceId(br.com.daldadex.pf.R.styleable.ItauButton_android_fontFamily, -1);
            final Typeface font = fontFamily != -1 ? ResourcesCompat.getFont(getContext(), fontFamily)
                    : Typeface.create(style.getString(br.com.daldadex.pf.R.styleable.ItauButton_android_fontFamily), Typeface.NORMAL);
            text.setTypeface(font);
        }

        if (textColor != null) {
            setTextColor(textColor);
        }
    }

    private void setupLoading(ColorStateList buttonColorStateList, ColorStateList loadingColor, boolean isLoading) {
        // Without its own color, the spinner uses the text color list; if both are null, the tint
        // is set to null.
        final ColorStateList mainLoadingColor = loadingColor != null ? loadingColor : buttonColorStateList;
        setLoadingColor(mainLoadingColor);
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void setupIcon(final TypedArray style, ColorStateList buttonColorStateList) {
        if (!isInEditMode()) {
            // The icon glyphs come from the font that TypefaceUtils loads from assets; this is
            // skipped in the layout preview.
            icon.setTypeface(TypefaceUtils.loadItauFont(getContext().getAssets()));
        }

        final String leftIcon = style.getString(br.com.daldadex.pf.R.styleable.ItauButton_itau_icon);
        final String rightIcon = style.getString(br.com.daldadex.pf.R.styleable.ItauButton_itau_icon_right);

        final String mainIcon;
        // The icon moves to the right only when itau_icon is unset and itau_icon_right is set; if
        // both are set, the left one wins and the right one is ignored.
        final boolean needMoveToRight = leftIcon == null && rightIcon != null;
        if (needMoveToRight) {
            moveIconToRight();
            mainIcon = rightIcon;
        } else {
            mainIcon = leftIcon;
        }

        setIcon(mainIcon);

        if (buttonColorStateList != null) {
            setIconColor(buttonColorStateList);
        }

        // Falls back to the medium icon font size dimension, converted to pixels, when
        // itau_iconSize is unset.
        final float iconSizePx = style.getDimension(br.com.daldadex.pf.R.styleable.ItauButton_itau_iconSize,
                UnitConverterUtils.dimenToPx(getContext(), br.com.daldadex.pf.R.dimen.itau_icon_font_size_medium));
        setIconSize(iconSizePx);
        // With no visible label, the icon's margins are cleared so it sits alone without a gap.
        if (!hasText()) {
            ViewUtils.setMargins(icon, 0, 0, 0, 0);
        }
    }

    @SuppressLint("RtlHardcoded")
    private void moveIconToRight() {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
        if (layoutParams != null) {
            // The former right margin becomes the left one, keeping the gap between label and icon
            // once the icon is on the other side.
            layoutParams.leftMargin = layoutParams.rightMargin;
            layoutParams.rightMargin = 0;
            textContent.removeView(this.icon);
            // Removing and re-adding the icon makes it the last child of the row; the icon keeps
            // its updated layout params.
            textContent.addView(this.icon);
        }
    }

    private void setIconColor(ColorStateList iconColor) {
        icon.setTextColor(iconColor);
    }

    private boolean hasText() {
        // Reads the label's visibility after setText, so a label that is not VISIBLE counts as no
        // text.
        return text.getVisibility() == VISIBLE;
    }
}
