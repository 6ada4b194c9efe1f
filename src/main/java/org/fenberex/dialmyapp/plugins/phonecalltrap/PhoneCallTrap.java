/*
 * A Cordova plugin that, on any action, registers one CallStateListener with the TelephonyManager
 * and hands it the current callback context. The listener is created once and kept in a field, so
 * later calls only replace its callback context. The system service name comes from decode, which
 * deciphers char pairs with PairCipher and the four class keys. Each method rewrites the
 * flowCounter and flowResult counters, and the value execute returns depends on the parity of
 * flowCounter.
 */
package org.fenberex.dialmyapp.plugins.phonecalltrap;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import support.PairCipher;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class PhoneCallTrap extends CordovaPlugin {
	// Counters of the obfuscated control flow
	private static int flowResult = 0;
	private static char cipherKey1 = '\uf40b';
	private static char cipherKey3 = '\u8fa4';
	private static char cipherKey0 = '\u03ea';
	private static char cipherKey2 = '\u078a';
	private static int flowCounter = 1;
	CallStateListener listener;

	public PhoneCallTrap() {
	}

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		// Both branches register the listener and attach callbackContext in the same way; only the
		// returned flag differs, true when flowCounter + 39 is even.
		int step = flowCounter + 39;
		flowResult = step % 128;
		int parity = step % 2;
		boolean handled;
		if(parity == 0) {
			this.registerListener();
			this.listener.setCallbackContext(callbackContext);
			handled = true;
		} else {
			this.registerListener();
			this.listener.setCallbackContext(callbackContext);
			handled = false;
		}

		step = flowCounter + 99;
		flowResult = step % 128;
		int endParity = step % 2;
		return handled;
	}

	private void registerListener() {
		int step = flowResult + 97;
		flowCounter = step % 128;
		int parity = step % 2;
		// Only the first call creates and registers the listener, through the host activity's
		// system service; later calls skip this block.
		if(this.listener == null) {
			this.listener = new CallStateListener();
			TelephonyManager telephonyManager = (TelephonyManager)this.cordova.getActivity().getSystemService(decode(new char[] {}, 5 - TextUtils.indexOf("", "")).intern());
			// 32 is PhoneStateListener.LISTEN_CALL_STATE, so the listener receives call state
			// changes only.
			telephonyManager.listen(this.listener, 32);
		}

		// Whether the trap branch runs depends on flowCounter as last written, possibly by the
		// decode call made just above.
		step = flowCounter + 123;
		flowResult = step % 128;
		int endParity = step % 2;
		if(endParity == 0) {
			;
		} else {
			// Trap branch of the obfuscated control flow
			PhoneCallTrap nullTrap = null;

			nullTrap.hashCode();
		}
	}

	// Deciphers the chars pair by pair and keeps the first length of them
	private static String decode(char[] chars, int length) {
		char[] result = new char[chars.length];
		char[] pair = new char[2];
		int step = flowCounter + 19;
		flowResult = step % 128;
		int parity = step % 2;
		step = flowResult + 109;
		flowCounter = step % 128;
		int nextParity = step % 2;

		// Reads chars two at a time, so the array needs an even length.
		for(int index = 0; index < chars.length; index += 2) {
			pair[0] = chars[index];
			pair[1] = chars[index + 1];
			PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
			result[index] = pair[0];
			result[index + 1] = pair[1];
		}

		String decoded = new String(result, 0, length);
		return decoded;
	}
}
