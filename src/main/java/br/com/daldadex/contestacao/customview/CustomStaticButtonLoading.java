/*
 * RelativeLayout wrapper around an inflated Button, a Lottie loading animation and a status icon,
 * configured from CustomButtonLoadingStyleable attributes. The constructor runs init, which reads
 * the text, content description, text size and colorType. It then inflates the children, builds a
 * GradientDrawable background, sets up accessibility and routes clicks on the layout through
 * clickDelegate. The enabled state lives in two places, the inner button's enabled flag and the
 * layout's clickable flag. dispatchDraw reapplies the button text colour on every draw from
 * colorType and that state.
 */
package br.com.daldadex.contestacao.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.core.content.ContextCompat;

public class CustomStaticButtonLoading extends RelativeLayout {
    private LottieAnimationView loadingView;
    private Button button;
    private TextIconView statusIcon;
    private String text;
    private String contentDescription;
    private View.OnClickListener clickListener;
    /**
     * -1 means unset and is replaced by 1 in init; 0 and 1 choose the background in
     * applyBackground; setButtonStateColor writes 1 or 2. Other values leave the text colour
     * untouched in dispatchDraw.
     */
    private int colorType = -1;

    public CustomStaticButtonLoading(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Only an enabled view with colorType 0 gets colorAccent text; every other handled
        // combination gets colorPrimary.
        if (isEnabled()) {
            if (colorType == 1) {
                button.setTextColor(ContextCompat.getColor(getContext(), br.com.daldadex.contestacao.R.color.colorPrimary));
            } else if (colorType == 0) {
                button.setTextColor(ContextCompat.getColor(getContext(), br.com.daldadex.contestacao.R.color.colorAccent));
            } else if (colorType == 2) {
                button.setTextColor(ContextCompat.getColor(getContext(), br.com.daldadex.contestacao.R.color.colorPrimary));
            }
        } else {
            if (colorType == 1) {
                button.setTextColor(ContextCompat.getColor(getContext(), br.com.daldadex.contestacao.R.color.colorPrimary));
            } else if (colorType == 0) {
                button.setTextColor(ContextCompat.getColor(getContext(), br.com.daldadex.contestacao.R.color.colorPrimary));
            } else if (colorType == 2) {
                button.setTextColor(ContextCompat.getColor(getContext(), br.com.daldadex.contestacao.R.color.colorPrimary));
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is only stored, not passed to super, so clickDelegate can drop clicks while
        // disabled.
        clickListener = listener;
    }

    @Override
    public boolean isEnabled() {
        return button.isEnabled() && isClickable();
    }

    @Override
    public void setEnabled(boolean enabled) {
        button.setEnabled(enabled);
        setClickable(enabled);

        // Forces a redraw so dispatchDraw recolours the text for the new state.
        invalidate();
    }

    public void setButtonStateColor(boolean isDisabledButton) {
        if (isDisabledButton) {
            // Only the text colour follows this value; the background drawable is built once in
            // init and is not changed here.
            colorType = 2;
        } else {
            colorType = 1;
        }

        invalidate();
    }

    // Forwards clicks to the registered listener only while the button is enabled
    private OnClickListener clickDelegate = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // isEnabled is false if either the button is disabled or the layout is not clickable.
            if (isEnabled() && clickListener != null) {
                clickListener.onClick(v);
            }
        }
    };

