/*
 * Bridges Java to native video-conference libraries: it declares native entry points for setup,
 * rendering, media and room control, plus public callback methods that turn events into Message
 * objects posted to one shared Handler. initialize gathers storage paths from PathManager and
 * hands them to construct, while uninitialize calls dispose. The library-started and call-started
 * callbacks also issue follow-up native calls, such as turning off auto-login or starting
 * conference media with a preview camera. All instances share the static handler, the lookup
 * tables and two counters that most methods update modulo 128, and messageBox derives its Bundle
 * key at run time through buildString.
 */
package com.mibevo.connect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mibevo.file.PathManager;

@SuppressWarnings({"unused", "UnusedDeclaration"})
public class ConnectNative {
	public static final String TAG = "ConnectNative";

	private PathManager pathManager;
	private Context context;
	// Static, so the handler from the most recently constructed two-argument instance receives
	// every callback's messages, whichever instance posts them.
	private static Handler handler;

	// Added to buildString's last argument to form the first character of a built string.
	private static int charOffset;

	// Added to the requested length in buildString, and to a length read from the table; a sum of
	// -1 means the real length is read from the table.
	private static int keyOffset;

	// Table read by buildString; whenever it is non-null it is used in preference to shortData.
	private static byte[] byteData;

	// Added to buildString's start argument to index into the table.
	private static int indexOffset;

	// Fallback table read only while byteData is null; initTables never sets it.
	private static short[] shortData;

	// Rolling counters; a call aborts when their parity does not match the expected one
	private static int stateIndex = 1;

	private static int stateCounter;

	// Implemented in native code
	public native int getAudioFrame(byte[] buff, int buffOffset, int buffLen, int sampleRate, int channelCount);

	public native int sendAudioFrame(byte[] buff, int buffOffset, int buffLen, int sampleRate, int channelCount);

	public native void preview(int camIndex);

	public native boolean construct(String androidConfigDir,
	                                String androidResourceLocation,
	                                String androidNativeLibLocation,
	                                String androidHintsAppName,
	                                Activity androidReceiver);

	// Takes the same arguments as construct; this class itself calls only the lower-case variants
	// of these paired natives.
	public native boolean Construct(String androidConfigDir,
	                                String androidResourceLocation,
	                                String androidNativeLibLocation,
	                                String androidHintsAppName,
	                                Activity androidReceiver);

	public native void dispose();

	public native void Dispose();

	public native void render();

	public native void Render();

	public native void renderRelease();

	public native void RenderRelease();

	public native void JoinRoomLink(String resourceId, String portalFQName, String displayName, String guestPin);

	public native void AutoStartCamera(boolean state);

	public native void AutoStartMicrophone(boolean state);

	public native void AutoStartSpeaker(boolean state);

	public native void StartConferenceMedia();

	public native void startConferenceMedia();

	public native void DisableAutoLogin();

	public native void SetCameraDevice(int index);

	public native void MuteCamera(boolean flag);

	public native void TouchEvent(int deviceCoordX, int deviceCoordY, int type, int pointerId);

	public native void Resize(int width, int height);

	public native void SetPreviewModeON(boolean on);

	public native void HideToolBar(boolean flag);

	public native void SetOrientation(int orientation);

	public native void SetSpeakerVolume(int volume);

	public native void SetEchoCancellation(boolean level);

	public native void DisableShareEvents();

	public native void Login(String host, String username, String password);

	public native void DisableAllVideoStreams();

	public native void EnableAllVideoStreams();

	public native void setCameraDevice(int index);

	public native void resize(int width, int height);

	public native void muteCamera(boolean flag);

	public native void muteMicrophone(boolean flag);

	public native void hideToolBar(boolean flag);

	public native void setOrientation(int orientation);

	public native void setSpeakerVolume(int volume);

	public native void setEchoCancellation(boolean level);

	public native void disableShareEvents();

	public native void joinRoomLink(String resourceId, String portalFQName, String displayName, String guestPin);

	public native void enableAllVideoStreams();

	public native void setBackgroundColorToBlack();

	public native void showFooter();

	public native void setLoopbackPolicy(int policy);

	public native void disableColorBorder();

	public native void disableAutoLogin();

	public native void setPreviewModeON(boolean on);

