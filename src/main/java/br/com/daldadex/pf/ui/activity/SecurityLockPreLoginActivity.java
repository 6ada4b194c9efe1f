/*
 * Shows a lock screen before login, with a plain title and a message rendered from HTML. populate
 * must run after title, messageHtml and the views are assigned. The system back button,
 * onBackClick and closeScreen all just finish the activity.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import java.util.ArrayList;
import java.util.List;

public class SecurityLockPreLoginActivity extends BaseActivity {

    protected TextView titleText;
    protected TextView subtitleText;
    TextView messageText;

    String messageHtml;
    protected String title;

    void populate() {
        setupTitle();
        setupMessage();
    }

    private void setupTitle() {
        titleText.setText(title);

        // These window bar color methods exist only from API 21, so older devices keep their
        // default bar colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.brand_primary));
            getWindow().setStatusBarColor(getResources().getColor(R.color.brand_primary));
        }
    }

    private void setupMessage() {
        // messageHtml is parsed as HTML, so its tags format the text instead of showing literally.
        messageText.setText(Html.fromHtml(messageHtml));
    }

    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    protected List<String> getOpKeys() {
        return new ArrayList<>();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void onBackClick() {
        onBackPressed();
    }

    public void closeScreen() {
        finish();
    }

}
