/*
 * Renders a bank-card row: a gradient background, title, description, a card-brand image, a
 * right-side text icon, an on/off switch, a lock icon, a dimming overlay and a progress spinner,
 * all inflated from one layout. The constructor wires click handling and then applies the XML
 * attributes. A tap on the card or the switch toggles an internal flag and takes one of two paths.
 * With the switch shown, the card dims, shows the spinner and stops taking clicks until
 * lockCardView or unlockCardView is called. Otherwise the right icon fades and a light streak
 * sweeps across the card. setBackground decides whether the brand image uses its white or its
 * black variant, so it must run before setFlagCard.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import shared.R;
import support.ViewListeners;

/**
 * Cria o layout simples de um cartao de banco, possibilitando luminosidade rotativa.
 */
@SuppressWarnings("unused")
public final class ItauBankCardView extends CardView {
    /**
     * Alpha of the dimming overlay when the card is unlocked.
     */
    private static final float ALPHA_MIN = 0f;
    /**
     * Alpha of the dimming overlay while the card is locked or loading.
     */
    private static final float ALPHA_MAX = 0.55f;

    private final ImageView imageFlag;
    private final TextView title;
    private final TextView description;
    private final TextView rightIcon;
    private final Switch bankCardSwitch;
    private final ConstraintLayout container;
    private final ProgressBar progressBar;
    private final TextView lockerIcon;
    private final ImageView shining;
    /**
     * Overlay whose alpha shades the card while it is locked or waiting.
     */
    private View viewShaded;
    /**
     * Flipped on every card tap; on the no-switch path it decides whether the right icon is shown
     * (true) or hidden (false).
     */
    private boolean enableIcon;
    /**
     * Mirrors the switch's visibility; a card tap reads it to choose between the loading path and
     * the icon animation.
     */
    private boolean switchVisible;
    /**
     * Set by setBackground: true on dark gradients, where the brand image uses its white variant;
     * setFlagCard reads it.
     */
    private boolean flagModeWhite;

    /**
     * Despite its name, this animation takes alpha from 1 to 0, so it hides the icon;
     * animationIcon sets its timing.
     */
    private AlphaAnimation fadeIn;
    /**
     * Takes alpha from 0 to 1 and reveals the icon.
     */
    private AlphaAnimation fadeOut;

    /**
     * Constructs a new {@link ItauBankCardView} with a default style, filling the parent's width.
     */
    public ItauBankCardView(Context context) {
        this(context, null);
        // Only cards built in code get these params; when inflated from XML, the parent supplies
        // them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Constructs a new {@link ItauBankCardView} with a default style that can be overriden
     * by the <code>attrs</code>.
     */
    public ItauBankCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructs a new {@link ItauBankCardView}.
     *
     * @param context      the context
     * @param attrs        custom XML attributes set to apply to this view
     * @param defStyleAttr the default style to apply to this view.
     *                     If 0, no style will be applied (beyond what is included in the theme).
     */
    public ItauBankCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the card layout as children of this CardView, so the findViewById lookups below
        // resolve inside it.
        inflate(context, R.layout.itau_bank_card_view, this);
        setMinimumHeight(64);

        imageFlag = findViewById(R.id.itau_bank_image_flag);
        title = findViewById(R.id.itau_bank_title);
        description = findViewById(R.id.itau_bank_description);
        rightIcon = findViewById(R.id.itau_bank_icon);
        bankCardSwitch = findViewById(R.id.itau_bank_switch);
        container = findViewById(R.id.itau_bank_container);
        progressBar = findViewById(R.id.itau_bank_progress);
        lockerIcon = findViewById(R.id.itau_locker_icon);
        viewShaded = findViewById(R.id.itau_bank_view_shaded);
        shining = findViewById(R.id.iv_shining);

        fadeIn = new AlphaAnimation(1, 0);
        fadeOut = new AlphaAnimation(0, 1);
        // Used below to tint the indeterminate spinner through a MULTIPLY color filter.
        int colorAccent = ContextCompat.getColor(getContext(), R.color.itau_N20);

        progressBar.getIndeterminateDrawable().setColorFilter(colorAccent, PorterDuff.Mode.MULTIPLY);

        setupListener();
        // Runs last, so every child view and listener already exists when the attribute setters
        // touch them; a null attrs still yields a TypedArray of defaults.
        setup(context.obtainStyledAttributes(attrs, R.styleable.ItauBankCardView, defStyleAttr, 0));
    }

    /**
     * Define o titulo do cartao.
     */
    public void setTitle(String titleValue) {
        title.setText(titleValue);
    }

    /**
     * Define uma descricao do cartao.
     *
     * @param descriptionValue O texto a ser definido.
     */
    public void setDescription(String descriptionValue) {
        description.setText(descriptionValue);
    }