	public native void disableAllVideoStreams();

	// Stores the handler in the static field, replacing any handler set by an earlier instance,
	// and builds the PathManager that initialize reads paths from.
	public ConnectNative(Handler handler, Context context) {
		this.context = context;
		ConnectNative.handler = handler;
		pathManager = new PathManager(context);
	}

	// Leaves context and pathManager null, so initialize needs an instance built with the
	// two-argument constructor.
	public ConnectNative() {
	}

	// Passes configDir and hintsString through unchanged, with the cache directory as the resource
	// location and the internal memory directory as the native library location, and returns
	// whatever construct reports.
	public boolean initialize(String configDir, String hintsString, Activity activity) {
		stateCounter = (stateIndex + 71) % 128;
		String androidInternalMemDir = pathManager.getAndroidInternalMemDir();
		String androidCacheDir = pathManager.getAndroidCacheDir();
		boolean constructed = construct(
				configDir,
				androidCacheDir,
				androidInternalMemDir,
				hintsString,
				activity
		);
		int next = stateCounter + 3;
		stateIndex = next % 128;
		if (next % 2 == 0) {
			((ConnectNative) null).hashCode();
		}
		return constructed;
	}

	// Releases native state through dispose; no Java-side fields are cleared.
	public void uninitialize() {
		stateIndex = (stateCounter + 71) % 128;
		dispose();
		stateCounter = (stateIndex + 19) % 128;
	}

