package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomButtonPositiveLoading;
import o.CoachmarkCapture4Fragment;
import o.CoachmarkCapture4FragmentClickListener;
import o.CoachmarkCapture4FragmentRunnable;
import o.CoachmarkCapture5Fragment;
import shared.R;

/**
 * Confirms a card with the code of the SMS sent to the client's phone. The confirmed code is handed
 * back as the screen's result ({@link #EXTRA_SMS_CODE}); the SMS can be asked for again once
 * {@link #RESEND_DELAY_MS} has passed, and close leaves the screen as Back does.
 */
public class CardConfirmSmsActivity extends AppCompatActivity {
    public static final String EXTRA_SMS_CODE = "smsCode";
    static final long RESEND_DELAY_MS = 30000L;

    private Button closeButton;
    private EditText codeInput;
    private TextView sentText;
    private Button resendButton;
    private CustomButtonPositiveLoading confirmButton;
    private Runnable resendEnabler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        closeButton = new Button(this);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(CoachmarkCapture4Fragment.create(this));
        content.addView(closeButton);

        TextView title = new TextView(this);
        title.setText(R.string.itausdkcore_type_sms_code);
        content.addView(title);

        codeInput = new EditText(this);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        content.addView(codeInput);

        sentText = new TextView(this);
        sentText.setText(R.string.itausdkcore_token_temp_sms_sent);
        content.addView(sentText);

        resendButton = new Button(this);
        resendButton.setText(R.string.itausdkcore_token_temp_sms);
        resendButton.setEnabled(false);
        resendButton.setOnClickListener(CoachmarkCapture5Fragment.create(this));
        content.addView(resendButton);

        confirmButton = new CustomButtonPositiveLoading(this);
        confirmButton.setText(getString(android.R.string.ok));
        confirmButton.setOnClickListener(CoachmarkCapture4FragmentClickListener.create(this));
        content.addView(confirmButton);

        setContentView(content);
        resendEnabler = CoachmarkCapture4FragmentRunnable.create(this);
        codeInput.postDelayed(resendEnabler, RESEND_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        codeInput.removeCallbacks(resendEnabler);
        super.onDestroy();
    }

    /** Close leaves the screen as Back does. */
    public static void onViewClick(CardConfirmSmsActivity activity, View view) {
        activity.onBackPressed();
    }

    /** Confirm: an empty code is refused with a message, a typed one ends the screen with it. */
    public static void handleViewClick(CardConfirmSmsActivity activity, View view) {
        String code = activity.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            activity.confirmButton.stopLoading();
            activity.codeInput.setError(activity.getString(R.string.itausdkcore_send_sms_invalide_code_input));
            return;
        }
        handleLoadingComplete(activity);
    }

    /** Resend: the SMS is asked for again and the button waits for the next turn. */
    public static void handleSecondViewClick(CardConfirmSmsActivity activity, View view) {
        activity.resendButton.setEnabled(false);
        activity.sentText.setVisibility(View.VISIBLE);
        activity.codeInput.setText("");
        activity.codeInput.postDelayed(activity.resendEnabler, RESEND_DELAY_MS);
    }

    /** After the wait, the SMS can be asked for again. */
    public static void runDelayedAction(CardConfirmSmsActivity activity) {
        activity.sentText.setVisibility(View.GONE);
        activity.resendButton.setEnabled(true);
    }

    /** When the confirm button's loading ends, the screen ends with the typed code. */
    public static void handleLoadingComplete(CardConfirmSmsActivity activity) {
        String code = activity.codeInput.getText().toString().trim();
        activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_SMS_CODE, code));
        activity.finish();
    }
}