    /**
     * Define o icone (texto) ao lado direito do cartao.
     *
     * @param iconTextValue O texto a ser definido.
     */
    public void setIconText(String iconTextValue) {
        // An empty or null value does not clear the label; the previous text stays.
        if (!TextUtils.isEmpty(iconTextValue)) {
            rightIcon.setText(iconTextValue);
        }

        // With the switch hidden, the icon text does not affect it.
        if (!switchVisible) {
            return;
        }

        // The switch stays visible only if the icon text is empty; once hidden, switchVisible is
        // false, so later calls leave it hidden.
        setSwitchVisibility(TextUtils.isEmpty(iconTextValue));
    }

    /**
     * Define a visibilidade do switch para liga/desliga o cartao.
     *
     * @param switchVisibilityValue Se o switch deve ser exibido.
     */
    public void setSwitchVisibility(boolean switchVisibilityValue) {
        // Kept in step with the real visibility, because click handling and setIconText read this
        // field rather than the view.
        switchVisible = switchVisibilityValue;
        bankCardSwitch.setVisibility(switchVisibilityValue ? VISIBLE : GONE);
    }

    /**
     * Define a imagem referente ao tipo de bandeira do cartao.
     */
    public void setFlagCard(int flagCard) {
        // The brand image follows whatever flagModeWhite the last setBackground call left; values
        // other than the two FLAG constants make the image INVISIBLE.
        switch (flagCard) {
            case FLAG.MASTERCARD:
                imageFlag.setImageDrawable(flagModeWhite ? ContextCompat.getDrawable(getContext(), R.drawable.ic_asset_flagcard_mastercard_white) : ContextCompat.getDrawable(getContext(), R.drawable.ic_asset_flagcard_mastercard_black));
                break;
            case FLAG.VISA:
                imageFlag.setImageDrawable(flagModeWhite ? ContextCompat.getDrawable(getContext(), R.drawable.ic_asset_flagcard_visa_white) : ContextCompat.getDrawable(getContext(), R.drawable.ic_asset_flagcard_visa_black));
                break;
            default:
                imageFlag.setVisibility(INVISIBLE);
                break;
        }
    }

