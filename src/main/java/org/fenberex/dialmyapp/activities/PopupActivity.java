/*
 * Builds and launches the intent that shows an incoming notification. A notification with a URL
 * opens either an external browser view or this popup activity, with the sender, URL, logo and
 * profile id as extras; one without a URL falls back to the sender's chat screen. The
 * three-argument show puts the wake-up flag into the intent before starting it, and onCreate reads
 * it to light the screen over the lock screen for twenty seconds. beforeWebViewCreated reads
 * sender and id back from the launching intent and passes them to the message manager before the
 * base class builds the web view.
 */
package org.fenberex.dialmyapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.util.concurrent.TimeUnit;

import support.PairCipher;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.DiscoveryManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.LucyNotification;
import org.fenberex.dialmyapp.messages.MessageManager;

public class PopupActivity extends NotificationActivity {
    /**
     * Counters shared by every method of the class: each call adds a constant, keeps the sum mod
     * 128, and the sum's parity chooses between branches.
     */
    private static int stateA   = 0;
    private static int stateB   = 1;
    /**
     * The four key characters handed to PairCipher.decrypt for every pair in decode.
     */
    private static char keyA    = '\u0352';
    private static char keyB    = '\ub45c';
    private static char keyC    = '\u90b7';
    private static char keyD    = '\u2829';
    /**
     * Name of the boolean extra that onCreate reads to decide whether to wake the device.
     */
    private static String wakeUpExtra = "extraWakeUpDevice";
    private              MessageManager messages;

	/**
	 * The parity of stateB + 13 picks the wake-up value, e.g. stateB = 1 gives 14, which is even,
	 * so the popup is shown without waking the device.
	 */
	public static void show(CompanyProfileManager profileManager, LucyNotification notification) {
		int i2 = stateB + 13;
		stateA = i2 % 128;
		int i3 = i2 % 2;
		boolean i6;
		if (i3 == 0) {
			i6 = true;
		} else {
			i6 = false;
		}
		if (i6) {
			show(profileManager, notification, false);
		} else {
			show(profileManager, notification, true);
		}
		int i4 = stateA + 121;
		stateB = i4 % 128;
		int i5 = i4 % 2;
		if (i5 == 0) {
			((PopupActivity) null).superHashCode();
		}
	}

    /**
     * Both branches build the same intent, add the wake-up flag and start it through the profile
     * manager.
     */
    public static void show(CompanyProfileManager profileManager, LucyNotification notification, boolean wakeUpDevice) {
    	int i4 = stateA + 9;
		stateB = i4 % 128;
		int i5;
		i5 = i4 % 2;
		boolean i6;
		if (i5 == 0) {
			i6 = true;
		} else {
			i6 = false;
		}
		if (i6) {
			// create intent and show popup
			Intent intent = createIntent(profileManager, notification);
			intent.putExtra(wakeUpExtra, wakeUpDevice);
			profileManager.startActivity(intent);
			long r5 = 24 / 0;
		} else {
			// create intent and show popup
			Intent intent = createIntent(profileManager, notification);
			intent.putExtra(wakeUpExtra, wakeUpDevice);
			profileManager.startActivity(intent);
		}
	}

