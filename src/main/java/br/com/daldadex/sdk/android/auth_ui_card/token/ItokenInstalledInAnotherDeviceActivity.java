/*
 * Shows an information screen whose content depends on a boolean intent extra. onCreate inflates
 * the layout, reads the extra into anotherDevice, places either an AnotherDeviceInfoFragment or an
 * InstallationInfoFragment in the content container, and then styles the toolbar. The order of
 * these calls matters: showFragment is where the toolbar views are looked up, so setupToolbar must
 * run after it. The toolbar's back button ends the screen through closeScreen, which is also the
 * CloseScreenListener entry point.
 */
package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import shared.AnotherDeviceInfoFragment;
import shared.CloseScreenListener;
import support.TextIconDrawable;
import shared.IconStyles;
import shared.InstallationInfoFragment;
import shared.R;
import shared.TextViewHelper;

public class ItokenInstalledInAnotherDeviceActivity
        extends AppCompatActivity
        implements CloseScreenListener {
    // XOR key used by decodeString
    private static long imageViewDamageStatus = -2063220012642436592L;
    // Counters updated on every call; their parity selects the branches taken below
    private static int captionSubstringKeyVerificationIndex = 1;
    private static int showOldVersionText = 0;
    /**
     * Set once by readExtras from the launching intent. It is false when the extra is absent, and
     * false selects the installation-info fragment.
     */
    private boolean anotherDevice;
    /**
     * Assigned in showFragment and only read later by setupToolbar, so it is null before
     * showFragment runs.
     */
    private TextView toolbarTitle;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int i = showOldVersionText + 107;
            captionSubstringKeyVerificationIndex = i % 128;
            int i2 = i % 2;
            super.onCreate(savedInstanceState);
            setContentView(R.layout.itausdkcore_activity_itoken_installed_in_another_device);
            // readExtras must come before showFragment because the choice of fragment reads
            // anotherDevice.
            readExtras();
            showFragment();
            // setupToolbar runs last because it dereferences the toolbar and toolbarTitle fields
            // that showFragment fills in.
            setupToolbar();
            try {
                int i3 = captionSubstringKeyVerificationIndex + 93;
                showOldVersionText = i3 % 128;
                if (!(i3 % 2 != 0)) {
                    return;
                }
                // Deliberately throws a NullPointerException
                Object obj = null;
                if (obj.equals(this)) {
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public void closeScreen() {
        try {
            int i = captionSubstringKeyVerificationIndex + 109;
            showOldVersionText = i % 128;
            // finish closes only this activity. BackClickListener reaches here when the toolbar
            // navigation icon is tapped.
            finish();
            if (i % 2 == 0) {
                return;
            }
            // Deliberately throws a NullPointerException
            Object obj = null;
            if (obj.equals(this)) {
            }
        } catch (Exception e) {
            throw e;
        }
    }

    private void readExtras() {
        try {
            int i = showOldVersionText + 35;
            captionSubstringKeyVerificationIndex = i % 128;
            int i2 = i % 2;
            // getBooleanExtra returns the false default when the intent lacks the key, so a launch
            // without extras shows installation info.
            anotherDevice = getIntent().getBooleanExtra(decodeString(new char[]{}, 21179 - Color.alpha(0)).intern(), false);
            try {
                int i3 = showOldVersionText + 55;
                captionSubstringKeyVerificationIndex = i3 % 128;
                int i4 = i3 % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    private void showFragment() {
        Fragment fragment;
        try {
            int i = showOldVersionText + 21;
            captionSubstringKeyVerificationIndex = i % 128;
            int i2 = i % 2;
            // The toolbar views are looked up here rather than in setupToolbar. Both fields must
            // be set before setupToolbar uses them.
            this.toolbar = (Toolbar) findViewById(R.id.toolbar);
            this.toolbarTitle = (TextView) findViewById(R.id.textview_toolbar_title);
            // A true extra shows the another-device explanation. A false or missing extra shows
            // the installation information.
            if (!this.anotherDevice) {
                fragment = InstallationInfoFragment.newInstance();
            } else {
                int i3 = captionSubstringKeyVerificationIndex + 89;
                showOldVersionText = i3 % 128;
                if (i3 % 2 != 0) {
                    fragment = AnotherDeviceInfoFragment.newInstance();
                    // Deliberately throws an ArithmeticException
                    int i4 = 90 / 0;
                } else {
                    fragment = AnotherDeviceInfoFragment.newInstance();
                }
            }
            // Whichever fragment was chosen is put in the content container. The tag is
            // InstallationInfoFragment's simple class name in both cases.
            getSupportFragmentManager().CardSelected().GradientCard0(R.id.itausdkcore_activity_another_device_content_container, fragment, InstallationInfoFragment.class.getSimpleName()).GradientDnsDTO();
            try {
                int i5 = captionSubstringKeyVerificationIndex + 117;
                showOldVersionText = i5 % 128;
                int i6 = i5 % 2;
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    private void setupToolbar() {
        // The back arrow is drawn from a font glyph held in a string resource, styled like the
        // other toolbar icons.
        TextIconDrawable backIcon = new TextIconDrawable(getBaseContext(), R.string.itausdkcore_ic_itaufonts_back).style(IconStyles.toolbarStyle());
        this.toolbar.setNavigationContentDescription(R.string.itausdkcore_navigation_back);
        this.toolbar.setNavigationIcon(backIcon);
        // The toolbar's built-in title is blanked so the text shows only in the custom
        // toolbarTitle view. The same string is also set as the toolbar's content description.
        this.toolbar.setTitle("");
        this.toolbarTitle.setText(getString(R.string.itausdkcore_installation_toolbar_title));
        this.toolbar.setContentDescription(getString(R.string.itausdkcore_installation_toolbar_title));
        TextViewHelper.configure(this.toolbarTitle, 2);
        // Installing the toolbar as the support action bar happens before the click listener is
        // attached. The navigation click handler is therefore set on the finished toolbar.
        setSupportActionBar(this.toolbar);
        // Tapping the navigation icon routes to closeScreen and so finishes the activity.
        this.toolbar.setNavigationOnClickListener(new BackClickListener());
        try {
            int i = captionSubstringKeyVerificationIndex + 15;
            showOldVersionText = i % 128;
            if (i % 2 == 0) {
                return;
            }
            // Deliberately throws a NullPointerException
            Object obj = null;
            if (obj.equals(this)) {
            }
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes a string by XOR-ing each char with its index times the key and with imageViewDamageStatus
    private static String decodeString(char[] chars, int key) {
        int i = captionSubstringKeyVerificationIndex + 49;
        showOldVersionText = i % 128;
        int i2 = i % 2;
        char[] result = new char[chars.length];
        int index = 0;
        while (index < chars.length) {
            // Each output char is the input char XOR-ed with index times key and with the long
            // field. The cast keeps only the low 16 bits of that long result.
            result[index] = (char) (int) (chars[index] ^ index * key ^ imageViewDamageStatus);
            index++;
            int i3 = captionSubstringKeyVerificationIndex + 95;
            showOldVersionText = i3 % 128;
            int i4 = i3 % 2;
        }
        return new String(result);
    }

    /**
     * An inner, non-static class, so it can call the enclosing activity's closeScreen.
     */
    class BackClickListener implements View.OnClickListener {
        private BackClickListener() {
        }

        @Override
        public void onClick(View v) {
            ItokenInstalledInAnotherDeviceActivity.this.closeScreen();
        }
    }
}
