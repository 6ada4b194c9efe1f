package org.fenberex.dialmyapp.plugins.phonecalltrap;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

/**
 * Call-state listener that PhoneCallTrap registers: reports each call state change to the
 * callback context that the plugin set, keeping the callback open for the next change.
 */
class CallStateListener extends PhoneStateListener {
	private CallbackContext callbackContext;

	public void setCallbackContext(CallbackContext callbackContext) {
		this.callbackContext = callbackContext;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);

		if (callbackContext == null) {
			return;
		}

		String msg = "";
		switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				msg = "IDLE";
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				msg = "OFFHOOK";
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				msg = "RINGING";
				break;
		}

		PluginResult result = new PluginResult(PluginResult.Status.OK, msg);
		result.setKeepCallback(true);
		callbackContext.sendPluginResult(result);
	}
}