    private void init(Context context, AttributeSet attrs) {
        // The array is read by applyBackground as well, so recycle waits until the end of init.
        TypedArray styled = context.obtainStyledAttributes(attrs, br.com.daldadex.contestacao.R.styleable.CustomButtonLoadingStyleable, 0, 0);

        text = styled.getString(br.com.daldadex.contestacao.R.styleable.CustomButtonLoadingStyleable_btnText);
        contentDescription = styled.getString(br.com.daldadex.contestacao.R.styleable.CustomButtonLoadingStyleable_btnContentDescription);

        // Falls back to the button text as the accessibility label; if both are absent it stays
        // null.
        if (contentDescription == null) {
            contentDescription = text;
        }

        // getDimensionPixelSize already converts sp or dp values to pixels, which matches the
        // COMPLEX_UNIT_PX unit used when setting the size. The default of 20 is in pixels.
        float textSize = styled.getDimensionPixelSize(br.com.daldadex.contestacao.R.styleable.CustomButtonLoadingStyleable_btnTextSize, 20);

        colorType = styled.getInteger(br.com.daldadex.contestacao.R.styleable.CustomButtonLoadingStyleable_colorType, -1);
        // An absent attribute, or an explicit -1, becomes 1; for example, no colorType in XML
        // gives the colorAccent background with colorPrimary text.
        if (colorType == -1) {
            colorType = 1;
        }

        // Must come before applyBackground, which writes to loadingView, button and statusIcon.
        findViews(context);
        applyBackground(context, styled);


        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // A non-clickable button leaves touches to this layout, whose click handler is
        // clickDelegate.
        button.setClickable(false);

        setupAccessibility();

        // Uses the RelativeLayout method because the overridden setOnClickListener only stores the
        // listener.
        super.setOnClickListener(clickDelegate);
        // Sets the layout clickable so isEnabled starts true.
        setEnabled(true);
        styled.recycle();
    }

    private void findViews(Context context) {
        LayoutInflater.from(context).inflate(br.com.daldadex.contestacao.R.layout.custom_zalsavia_static_button_loading, this);

        statusIcon = findViewById(br.com.daldadex.contestacao.R.id.textIconViewFinalStatus);
        loadingView = findViewById(br.com.daldadex.contestacao.R.id.lottieAnimationViewLoading);
        button = findViewById(br.com.daldadex.contestacao.R.id.buttonStatic);
    }

    private void applyBackground(Context context, TypedArray styled) {
        GradientDrawable drawable = new GradientDrawable();
        // Default true gives a radius of 15 pixels; false gives square corners.
        boolean isRoundedCornes = styled.getBoolean(br.com.daldadex.contestacao.R.styleable.CustomButtonLoadingStyleable_btnHasCornerRound, true);
        drawable.setCornerRadius(isRoundedCornes ? 15 : 0);

        // For any colorType other than 0 or 1, the drawable gets no colour and no animation is
        // set.
        if (colorType == 1) {
            loadingView.setAnimation("json/spinner_16_branco.json");
            drawable.setColor(ContextCompat.getColor(context, br.com.daldadex.contestacao.R.color.colorAccent));
            button.setTextColor(ContextCompat.getColor(context, br.com.daldadex.contestacao.R.color.colorPrimary));
            statusIcon.setTextColor(ContextCompat.getColor(context, br.com.daldadex.contestacao.R.color.colorPrimary));
        } else if (colorType == 0) {
            loadingView.setAnimation("json/spinner_16.json");
            drawable.setColor(ContextCompat.getColor(context, br.com.daldadex.contestacao.R.color.colorPrimary));
            button.setTextColor(ContextCompat.getColor(context, br.com.daldadex.contestacao.R.color.colorPrimary));
            statusIcon.setTextColor(ContextCompat.getColor(context, br.com.daldadex.contestacao.R.color.colorPrimary));
        }

        button.setBackground(drawable);
    }

    private void setupAccessibility() {
        button.setContentDescription(contentDescription);
        button.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The button was made non-clickable in init, so the click action is added to its
                // node explicitly for accessibility services.
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
            }
        });
    }

    /**
     * Both calls invalidate, and the colour is set before the enabled state.
     */
    public void setButtonSimulateDisabled(boolean isDisabled) {
        if (isDisabled) {
            this.setButtonStateColor(true);
            this.setEnabled(false);
        } else {
            setButtonStateColor(false);
            this.setEnabled(true);
        }

    }

    public void setText(String newText) {
        button.setText(newText);

        this.text = newText;
    }

    public void setAllCaps(boolean allCaps) {
        button.setAllCaps(allCaps);
    }

    public void setLowerCase() {
        // Clearing the transformation method removes any all-caps transformation, so the text
        // shows as given.
        button.setTransformationMethod(null);
    }
}
