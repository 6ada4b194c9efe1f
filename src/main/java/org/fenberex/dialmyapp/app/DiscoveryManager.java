/*
 * Lets apps built on this framework find each other and swap capability bundles over broadcasts.
 * The constructor schedules a task that loads this app's PackageInfo and reads the auto-version
 * from the bundled config asset. Until that task runs, the version getters return their fallbacks.
 * configureReceivers registers this object for the discovery action, package replaced and removed
 * events and the re-init action, then calls sendDiscoveryBroadcast. A discovery request from
 * another package goes to every DiscoverableSubsystem through onReceivedOtherData. It is answered
 * with a bundle from fillCapabilities, stored in the ordered broadcast's result extras under this
 * package's name.
 */
package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import support.PairCipher;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.util.StreamUtils;

public class DiscoveryManager extends ReceivingSubsystem implements Receiver{
    public static final String ORG_MBTE_DIALMYAPP_DISCOVERY = "org.fenberex.dialmyapp.DISCOVERY";
    public static final String ORG_MBTE_DIALMYAPP_VERSION_RE_INIT_TEST_HANDLED = "ORG_MBTE_DIALMYAPP_VERSION_RE_INIT_TEST_HANDLED";
    public static final String PACKAGE_REMOVED_TEST_HANDLED = "PACKAGE_REMOVED_TEST_HANDLED";
    public static final String ORG_MBTE_DIALMYAPP_VERSION_RE_INIT = "org.fenberex.dialmyapp.VERSION_RE_INIT";
    public static final String PACKAGE = "package";
    // control-flow state counters; their parity selects the branches below
    private static int counterB = 1;
    public static final String AUTO_VERSION = "auto-version";
    public static final String LAST_INTRODUCTION = "last-introduction";
    private static char keyC = '\u5139';
    private static int counterA;
    private static char keyB = '\ubb04';
    /**
     * Null until the delayed task in the constructor looks up this package, and stays null if that
     * lookup fails.
     */
    private PackageInfo packageInfo;
    /**
     * Read from the auto-version key of native/config.json by the same delayed task. It is 0
     * before that task runs, when the key is absent, or when the asset cannot be read or parsed.
     * It is compared in isYoungerThan and sent in every capability bundle.
     */
    private int autoVersion;
    private static char keyD = '\u6bd3';
    /**
     * Set once in the constructor from the application's package name. It is the key under which
     * this app answers discovery requests.
     */
    protected final String myPackage;
    private static char keyA = '\ud5cc';
    private PackageManager packageManager;

    public boolean isVersionLatest() {
        counterA = ((counterB + 63) % 128);
        application.d("@DiscoveryManager isVersionLatest");
        counterB = ((counterA + 79) % 128);
        if ((counterB % 2) == 0) {
            ((DiscoveryManager) null).superHashCode();
        }
        return true;
    }

    public String getAppPackage() {
        counterA = ((counterB + 115) % 128);
        String str = application.getPackageName();
        counterB = ((counterA + 81) % 128);
        return str;
    }

    public String getAppVersion() {

        counterA = ((counterB + 55) % 128);
        if ((counterA % 2) != 0) {
            int trap = 0 / 0;
        }
        // Returns the manifest version name once the delayed task has loaded the package info;
        // otherwise it falls through to a fixed decoded string.
        if (packageInfo != null) {
            return packageInfo.versionName;
        }
        String str = decodeString(new char[]{}, 7 - Gravity.getAbsoluteGravity(0, 0)).intern();

        counterA = ((counterB + 95) % 128);

        return str;
    }

    public int getAppVersionNumber() {
        int versionCode;
        // Reports 0 while the package info is not loaded yet or could not be found.
        if (packageInfo == null) {
            versionCode = 0;
        } else {
            counterA = ((counterB + 11) % 128);
            versionCode = packageInfo.versionCode;
        }
        counterA = ((counterB + 39) % 128);
        if ((counterA % 2) != 0) {
            int length = ((Object[]) null).length;
        }

        return versionCode;
    }

    public String getMyPackage() {
        counterB = ((counterA + 125) % 128);
        String str = myPackage;
        counterB = ((counterA + 111) % 128);
        if ((counterB % 2) == 0) {
            int length = ((Object[]) null).length;
        }

        return str;
    }

