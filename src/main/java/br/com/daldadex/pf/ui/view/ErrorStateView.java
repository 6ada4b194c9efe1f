/*
 * Error panel: a white RelativeLayout with a message and an optional retry button that reports
 * clicks to a single OnRetryListener. The subclass ErrorStateView_ supplies errorText, retryButton
 * and the four margin values, so setErrorText and setCanRetry only work once those fields are set.
 * setCanRetry both shows or hides the button and re-margins the message to match.
 */
package br.com.daldadex.pf.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.sdk.android.virtualcard.R;

import androidx.core.content.ContextCompat;

public class ErrorStateView extends RelativeLayout{

    /**
     * errorText and retryButton stay null here until the subclass assigns them from the inflated
     * layout.
     */
    TextView errorText;

    Button retryButton;

    /**
     * Pixel margins read from dimension resources by the subclass. They are zero until then.
     */
    int marginVertical;

    int marginHorizontal;

    int marginLeft;

    int marginBottom;

    private OnRetryListener retryListener;


    public ErrorStateView(Context context) {
        super(context);
        init();
    }

    public ErrorStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_ffffff));
    }

    public void setErrorText(String text) {
        errorText.setText(text);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no layout space. The margins are then
     * recomputed for the new state.
     */
    public void setCanRetry(boolean retry) {
        int visibility = (retry) ? View.VISIBLE : View.GONE;
        retryButton.setVisibility(visibility);
        applyMargins(retry);
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifyRetry(){
        if(retryListener != null){
            retryListener.onRetry();
        }
    }

    /**
     * A new listener replaces the previous one, so only one is ever notified.
     */
    public void setOnRetryClickListener(OnRetryListener listener){
        retryListener = listener;
    }

    /**
     * Apply margins to error text view, depending on whether
     * the retry button is shown.
     * @param hasButton true when the retry button is visible
     */
    private void applyMargins(boolean hasButton) {

        RelativeLayout.LayoutParams params = (LayoutParams) errorText.getLayoutParams();

        // With the button, top and right both use marginHorizontal and the bottom uses
        // marginBottom. Without it, top and bottom both use marginVertical.
        if(hasButton){
            params.setMargins(marginLeft, marginHorizontal, marginHorizontal, marginBottom);
        }else{
            params.setMargins(marginLeft, marginVertical, marginHorizontal, marginVertical);
        }
        // Setting the params back makes the view lay out again with the new margins.
        errorText.setLayoutParams(params);
    }

    public interface OnRetryListener{
        void onRetry();
    }

}
