/*
 * Receives the result of a company profile lookup for one message JSON and routes the message by a
 * type string read from that JSON. When the type is "web" and a profile exists, both go to
 * openWeb. Otherwise the profile logo is added to the JSON and the message is kept. A
 * LucyNotification is then shown for "popup", for "notification" or for a third type value decoded
 * at run time. Like JsonNotification, it steps shared static counters modulo 128.
 */
package org.fenberex.dialmyapp.messages;

import android.view.ViewConfiguration;

import cipher.SeededDecoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.util.ITypedCallback;

class ProfileCallback extends ITypedCallback {
    // Branch counters; on some parities a method ends in a deliberate exception
    private static int branchCounterShadow = 0;
    private static int branchCounter = 1;
    private static long decodeKey = 8646381110287608L;

    final MessageManager messageManager;
    final JSONObject json;

    ProfileCallback(MessageManager messageManager, JSONObject json) {
        this.messageManager = messageManager;
        this.json = json;
    }

    @Override
    public void onSucceed(Object result) {
        int i = branchCounter + 41;
        branchCounterShadow = i % 128;
		int index = i % 2;
        this.onSucceed((CompanyProfile)result);
        int j = branchCounterShadow + 99;
        branchCounter = j % 128;

		if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public void onSucceed(final CompanyProfile result) {
        int i = branchCounter + 3;
        branchCounterShadow = i % 128;
        int parity = i % 2;
		// The type key is decoded at run time, and a missing key yields null. A null type matches
		// no case, so the message is kept but not shown.
		final String r0 = (String)this.json.optString(decryptName(
                new char[]{},
                android.os.Process.getThreadPriority(0) + 20 >> 6).intern(),
                null);

		// A "web" type with a null profile falls into the other branch and is kept without a logo.
		if ("web".equals(r0) && result != null) {
			int i2 = branchCounterShadow + 75;
			branchCounter = i2 % 128;
			this.messageManager.openWeb(this.json, result);
		} else {
			if (result != null) {
				int i2 = branchCounterShadow + 99;
				branchCounter = i2 % 128;
				try {
					// A JSONException from put is ignored, so the message is still kept, just
					// without a logo.
					this.json.put("logo", result.getLogo());
				} catch (JSONException ex) {
				}
			}

			// The second argument is true for every type except "popup".
			this.messageManager.keep(this.json, !"popup".equals(r0));

			boolean showNotification = true;
			if (!"popup".equals(r0)) {
				int i2 = branchCounter + 85;
				branchCounterShadow = i2 % 128;
				if (i2 % 2 != 0) {
                    boolean equals = "notification".equals(r0);
					int length = ((Object[]) null).length;
					showNotification = equals;
				} else {
					showNotification = "notification".equals(r0);
                }

				if (!showNotification) {
					// Falls back to a third type value, decoded at run time, when the type is not
					// "notification".
					showNotification = decryptName(new char[]{}, ViewConfiguration.getJumpTapTimeout() >> 16).intern().equals(r0);
                }
			}

			if (showNotification) {
				LucyNotification notification = new LucyNotification(messageManager, json);
				this.messageManager.show(notification);
			}
		}
		int i3 = branchCounter + 119;
		branchCounterShadow = i3 % 128;
		if (i3 % 2 != 0) {
			int length = ((Object[]) null).length;
		}
    }

	private static String decryptName(char[] paramArrayOfChar, int paramInt)
	{
		int i1 = branchCounterShadow + 99;
		branchCounter = i1 % 128;
		int parity = i1 % 2;

		// The expanded array's first four characters act as a key and are not part of the output.
		char[] arr1 = SeededDecoder.expand(decodeKey, paramArrayOfChar, paramInt);
        int i = 4;

        while (i < arr1.length) {
            // Each character from index 4 on is XORed with one of the four key characters and with
            // (i - 4) times decodeKey cut to a char; for example, index 5 uses arr1[1] and 1 ×
            // decodeKey.
            arr1[i] = (char)(int)(arr1[i] ^ arr1[(i % 4)] ^ (i - 4) * decodeKey);
            i++;
            int i4 = branchCounter + 69;
            branchCounterShadow = i4 % 128;
        }
		String str = new String(arr1, 4, arr1.length - 4);
		int i5 = branchCounterShadow + 69;
		branchCounter = i5 % 128;
		return str;
	}
}
