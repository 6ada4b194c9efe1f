/*
 * Compound view that shows a one-time token, its serial number, a progress bar for the token's
 * remaining lifetime and a looping pulse animation. Construction inflates the layout and reads
 * colors and text sizes from XML attributes, falling back to resources. It then builds the fade
 * animation and starts a TokenPulseController, which restarts the pulse each time it reports an
 * end. Callers push new values through update; a changed token fades out, its text is swapped
 * while invisible, and it fades back in. When the progress bar reports completion, the registered
 * OnTokenExpiredListener is told the token expired.
 */
package br.com.daldadex.sdk.android.otpviewcore;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.sdk.android.otpviewcore.progressbar.ITokenProgressBar;
import br.com.daldadex.sdk.android.otpviewcore.pulse.ITokenPulseView;

import common.R;
import androidx.core.content.ContextCompat;
import common.TokenPulseController;

public class ITokenView extends RelativeLayout implements TokenPulseController.PulseListener, ITokenProgressBar.ProgressListener {
    //region Atributos privados
    private float serialNumberTextSize;
    private Animation fadeAnimation;
    private TokenPulseController presenter;
    private String currentToken;
    private int primaryColor;
    private int internalPulseColor;
    private int externalPulseColor;
    private float tokenTextSize;
    private ITokenProgressBar progressBar;
    private ITokenPulseView pulseView;
    private TextView serialNumberView;
    private TextView tokenView;
    private OnTokenExpiredListener expiredListener;
    //endregion

    //region Construtores
    public ITokenView(Context context) {
        this(context, null);
    }

    public ITokenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ITokenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    //endregion

    //region Métodos de callback
    @Override
    public void onPulseEnd(View token) {
        // Each pulse end starts the next one, so pulsing repeats for as long as the controller
        // keeps reporting ends.
        presenter.startPulse(progressBar);
    }

    @Override
    public void onProgressEnd() {
        // The listener is optional; with none set, expiry is simply ignored.
        if (expiredListener != null)
            expiredListener.onTokenExpired();
    }
    //endregion

    //region Métodos públicos
    public void setOnTokenExpiredListener(OnTokenExpiredListener listener){
        expiredListener = null;
        expiredListener = listener;
    }

    /**
     * Configura a cor primária do componente
     * @param color cor desejada
     */
    public void setPrimaryColor(int color){
        this.primaryColor = color;
        // applyStyle reapplies every color and size to all child views, not just the one that
        // changed.
        applyStyle();
    }

    /**
     * Configura a cor padrão do pulso interno do componente
     * @param color cor desejada
     */
    public void setInternalPulseColor(int color){
        this.internalPulseColor = color;
        applyStyle();
    }

    /**
     * Configura a cor do pulso externo do componente
     * @param color cor desejada
     */
    public void setExternalPulseColor(int color){
        this.externalPulseColor = color;
        applyStyle();
    }

    /**
     * Recupera o token atual do componente
     * @return token atual
     */
    public String getToken(){
        // Returns the displayed text, which still shows the old token during the first half of a
        // fade, until the animation repeat swaps it in.
        return tokenView.getText().toString();
    }

    /**
     * Recupera o número de série atual do componente
     * @return serial atual
     */
    public String getSerialNumber(){
        return serialNumberView.getText().toString();
    }

    /**
     * Configura o tamanho da fonte para exibição do número de série
     * @param textSize tamanho desejado
     */
    public void setSerialNumberTextSize(float textSize){
        this.serialNumberTextSize = textSize;
        applyStyle();
    }

    /**
     * Configura o tamanho da fonte para exibição do token
     * @param textSize tamanho desejado
     */
    public void setTokenTextSize(float textSize){
        this.tokenTextSize = textSize;
        applyStyle();
    }

    public void update(String token, String serialNumber, int validity, int secondsToExpire){
        // token must be non-null because equals is called on it. On the first call currentToken is
        // null, so the first token always animates. The text itself is set later, at the animation
        // repeat.
        if(!token.equals(currentToken)){
            currentToken = token;
            tokenView.startAnimation(fadeAnimation);
        }
        serialNumberView.setText(serialNumber);
        // validity is in seconds and is converted to milliseconds. Example: validity 30 and
        // secondsToExpire 12 give a duration of 30000 ms and a progress of 1 - 12/30 = 0.6. With
        // validity 0, the float division yields Infinity or NaN.
        progressBar.setDuration((long) (validity * 1000));
        progressBar.setProgress(1f - ((float) secondsToExpire)/validity);
    }
    //endregion

