package br.com.daldadex.sdk.android.auth_ui_card.ui;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import o.PayedInvoiceWithTotalValue_;
import o.PayedInvoiceWithValueGreaterThanTotal_;
import support.PasswordClickListener;

/**
 * A numeric password field without selection: a tap puts the cursor at the end and opens the
 * keyboard, double taps are consumed so no text gets selected, and the keyboard closes when the
 * field loses focus.
 */
public class CustomPassword extends EditTextDeselect {

    public CustomPassword(Context context) {
        super(context);
        init();
    }

    public CustomPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPassword(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return true;
            }
        });
        setOnClickListener(PasswordClickListener.create(this));
        setOnFocusChangeListener(PayedInvoiceWithValueGreaterThanTotal_.create(this));
        setOnTouchListener(PayedInvoiceWithTotalValue_.create(gestureDetector));
    }

    private void moveCursorToEnd() {
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    private void showKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    public static void handleClick(CustomPassword password, View view) {
        password.moveCursorToEnd();
        password.showKeyboard();
    }

    public static void handleFocusChange(CustomPassword password, View view, boolean hasFocus) {
        if (hasFocus) {
            password.moveCursorToEnd();
        } else {
            password.hideKeyboard();
        }
    }

    /**
     * Double taps are consumed here; any other touch goes on to the field.
     */
    public static boolean handleTouch(GestureDetector gestureDetector, View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
