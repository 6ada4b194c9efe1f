/*
 * Defines a visibility and styling state machine for cheque form sections that subclasses fill
 * with their own content. The initial state comes from the first attribute of the BasePaymentView
 * styleable when the view is built from XML, and is otherwise GONE. setStateView then turns the
 * state into a visibility, a background colour and a call to one of the two abstract content
 * hooks. afterViews replays the stored state once a subclass's child views are ready.
 */
package br.com.daldadex.pf.ui.view.cheque;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.daldadex.sdk.android.virtualcard.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.core.content.ContextCompat;

public abstract class BaseChequeView extends RelativeLayout {

    /**
     * The four state codes are plain ints 0 to 3, and setStateView compares against them one by
     * one.
     */
    public final static int GONE = 0;
    public final static int FIXED = 1;
    public final static int EDITABLE = 2;
    public final static int FIXED_WHITE = 3;

    /**
     * The annotation has no members and is kept only in source, so it tags state ints without any
     * check at compile time or run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateView {
    }

    /**
     * The state last applied or read from attributes; it stays GONE when no attributes are given
     * or while in the layout editor.
     */
    @StateView
    int state = GONE;

    public BaseChequeView(Context context) {
        super(context);
        initWithStyle(context, null);
    }

    public BaseChequeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithStyle(context, attrs);
    }

    public BaseChequeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithStyle(context, attrs);
    }

    public BaseChequeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWithStyle(context, attrs);
    }

    /**
     * In the layout editor the attribute read is skipped entirely, so state keeps its field
     * default of GONE.
     */
    private void initWithStyle(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            if (attrs != null) {

                // The state is read at index 0 of the BasePaymentView styleable and falls back to
                // GONE when the attribute is absent; recycle must follow because the TypedArray is
                // pooled by the framework.
                TypedArray styledAttr = context.obtainStyledAttributes(attrs, R.styleable.BasePaymentView, 0, 0);

                state = styledAttr.getInt(0, GONE);


                styledAttr.recycle();

            } else {
                state = GONE;
            }
        }
    }

    /**
     * Reapplies the stored state so the content hooks run on a view whose children already exist;
     * calling it earlier would reach subclass content before it is bound.
     */
    void afterViews() {
        setStateView(state);
    }

    /**
     * FIXED_WHITE, for example, gives VISIBLE, a white background and showFixedContent. GONE only
     * hides the view and calls neither hook. Any value outside 0 to 3 makes the view visible but
     * changes neither the background nor the content.
     */
    public void setStateView(@StateView final int state) {
        this.state = state;
        // this class's GONE constant hides View.GONE, so the view constant is named explicitly
        if (state == GONE) {
            setVisibility(View.GONE);
        } else {
            setVisibility(VISIBLE);
        }

        // EDITABLE
        if (state == EDITABLE) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_ffffff));
            showEditableContent();
        }

        // READONLY
        if (state == FIXED) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_F2F2F2));
            showFixedContent();
        }
        // READONLY WHITE
        if (state == FIXED_WHITE) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_ffffff));
            showFixedContent();
        }

    }

    public abstract void showDivider();

    protected abstract void showFixedContent();

    protected abstract void showEditableContent();


    public int getStateView() {
        return state;
    }

}
