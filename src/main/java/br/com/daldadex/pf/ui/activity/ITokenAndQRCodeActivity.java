package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import support.InstanceProvider;

/**
 * The iToken step that the login's password screen and the QR code screen open for a result: the user picks
 * how to confirm the access, with the iToken or with the QR code, and goes on. The screen hands the choice
 * back (RESULT_OK, the chosen option and the user's id) and the caller goes on with it; leaving it any other
 * way cancels the step.
 */
public abstract class ITokenAndQRCodeActivity extends BaseActivity {

    /** Result extras: the option picked and the user it was picked for. */
    public static final String EXTRA_OPTION = "option";
    public static final String EXTRA_USER_ID = "userId";
    public static final int OPTION_ITOKEN = 1;
    public static final int OPTION_QR_CODE = 2;

    // Extras (see the generated builder).
    boolean fromLogin;
    boolean withUser;
    boolean startWithQrCode;
    String userId;

    InstanceProvider instanceProvider;

    TextView titleText;
    TextView descriptionText;
    TextView userText;
    TextView hintText;
    CompoundButton iTokenOption;
    CompoundButton qrCodeOption;
    View continueButton;

    /** The option checked after the last click. */
    private int selected;

    @Override
    protected List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    void afterInject() {
        setResult(Activity.RESULT_CANCELED);
    }

    void afterViews() {
        if (userText != null) {
            // The line about the user shows only when the step is opened for a known user.
            userText.setVisibility(withUser && !TextUtils.isEmpty(userId) ? View.VISIBLE : View.GONE);
        }
        if (startWithQrCode && qrCodeOption != null) {
            qrCodeOption.setChecked(true);
        }
        onOptionClicked();
    }

    /** One option at a time: the one just checked unchecks the one picked before; continue needs one checked. */
    void onOptionClicked() {
        if (iTokenOption != null && qrCodeOption != null && iTokenOption.isChecked() && qrCodeOption.isChecked()) {
            (selected == OPTION_ITOKEN ? iTokenOption : qrCodeOption).setChecked(false);
        }
        selected = selectedOption();
        if (continueButton != null) {
            continueButton.setEnabled(selected != 0);
        }
    }

    void onContinueClicked() {
        int option = selectedOption();
        if (option == 0) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_OPTION, option);
        if (withUser && userId != null) {
            result.putExtra(EXTRA_USER_ID, userId);
        }
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /** OPTION_ITOKEN, OPTION_QR_CODE, or 0 when none is checked. */
    int selectedOption() {
        if (iTokenOption != null && iTokenOption.isChecked()) {
            return OPTION_ITOKEN;
        }
        if (qrCodeOption != null && qrCodeOption.isChecked()) {
            return OPTION_QR_CODE;
        }
        return 0;
    }
}
