package br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import o.LoadingClickListener;
import o.LoadingRunnable;

/**
 * The positive (confirm) button of the card authentication screens. A tap hands the click on and turns
 * the button into a loading state: its text is cleared and a progress spinner shows in its place, until
 * {@link #stopLoading()} brings the text back.
 */
public class CustomButtonPositiveLoading extends FrameLayout {
    private final Button button;
    private final ProgressBar progress;
    private CharSequence text;
    private boolean loading;

    public CustomButtonPositiveLoading(Context context) {
        this(context, null);
    }

    public CustomButtonPositiveLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (!loading) {
            button.setText(text);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(LoadingClickListener.create(this, listener));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        button.setEnabled(enabled && !loading);
    }

    public boolean isLoading() {
        return loading;
    }

    /** Clears the text and, once the button has redrawn, shows the spinner. */
    public void startLoading() {
        if (loading) {
            return;
        }
        loading = true;
        text = button.getText();
        button.setText("");
        button.setEnabled(false);
        post(LoadingRunnable.create(this));
    }

    /** Hides the spinner and brings the text back. */
    public void stopLoading() {
        loading = false;
        progress.setVisibility(View.GONE);
        button.setText(text);
        button.setEnabled(isEnabled());
    }

    /** A tap while loading is ignored; otherwise the button starts loading and the listener gets the click. */
    public static void onButtonClick(CustomButtonPositiveLoading loading, View.OnClickListener listener, View view) {
        if (loading.loading) {
            return;
        }
        loading.startLoading();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /** Shows the spinner if the button is still loading. */
    public static void runScheduled(CustomButtonPositiveLoading loading) {
        if (loading.loading) {
            loading.progress.setVisibility(View.VISIBLE);
        }
    }

    /** When the button has morphed into its loading shape, the spinner shows in it. */
    public static void onMorphFinished(CustomButtonPositiveLoading loading) {
        runScheduled(loading);
    }
}
