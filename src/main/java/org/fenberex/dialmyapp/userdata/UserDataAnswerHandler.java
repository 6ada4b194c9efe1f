/*
 * Applies a user-data answer when this handler runs. If the answer has no result text, it logs the
 * answer and sets the on-air flag. It then reconciles the stored fulldata flag and may resend. It
 * queues a profiles save unless CDN profiles are on, and passes any messages array to the message
 * controller. The static counters are shared between run and the string helper.
 */
package org.fenberex.dialmyapp.userdata;

import android.view.MotionEvent;

import support.CharCipher;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.webview.BuildConfig;

class UserDataAnswerHandler implements Runnable {
final boolean active;
final JSONObject data;
final boolean full;
final UserDataManager manager;
private static int sequence = 1, nextSequence;
private static long seed = 3080961761805195630L;
// Decodes an obfuscated string constant.
private static String decodeString(char[] encoded, int offset) {
	int counter = nextSequence + 39;
	sequence = counter % 128;
	char[] chars = CharCipher.decode(seed, encoded, offset);
	int index = counter % 2 != 0 ? 4 : 5;
	while (index < chars.length) {
		int step = sequence + 63;
		nextSequence = step % 128;
		if (step % 2 != 0) {
			chars[index] = (char) (int) ((chars[index] & chars[index << 5]) | ((long) (index % 4) - seed));
			index += 31;
			continue;
		}
		chars[index] = (char) (int) ((chars[index] ^ chars[index % 4]) ^ (long) (index - 4) * seed);
		index++;
	}
	return new String(chars, 4, chars.length - 4);
}
UserDataAnswerHandler(UserDataManager manager, JSONObject data, boolean active, boolean full){
	this.manager = manager;
	this.data = data;
	this.active = active;
	this.full = full;
}

public void run() {
	int counter = sequence + 31;
	nextSequence = counter % 128;
	// optString yields an empty string for a missing key, so an absent result and an empty one are
	// treated the same; any non-empty result skips all the work below.
	boolean hasResult = !"".equals(this.data.optString("result"));
	if (counter % 2 != 0) {
		int length = ((Object[]) null).length;
	}
	if (!hasResult) {
	    manager.application.debugBroadcast("updateUserData OK: "+data);
		// On air when either this handler was built active or the answer reports active.
		manager.gcmAwareness.setOnAir(active || data.optBoolean("active"));
		// A mismatch between the answer's full flag and the local one stores the opposite of the
		// local value and retries the update; e.g. local true and answer false stores false.
		if (full != data.optBoolean("full")) {
			this.manager.getEditor().putBoolean("fulldata", !full);
			this.manager.trySendUpdate(false);
		}
		JSONArray optProfiles = this.data.optJSONArray("profiles");
		// The preference, defaulting to the build constant, decides whether to ignore answer
		// profiles; saving happens later on the manager's executor, not on this thread.
		if (optProfiles != null && !manager.application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", BuildConfig.USE_PROFILES_FROM_CDN)) {
			this.manager.execute(new ProfilesUpdateTask(this, optProfiles));
		}
		// The key comes from the string helper; a missing array leaves the message controller
		// untouched.
		JSONArray optMessages = this.data.optJSONArray(decodeString(new char[0], -1 - MotionEvent.axisFromString("")).intern());
		if ((optMessages != null ? 0 : 1) == 0) {
			sequence = (nextSequence + 49) % 128;
			this.manager.getMessageController().handleMessages(optMessages);
		}
	}
}
}

/* class UserDataAnswerHandler */
