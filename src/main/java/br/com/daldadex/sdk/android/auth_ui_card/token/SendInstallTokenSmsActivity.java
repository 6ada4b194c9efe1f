package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomButtonPositiveLoading;
import o.DateInputView;
import o.TimelineHeaderItemView_;
import o.TimelineVerticalDecorationView_;
import shared.R;

/**
 * The step of the iToken installation where the client types the code of the SMS sent to the phone.
 * The typed code is handed back as the screen's result ({@link #EXTRA_SMS_CODE}); the client can ask
 * for the SMS again once {@link #RESEND_DELAY_MS} has passed.
 */
public class SendInstallTokenSmsActivity extends AppCompatActivity {
    public static final String EXTRA_SMS_CODE = "smsCode";
    static final long RESEND_DELAY_MS = 30000L;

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

        TextView title = new TextView(this);
        title.setText(R.string.itausdkcore_type_sms_code);
        content.addView(title);

        codeInput = new EditText(this);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        codeInput.setOnEditorActionListener(DateInputView.create(this));
        content.addView(codeInput);

        sentText = new TextView(this);
        sentText.setText(R.string.itausdkcore_token_temp_sms_sent);
        content.addView(sentText);

        resendButton = new Button(this);
        resendButton.setText(R.string.itausdkcore_token_temp_sms);
        resendButton.setEnabled(false);
        resendButton.setOnClickListener(view -> resendSms());
        content.addView(resendButton);

        confirmButton = new CustomButtonPositiveLoading(this);
        confirmButton.setText(getString(android.R.string.ok));
        confirmButton.setOnClickListener(view -> confirmCode());
        content.addView(confirmButton);

        setContentView(content);
        setTextAccentColor(this);
        codeInput.post(TimelineHeaderItemView_.create(this));
        resendEnabler = TimelineVerticalDecorationView_.create(this);
        codeInput.postDelayed(resendEnabler, RESEND_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        codeInput.removeCallbacks(resendEnabler);
        super.onDestroy();
    }

    private void resendSms() {
        resendButton.setEnabled(false);
        sentText.setVisibility(View.VISIBLE);
        codeInput.setText("");
        codeInput.postDelayed(resendEnabler, RESEND_DELAY_MS);
    }

    private void confirmCode() {
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            confirmButton.stopLoading();
            codeInput.setError(getString(R.string.itausdkcore_send_sms_invalide_code_input));
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SMS_CODE, code));
        finish();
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
        activity.sentText.setVisibility(View.GONE);
        activity.resendButton.setEnabled(true);
    }

    /** Types the code in the theme's accent colour. */
    public static void setTextAccentColor(SendInstallTokenSmsActivity activity) {
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            activity.codeInput.setTextColor(value.data);
        }
    }
}