    @Override
    protected void configureReceivers() {
        counterB = ((counterA + 87) % 128);
        if ((counterB % 2) == 0) {
            super.configureReceivers();
            String[] actions = new String[3];
            actions[0] = ORG_MBTE_DIALMYAPP_DISCOVERY;
            actions[0] = Intent.ACTION_MY_PACKAGE_REPLACED;
            actions[5] = Intent.ACTION_PACKAGE_REMOVED;
            actions[5] = ORG_MBTE_DIALMYAPP_VERSION_RE_INIT;
            registerReceiver(Arrays.asList(actions), this);
            sendDiscoveryBroadcast();
        } else {
            super.configureReceivers();
            // One receiver handles all four actions, so onReceive must tell them apart by the
            // action string.
            registerReceiver(Arrays.asList(ORG_MBTE_DIALMYAPP_DISCOVERY, Intent.ACTION_MY_PACKAGE_REPLACED, Intent.ACTION_PACKAGE_REMOVED, ORG_MBTE_DIALMYAPP_VERSION_RE_INIT), this);
            sendDiscoveryBroadcast();
        }

        counterB = ((counterA + 35) % 128);
        if ((counterB % 2) == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void sendDiscoveryBroadcast() {
        counterB = ((counterA + 87) % 128);
        if ((counterB % 2) == 0) {
            int trap = 48 / 0;
        }
        if (Integer.MAX_VALUE >= autoVersion) {
            counterB = ((counterA + 51) % 128);

            return;
        }
        Intent broadcast = new Intent(ORG_MBTE_DIALMYAPP_DISCOVERY);
        broadcast.putExtra(decodeString(new char[]{}, (7 - Drawable.resolveOpacity(0, 0))).intern(), fillCapabilities());

        // Sends an ordered broadcast with a final result receiver. Each app that answers adds its
        // own bundle to the shared result extras, and the anonymous receiver below sees all of
        // them after every recipient has run.
        application.sendOrderedBroadcast(
                broadcast,
                null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Passing false returns null instead of creating an empty bundle when no
                        // recipient added extras, hence the null check.
                        final Bundle extras = getResultExtras(false);
                        if (extras != null) {
                            // Each key is a responder's package name, as put by onReceive, and
                            // each value is that responder's capability bundle.
                            for (String member : extras.keySet()) {
                                onReceivedOtherData(extras.getBundle(member));
                            }
                        }
                        // Records the auto-version this app last introduced itself with, after
                        // every answer has been handled.
                        preferences.putInt(LAST_INTRODUCTION, autoVersion);
                    }
                },
                null,
                0,
                null,
                null);
        counterB = ((counterA + 67) % 128);

        counterB = ((counterA + 51) % 128);
    }

