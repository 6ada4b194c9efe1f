/*
 * Error screen for QR codes whose toolbar always shows the QR error title, ignoring whatever title
 * is passed to setToolbarTitle. updateContentDescription gives the toolbar title the same text for
 * accessibility.
 */
package br.com.daldadex.pf.ui.activity;

import java.util.Collections;
import java.util.List;
import br.com.daldadex.pf.R;

public class QRCodeErrorActivity extends BaseActivity {
    @Override
    public String gaScreenName() {
        return null;
    }

    @Override
    protected List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public void setToolbarTitle(String toolbarTitle) {
        super.setToolbarTitle(R.string.qr_code_error_activity_toolbar_title);
    }

    public void updateContentDescription() {
        // Skipped when toolbarTitle is null, so the call is harmless before the toolbar exists.
        if (toolbarTitle != null) {
            toolbarTitle.setContentDescription(getString(R.string.qr_code_error_activity_toolbar_title));
        }
    }
}
