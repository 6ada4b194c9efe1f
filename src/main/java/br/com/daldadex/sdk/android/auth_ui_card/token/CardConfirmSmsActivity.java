package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import o.CardConfirmSmsCloseClickListener;
import o.CoachmarkCapture4FragmentClickListener;
import o.CoachmarkCapture4FragmentRunnable;
import o.CardConfirmSmsResendClickListener;

/**
 * Confirms a card with the code of the SMS sent to the client's phone; close leaves the screen as
 * Back does.
 */
public class CardConfirmSmsActivity extends SmsCodeActivity {
    private Button closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resendButton.setOnClickListener(CardConfirmSmsResendClickListener.create(this));
        confirmButton.setOnClickListener(CoachmarkCapture4FragmentClickListener.create(this));
        waitForResend(CoachmarkCapture4FragmentRunnable.create(this));
    }

    @Override
    void addHeader(LinearLayout content) {
        closeButton = new Button(this);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(CardConfirmSmsCloseClickListener.create(this));
        content.addView(closeButton);
    }

    /** Close leaves the screen as Back does. */
    public static void onViewClick(CardConfirmSmsActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void handleViewClick(CardConfirmSmsActivity activity, View view) {
        activity.confirmCode();
    }

    public static void handleSecondViewClick(CardConfirmSmsActivity activity, View view) {
        activity.resendSms();
    }

    public static void runDelayedAction(CardConfirmSmsActivity activity) {
        activity.enableResend();
    }

    /** When the confirm button's loading ends, the screen ends with the typed code. */
    public static void handleLoadingComplete(CardConfirmSmsActivity activity) {
        activity.finishWithCode();
    }
}