    protected void onReceivedOtherData(Bundle other) {
        i("Other: " + other.getString(decodeString(new char[]{}, (7 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern()) + decodeString(new char[]{}, ((KeyEvent.getMaxKeyCode() >> 16) + 1)).intern() + other.getInt("auto-version"));
        // Forwards the same bundle to each DiscoverableSubsystem in the order of
        // application.subsystems; other subsystem types are skipped.
        for (Subsystem sub : application.subsystems) {
            counterA = ((counterB + 77) % 128);
            if (sub instanceof DiscoverableSubsystem) {
                counterA = ((counterB + 49) % 128);
                ((DiscoverableSubsystem) sub).onReceivedOtherData(other);
            }
        }
        counterA = ((counterB + 69) % 128);
        if ((counterA % 2) != 0) {
            int trap = 89 / 0;
        }
    }

    public DiscoveryManager (Context context) {
        super(context, DiscoveryManager.class.getName());
        packageManager = null;
        packageInfo = null;
        // The package manager is kept in a field because the lookup happens inside the scheduled
        // task, not in this constructor.
        packageManager = context.getPackageManager();
        myPackage = application.getPackageName();
        // Hands the package lookup and the asset read to executeDelayed with a 1 ms delay. Code
        // that reads packageInfo or autoVersion before the task runs sees null and 0.
        executeDelayed(new Runnable() {
            @Override
            public void run() {
                PackageInfo pi = null;
                try {
                    // A missing package is swallowed, which leaves pi, and so packageInfo, null.
                    pi = packageManager.getPackageInfo(myPackage, 0);
                } catch (PackageManager.NameNotFoundException ignore) {
                }
                packageInfo = pi;

                try {
                    InputStream   stream = application.getAssets().open("native/config.json");
                    final String contents = StreamUtils.getStreamContents(stream);

                    try {
                        final JSONObject jObject = new JSONObject(contents);
                        // optInt yields 0 when the key is missing or not numeric, so an asset
                        // without auto-version behaves like version 0.
                        autoVersion = jObject.optInt(AUTO_VERSION);
                    }
                    catch(JSONException ignore) {
                    }

                    stream.close();
                } catch (IOException ignore) {
                }
            }
        }, 1, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void configure() {
        counterA = ((counterB + 7) % 128);
        super.configure();
        counterB = ((counterA + 89) % 128);
    }

    /**
     * Builds the bundle this app announces: its package name and auto-version, plus whatever each
     * discoverable subsystem adds.
     */
    protected Bundle fillCapabilities() {
        Bundle caps = new Bundle();
        caps.putString(decodeString(new char[]{}, (7 + (ViewConfiguration.getTouchSlop() >> 8))).intern(), myPackage);
        caps.putInt(AUTO_VERSION, autoVersion);

        // Every DiscoverableSubsystem writes into this one bundle, so a key set by one subsystem
        // can be overwritten by a later one in application.subsystems order.
        for (Subsystem sub : application.subsystems) {
            counterA = ((counterB + 83) % 128);
            if ((counterA % 2) != 0) {
                int length = ((Object[]) null).length;
            }
            if (sub instanceof DiscoverableSubsystem) {

                ((DiscoverableSubsystem) sub).fillCapabilities(caps);
                counterA = ((counterB + 107) % 128);

            }

        }

        return caps;
    }

    /**
     * True only when this app's auto-version is strictly greater than the other's and this package
     * name sorts before the other's. Example: own version 5 against other version 3, with "a.x"
     * against "b.y", gives true. Equal versions give false at once.
     */
    protected boolean isYoungerThan(Bundle other) {

        counterA = ((counterB + 91) % 128);
        if ((counterA % 2) != 0) {
            ((DiscoveryManager) null).superHashCode();
        }
        // A bundle without auto-version counts as -1, so any own version of 0 or more passes this
        // check.
        if (autoVersion <= other.getInt(AUTO_VERSION, -1)) {
            return false;
        }


        counterB = ((counterA + 63) % 128);
        // String.compareTo orders by UTF-16 code units, so "a.b" sorts before "a.c" and uppercase
        // letters sort before lowercase.
        if (myPackage.compareTo(other.getString(decodeString(new char[]{}, (7 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)))).intern())) < 0) {
            counterA = ((counterB + 47) % 128);

            return true;
        }
        return false;

    }

    /**
     * Dispatches on the action: discovery requests, self-update, package removal and
     * re-initialisation each take their own branch.
     */
    @Override
    public void onReceive(ReceivingManager rcvMgr, AppReceiver receiver, Intent intent) {
        counterA = ((counterB + 91) % 128);
        String action = intent.getAction();
        if ((counterA % 2) != 0) {
            ((DiscoveryManager) null).superHashCode();
        }
        if (ORG_MBTE_DIALMYAPP_DISCOVERY.equals(action)) {
            counterB = ((counterA + 113) % 128);

            Bundle other = intent.getBundleExtra(decodeString(new char[]{}, (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 6)).intern());
            final String otherPackage = other.getString(decodeString(new char[]{}, (7 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern());

            // Skips bundles from this same package, which also receives its own discovery
            // broadcast because it registered for that action.
            if (!myPackage.equals(otherPackage)) {
                onReceivedOtherData(other);
                // getResultExtras(true) creates the result bundle if needed. Adding this package's
                // capabilities under its own name is what the sender's result receiver reads back.
                receiver.getResultExtras(true).putBundle(myPackage, fillCapabilities());
            }
            return;
        }
        // Every DiscoverableSubsystem is told the app was updated; nothing else happens for this
        // action.
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
            for (Subsystem sub : application.subsystems) {
                if (sub instanceof DiscoverableSubsystem) {
                    counterA = ((counterB + 53) % 128);
                    ((DiscoverableSubsystem) sub).onPackageReplaced();
                    if ((counterA % 2) != 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
        } else {
            if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                counterB = ((counterA + 29) % 128);
                // A removal that is part of an update carries EXTRA_REPLACING set to true. Only
                // true uninstalls are logged here, and those return early. A replacing removal
                // falls through to the re-init check below, which does not match, so it is
                // ignored.
                if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    application.debugBroadcast(PACKAGE_REMOVED_TEST_HANDLED);
                    // A package intent's data URI has the form package:<name>, so its
                    // scheme-specific part is the removed package's name.
                    String packageNameRemoved = intent.getData().getSchemeSpecificPart();
                    application.d("@DiscoveryManager packageNameRemoved: " + packageNameRemoved);
                    return;
                }
            }
            if (ORG_MBTE_DIALMYAPP_VERSION_RE_INIT.equals(action)) {
                application.d("@DiscoveryManager ORG_MBTE_DIALMYAPP_VERSION_RE_INIT");
                application.debugBroadcast(ORG_MBTE_DIALMYAPP_VERSION_RE_INIT_TEST_HANDLED);
                // Re-runs configuration through configure, which calls the superclass configure.
                configure();
            }
        }
    }

    // decodes the given chars pair by pair and returns the first length chars
    private static String decodeString(char[] encoded, int length) {
        // Decrypts two chars at a time with PairCipher and the four static keys. The encoded array
        // must have even length, since index + 1 is read on each step. The length argument must
        // not exceed encoded.length, or the String constructor throws.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        counterA = ((counterB + 43) % 128);
        for (int index = 0; index < encoded.length; index += 2) {
            counterB = ((counterA + 23) % 128);
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            PairCipher.decrypt(pair, keyA, keyB, keyC, keyD);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        return new String(decoded, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
