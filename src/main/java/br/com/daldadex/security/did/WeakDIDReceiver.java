/*
 * Replies to ordered broadcasts with the device id read from LegacySecureStorage, placing its
 * bytes in the result extras and then aborting the broadcast. Key names for the lookup and the
 * extra come from xorChars, which depends on mixKey set in the static block.
 */
package br.com.daldadex.security.did;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import util.TextCodec;

/**
 * Answers ordered broadcasts with the stored device id in the result extras.
 */
public final class  
 WeakDIDReceiver 
	extends BroadcastReceiver 
{

    static String permission = "br.com.daldadex.security.WDID";
    static String requestId = "br.com.daldadex.security.did.REQUEST_ID";
    private static String tag        = "WeakDIDReceiver";

    private static int counterA = 1; 
    private static int counterB;
    
	private static long mixKey;
	
    static {
		initKey();
		counterB = (counterA + 39) % 128;
	}
    
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	LegacySecureStorage secureStorage = new LegacySecureStorage(context);
    	// An empty result means no id is stored; the receiver then returns without touching the
    	// result extras.
    	String did = secureStorage.getString(xorChars(new char[] { }, (ViewConfiguration.getFadingEdgeLength() >> 16) + 1231).intern(), "");
    	if (did.isEmpty()) {
			counterB = (counterA + 115) % 128;
    		return;
    	}
    	// Passing true creates the result bundle if none exists, so the put cannot hit a null
    	// bundle.
    	Bundle bundle = getResultExtras(true);
    	bundle.putByteArray(xorChars(new char[] { }, 35023 - View.resolveSize(0, 0)).intern(), TextCodec.toBytes(did));
    	// Stops delivery to lower-priority receivers of the ordered broadcast after the id has
    	// been added.
    	abortBroadcast();
		counterB = (counterA + 89) % 128;
    }
    
	/**
	 * Each char is XORed with its index times mix and then with mixKey, keeping only the low 16
	 * bits.
	 */
	private static String xorChars(char[] data, int mix) {	
		counterA = (counterB + 45) % 128;
		if (counterA % 2 == 0) {
		}
		char[] buff = new char[data.length];
		for (int i = 0; i < buff.length; i++) {
			long auxl = (long) data[i] ^ (i*mix);
			buff[i] = (char) ((int) (auxl ^ (mixKey)));
			counterB = (counterA + 111) % 128;
		}
		String result = new String(buff);
		counterB = (counterA + 81) % 128;
		return result;
	}


	static void initKey() {
		mixKey = 5463288724811154282L;
	}
	
}
