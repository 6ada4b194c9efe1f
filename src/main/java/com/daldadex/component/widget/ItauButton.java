/*
 * Composite button view: it inflates a layout holding a label, an icon and a progress bar, then
 * reads its styled attributes once, in the constructor, to set text, icon, colors, loading state
 * and enabled state. One enabled/disabled color list built from those attributes is shared by the
 * label, the icon and, when no loading color is given, the spinner. Loading hides the text
 * container, shows the progress bar and makes the view unclickable, and hideLoading reverses all
 * three. The content description lives on the children rather than on this view, and the loading
 * flag is carried through state save and restore.
 */
package com.daldadex.component.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldadex.sdk.android.voxel.component.util.TypefaceUtils;
import com.daldadex.sdk.android.voxel.component.util.UnitConverterUtils;
import com.daldadex.sdk.android.voxel.component.util.ViewUtils;

import o.R;
import androidx.core.content.res.ResourcesCompat;

public final class ItauButton extends FrameLayout {

    /**
     * Replaces a null content description, so the loading description is formatted with an empty
     * argument rather than null.
     */
    public static final String STRING_EMPTY = "";

    private final TextView text;
    private final ProgressBar loading;
    private final TextView icon;

    /**
     * Container that is hidden while loading, so label and icon disappear together.
     */
    private final RelativeLayout textContent;

    public ItauButton(Context context) {
        this(context, null);
    }

    public ItauButton(Context context, AttributeSet attrs) {
        // Passing the theme's buttonStyle as the default style attribute lets theme button styling
        // fill any attribute not set in XML.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ItauButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItauButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Inflation must come first, because the findViewById calls below only find the children
        // once they are attached to this view.
        inflate(context, R.layout.itau_button, this);

        text = (TextView) findViewById(R.id.itau_button_label);
        loading = (ProgressBar) findViewById(R.id.itau_button_loading);
        icon = (TextView) findViewById(R.id.itau_button_icon);
        textContent = (RelativeLayout) findViewById(R.id.itau_button_text_content);

        // Values resolve from XML attrs first, then from defStyleAttr and defStyleRes; setup
        // recycles the array when it is done.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItauButton, defStyleAttr, defStyleRes);
        setup(a);
    }

