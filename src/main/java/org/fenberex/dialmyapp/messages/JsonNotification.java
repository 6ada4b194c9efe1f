/*
 * Reads the fields of one notification from a JSON object and plays its sound and vibration. Each
 * accessor does a single opt-style lookup, so a missing key gives the default instead of an
 * exception. getTitle looks up one decoded key, falls back to a second decoded key, then strips
 * HTML markup. vibrate and sound reach the device through the application wrapper held by
 * MessageManager. Most methods also step two shared static counters modulo 128, so some outcomes
 * depend on the order of calls across all instances.
 */
package org.fenberex.dialmyapp.messages;

import android.media.AsyncPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import support.KeyStream;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.ContextWrapperEx;
import org.fenberex.dialmyapp.util.LibraryResourcesIdentifierUtil;
import org.fenberex.dialmyapp.util.PermissionUtils;

public abstract class JsonNotification {
    // Keys mixed into decodeString
    private static int decodeKeyInt = 0;
    private static long decodeKeyLong;
    private static char decodeKeyChar = '\u0c33';

    // Branch counters; on some parities a method ends in a deliberate exception
    private static int branchCounterShadow = 0;
    /**
     * Each method adds a constant to one counter and stores the sum modulo 128 in the other, so
     * the parity seen by a later call depends on every earlier call.
     */
    private static int branchCounter = 1;

    public static final String KEY_TEXT = "text";
    public static final String KEY_VIBRATE = "vibrate";
    public static final String KEY_SOUND = "sound";
    public static final String KEY_SUBJECT = "subject";

    public static final String KEY_MESSAGE_1 = "message1";
    public static final String KEY_MESSAGE_2 = "message2";
    public static final String KEY_MESSAGE_3 = "message3";

    /**
     * Supplies the application wrapper used for the permission check, the vibrator, string
     * resources and sound playback.
     */
    protected final MessageManager messageManager;
    /**
     * Read by every accessor below; the constructor stores the caller's object itself, so later
     * changes to it show through here.
     */
    public final JSONObject notificationJson;

    public JsonNotification(MessageManager messageManager, JSONObject notificationJson) {
        this.messageManager = messageManager;
        this.notificationJson = notificationJson;
    }

