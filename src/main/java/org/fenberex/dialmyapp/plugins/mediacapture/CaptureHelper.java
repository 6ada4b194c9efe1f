/*
 * Builds JSON error objects for the media capture code, each holding an integer code such as the
 * four constants below, and holds the name parts for temporary capture files. The key under which
 * the code is stored is produced at run time by decode, which runs the chars through PairCipher
 * two at a time with the four class keys. flowCounter is never written in this class, so it stays
 * 1, and flowResult is only ever written.
 */
package org.fenberex.dialmyapp.plugins.mediacapture;

import android.text.TextUtils;

import support.PairCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptureHelper {
	public static final int CAPTURE_INTERNAL_ERR = 0;
	public static final int CAPTURE_NO_CAMERA_PERMISSINS = 1;
	public static final int CAPTURE_NO_AUDIO_PERMISSIONS = 2;
	public static final int CAPTURE_NO_MEDIA_FILES = 3;

	public static final String IMAGE_FILE_TEMP_EXT = ".jpg";
	public static final String VIDEO_FILE_TEMP_EXT = "";
	public static final String FILE_TEMP_NAME = "Capture";

	// Counters of the obfuscated control flow
	private static int flowCounter = 1;
	private static char cipherKey2 = '\u5d52';
	private static char cipherKey3 = '\ua0c2';
	private static char cipherKey0 = '\u6160';
	private static char cipherKey1 = '\u3b0a';
	private static int flowResult;

	/**
	 * Stores code under the decoded key in a new object; if put throws JSONException, the object
	 * is returned without that entry.
	 */
	public static JSONObject createErrorObject(int code) {
		JSONObject err = new JSONObject();

		try {
			err.put(decode(new char[] {}, 3 - TextUtils.indexOf("", '0')).intern(), code);
		} catch (JSONException e) {
			return err;
		}
		// These steps only write flowResult, and step and parity are not read afterwards, so they
		// do not change the returned object.
		int step = flowCounter + 105;
		flowResult = step % 128;
		int parity = step % 2;
		return err;
	}

	// Deciphers the chars pair by pair and keeps the first length of them
	private static String decode(char[] chars, int length) {
		char[] result = new char[chars.length];
		char[] pair = new char[2];
		int step = flowCounter + 93;
		flowResult = step % 128;
		int remainder = step % 2;

		// Steps through the array two chars at a time, so chars needs an even length or
		// chars[index + 1] reads past its end.
		for(int index = 0; index < chars.length; index += 2) {
			step = flowCounter;
			step += 15;
			remainder = step % 128;
			flowResult = remainder;
			int loopParity = step % 2;
			pair[0] = chars[index];
			pair[1] = chars[index + 1];
			// The deciphered values are read back from pair after the call and copied into result
			// at the same positions.
			PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
			result[index] = pair[0];
			result[index + 1] = pair[1];
		}

		String decoded = new String(result, 0, length);
		step = flowCounter + 79;
		flowResult = step % 128;
		int branchMarker;
		// With flowCounter fixed at 1, step is 80 and even, so branchMarker becomes 92 and the
		// first branch returns decoded.
		if(step % 2 == 0) {
			branchMarker = 92;
		} else {
			branchMarker = 73;
		}

		if(branchMarker != 73) {
			return decoded;
		} else {
			// Trap branch of the obfuscated control flow
			CaptureHelper nullHelper = null;

			nullHelper.hashCode();
			return decoded;
		}
	}
}