    /**
     * Define o background do cartao.
     */
    public void setBackground(int backgroundFlag) {
        // This overloads View.setBackground with an int code. Each case sets the container
        // gradient, a text color for title, description, icon and lock (N0 on dark gradients, N80
        // on light ones) and flagModeWhite to match. Unknown codes get the same look as
        // GRADIENT_ITAU.
        switch (backgroundFlag) {
            case BACKGROUND.GRADIENT_YELLOW:
                setBackgroundGradient(R.drawable.itau_gradient_yellow);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N80));
                flagModeWhite = false;
                break;
            case BACKGROUND.GRADIENT_BLUE:
                setBackgroundGradient(R.drawable.itau_gradient_blue);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_NAVY_BLUE:
                setBackgroundGradient(R.drawable.itau_gradient_navy_blue);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_BLACK:
                setBackgroundGradient(R.drawable.itau_gradient_black);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_BORDEAUX:
                setBackgroundGradient(R.drawable.itau_gradient_bordeaux);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_CAPPUCCINO:
                setBackgroundGradient(R.drawable.itau_gradient_cappuccino);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_CHAMPAGNE:
                setBackgroundGradient(R.drawable.itau_gradient_champagne);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N80));
                flagModeWhite = false;
                break;
            case BACKGROUND.GRADIENT_WILDCARD:
                setBackgroundGradient(R.drawable.itau_gradient_wildcard);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_EMERALD:
                setBackgroundGradient(R.drawable.itau_gradient_emerald);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_GOLD:
                setBackgroundGradient(R.drawable.itau_gradient_gold);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N80));
                flagModeWhite = false;
                break;
            case BACKGROUND.GRADIENT_ORANGE:
                setBackgroundGradient(R.drawable.itau_gradient_orange);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N80));
                flagModeWhite = false;
                break;
            case BACKGROUND.GRADIENT_SILVER:
                setBackgroundGradient(R.drawable.itau_gradient_silver);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N80));
                // Runs after setColorString, so on silver the lock icon is N0 while the other
                // labels stay N80.
                lockerIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = false;
                break;
            case BACKGROUND.GRADIENT_PINK:
                setBackgroundGradient(R.drawable.itau_gradient_pink);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_GREEN:
                setBackgroundGradient(R.drawable.itau_gradient_green);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_PURPLE:
                setBackgroundGradient(R.drawable.itau_gradient_purple);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N0));
                flagModeWhite = true;
                break;
            case BACKGROUND.GRADIENT_ITAU:
                setBackgroundGradient(R.drawable.itau_gradient_itau);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N80));
                flagModeWhite = false;
                break;
            case BACKGROUND.GRADIENT_PERSONAL_BANK:
                setBackgroundGradient(R.drawable.itau_gradient_personal_bank);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N80));
                flagModeWhite = false;
                break;
            default:
                setBackgroundGradient(R.drawable.itau_gradient_itau);
                setColorString(ContextCompat.getColor(getContext(), R.color.itau_N80));
                flagModeWhite = false;
                break;

        }
    }

    /**
     * Desbloqueia o cartao
     */
    public void unlockCardView() {
        // Also ends the loading state that began with a tap when the switch is shown.
        setLockedCardView(false);
    }

    /**
     * Bloqueia o cartao
     */
    public void lockCardView() {
        // Also ends the loading state: it hides the spinner, restores clicks and checks the
        // switch.
        setLockedCardView(true);
    }

    /**
     * Paints the inner container, not the CardView itself, so the card's rounded shape still
     * frames the gradient.
     */
    private void setBackgroundGradient(int gradient) {
        container.setBackgroundResource(gradient);
    }

    /**
     * The lock icon is colored here too, which is how each new background resets silver's
     * override.
     */
    private void setColorString(int colorString) {
        title.setTextColor(colorString);
        description.setTextColor(colorString);
        rightIcon.setTextColor(colorString);
        lockerIcon.setTextColor(colorString);
    }

    private void setupListener() {
        // A switch tap flips the checked state, snaps the thumb to it without animating, then
        // forwards to the container so both taps share one path.
        ViewListeners.setOnClickListener(bankCardSwitch, v -> {
            bankCardSwitch.setChecked(!bankCardSwitch.isChecked());
            bankCardSwitch.jumpDrawablesToCurrentState();
            container.performClick();
        });

        // Card tap: toggles enableIcon, then either starts loading (switch shown) or animates the
        // icon, and finally fires the card's own click so outside listeners hear about it.
        ViewListeners.setOnClickListener(container, view -> {
            enableIcon = !enableIcon;
            if (switchVisible) {
                disableViewAndShowLoading();
            } else {
                animationIcon();
            }
            performClick();
        });
    }

    private void setLockedCardView(boolean locked) {
        // Leaves the loading state begun by disableViewAndShowLoading before applying the locked
        // or unlocked look.
        progressBar.setVisibility(GONE);
        setEnableClickListener(Boolean.TRUE);
        setupStateSwitchMode(locked);
    }

    private void disableViewAndShowLoading() {
        // Dims the card and disables both click targets so no second tap arrives while the caller
        // works; setLockedCardView undoes this.
        progressBar.setVisibility(VISIBLE);
        viewShaded.setAlpha(ALPHA_MAX);
        setEnableClickListener(Boolean.FALSE);
    }

    private void setEnableClickListener(boolean enable) {
        // The switch becomes non-clickable, but the container is disabled instead, so its click
        // listener no longer fires.
        bankCardSwitch.setClickable(enable);
        container.setEnabled(enable);
    }

    private void setupStateSwitchMode(boolean locked) {
        bankCardSwitch.setChecked(locked);
        // Locked: switch checked, lock icon visible, overlay at 0.55. Unlocked: switch unchecked,
        // lock hidden, overlay at 0.
        lockerIcon.setVisibility(!locked ? GONE : VISIBLE);
        viewShaded.setAlpha(!locked ? ALPHA_MIN : ALPHA_MAX);
    }

    private void animationIcon() {
        // Both fades last 300 ms and keep their final alpha (fillAfter), so the icon stays at 0 or
        // 1 after the animation.
        fadeIn.setDuration(300);
        fadeIn.setFillAfter(true);
        fadeOut.setDuration(300);
        fadeOut.setFillAfter(true);
        // fadeIn has no start offset, so this is 0 + 300 = 300 ms: the reveal waits 300 ms before
        // it begins.
        fadeOut.setStartOffset(fadeIn.getStartOffset() + fadeIn.getDuration());
        // Showing: the 0-to-1 fade plus the light sweep. Hiding: the 1-to-0 fade, then the view is
        // marked INVISIBLE.
        if (enableIcon) {
            rightIcon.startAnimation(fadeOut);
            rightIcon.setVisibility(VISIBLE);
            shiningAnimate();
        } else {
            rightIcon.startAnimation(fadeIn);
            rightIcon.setVisibility(INVISIBLE);
        }
    }

    private void shiningAnimate() {
        // The streak moves horizontally from one container width left of its position to one width
        // right; for a 300 px container, from -300 to +300. Before layout the width is 0 and the
        // streak does not move.
        TranslateAnimation animationTranslate = new TranslateAnimation(-container.getWidth(), container.getWidth(), 0, 0);
        // Fades the streak from 0.4 to 0.2 alpha during the sweep.
        AlphaAnimation animationAlpha = new AlphaAnimation(.4f, .2f);
        // true makes the set's linear interpolator drive both child animations over the same 400
        // ms.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animationTranslate);
        animationSet.addAnimation(animationAlpha);
        // No fillAfter, so the streak does not stay on screen where it ended.
        animationSet.setFillAfter(false);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setDuration(400);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The streak is visible only while the sweep runs, and is GONE before and after.
                shining.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shining.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        shining.startAnimation(animationSet);
    }

    private void setup(TypedArray attrs) {
        // The order is needed: the switch's visibility is read before the icon text, because
        // setIconText checks switchVisible, and the background is applied before the flag, because
        // the flag image depends on flagModeWhite.
        if (attrs.hasValue(R.styleable.ItauBankCardView_itau_bank_title)) {
            setTitle(attrs.getString(R.styleable.ItauBankCardView_itau_bank_title));
        }
        if (attrs.hasValue(R.styleable.ItauBankCardView_itau_bank_description)) {
            setDescription(attrs.getString(R.styleable.ItauBankCardView_itau_bank_description));
        }
        if (attrs.hasValue(R.styleable.ItauBankCardView_itau_switch_visible)) {
            setSwitchVisibility(attrs.getBoolean(R.styleable.ItauBankCardView_itau_switch_visible, false));
        }
        if (attrs.hasValue(R.styleable.ItauBankCardView_itau_icon_text)) {
            setIconText(attrs.getString(R.styleable.ItauBankCardView_itau_icon_text));
        }
        // Always applied, even without the attribute, so every card starts with the GRADIENT_ITAU
        // look.
        setBackground(attrs.getInt(R.styleable.ItauBankCardView_itau_background, BACKGROUND.GRADIENT_ITAU));
        if (attrs.hasValue(R.styleable.ItauBankCardView_itau_bank_flag)) {
            // If present but 0, this goes to setFlagCard's default branch and hides the image.
            setFlagCard(attrs.getInt(R.styleable.ItauBankCardView_itau_bank_flag, 0));
        }

        // Returns the TypedArray to the pool; it must not be read after this.
        attrs.recycle();
    }

    /**
     * Define os backgrounds possiveis
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BACKGROUND.GRADIENT_YELLOW, BACKGROUND.GRADIENT_BLUE,
            BACKGROUND.GRADIENT_NAVY_BLUE, BACKGROUND.GRADIENT_BLACK,
            BACKGROUND.GRADIENT_BORDEAUX, BACKGROUND.GRADIENT_CAPPUCCINO,
            BACKGROUND.GRADIENT_CHAMPAGNE, BACKGROUND.GRADIENT_WILDCARD,
            BACKGROUND.GRADIENT_EMERALD, BACKGROUND.GRADIENT_GOLD,
            BACKGROUND.GRADIENT_ORANGE, BACKGROUND.GRADIENT_SILVER,
            BACKGROUND.GRADIENT_PINK, BACKGROUND.GRADIENT_GREEN,
            BACKGROUND.GRADIENT_PURPLE, BACKGROUND.GRADIENT_PERSONAL_BANK,
            BACKGROUND.GRADIENT_ITAU})
    public @interface BACKGROUND {
        // SOURCE retention means only lint checks these codes; at runtime any int is accepted, and
        // unknown ones fall back to the GRADIENT_ITAU look.
        int GRADIENT_YELLOW = 10;
        int GRADIENT_BLUE = 11;
        int GRADIENT_NAVY_BLUE = 12;
        int GRADIENT_BLACK = 13;
        int GRADIENT_BORDEAUX = 14;
        int GRADIENT_CAPPUCCINO = 15;
        int GRADIENT_CHAMPAGNE = 16;
        int GRADIENT_WILDCARD = 17;
        int GRADIENT_EMERALD = 18;
        int GRADIENT_GOLD = 19;
        int GRADIENT_ORANGE = 20;
        int GRADIENT_SILVER = 21;
        int GRADIENT_PINK = 22;
        int GRADIENT_GREEN = 23;
        int GRADIENT_PURPLE = 24;
        int GRADIENT_PERSONAL_BANK = 25;
        int GRADIENT_ITAU = 26;
    }

    /**
     * Define as imagens das bandeiras
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FLAG.MASTERCARD, FLAG.VISA})
    public @interface FLAG {
        // MASTERCARD shares the value 10 with GRADIENT_YELLOW, so only the annotations tell flag
        // codes from background codes.
        int MASTERCARD = 10;
        int VISA = 20;
    }
}
