package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ItokenUninstalledConfirmationClickListener;
import o.ContractChequeTokenActivityClickListener;
import o.ContractChequeTokenClickListener;
import shared.R;

/**
 * Asks the client to confirm that the iToken app was uninstalled. "Yes" ends the screen with
 * {@link #RESULT_OK}, "no" and close with {@link #RESULT_CANCELED}.
 */
public class ItokenUninstalledConfirmationActivity extends AppCompatActivity {
    private Button closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        closeButton = new Button(this);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(ItokenUninstalledConfirmationClickListener.create(this));
        content.addView(closeButton);

        TextView title = new TextView(this);
        title.setText(getString(R.string.itausdkcore_itoken_uninstalled_app_confirmation_title, getString(R.string.app_name)));
        content.addView(title);

        Button positiveButton = new Button(this);
        positiveButton.setText(android.R.string.yes);
        positiveButton.setOnClickListener(ContractChequeTokenActivityClickListener.create(this));
        content.addView(positiveButton);

        Button negativeButton = new Button(this);
        negativeButton.setText(android.R.string.no);
        negativeButton.setOnClickListener(ContractChequeTokenClickListener.create(this));
        content.addView(negativeButton);

        setContentView(content);
    }

    private void answer(int resultCode) {
        setResult(resultCode);
        finish();
    }

    /** The close button leaves the screen as Back does. */
    public static void handleClick(ItokenUninstalledConfirmationActivity activity, View view) {
        if (view == activity.closeButton) {
            activity.onBackPressed();
        }
    }

    public static void onPositiveClick(ItokenUninstalledConfirmationActivity activity, View view) {
        activity.answer(RESULT_OK);
    }

    public static void onNegativeClick(ItokenUninstalledConfirmationActivity activity, View view) {
        activity.answer(RESULT_CANCELED);
    }
}
