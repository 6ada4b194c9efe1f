package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.Intent;
import android.media.AsyncPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import o.CharGrid;
import org.greenrobot.eventbus.EventBus;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.services.ActivityStarted;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.webview.BuildConfig;
import org.fenberex.dialmyapp.webview.WebViewActivity;

public class OutgoingCallActivity extends WebViewActivity {
    // stepCounter and stepB only drive the opaque branches spread through this class
    private static int stepCounter = 1;
    public static final String OUTGOING_CALL_ACTIVITY_BEFORE_WEB_VIEW_CREATED = "OutgoingCallActivity.beforeWebViewCreated";
    private static int stepB = 0;
    private static char stepA = 1;
    private static char[] cipherTable = {'*'};
    public static final String OUTGOING_CALL_ACTIVITY_AFTER_WEB_VIEW_CREATED = "OutgoingCallActivity.afterWebViewCreated";
    public static final String DMA_SHOULD_PLAY_SECOND_SOUND = "DMA_SHOULD_PLAY_SECOND_SOUND";

    /**
     * Gives the second delayed sound runnable the activity's application as the playback context.
     */
    static BaseApplication secondSoundContext(OutgoingCallActivity activity) {
        int next = stepB + 75;
        stepCounter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        BaseApplication application = activity.application;
        if (parity == 0) {
            int division = 71 / 0;
        }
        int next2 = stepCounter + 101;
        stepB = next2 % 128;
        if (next2 % 2 != 0) {
            ((OutgoingCallActivity) null).superHashCode();
        }
        return application;
    }

