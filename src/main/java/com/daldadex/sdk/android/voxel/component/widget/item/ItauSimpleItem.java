/*
 * Renders a list row whose layout switches between three modes: a plain selector with optional
 * left and right icon glyphs, a row where a switch replaces the text, and a row with a description
 * line. Setup comes from XML attributes in initFromAttributes, which applies the mode last, or
 * from a SimpleItemData in bindData, which applies it first and then adjusts icons and
 * description. The mode is never stored; getMode reads it back from which child views are visible.
 * That derived mode is what onSaveInstanceState persists and what performClick checks to forward
 * clicks to the switch.
 */
package com.daldadex.sdk.android.voxel.component.widget.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.daldadex.sdk.android.voxel.component.util.ViewUtils;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.ViewCompat;
import support.AccessibilityUtils;
import o.ClickableViewHolder;
import androidx.core.content.res.ResourcesCompat;
import support.R;
import support.SimpleItemData;

public final class ItauSimpleItem extends RelativeLayout  implements ClickableViewHolder.Binder {

    private final TextView leftIcon;
    private final TextView rightIcon;
    private final TextView text;
    private final Switch switchView;
    private final TextView description;
    private final TextView newLabel;

    /**
     * Code-created items get a fixed id and full-width, wrap-height params. The id also lets the
     * framework save and restore this view's state, which it skips for views without one.
     */
    public ItauSimpleItem(Context context) {
        this(context, null);

        setId(R.id.itau_simple_item);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ItauSimpleItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItauSimpleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.Itau_Simple_Item);
    }

    public ItauSimpleItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.itau_simple_item, this);

        // Children must be looked up before initFromAttributes, which writes to them.
        leftIcon = (TextView) findViewById(R.id.itau_item_left_icon);
        rightIcon = (TextView) findViewById(R.id.itau_item_right_icon);
        text = (TextView) findViewById(R.id.itau_item_text);
        switchView = (Switch) findViewById(R.id.itau_item_switch);
        description = (TextView) findViewById(R.id.itau_item_description);
        newLabel = (TextView) findViewById(R.id.itau_item_new_label);

        initFromAttributes(context.obtainStyledAttributes(attrs, R.styleable.ItauSimpleItem, defStyleAttr, defStyleRes));

    }

    @Override
    public void bind(Object data) {
        bindData((SimpleItemData) data);
    }

    public void bindData(SimpleItemData data) {

        // The mode goes first so the icon and description steps below can override the
        // visibilities it sets. For example, a non-empty right icon becomes visible even in mode
        // 10.
        setMode(data.getMode());

        if (!TextUtils.isEmpty(data.getLeftIcon())) {
            setLeftImage(data.getLeftIcon());
            setLeftImageVisibility(VISIBLE);
        } else {
            setLeftImageVisibility(GONE);
        }

        if (!TextUtils.isEmpty(data.getRightIcon())) {
            setRightImage(data.getRightIcon());
            setRightImageVisibility(VISIBLE);
        } else {
            setRightImageVisibility(GONE);
        }

        if (!TextUtils.isEmpty(data.getDescription())) {
            setDescription(data.getDescription());
        } else {
            description.setText(null);
            // In mode 20 the description stays visible though empty, because getMode reads that
            // visibility and would otherwise report 0.
            if (data.getMode() != 20) {
                setDescriptionVisibility(GONE);
            }
        }

        // The new label is only ever shown here. A false flag hides it.
        if (data.isNewLabelVisible()) {
            newLabel.setVisibility(VISIBLE);
        } else {
            newLabel.setVisibility(GONE);
        }

        setText(data.getTextRes());

        // getTextColor is treated as a color resource id and resolved in setTextColor. A null
        // value keeps the current color.
        if (data.getTextColor() != null) {
            setTextColor(data.getTextColor());
        }

        // Installs a fresh delegate on every bind, replacing the previous one.
        setButtonRole();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    // 20: item with description, 10: switch item, 0: selector item
    public int getMode() {
        // A visible switch wins even if the description is also visible.
        if (switchView.getVisibility() == VISIBLE) {
            return 10;
        }
        return description.getVisibility() == VISIBLE
                ? 20
                : 0;
    }

    /**
     * Only mode 20 touches the description. Moving from 20 to another mode leaves it visible, so
     * outside mode 10 getMode keeps reporting 20.
     */
    public void setMode(int mode) {
        switch (mode) {
            case 10:
                text.setVisibility(GONE);
                switchView.setVisibility(VISIBLE);
                setRightImageVisibility(GONE);
                break;
            case 20:
                text.setVisibility(VISIBLE);
                switchView.setVisibility(GONE);

                description.setVisibility(VISIBLE);

                setRightImageVisibility(GONE);
                break;
            default:
                text.setVisibility(VISIBLE);
                switchView.setVisibility(GONE);
                setRightImageVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Both views receive the label, so whichever one the mode shows has it.
     */
    public void setText(int resource) {
        text.setText(resource);
        switchView.setText(resource);
    }

    /**
     * Expects a color resource id rather than a color value, and colors only the text, not the
     * switch.
     */
    public void setTextColor(int color) {
        text.setTextColor(getResources().getColor(color));
    }

    private void setButtonRole() {
        ViewCompat.setAccessibilityDelegate(text, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Reporting the class name as Button makes accessibility services announce the
                // text as a button.
                info.setClassName(Button.class.getName());
            }
        });
    }

    public CharSequence getText() {
        return text.getText();
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
        this.switchView.setText(text);
    }

    public void setDescriptionVisibility(int visibility) {
        description.setVisibility(visibility);
    }

    public void setDescription(CharSequence text) {
        description.setText(text);
        setDescriptionVisibility(VISIBLE);
    }

    public void setLeftImage(String image) {
        leftIcon.setText(image);
    }

    public void setRightImage(String image) {
        rightIcon.setText(image);
    }

    public void setLeftImageVisibility(int visibility) {
        leftIcon.setVisibility(visibility);
    }

    public void setRightImageVisibility(int visibility) {
        rightIcon.setVisibility(visibility);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the derived mode is saved alongside the parent state; text, icons and description
        // are not.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_BUNDLE", super.onSaveInstanceState());
        bundle.putInt("ARG_MODE", getMode());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The mode is reapplied before the parent state is restored. A missing key falls back
            // to mode 0, and a non-Bundle state goes to the superclass unchanged.
            setMode(bundle.getInt("ARG_MODE", 0));
            state = bundle.getParcelable("SUPER_BUNDLE");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Propagated to each child except newLabel, which keeps its own enabled state.
        super.setEnabled(enabled);
        leftIcon.setEnabled(enabled);
        rightIcon.setEnabled(enabled);
        text.setEnabled(enabled);
        switchView.setEnabled(enabled);
        description.setEnabled(enabled);
    }

    @Override
    public boolean performClick() {
        // In switch mode the switch is toggled first, so a click listener on the item sees the new
        // checked state when super.performClick calls it.
        if (getMode() == 10) {
            switchView.performClick();
        }

        return super.performClick();
    }

    private void initFromAttributes(TypedArray a) {

        // Read now but applied last, after text and enabled state, so its visibility changes
        // override the icon setup below. For example, mode 10 hides a right icon set in XML.
        int mode = a.getInt(R.styleable.ItauSimpleItem_itau_simpleItemMode, 0);
        String otext = a.getString(R.styleable.ItauSimpleItem_android_text);
        // Text appearance is applied before textColor, so an explicit android:textColor wins over
        // the appearance's color.
        if (a.hasValue(R.styleable.ItauSimpleItem_android_textAppearance)) {
            int textAppearance = a.getResourceId(R.styleable.ItauSimpleItem_android_textAppearance, 0);
            ViewUtils.setTextAppearance(text, textAppearance);
            ViewUtils.setTextAppearance(switchView, textAppearance);
        }


        String leftIconText = a.getString(R.styleable.ItauSimpleItem_itau_leftIcon);
        if(!TextUtils.isEmpty(leftIconText)) {
            setLeftImage(leftIconText);
            setLeftImageVisibility(VISIBLE);
        } else {
            setLeftImageVisibility(GONE);
        }

        String descriptionText = a.getString(R.styleable.ItauSimpleItem_itau_description);
        // Without the attribute, the description keeps the layout's visibility.
        if (!TextUtils.isEmpty(descriptionText)) {
            setDescription(descriptionText);
            setDescriptionVisibility(VISIBLE);
        }

        String rightIconText = a.getString(R.styleable.ItauSimpleItem_itau_rightIcon);
        if(!TextUtils.isEmpty(rightIconText)) {
            setRightImage(rightIconText);
            setRightImageVisibility(VISIBLE);
        } else {
            setRightImageVisibility(GONE);
        }

        if(a.hasValue(R.styleable.ItauSimpleItem_android_fontFamily)) {
            int fontId = a.getResourceId(R.styleable.ItauSimpleItem_android_fontFamily, -1);
            // If the font cannot be loaded, the error is logged and both views keep their previous
            // typeface.
            try {
                Typeface fontTypeface = ResourcesCompat.getFont(getContext(), fontId);
                text.setTypeface(fontTypeface);
                switchView.setTypeface(fontTypeface);
            } catch (Exception e) {
                Log.e(ItauSimpleItem.class.getSimpleName(), "Ocorreu um erro ao carregar a fonte");
            }
        }
        if(a.hasValue(R.styleable.ItauSimpleItem_android_textColor)) {
            ColorStateList colors = a.getColorStateList(R.styleable.ItauSimpleItem_android_textColor);
            text.setTextColor(colors);
            switchView.setTextColor(colors);
        }
        // A missing android:text yields null, which leaves both views with no text.
        setText(otext);
        setEnabled(a.getBoolean(R.styleable.ItauSimpleItem_android_enabled, true));
        setMode(mode);

        // The TypedArray is returned to the pool here and must not be read afterwards.
        a.recycle();
    }
}
