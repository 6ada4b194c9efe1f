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
import shared.R;

/**
 * The screen where the client types the code of the SMS sent to the phone. The typed code is handed
 * back as the screen's result ({@link #EXTRA_SMS_CODE}); the SMS can be asked for again once
 * {@link #RESEND_DELAY_MS} has passed. Subclasses add what they put above the code and wire the
 * buttons in {@link #onCreate}.
 */
public abstract class SmsCodeActivity extends AppCompatActivity {
    public static final String EXTRA_SMS_CODE = "smsCode";
    static final long RESEND_DELAY_MS = 30000L;

    EditText codeInput;
    TextView sentText;
    Button resendButton;
    CustomButtonPositiveLoading confirmButton;
    Runnable resendEnabler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        addHeader(content);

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
        content.addView(resendButton);

        confirmButton = new CustomButtonPositiveLoading(this);
        confirmButton.setText(getString(android.R.string.ok));
        content.addView(confirmButton);

        setContentView(content);
    }

    /** What the screen shows above the code's title; nothing by default. */
    void addHeader(LinearLayout content) {
    }

    /** Starts the wait after which the SMS can be asked for again. */
    void waitForResend(Runnable enabler) {
        resendEnabler = enabler;
        codeInput.postDelayed(resendEnabler, RESEND_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        codeInput.removeCallbacks(resendEnabler);
        super.onDestroy();
    }

    /** Resend: the SMS is asked for again and the button waits for the next turn. */
    void resendSms() {
        resendButton.setEnabled(false);
        sentText.setVisibility(View.VISIBLE);
        codeInput.setText("");
        codeInput.postDelayed(resendEnabler, RESEND_DELAY_MS);
    }

    /** After the wait, the SMS can be asked for again. */
    void enableResend() {
        sentText.setVisibility(View.GONE);
        resendButton.setEnabled(true);
    }

    /** Confirm: an empty code is refused with a message, a typed one ends the screen with it. */
    void confirmCode() {
        if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
            confirmButton.stopLoading();
            codeInput.setError(getString(R.string.itausdkcore_send_sms_invalide_code_input));
            return;
        }
        finishWithCode();
    }

    /** Ends the screen with the typed code. */
    void finishWithCode() {
        String code = codeInput.getText().toString().trim();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SMS_CODE, code));
        finish();
    }
}