    /**
     * A null or empty URL skips both popup forms and returns the chat intent for the profile named
     * by the "from" field.
     */
    public static Intent createIntent(CompanyProfileManager profileManager, LucyNotification notification) {
    	int i2 = stateA + 69;
		stateB = i2 % 128;
		int i4;
		int i3 = i2 % 2;
		String url  = notification.getUrl();
        String from = notification.notificationJson.optString("from");
        String logo = notification.getLogo();
        boolean i6;
		if (TextUtils.isEmpty(url)) {
			i6 = false;
		} else {
			i6 = true;
		}
		if (i6) {
			BaseApplication application = profileManager.application;
	        Intent i;
	        // Only the exact value "browser" opens the URL in an external browser; any other
	        // value, including null, uses this popup activity.
	        if("browser".equals(notification.getWhere())) {
	            i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	            // The browser gets this app's package as application id and a header bundle
	            // holding the device id, which Browser.EXTRA_HEADERS sends as HTTP request
	            // headers.
	            i.putExtra(Browser.EXTRA_APPLICATION_ID, application.get(DiscoveryManager.class).getMyPackage());
	            Bundle headers = new Bundle();
	            headers.putString("", application.getDeviceId_2());
	            i.putExtra(Browser.EXTRA_HEADERS, headers);
	        }
	        else{
	            // optInt yields 0 when the JSON has no such field.
	            final int idInProfile = notification.notificationJson.optInt("idInProfile");
				String decoded = decode(new char[]{},
	        			TextUtils.getOffsetBefore("", 0) + 5).intern();
				Intent firstIntent = (new Intent(application, PopupActivity.class))
	                .putExtra(decoded, from);
				String decoded2 = decode(new char[]{},
	        			3 - (android.os.Process.myPid() >> 22)).intern();
	            i = firstIntent.putExtra(decoded2, url)
	                .putExtra(decode(new char[]{},
	            			4 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
	                        logo).putExtra("from", from)
	                .putExtra(decode(new char[]{},ExpandableListView.getPackedPositionChild(0L)+3).intern(), idInProfile);
	            // setFlags replaces any earlier flags, so the popup path starts from CLEAR_TOP
	            // alone before NEW_TASK is added below.
	            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        }
	        // Both paths get NEW_TASK, which Android requires when an activity is started from a
	        // context outside an activity, as with the application context used above.
	        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        int i5 = stateA + 47;
			stateB = i5 % 128;
			i4 = i5 % 2;
			return i;
			
		} else {
			int i7 = stateB + 45;
			stateA = i7 % 128;
			int i8 = i7 % 2;
			return ViewChatActivity.createIntent(profileManager, profileManager.getProfile(from));
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	int i6 = stateA + 47;
		stateB = i6 % 128;
		int i7 = i6 % 2;
		boolean i4;
		if (i7 != 0) {
			i4 = false;
		} else {
			i4 = true;
		}
		if (i4) {
			super.onCreate(savedInstanceState);
			// A missing extra reads as false, so a popup launched without it returns right after
			// super.onCreate and leaves the window flags untouched.
			i4 = getIntent().getBooleanExtra(wakeUpExtra, false);
			if (!i4) {
				return;
			}
		} else {
			super.onCreate(savedInstanceState);
			i4 = getIntent().getBooleanExtra(wakeUpExtra, false);
			if (!i4) {
				return;
			}
		}
		final Window w = getWindow();
        // Keeps the screen lit, shows the window above the lock screen and asks to dismiss the
        // keyguard.
        w.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // stop keeping the screen on after a while
        application.runOnUiThreadDelayed(new Runnable() {@Override
			public void run() {
				final int flags = w.getAttributes().flags;
				// The mask is the old flags, so only bits that were already set can change; the
				// new value clears just FLAG_KEEP_SCREEN_ON after 20000 ms.
				w.setFlags(flags & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags);
			}}, 20000, TimeUnit.MILLISECONDS);
		int i8 = stateB + 63;
		stateA = i8 % 128;
		int i9 = i8 % 2;
    }

    @Override
    public void beforeWebViewCreated() {
    	int i3 = stateA + 17;
		stateB = i3 % 128;
		final int i4 = i3 % 2;
        final Intent intent = getIntent();
        String decoded = decode(new char[]{},
    			getResources().getString(com.cyvaren.R.string.KMC_GN_FILE_NOT_FOUND_EXCEPTION).substring(0, 33)
    				.codePointAt(13) - 111).intern();
		String from = intent.getStringExtra("from");
        // A missing id reads as -239; the read state is updated before super builds the web view.
        int idInProfile = intent.getIntExtra(decoded, -239);
        messages.doReadUnread(from, idInProfile, false);
        super.beforeWebViewCreated();
        int i5 = stateB + 35;
		stateA = i5 % 128;
		int i8 = i5 % 2;
		boolean i6;
		if (i8 != 0) {
			i6 = true;
		} else {
			i6 = false;
		}
		if (i6) {
			long r5 = 60 / 0;
		}
    }

	// decodes the given characters pairwise and cuts the result to the given length
	private static String decode(char[] constant, int field) {
		int i4 = stateB + 119;
		stateA = i4 % 128;
		int i5 = i4 % 2;
		int i;
		// Characters are handled in pairs, so the input length must be even, and field must not
		// exceed that length or the final String constructor throws.
		char[] decoded = new char[constant.length];
		char[] buffer = new char[2];
		for (i = 0; i < constant.length; i += 2) {
			int i2 = stateA + 5;
			stateB = i2 % 128;
			int i3 = i2 % 2;
			//decodes two chars at once
			buffer[0] = (char)constant[i];
			buffer[1] = (char)constant[i+1];
			PairCipher.decrypt(buffer, keyA, keyB, keyC, keyD);
			decoded[i] = buffer[0];
			decoded[i+1] = buffer[1];
		}
		// Only the first field decoded characters form the result.
		return new String(decoded, 0, field);
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