    public String getTitle(){
        int i = branchCounter + 57;
        branchCounterShadow = i % 128;
        int r0 = i % 2;
        JSONObject jSONObject = this.notificationJson;
        // The key name is decoded at run time and interned, and is used as the preferred title
        // key.
        String titleKey = decodeString(new char[]{}, new char[]{},
                (char) (ViewConfiguration.getTouchSlop() >> 8),
                TextUtils.indexOf("", "", 0) - 730153074, new char[]{}).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
		// The inner lookup returns null when the second key is absent, and that null becomes the
		// fallback for the outer lookup on the first key.
		String r1 = jSONObject.optString(
                titleKey,
                jSONObject.optString(
                        decodeString(new char[]{}, new char[]{},
                                (char) (31690 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                AndroidCharacter.getMirror('0') - 48, new char[]{}).intern(),
                        (String) null));
		// This only happens when neither key holds a value.
		if (r1 == null){
            int j = branchCounterShadow + 115;
            branchCounter = j % 128;
			if (j % 2 == 0) {
				int zero = 72 / 0;
			}
			return null;
		}

		// Html.fromHtml drops tags and resolves entities, so "<b>Hi</b> &amp; bye" becomes "Hi &
		// bye".
		String r12 = Html.fromHtml(r1).toString();
        int k = branchCounterShadow + 101;
        branchCounter = k % 128;
        int r02 = k % 2;
		return r12;
    }

    protected String getContentText() {
        int i = branchCounterShadow + 81;
        branchCounter = i % 128;
        int r01 = i % 2;
		// Returns message1, or null when it is absent.
		String r0 = this.notificationJson.optString(
                KEY_MESSAGE_1,
                (String) null);
        int j = branchCounterShadow + 67;
        branchCounter = j % 128;
		int r02 = j % 2;
		return r0;
    }

    protected String getSubText() {
		String r0;
		int i = branchCounter + 107;
		branchCounterShadow = i % 128;
		if (i % 2 != 0) {
			// Both branches read message2 with a null default, so the counter parity does not
			// change the value read.
			r0 = this.notificationJson.optString(
                    KEY_MESSAGE_2,
                    (String) null);
			((Object) null).hashCode();
		} else {
			r0 = this.notificationJson.optString(
                    KEY_MESSAGE_2,
                    (String) null);
		}
        int j = branchCounter + 9;
        branchCounterShadow = j % 128;
		if (j % 2 != 0) {
			((Object) null).hashCode();
			return r0;
		}
		return r0;
    }

    protected String getContentInfo() {
        int i = branchCounter + 43;
        branchCounterShadow = i % 128;
		int r0 = i % 2;
		// Returns message3, or null when it is absent.
		String r1 = this.notificationJson.optString(
                KEY_MESSAGE_3,
                (String) null);
        int j = branchCounter + 75;
        branchCounterShadow = j % 128;
		int r02 = j % 2;
		return r1;
    }

    protected boolean getSound() {
        int i = branchCounter + 95;
        branchCounterShadow = i % 128;
		int r0 = i % 2;
		// A missing sound key means no sound.
		boolean optBoolean = this.notificationJson.optBoolean(
                KEY_SOUND,
                false);
        int j = branchCounterShadow + 1;
        branchCounter = j % 128;
		int r02 = j % 2;
		return optBoolean;
    }

    protected boolean getVibrate() {
		JSONObject jSONObject;
		boolean fallback;
		// The default used when the vibrate key is absent depends on counter parity: a shadow of 0
		// gives 81, which is odd, so the default is false, while a shadow of 1 gives 82, which is
		// even, so the default is true.
		int i = branchCounterShadow + 81;
		branchCounter = i % 128;
		if (i % 2 != 0) {
			jSONObject = this.notificationJson;
			fallback = false;
		} else {
			jSONObject = this.notificationJson;
			fallback = true;
		}

		boolean r02 = jSONObject.optBoolean(
                KEY_VIBRATE,
                fallback);
		return r02;
    }

    protected void vibrate() {
		boolean permitted;
		int i = branchCounterShadow + 85;
		branchCounter = i % 128;

		if (i % 2 == 0) {
			// The VIBRATE permission is checked at run time before the vibrator is used, so a
			// missing grant skips vibration instead of raising an error.
			boolean checkPermissionGranted = PermissionUtils.checkPermissionGranted(this.messageManager.application, "android.permission.VIBRATE");
			((Object) null).hashCode();
			permitted = checkPermissionGranted;
		} else {
			permitted = PermissionUtils.checkPermissionGranted(this.messageManager.application, "android.permission.VIBRATE");
		}

		if (permitted) {
            int j = branchCounterShadow + 103;
            branchCounter = j % 128;
            // A repeat index of -1 makes Vibrator play the MessageManager.VIBRATE pattern once,
            // with no looping.
            this.messageManager.application.getVibrator().vibrate(MessageManager.VIBRATE, -1);
			if (j % 2 == 0) {
				int length = 98 / 0;
			}
		}
		int k = branchCounter + 37;
		branchCounterShadow = k % 128;
		int r02 = k % 2;
    }

    protected void sound() {
        ContextWrapperEx application = this.messageManager.application;
        // The player's tag comes from a string resource that is looked up by name at run time.
        String title = application.getString(LibraryResourcesIdentifierUtil.getStringIdentifier(
                application, "dialmyapp_name"));
        AsyncPlayer asyncPlayer = new AsyncPlayer(title);
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        boolean z = false;
        int i = 5;
        // Plays the system default notification sound once (looping is false) on stream 5, which
        // is AudioManager.STREAM_NOTIFICATION.
        asyncPlayer.play(application, uri, z, i);
        int i2 = branchCounterShadow + 115;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
			int length = ((Object[]) null).length;
        }
    }

    private static String decodeString(char[] data, char[] state, char stateSeed, int keyOffset, char[] key) {
        int i = branchCounterShadow + 73;
        branchCounter = i % 128;
        int r0 = i % 2;
        // The state and key arrays are cloned so that the arrays passed by the caller stay
        // unchanged.
        char[] stateCopy = state.clone();
        char[] keyCopy = key.clone();
        int index = 0;
        // The seed is folded into the first state element, and the offset is added to key element
        // 2, before any characters are produced.
        stateCopy[0] = (char) (stateSeed ^ stateCopy[0]);
        keyCopy[2] += (char) keyOffset;
        int length = data.length;
        char[] result = new char[length];
        while (index < length) {
            int j = branchCounterShadow + 25;
            branchCounter = j % 128;
            // The key stream is advanced for each index, and output is written into its own array
            // the same length as the input.
            KeyStream.advance(stateCopy, keyCopy, index);
            if (j % 2 != 0) {
                // Each output character is the input XORed with one of the four state elements,
                // chosen by (index + 3) % 4, and with the three static keys.
                result[index] = (char) (int) (data[index] ^ stateCopy[(index + 3) % 4] ^ decodeKeyLong ^ decodeKeyInt ^ decodeKeyChar);
                index++;
            } else {
                long mixed = data[index] ^ stateCopy[(index << 3) / 2];
                result[index] = (char) (int) (mixed - decodeKeyLong + decodeKeyInt - decodeKeyChar);
                index += 19;
            }
        }
        return new String(result);
    }
}