    /**
     * Gives the profile callback access to the private showAd of the activity.
     */
    static void showAdFor(OutgoingCallActivity activity) {
        int next = stepB + 111;
        stepCounter = next % 128;
        int parity = next % 2 == 0 ? 62 : 81;
        activity.showAd();
        if (parity == 62) {
            ((OutgoingCallActivity) null).superHashCode();
        }
        int next2 = stepB + 37;
        stepCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Gives the first delayed sound runnable the activity's application as the playback context.
     */
    static BaseApplication firstSoundContext(OutgoingCallActivity activity) {
        int next = stepB + 91;
        stepCounter = next % 128;
        int parity = next % 2 == 0 ? 60 : 3;
        BaseApplication application = activity.application;
        if (parity != 3) {
            ((OutgoingCallActivity) null).superHashCode();
        }
        int next2 = stepCounter + 19;
        stepB = next2 % 128;
        if (next2 % 2 == 0) {
            return application;
        }
        ((OutgoingCallActivity) null).superHashCode();
        return application;
    }

    /**
     * Gives the first delayed sound runnable the application whose string resources supply the
     * player tag.
     */
    static BaseApplication firstSoundApplication(OutgoingCallActivity activity) {
        int next = stepB + 71;
        stepCounter = next % 128;
        int parity = next % 2 == 0 ? 1 : 0;
        BaseApplication application = activity.application;
        if (parity == 1) {
            int division = 71 / 0;
        }
        return application;
    }

    /**
     * Gives the first delayed sound runnable the context used to look up the "dialmyapp_name"
     * identifier.
     */
    static BaseApplication firstSoundResourceContext(OutgoingCallActivity activity) {
        int next = stepB + 21;
        stepCounter = next % 128;
        int parity = next % 2;
        BaseApplication application = activity.application;
        int next2 = stepB + 51;
        stepCounter = next2 % 128;
        if (next2 % 2 != 0) {
            return application;
        }
        ((OutgoingCallActivity) null).superHashCode();
        return application;
    }

    /**
     * Gives the profile callback access to the private applyProfileName.
     */
    static void applyProfileNameFor(OutgoingCallActivity activity, String name) {
        int next = stepB + 75;
        stepCounter = next % 128;
        int parity = next % 2;
        activity.applyProfileName(name);
        int next2 = stepB + 85;
        stepCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Gives the first delayed end-call retry the activity's phone manager.
     */
    static PhoneManager firstEndCallPhoneManager(OutgoingCallActivity activity) {
        int next = stepB + 97;
        stepCounter = next % 128;
        int parity = next % 2 == 0 ? 41 : 42;
        PhoneManager phoneManager = activity.phoneManager;
        if (parity == 41) {
            int length = ((Object[]) null).length;
        }
        int next2 = stepB + 19;
        stepCounter = next2 % 128;
        int parity2 = next2 % 2;
        return phoneManager;
    }

    /**
     * Gives the second delayed end-call retry the activity's phone manager.
     */
    static PhoneManager secondEndCallPhoneManager(OutgoingCallActivity activity) {
        int next = stepB + 91;
        stepCounter = next % 128;
        PhoneManager phoneManager = activity.phoneManager;
        if (next % 2 == 0) {
            ((OutgoingCallActivity) null).superHashCode();
        }
        return phoneManager;
    }

    /**
     * Gives the second delayed sound runnable the context used to look up the "dialmyapp_name"
     * identifier.
     */
    static BaseApplication secondSoundResourceContext(OutgoingCallActivity activity) {
        int next = stepCounter + 27;
        stepB = next % 128;
        int parity = next % 2;
        BaseApplication application = activity.application;
        int next2 = stepB + 97;
        stepCounter = next2 % 128;
        if (next2 % 2 == 0) {
            int division = 92 / 0;
        }
        return application;
    }

    /**
     * Gives the second delayed sound runnable the application whose string resources supply the
     * player tag.
     */
    static BaseApplication secondSoundApplication(OutgoingCallActivity activity) {
        int next = stepCounter + 79;
        stepB = next % 128;
        int parity = next % 2;
        BaseApplication application = activity.application;
        int next2 = stepCounter + 75;
        stepB = next2 % 128;
        if (next2 % 2 == 0) {
            return application;
        }
        int division = 32 / 0;
        return application;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        try {
            // Registration happens after super.onCreate, and any failure is rethrown so the
            // activity does not start half set up.
            EventBus.getDefault().post(new ActivityStarted());
        } catch (Exception exc) {
            throw exc;
        }
        int next = stepCounter + 105;
        stepB = next % 128;
        int parity = next % 2;
    }

    @Override
    public void beforeWebViewCreated() {
        int next = stepCounter + 93;
        stepB = next % 128;
        int parity = next % 2;
        try {
            // The debug broadcast goes out before the superclass prepares the web view, so
            // listeners see the hook even if that step fails.
            this.application.debugBroadcast(OUTGOING_CALL_ACTIVITY_BEFORE_WEB_VIEW_CREATED);
            super.beforeWebViewCreated();
            Bundle intentExtras = getIntent().getExtras();
            // With no extras there is no hangup request to honour.
            if (intentExtras == null) {
                return;
            }
            int next2 = stepB + 55;
            stepCounter = next2 % 128;
            int parity2 = next2 % 2;
            if (intentExtras.getBoolean("hangup_call")) {
                // The call is ended at once and the result is logged; afterWebViewCreated repeats
                // this request with delayed retries.
                i("phoneEnd=" + this.phoneManager.endCall());
            }
        } catch (RuntimeException e) {
            // Runtime failures are logged and swallowed so web view creation still proceeds.
            BaseApplication.i("Runtime exception in beforeWebViewCreated" + e);
        }
    }

    @Override
    public void afterWebViewCreated() {
        Bundle extras;
        String contactPoint;
        String profileJson;
        // Any failure in this block returns silently, skipping the shared props, the sounds and
        // the profile lookup.
        try {
            extras = getIntent().getExtras();
            if (extras != null) {
                contactPoint = extras.getString("contact_point");
            } else {
                int next = stepCounter + 7;
                stepB = next % 128;
                int parity = next % 2;
                contactPoint = null;
            }
            // Missing extras leave both the contact point and the profile JSON null.
            profileJson = extras != null ? extras.getString("profile json") : null;

            // The call is ended when the contact point starts with the decoded prefix or when the
            // intent asks for a hangup.
            if ((contactPoint != null && contactPoint.startsWith(decodeText(getResources().getString(com.cyvaren.R.string.KMC_ED_JPEG_BITDEPTH_DESC).substring(0, 119).codePointAt(100) - 99, (byte) (TextUtils.getTrimmedLength("") + 85), new char[]{'\u007f', '\u007f'}).intern())) || extras.getBoolean("hangup_call")) {
                this.phoneManager.endCall();
                // The end call is retried twice. With the default of 2000 ms, the retries run at
                // 1000 ms and 2000 ms.
                int timeoutEndCall = this.application.getPreferences().getInt("DMA_KEY_TIMEOUT_END_CALL_OCA", 2000);
                this.application.executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        firstEndCallPhoneManager(OutgoingCallActivity.this).endCall();
                    }
                }, timeoutEndCall / 2, TimeUnit.MILLISECONDS);
                this.application.executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        secondEndCallPhoneManager(OutgoingCallActivity.this).endCall();
                    }
                }, timeoutEndCall, TimeUnit.MILLISECONDS);
            }
            // The outgoing number is shared even when it is null, which clears any earlier value.
            this.platformConnector.setSharedProp("outgoingNumber", contactPoint);
            // The profile prop is set only when profile JSON arrived, so an earlier value is kept
            // otherwise.
            if (profileJson != null) {
                int next = stepCounter + 41;
                stepB = next % 128;
                int parity = next % 2;
                if (parity != 0) {
                    this.platformConnector.setSharedProp("profile", profileJson);
                    int length = ((Object[]) null).length;
                } else {
                    this.platformConnector.setSharedProp("profile", profileJson);
                }
            }
        } catch (Throwable e) {
            return;
        }

        boolean shouldPlayDefaultSound;
        boolean shouldPlayDefaultSoundTwice;
        boolean interceptionSound;
        boolean defaultSoundBuilt = false;
        try {
            this.application.debugBroadcast(OUTGOING_CALL_ACTIVITY_AFTER_WEB_VIEW_CREATED);
            if (BaseApplication.IS_TEST) {
                // finish() does not stop this method, so the remaining setup still runs in test
                // mode.
                finish();
            }
            super.afterWebViewCreated();
            shouldPlayDefaultSound = this.application.getPreferences().getBoolean("SHOULD_PLAY_DEFAULT_SOUND", false);
            shouldPlayDefaultSoundTwice = this.application.getPreferences().getBoolean("SHOULD_PLAY_DEFAULT_SOUND_TWICE", false);
            // Both sounds depend on the interception setting. When it is off, neither sound plays.
            interceptionSound = this.application.getConfiguration().shouldPlaySecondSoundDuringInterception();
            if (interceptionSound) {
                // A true build flag forces the first sound and overrides the stored preference.
                defaultSoundBuilt = BuildConfig.SHOULD_PLAY_DEFAULT_SOUND.booleanValue();
            }
        } catch (Throwable e) {
            return;
        }

        if (interceptionSound) {
            boolean playSound = defaultSoundBuilt;
            if (!defaultSoundBuilt) {
                int next = stepCounter + 19;
                stepB = next % 128;
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                // Without the build flag, the stored preference decides, and it defaults to false.
                playSound = shouldPlayDefaultSound;
            }
            if (playSound) {
                int timeoutPlaySoundOca;
                boolean secondSoundBuilt;
                try {
                    // The first sound plays 1500 ms after this point by default.
                    timeoutPlaySoundOca = this.application.getPreferences().getInt("DMA_KEY_TIMEOUT_PLAY_SOUND_OCA", 1500);
                    this.application.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This plays the default notification sound once, without looping, on
                            // stream 5, which is AudioManager.STREAM_NOTIFICATION. The app name is
                            // used as the player tag.
                            new AsyncPlayer(firstSoundApplication(OutgoingCallActivity.this).getString(LibraryResourcesIdentifierUtil.getStringIdentifier(firstSoundResourceContext(OutgoingCallActivity.this), "dialmyapp_name"))).play(firstSoundContext(OutgoingCallActivity.this), Settings.System.DEFAULT_NOTIFICATION_URI, false, 5);
                        }
                    }, timeoutPlaySoundOca, TimeUnit.MILLISECONDS);
                    secondSoundBuilt = BuildConfig.SHOULD_PLAY_DEFAULT_SOUND_TWICE;
                } catch (Throwable e) {
                    return;
                }
                // The second sound is considered only when the first one was scheduled. Its build
                // flag overrides the stored preference in the same way.
                boolean playSecondSound = secondSoundBuilt;
                if (!secondSoundBuilt) {
                    int next = stepB + 63;
                    stepCounter = next % 128;
                    if (next % 2 == 0) {
                        ((OutgoingCallActivity) null).superHashCode();
                    }
                    playSecondSound = shouldPlayDefaultSoundTwice;
                }
                if (playSecondSound) {
                    try {
                        this.application.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new AsyncPlayer(secondSoundApplication(OutgoingCallActivity.this).getString(LibraryResourcesIdentifierUtil.getStringIdentifier(secondSoundResourceContext(OutgoingCallActivity.this), "dialmyapp_name"))).play(secondSoundContext(OutgoingCallActivity.this), Settings.System.DEFAULT_NOTIFICATION_URI, false, 5);
                            }
                        }, timeoutPlaySoundOca + 2500, TimeUnit.MILLISECONDS);
                    } catch (Throwable e) {
                        return;
                    }
                }
            }
        }

        try {
            // profileJson may be null here. Lookup failures are swallowed so the activity stays
            // open without a profile.
            InjectingRef.getManager(getApplicationContext()).get(CompanyProfileManager.class).getProfile(profileJson, false, new ITypedCallback<CompanyProfile>() {
                @Override
                public void onSucceed(CompanyProfile companyProfile) {
                    // A null profile leaves the name and the ad unchanged.
                    if (companyProfile != null) {
                        applyProfileNameFor(OutgoingCallActivity.this, companyProfile.getName());
                        // An ad is shown only when the profile asks for one.
                        if (companyProfile.isShowAd()) {
                            showAdFor(OutgoingCallActivity.this);
                        }
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    @Override
    public boolean hasNoActionBar() {
        int next = stepCounter + 109;
        stepB = next % 128;
        int parity = next % 2;
        Intent intent = getIntent();
        boolean noActionBar = true;
        // A missing action bar in the superclass always wins. Otherwise a null intent keeps the
        // bar.
        if (!super.hasNoActionBar()) {
            if (intent == null) {
                return false;
            }
            int next2 = stepCounter + 7;
            stepB = next2 % 128;
            // When the "hangup_call" extra is present, its value decides whether the action bar is
            // hidden.
            if (next2 % 2 != 0 ? !intent.getBooleanExtra("hangup_call", true) : !intent.getBooleanExtra("hangup_call", false)) {
                return false;
            }
        }
        int next3 = stepCounter + 5;
        stepB = next3 % 128;
        int parity3 = next3 % 2;
        return noActionBar;
    }

    @Override
    public void attachBaseContext( Context newBase ) {
        int next = stepB + 37;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            super.attachBaseContext( newBase );
        } else {
            super.attachBaseContext( newBase );
            ((OutgoingCallActivity) null).superHashCode();
        }
        int next2 = stepCounter + 21;
        stepB = next2 % 128;
        int parity = next2 % 2;
    }

    // Decodes a string kept in obfuscated form, two characters at a time, through cipherTable.
    private static String decodeText(int length, byte offset, char[] input) {
        char[] table = cipherTable;
        char key = stepA;
        char[] output = new char[length];
        if (length % 2 != 0) {
            int next = stepCounter + 37;
            stepB = next % 128;
            if (next % 2 != 0) {
                length += 82;
                output[length] = (char) (input[length] >>> offset);
            } else {
                length--;
                output[length] = (char) (input[length] - offset);
            }
        }
        if (length > 1) {
            int next = stepCounter + 61;
            stepB = next % 128;
            int parity = next % 2;
            // Characters are taken in pairs. Index and index + 1 are always read together.
            for (int index = 0; index < length; index += 2) {
                char first = input[index];
                int pairIndex = index + 1;
                char second = input[pairIndex];
                // A pair of differing characters is mapped through cipherTable using the row and
                // column that CharGrid gives for each character under the key.
                if (first != second) {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstCol = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondCol = CharGrid.columnOf(second, key);
                    // When both characters share a column, each row is shifted and the column is
                    // kept.
                    if (firstCol == secondCol) {
                        int shiftedFirstRow = CharGrid.shift(firstRow, key);
                        int shiftedSecondRow = CharGrid.shift(secondRow, key);
                        int firstCell = CharGrid.cellIndex(shiftedFirstRow, firstCol, key);
                        int secondCell = CharGrid.cellIndex(shiftedSecondRow, secondCol, key);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstCol = CharGrid.shift(firstCol, key);
                        int shiftedSecondCol = CharGrid.shift(secondCol, key);
                        int firstCell = CharGrid.cellIndex(firstRow, shiftedFirstCol, key);
                        int secondCell = CharGrid.cellIndex(secondRow, shiftedSecondCol, key);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                    } else {
                        // Otherwise the two columns are swapped, so each character takes the
                        // other's column in its own row.
                        int firstCell = CharGrid.cellIndex(firstRow, secondCol, key);
                        int secondCell = CharGrid.cellIndex(secondRow, firstCol, key);
                        output[index] = table[firstCell];
                        output[pairIndex] = table[secondCell];
                    }
                } else {
                    int step = stepCounter + 41;
                    stepB = step % 128;
                    if (step % 2 != 0) {
                        output[index] = (char) (first % offset);
                        output[index + 0] = (char) (second >>> offset);
                    } else {
                        // A pair of identical characters skips the table, and each character is
                        // lowered by offset.
                        output[index] = (char) (first - offset);
                        output[pairIndex] = (char) (second - offset);
                    }
                }
            }
        }
        return new String(output);
    }

    private void applyProfileName( String userName ) {
        int next = stepCounter + 99;
        stepB = next % 128;
        int parity = next % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
