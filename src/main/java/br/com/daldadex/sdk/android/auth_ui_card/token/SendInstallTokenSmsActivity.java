package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import o.SendInstallTokenSmsEditorActionListener;
import o.TimelineHeaderItemView_;
import o.TimelineVerticalDecorationView_;

/**
 * The step of the iToken installation where the client types the code of the SMS sent to the phone.
 */
public class SendInstallTokenSmsActivity extends SmsCodeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        codeInput.setOnEditorActionListener(SendInstallTokenSmsEditorActionListener.create(this));
        resendButton.setOnClickListener(view -> resendSms());
        confirmButton.setOnClickListener(view -> confirmCode());
        setTextAccentColor(this);
        codeInput.post(TimelineHeaderItemView_.create(this));
        waitForResend(TimelineVerticalDecorationView_.create(this));
    }

    /** The keyboard's "done" on the code field confirms the code, as the confirm button does. */
    public static boolean handleEditorAction(SendInstallTokenSmsActivity activity, TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        activity.confirmButton.startLoading();
        activity.confirmCode();
        return true;
    }

    /** Once the screen is laid out, the code field takes the focus and the keyboard opens. */
    public static void runPostedTask(SendInstallTokenSmsActivity activity) {
        activity.codeInput.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(activity.codeInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** After the wait, the SMS can be asked for again. */
    public static void runPendingAction(SendInstallTokenSmsActivity activity) {
        activity.enableResend();
    }

    /** Types the code in the theme's accent colour. */
    public static void setTextAccentColor(SendInstallTokenSmsActivity activity) {
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            activity.codeInput.setTextColor(value.data);
        }
    }
}
