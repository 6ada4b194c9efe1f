/*
 * Hosts a token coachmark fragment inside a screen with a back toolbar, passes it one string taken
 * from the launching intent, and closes itself when a backend call fails. onCreate inflates the
 * layout, then runs readExtras, addCoachmarkFragment and setupToolbar in that order. The fragment
 * arguments need citiExtra, and setupToolbar uses the toolbar views that addCoachmarkFragment
 * finds. onStart and onStop register and unregister the activity with the BusProvider bus, so it
 * receives BackendCallEvent only between those calls. Two static ints, counter and stateIndex, are
 * rewritten by nearly every method, and bundle keys come from the static decodeString helper.
 */
package br.com.daldadex.sdk.android.auth_ui_card.token;

import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import common.BackendCallEvent;
import o.BusProvider;
import common.CitiTokenFragment;
import common.CloseableScreen;
import br.com.daldadex.textvoice.utils.ui.FontIconDrawable;
import common.ThemeColors;
import androidx.core.view.ViewCompat;

public class ItokenInstalledCitiActivity extends AppCompatActivity implements CloseableScreen {

    private Toolbar toolbar;
    private TextView toolbarTitle;
    /**
     * Set by readExtras. It stays null when the intent has no extras, and addCoachmarkFragment
     * then passes null into the fragment arguments.
     */
    private String citiExtra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = (stateIndex + 75) % 128;
        counter = i;
        super.onCreate(savedInstanceState);
        setContentView(support.R.layout.itausdkcore_activity_itoken_installed_citi);
        readExtras();
        addCoachmarkFragment();
        setupToolbar();
        int i3 = (stateIndex + 125) % 128;
        counter = i3;
        boolean z = i3 % 2 != 0;
    }

    @Override
    public void onStart() {
        int i = (stateIndex + 7) % 128;
        counter = i;
        if (i % 2 != 0) {
            super.onStart();
            boolean registered = BusProvider.get().isRegistered(this);
            Object obj = null;
            obj.hashCode();
            if (registered) {
                return;
            }
        } else {
            super.onStart();
            // The isRegistered check stops a second onStart, such as one after returning from
            // another screen, from registering the activity twice.
            if (BusProvider.get().isRegistered(this)) {
                return;
            }
        }
        BusProvider.get().register(this);
        int i2 = (stateIndex + 17) % 128;
        counter = i2;
    }

    @Override
    public void onStop() {
        int i = (counter + 113) % 128;
        stateIndex = i;
        if (i % 2 == 0) {
            super.onStop();
            boolean registered = BusProvider.get().isRegistered(this);
            Object[] obj = null;
            int length = obj.length;
            if (registered) {
                BusProvider.get().unregister(this);
            }
        } else {
            super.onStop();
            // Unregisters only what is registered, which keeps onStop symmetric with the guarded
            // registration in onStart.
            if (BusProvider.get().isRegistered(this)) {
                BusProvider.get().unregister(this);
            }
        }
        int i2 = (stateIndex + 41) % 128;
        counter = i2;
        boolean z = i2 % 2 != 0;
    }

    /**
     * Calls event.callBackend(). Any Exception it throws is caught and ends the activity through
     * close() instead of propagating to the bus.
     */
    public void onEventBackgroundThread(BackendCallEvent event) {
        int i = (counter + 41) % 128;
        stateIndex = i;
        try {
            event.callBackend();
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (Exception e) {
            close();
            return;
        }
        int i2 = (counter + 57) % 128;
        stateIndex = i2;
        boolean z2 = i2 % 2 != 0;
    }


    @Override
    public void close() {
        int i = (counter + 27) % 128;
        stateIndex = i;
        boolean z = i % 2 == 0;
        finish();
        int i2 = (stateIndex + 63) % 128;
        counter = i2;
        boolean z2 = i2 % 2 != 0;
    }

    /**
     * When the intent has no extras, this leaves citiExtra untouched. Otherwise it reads one
     * string extra whose key decodeString builds, with the int argument chosen by counter parity.
     */
    private void readExtras(){
        Bundle extras = getIntent().getExtras();
        boolean z = true;
        if(extras == null){
            z = false;
        }
        if(z){
            int i = (counter + 63) % 128;
            stateIndex = i;
            if (!(!(i % 2 == 0))) {
                citiExtra = extras.getString(decodeString(new byte[]{}, null, null, 30099 - Process.getGidForName("")).intern());
            } else {
                citiExtra = extras.getString(decodeString(new byte[]{}, null, null, 128 + Process.getGidForName("")).intern());
            }
            int i2 = (stateIndex + 27) % 128;
            counter = i2;
            boolean z2 = i2 % 2 != 0;
        }
    }

    /**
     * Puts citiExtra into the arguments under a decoded key and attaches them before the fragment
     * is handed over. The CardSelected, GradientCard0 and GradientDnsDTO chain then places
     * CitiTokenFragment in the content container, tagged with its simple class name.
     */
    private void addCoachmarkFragment() {
        Bundle args = new Bundle();
        args.putString(decodeString(new byte[]{}, null, null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), citiExtra);
        // The toolbar views are found here rather than in onCreate, so setupToolbar must not run
        // before this method.
        toolbar = (Toolbar) findViewById(support.R.id.toolbar);
        toolbarTitle = (TextView) findViewById(support.R.id.textview_toolbar_title);
        CitiTokenFragment fragment = CitiTokenFragment.newInstance();
        fragment.setArguments(args);
        getSupportFragmentManager().CardSelected()
                .GradientCard0(support.R.id.itausdkcore_activity_citi_content_container, fragment, CitiTokenFragment.class.getSimpleName())
                .GradientDnsDTO();
        int i = (counter + 97) % 128;
        stateIndex = i;
        if (i % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * The visible title goes into toolbarTitle, and the same string becomes the toolbar's content
     * description. Screen readers therefore still hear it while toolbarTitle itself is hidden from
     * them (2 is IMPORTANT_FOR_ACCESSIBILITY_NO).
     */
    private void setupToolbar() {
        FontIconDrawable backIcon = new FontIconDrawable(getBaseContext(), support.R.string.itausdkcore_ic_itaufonts_back)
                .withColor(ThemeColors.toolbarIconColor());
        toolbar.setNavigationContentDescription(support.R.string.itausdkcore_navigation_back);
        toolbar.setNavigationIcon(backIcon);
        toolbar.setTitle("");
        toolbarTitle.setText(getString(support.R.string.itausdkcore_installation_toolbar_title));
        toolbar.setContentDescription(getString(support.R.string.itausdkcore_installation_toolbar_title));

        ViewCompat.setImportantForAccessibility(toolbarTitle, 2);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener());
        int i = (counter + 11) % 128;
        stateIndex = i;
        if (!(!(i % 2 == 0))) {
            int i2 = 83 / 0;
        }
    }

    /**
     * Navigation clicks call close(), which finishes the activity rather than calling
     * onBackPressed.
     */
    class NavigationClickListener implements View.OnClickListener {
        private NavigationClickListener() {}

        @Override
        public void onClick(View v) {
            close();
        }
    }

    /**
     * Shared by all instances and updated only as (value + constant) % 128, so counter and
     * stateIndex stay in 0..127.
     */
    private static int counter = 0;
    /**
     * Selects the decodeString branch. The byte array is tried first, then the char array, then
     * the int array, and both flags start true.
     */
    private static boolean useOther = true;
    private static boolean useKeyChars = true;
    /**
     * Lookup table that decodeString indexes; each entry it reads, minus shiftKey, becomes one
     * output character.
     */
    private static char[] keyChars = new char[]{};
    private static int stateIndex = 1;
    private static int shiftKey = 4;

    // Decodes an obfuscated string constant from one of the three index arrays.
    private static String decodeString(byte[] bArray, char[] cArray, int[] iArray, int i) {
        int i3 = (counter + 23) % 128;
        stateIndex = i3;
        char[] cArr = keyChars;
        int i4 = shiftKey;
        if (i3 % 2 == 0) {
            int i1 = 98 / 0;
        }
        // Reads the input back to front, so output position i6 takes keyChars[bArray[length-1-i6]
        // + i] - shiftKey. For length 3, position 0 uses bArray[2] and position 2 uses bArray[0].
        if (useOther) {
            int length = bArray.length;
            char[] cArr2 = new char[length];
            int i5 = (stateIndex + 65) % 128;
            counter = i5;
            for (int i6 = 0; i6 < length; i6++) {
                cArr2[i6] = (char) (cArr[bArray[(length - 1) - i6] + i] - i4);
            }
            return new String(cArr2);
        } else if (useKeyChars) {
            int i7 = (counter + 105) % 128;
            stateIndex = i7;
            boolean z2 = i7 % 2 != 0;
            char[] cArr4 = new char[cArray.length];
            int length3 = cArray.length;
            int i8 = 0;
            while (true) {
                if (i8 >= length3) {
                    return new String(cArr4);
                }
                int i9 = (counter + 99) % 128;
                stateIndex = i9;
                boolean z3 = i9 % 2 != 0;
                if (!z3) {
                    cArr4[i8] = (char) (cArr[cArray[(length3 / 1) >>> i8] >>> i] - i4);
                    i8 += 16;
                } else {
                    cArr4[i8] = (char) (cArr[cArray[(length3 - 1) - i8] - i] - i4);
                    i8++;
                }
            }
        } else {
            // Same reversed lookup as the byte branch, except that the offset i is subtracted from
            // each index instead of added.
            char[] cArr5 = new char[iArray.length];
            int length4 = iArray.length;
            int i10 = 0;
            while (true) {
                if ((i10 < length4 ? (char) 17 : '0') == '0') {
                    return new String(cArr5);
                }
                cArr5[i10] = (char) (cArr[iArray[(length4 - 1) - i10] - i] - i4);
                i10++;
            }
        }
    }
}