    // TODO talvez nao devesse ser "button"?
    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services treat the whole composite as a Button.
        return Button.class.getName();
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // The null checks below cover calls that arrive before the constructor has assigned the
        // child fields, such as one from the superclass constructor.
        if (contentDescription == null) {
            contentDescription = STRING_EMPTY;
        }
        if (text != null) {
            text.setContentDescription(contentDescription);
        }
        if (loading != null) {
            final Resources resources = getResources();
            // The label's description is the format argument, so a description like "Pay" is
            // inserted into the loading string.
            final String loadingDescription = resources.getString(R.string.itau_button_loading_accessiblity, contentDescription);
            loading.setContentDescription(loadingDescription);
        }
    }

    @Override
    public CharSequence getContentDescription() {
        // Returns the description of whichever child is showing, matching the one set on each
        // child by setContentDescription.
        if (isLoading()) {
            return loading.getContentDescription();
        }
        return text.getContentDescription();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Children are updated as well, so their state-based color lists switch to the disabled
        // color.
        super.setEnabled(enabled);
        icon.setEnabled(enabled);
        text.setEnabled(enabled);
        loading.setEnabled(enabled);
    }

    public void setText(int resId) {
        text.setText(resId);
        // hasText later reads the label visibility that this call leaves behind.
        ViewUtils.displayWhenHasText(text);
    }

    public void setText(String text) {
        this.text.setText(text);
        ViewUtils.displayWhenHasText(this.text);
    }

    public void setTextColor(int color) {
        // A single color for every state, which replaces any enabled/disabled list built from the
        // attributes.
        setTextColor(ColorStateList.valueOf(color));

    }

    public void setTextColor(ColorStateList color) {
        text.setTextColor(color);
    }

    public void setIcon(int resId) {
        icon.setText(resId);
        ViewUtils.displayWhenHasText(icon);
    }

    public void setIcon(String icon) {
        this.icon.setText(icon);
        ViewUtils.displayWhenHasText(this.icon);
    }

    /**
     * An int argument, even a literal such as 16, picks this resource overload, not the pixel one.
     */
    public void setIconSize(int fontSizeDimenRes) {
        final float pxFontSize = UnitConverterUtils.dimenToPx(getContext(), fontSizeDimenRes);
        setIconSize(pxFontSize);
    }

    public void setIconSize(float fontSizePx) {
        icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizePx);
    }

    public void setLoadingColor(int color) {
        final ColorStateList colors = ColorStateList.valueOf(color);
        setLoadingColor(colors);
    }

    public void setLoadingColor(ColorStateList color) {
        // TODO verificar se é exattamente esta propriedade?
        loading.setIndeterminateTintList(color);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The old value is read before super runs, so a button made unclickable by showLoading
        // stays unclickable when a listener is attached.
        final boolean clickable = isClickable();
        super.setOnClickListener(l);
        // super est√° sempre setando "isClickable" como true
        this.setClickable(clickable);
    }

    public void showLoading() {
        textContent.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        // TODO verificar se nao podemos deixar clicavel?
        this.setClickable(false);
    }

    public void hideLoading() {
        textContent.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        // Clickable is set to true unconditionally, even if the view was unclickable before
        // loading began.
        this.setClickable(true);
    }

    public boolean isLoading() {
        // No separate flag is kept; loading state is the progress bar's visibility.
        return loading.getVisibility() == View.VISIBLE;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        // Only the loading flag is stored; text, icon and colors are rebuilt from attributes when
        // the view is recreated.
        ss.isLoading = isLoading();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Going through showLoading or hideLoading also restores the matching clickable state.
        if (ss.isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Order matters: the label is set before the icon so hasText sees its final visibility, and
     * setEnabled runs last, after every child is configured.
     */
    private void setup(TypedArray a) {
        final String buttonText = a.getString(R.styleable.ItauButton_android_text);

        final int textAppearance = a.getResourceId(R.styleable.ItauButton_android_textAppearance, 0);

        final ColorStateList loadingColorStateList = a.getColorStateList(R.styleable.ItauButton_itau_loadingColor);
        final boolean isLoading = a.getBoolean(R.styleable.ItauButton_itau_isLoading, false);

        final ColorStateList iconColorStateList = createButtonColorStateList(a);

        setupText(a, buttonText, textAppearance, iconColorStateList);
        setupIcon(a, iconColorStateList);
        setupLoading(iconColorStateList, loadingColorStateList, isLoading);

        final boolean enabled = a.getBoolean(R.styleable.ItauButton_android_enabled, true);
        setEnabled(enabled);

        // The constructor does not recycle the array, so this is its only release; the array must
        // not be read afterwards.
        a.recycle();
    }

    /**
     * States are matched in order, so an enabled view takes the first color and any other view
     * falls to the second. With neither color attribute set there is no list, so the text
     * appearance color stays.
     */
    private ColorStateList createButtonColorStateList(TypedArray a) {
        final int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled}, // enabled
                new int[] {-android.R.attr.state_enabled}, // disabled
        };
        if (!a.hasValue(R.styleable.ItauButton_itau_enabledTextColor)
                && !a.hasValue(R.styleable.ItauButton_itau_disabledTextColor)) {
            return null;
        }
        // A missing color falls back to 0, which is fully transparent; with only enabledTextColor
        // set, the disabled text becomes invisible.
        final int enabledColor = a.getColor(R.styleable.ItauButton_itau_enabledTextColor, 0);
        final int disabledColor = a.getColor(R.styleable.ItauButton_itau_disabledTextColor, 0);
        final int[] colors = new int[] {
                enabledColor,
                disabledColor,
        };
        return new ColorStateList(states, colors);
    }

    private void setupText(TypedArray a, String buttonText, int textAppearance, ColorStateList iconColorStateList) {
        setText(buttonText);
        ViewUtils.setTextAppearance(text, textAppearance);

        // An explicit description wins; otherwise the button text is used, and a null text becomes
        // an empty string inside setContentDescription.
        if (a.hasValue(R.styleable.ItauButton_android_contentDescription)) {
            final String contentDescription = a.getString(R.styleable.ItauButton_android_contentDescription);
            setContentDescription(contentDescription);
        } else {
            setContentDescription(buttonText);
        }

        if (a.hasValue(R.styleable.ItauButton_android_fontFamily)) {
            // getResourceId returns -1 when the value is not a resource reference, as with a plain
            // family name like "sans-serif-medium", which is then created by name.
            final int fontFamilyResId = a.getResourceId(R.styleable.ItauButton_android_fontFamily, -1);
            final Typeface typeface = fontFamilyResId != -1
                    ? ResourcesCompat.getFont(getContext(), fontFamilyResId)
                    : Typeface.create(a.getString(R.styleable.ItauButton_android_fontFamily), Typeface.NORMAL);
            text.setTypeface(typeface);
        }

        // When the list is null, the color from the text appearance applies.
        if (iconColorStateList != null) {
            setTextColor(iconColorStateList);
        }
    }

    private void setupLoading(ColorStateList iconColorStateList, ColorStateList loadingColorStateList, boolean isLoading) {
        if (loadingColorStateList == null) {
            // When there is no loading color, the spinner tint follows the shared text color list.
            setLoadingColor(iconColorStateList);
        } else {
            setLoadingColor(loadingColorStateList);
        }

        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void setupIcon(TypedArray a, ColorStateList iconColorStateList) {
        // The icon is drawn as text in the font loaded from assets, so the icon attribute holds
        // glyph text.
        final Typeface typeface = TypefaceUtils.loadItauFont(getContext().getAssets());
        icon.setTypeface(typeface);

        final String buttonIcon = a.getString(R.styleable.ItauButton_itau_icon);
        setIcon(buttonIcon);

        if (iconColorStateList != null) {
            setIconColor(iconColorStateList);
        }

        final float defaultSize = UnitConverterUtils.dimenToPx(getContext(), R.dimen.itau_icon_font_size_medium);
        // getDimension already returns pixels, and the medium icon dimension is the default when
        // the attribute is absent.
        final float iconSize = a.getDimension(R.styleable.ItauButton_itau_iconSize, defaultSize);
        setIconSize(iconSize);

        // When the label is not visible, the icon's margins are cleared so an icon-only button is
        // not offset.
        if (!hasText()) {
            ViewUtils.setMargins(icon, 0, 0, 0, 0);
        }
    }

    private void setIconColor(ColorStateList iconColorStateList) {
        icon.setTextColor(iconColorStateList);
    }

    private boolean hasText() {
        return text.getVisibility() == View.VISIBLE;
    }

    static class SavedState extends BaseSavedState {

        /**
         * Written as a single byte, 1 for loading and 0 otherwise, after the superclass state.
         */
        boolean isLoading;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            isLoading = in.readByte() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeByte((byte) (isLoading ? 1 : 0));
        }

        /**
         * The framework uses this to rebuild the state from the parcel; reads must match
         * writeToParcel's order.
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
}
