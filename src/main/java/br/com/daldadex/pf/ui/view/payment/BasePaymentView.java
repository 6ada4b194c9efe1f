/*
 * Switches a RelativeLayout between a hidden state and three visible ones, each with its own
 * background and subclass hook. The constructors only read the initial state from the first
 * styleable attribute and store it. applyState or setStateView must run before it shows.
 * Subclasses supply the two hooks and refresh.
 */
package br.com.daldadex.pf.ui.view.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.sdk.android.virtualcard.R;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

public abstract class BasePaymentView extends RelativeLayout {

    int state = 0;
    public static Lifecycle.State stateListener;

    public BasePaymentView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public BasePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public BasePaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


    /**
     * In the layout editor the field keeps its default of 0, and without attributes it is reset to
     * 0. Otherwise index 0 of the BasePaymentView styleable is read, with 0 as the fallback, and
     * recycle releases the array after that single read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            if (attrs != null) {
                TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.BasePaymentView, 0, 0);
                state = styledAttrs.getInt(0, 0);
                styledAttrs.recycle();
            } else {
                state = 0;
            }
        }
    }

    void applyState() {
        setStateView(state);
    }

    /**
     * Any value outside 0 to 3, such as 5, makes the view visible but changes no background and
     * calls no hook.
     */
    public void setStateView(int state) {

        this.state = state;

        // state 0 hides the view, any other state shows it
        if (state == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        if (state == 2) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_ffffff));
            onStateTwo();
        }

        if (state == 1) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_F2F2F2));
            // State 1 differs from state 3 only in its gray background, and both run the same
            // hook.
            onStateOneOrThree();
        }

        if (state == 3) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_ffffff));
            onStateOneOrThree();
        }
    }

    public int getState() {
        return state;
    }

    protected abstract void onStateTwo();
    protected abstract void onStateOneOrThree();



    public abstract void refresh();

}