    //region Métodos privados
    private void init(Context context, AttributeSet attrs){
        // The order matters: readAttributes ends in applyStyle, which touches the child views, so
        // they must be inflated first.
        inflateViews(context);
        readAttributes(context, attrs);
        createAnimation();

        // A linear interpolator makes the bar advance evenly over time, matching the seconds-based
        // progress set in update.
        progressBar.setInterpolator(new LinearInterpolator()).setProgressListener(this);
        pulseView.setInterpolator(new DecelerateInterpolator()).setInternalInterpolator(new DecelerateInterpolator()).setExternalInterpolator(new DecelerateInterpolator());

        presenter = new TokenPulseController(pulseView);
        presenter.setPulseListener(this);
        presenter.startPulse(progressBar);
    }

    private void inflateViews(Context context) {
        final View layout = LayoutInflater
                .from(context)
                .inflate(R.layout.itokenview, this, true);
        pulseView = (ITokenPulseView) layout.findViewById(R.id.itoken_pulse_view);
        progressBar = (ITokenProgressBar) layout.findViewById(R.id.itoken_progressbar);
        serialNumberView = (TextView) layout.findViewById(R.id.textview_serial_number);
        tokenView = (TextView) layout.findViewById(R.id.textview_token);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attrsArray = null;

        try {
            // Resource dimensions serve as defaults, already in pixels, and may be overridden by
            // the XML attributes read below.
            serialNumberTextSize = getResources().getDimension(R.dimen.itoken_view_serial_number_font_size);
            tokenTextSize = getResources().getDimension(R.dimen.itoken_view_token_font_size);
            attrsArray = context.obtainStyledAttributes(attrs, R.styleable.ITokenView);

            primaryColor = attrsArray.getColor(R.styleable.ITokenView_color_primary, ContextCompat
                    .getColor(getContext(), R.color.itoken_view_default_color));
            internalPulseColor = attrsArray.getColor(R.styleable.ITokenView_color_pulse_internal, ContextCompat
                    .getColor(getContext(), R.color.itoken_view_default_internal_color));
            externalPulseColor = attrsArray.getColor(R.styleable.ITokenView_color_pulse_external, ContextCompat
                    .getColor(getContext(), R.color.itoken_view_default_external_color));

            serialNumberTextSize = attrsArray.getDimension(R.styleable.ITokenView_serial_number_text_size, serialNumberTextSize);
            tokenTextSize = attrsArray.getDimension(R.styleable.ITokenView_itoken_text_size, tokenTextSize);

            applyStyle();
        }
        finally {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute throws.
            if (attrsArray != null)
                attrsArray.recycle();
        }
    }

    private void createAnimation(){
        // The view fades to transparent over 250 ms and then reverses once, giving about 500 ms in
        // total; the text is replaced at the midpoint, when it is invisible.
        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeAnimation.setDuration(250);
        fadeAnimation.setRepeatCount(1);
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) { }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Reads currentToken at repeat time, so if update runs again during a fade, the
                // newest token is the one shown.
                tokenView.setText(currentToken);
            }
        });
    }

    private void applyStyle(){
        progressBar.setColor(primaryColor);
        tokenView.setTextColor(primaryColor);
        serialNumberView.setTextColor(primaryColor);

        // The internal color goes first and the external second in the array handed to the pulse
        // view.
        pulseView.setColors(new int[]{internalPulseColor, externalPulseColor});

        // COMPLEX_UNIT_PX is used because getDimension already returns pixels; a scaled unit would
        // resize them a second time.
        serialNumberView.setTextSize(TypedValue.COMPLEX_UNIT_PX, serialNumberTextSize);
        tokenView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tokenTextSize);
    }
    //endregion

    public interface OnTokenExpiredListener {
        public void onTokenExpired();
    }
}