	// Posts modeName as the message object under the SWITCH_CAMERA code, so the switch is handled
	// on the handler's thread.
	public void cameraSwitchCallback(String modeName) {
		stateCounter = (stateIndex + 115) % 128;
		Message m = Message.obtain();
		m.obj = modeName;
		m.setTarget(handler);
		m.what = VideoRoomActivity.Companion.getSWITCH_CAMERA();
		m.sendToTarget();
		int next = stateIndex + 91;
		stateCounter = next % 128;
		if (next % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
	}

	// Forwards the text s to the handler inside a Bundle, tagged with the MSG_BOX code.
	public void messageBox(String s) {
		Bundle data = new Bundle();
		int start = Color.blue(0) - 1063160545;
		long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		int length = Long.signum(keyTimeout) - 51;
		short shift = (short) (ExpandableListView.getPackedPositionType(0L) + 74);
		float maxVolume = AudioTrack.getMaxVolume();
		byte mask = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
		// The key is produced by buildString from arguments computed by platform calls with fixed
		// inputs, then interned; the handler must read s under that same key.
		data.putString(buildString(start, length, shift, mask, 257069250 - TextUtils.getTrimmedLength("")).intern(), s);
		Message m = Message.obtain();
		m.what = VideoRoomActivity.Companion.getMSG_BOX();
		m.setData(data);
		m.setTarget(handler);
		m.sendToTarget();
		int next = stateIndex + 93;
		stateCounter = next % 128;
		if (next % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
	}

	// Posts CALL_ENDED with no payload.
	public void callEndedCallback() {
		int next = stateCounter + 29;
		stateIndex = next % 128;
		Message m = Message.obtain();
		m.setTarget(handler);
		m.what = VideoRoomActivity.Companion.getCALL_ENDED();
		m.sendToTarget();
		if (next % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}
	}

	// After posting CALL_STARTED it starts conference media, turns preview on and picks a camera
	// by counter parity: with stateCounter at 1, next is 58, even, so camera index 0; at 2, next
	// is 59, odd, so index 1.
	public void callStartedCallback() {
		int next = stateCounter + 57;
		stateIndex = next % 128;
		if (next % 2 == 0) {
			Message m = Message.obtain();
			m.setTarget(handler);
			m.what = VideoRoomActivity.Companion.getCALL_STARTED();
			m.sendToTarget();
			startConferenceMedia();
			setPreviewModeON(true);
			setCameraDevice(0);
		} else {
			Message m = Message.obtain();
			m.setTarget(handler);
			m.what = VideoRoomActivity.Companion.getCALL_STARTED();
			m.sendToTarget();
			startConferenceMedia();
			setPreviewModeON(true);
			setCameraDevice(1);
		}

		// Runs after either branch, once the camera has been chosen.
		disableShareEvents();
		stateIndex = (stateCounter + 35) % 128;
	}

	// Posts LOGIN_SUCCESSFUL to the handler with no payload in both branches.
	public void loginSuccessfulCallback() {
		int next = stateCounter + 17;
		stateIndex = next % 128;
		if (next % 2 != 0) {
			Message m = Message.obtain();
			m.setTarget(handler);
			m.what = VideoRoomActivity.Companion.getLOGIN_SUCCESSFUL();
			m.sendToTarget();
		} else {
			Message m = Message.obtain();
			m.setTarget(handler);
			m.what = VideoRoomActivity.Companion.getLOGIN_SUCCESSFUL();
			m.sendToTarget();
			((ConnectNative) null).hashCode();
		}

		stateIndex = (stateCounter + 31) % 128;
	}

	// Both branches log, post LIBRARY_STARTED and then call disableAutoLogin.
	public void libraryStartedCallback() {
		int next = stateIndex + 115;
		stateCounter = next % 128;
		if (next % 2 == 0) {
			Log.d(TAG, "Library started received!");
			Message m = Message.obtain();
			m.setTarget(handler);
			m.what = VideoRoomActivity.Companion.getLIBRARY_STARTED();
			m.sendToTarget();
			disableAutoLogin();
		} else {
			Log.d(TAG, "Library started received!");
			Message m = Message.obtain();
			m.setTarget(handler);
			m.what = VideoRoomActivity.Companion.getLIBRARY_STARTED();
			m.sendToTarget();
			disableAutoLogin();
			int fault = ((Object[]) null).length;
		}
	}

	// Builds a string from a table: len is length plus keyOffset, or, when that sum is -1, the
	// table entry at indexOffset + start plus keyOffset. The first character is charOffset +
	// first; each later one adds (entry + shift) XOR mask to the previous character, reading
	// entries backward from index n. A len of zero or below yields an empty string.
	private static String buildString(int start, int length, short shift, byte mask, int first) {
		StringBuilder sb = new StringBuilder();
		int len = length + keyOffset;
		boolean lookup;
		if (len == -1) {
			int next = stateCounter + 71;
			stateIndex = next % 128;
			lookup = true;
		} else {
			lookup = false;
		}

		if (lookup) {
			int next = stateIndex + 91;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				int fault = ((Object[]) null).length;
			}
			if (byteData == null) {
				len = (short) (shortData[indexOffset + start] + keyOffset);
			} else {
				len = (byte) (byteData[indexOffset + start] + keyOffset);
			}
		}

		if (len > 0) {
			// n starts at the last entry of the run and counts down; when the length came from the
			// table, the extra 1 steps past that length entry so it is not read as a character.
			int n = start + len - 2 + indexOffset + (lookup ? 1 : 0);
			char ch = (char) (charOffset + first);
			sb.append(ch);
			for (int index = 1; index < len; index++) {
				int next = stateIndex + 125;
				stateCounter = next % 128;
				if (next % 2 != 0) {
					int fault = ((Object[]) null).length;
				}
				short value;
				if (byteData != null) {
					value = (byte) (byteData[n--] + shift);
				} else {
					value = (short) (shortData[n--] + shift);
				}

				// Compound assignment narrows back to char, so the sum wraps modulo 65536 and a
				// negative step moves the character down.
				ch += value ^ mask;
				sb.append(ch);
			}
		}

		try {
			String ss = sb.toString();
			return ss;
		} catch (Exception e) {
			throw e;
		}
	}

	static {
		// Tables are filled before the libraries load and before any buildString call can read
		// them.
		initTables();
		System.loadLibrary("vfa105");
		System.loadLibrary("x873d4");
		// stateIndex still holds its initial 1 here, so next is 94 and stateCounter starts at 94.
		int next = stateIndex + 93;
		stateCounter = next % 128;
		if (next % 2 != 0) {
			((ConnectNative) null).hashCode();
		}
	}

	// Sets the offsets and the byte table; shortData stays null, so buildString reads byteData.
	static void initTables() {
		keyOffset = 54;
		byteData = new byte[]{-78, 0xffffffc9, -89, 0};
		indexOffset = 1063160545;
		charOffset = -257069134;
	}
}
