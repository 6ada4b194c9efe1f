/*
 * Keeps a device id in DeviceIdStore and also holds a private pipeline that encrypts text with
 * CipherEngine and hides it in the low bits of a random byte buffer, plus the reverse path that
 * pulls the bits out and decrypts them. encryptAndHide calls encrypt and then encode, and
 * revealAndDecrypt calls decode and then decrypt, so each pair must stay mirror images. Key
 * strings come from buildString and scrambleText, which read the tables set by initStatics in the
 * static block. The two counters are shared by every method, wrap modulo 128, and their parity
 * picks branches.
 */
package br.com.daldadex.security.did;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.security.commons.exception.BadCryptoDataException;

import com.daldadex.cardprovider.DeviceIdStore;

import java.io.ByteArrayOutputStream;
import java.util.Random;

import o.CharShuffler;
import util.CipherEngine;
import util.TextCodec;

final class DIDSecureStorage {

    private static String iv = "";
    private static String k = "";
    private static String keyValue = "";
    private static String prefName = "";

	/**
	 * Shared wrap-around counters; each update keeps the value in 0..127, and the parity of a
	 * derived step selects the path in several methods.
	 */
	private static int counterA;
	private static int counterB = 1;
	
	private static char[] charTable;
	private static boolean bytesMode;
	private static boolean charsMode;
	private static int OFFSET;
	private static long mixKey;
	
	static {
		initStatics();
		counterB = (counterA + 11) % 128;
	}

    /**
     * Reads the id from the DeviceIdStore instance for this context and returns it as read,
     * without decryption.
     */
    static String loadDeviceId(Context context) {
		int step = counterA + 33;
		counterB = step % 128;
		boolean fail = step % 2 == 0;
		String deviceId = DeviceIdStore.getInstance(context).get();
		if (fail) {
			// always throws ArithmeticException
			int trap = 4 / 0;
		}
		counterA = (counterB + 73) % 128;
		return deviceId;
    }

    /**
     * Stores the given id unchanged in DeviceIdStore and returns the same reference.
     */
    static String saveDeviceId(Context context, String deviceId) {
		counterA = (counterB + 51) % 128;
		DeviceIdStore.getInstance(context).set(deviceId);
		counterA = (counterB + 53) % 128;
		return deviceId;
    }

    /**
     * Runs the UTF bytes of the text through CipherEngine.mix with two key byte arrays from
     * buildString, and turns the output back into text; decrypt must use the matching keys.
     */
    private static String encrypt(String clearText) {
		counterA = (counterB + 87) % 128;
		String result = TextCodec.toText(
				CipherEngine.mix(
					TextCodec.toBytes(clearText),
					TextCodec.toBytes(buildString(new byte[] { }, null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout()>>16)).intern()),
					TextCodec.toBytes(buildString(new byte[] { }, null, null, 128 - Long.signum(SystemClock.elapsedRealtimeNanos())).intern())));
		counterA = (counterB + 77) % 128;
		return result;
	}

    /**
     * Range and base of the size factor are parsed from generated strings, so a non-numeric result
     * makes parseInt throw.
     */
    private static String encryptAndHide(String clearText) {
		int factorRange = Integer.parseInt(scrambleText(new char[] { }, -1 - android.os.Process.getGidForName("")).intern());
		int factorBase = Integer.parseInt(buildString(new byte[] { }, null, null, Color.green(0) + 127).intern());
		Random rnd = new Random(System.currentTimeMillis());
		byte[] text = TextCodec.toBytes(encrypt(clearText));
		// The cover buffer is a random multiple of the ciphertext length, filled with random bytes
		// so that only the low bits carry data.
		byte[] hidden = new byte[text.length * (rnd.nextInt(factorRange) + factorBase)];
		rnd.nextBytes(hidden);
		String result = TextCodec.toTextAt(encode(hidden, text, (byte)0), 0);
		counterA = (counterB + 115) % 128;
    	return result;
    }

    /**
     * Requires secret.length to exceed (data.length + 2) * 8; for example 3 data bytes become 5
     * framed bytes, or 40 bits, so the cover needs at least 41 bytes.
     */
    private static byte[] encode(byte[] secret, byte[] data, byte salt) {
		int capacity = (data.length + 2) * 8;
		if (capacity >= secret.length) {
			String prefix = scrambleText(new char[] { }, View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
			float complexToFloat = TypedValue.complexToFloat(0);
			String suffix = buildString(new byte[] { }, null, null, 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
			throw new BadCryptoDataException(prefix + capacity + suffix);
		}
		int secretBit = secret.length - 1;
		// Frames the data with the salt byte at both ends; decode treats the first byte read as
		// the end marker.
		byte[] dataWithS = new byte[data.length+2];
		System.arraycopy(data, 0, dataWithS, 1, data.length);
		dataWithS[0]                = salt;
		dataWithS[dataWithS.length-1] = salt;
		// Works on a copy, so the caller's cover buffer keeps its random bits.
		byte[] stuff = new byte[secret.length];
		System.arraycopy(secret, 0, stuff, 0, secret.length);
		for (int idx = 0; idx < dataWithS.length; idx++) {
	        int step = counterB + 89;
	        counterA = step % 128;
	        byte dataBlock = dataWithS[idx];
	        int startBit = step % 2 != 0 ? 69 : 7;
	        // Writes each byte high bit first, filling cover bytes from the last index toward the
	        // front, one bit per byte.
	        for (int bit = startBit; bit >= 0; bit--) {
	        	counterB = (counterA + 63) % 128;
	        	byte currentBit = (byte) ((dataBlock >>> bit) & 0x1);
	            // Clears bit 0 of the cover byte before OR-ing in the data bit, leaving its other
	            // seven bits random.
	            stuff[secretBit] &= 0xFFFE;
	            stuff[secretBit] |= currentBit;
	            secretBit--;
	        }
	    }
		return stuff;
	}

	/**
	 * Reverses encrypt: CipherEngine.unmix with two key arrays from buildString, then normalizes
	 * the bytes back to text.
	 */
	private static String decrypt(String secretEncoded) {
		counterA = (counterB + 7) % 128;
		String result = TextCodec.normalize(CipherEngine.unmix(TextCodec.normalize(secretEncoded),
				TextCodec.toBytes(buildString(new byte[] { }, null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127).intern()),
				TextCodec.toBytes(buildString(new byte[] { }, null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128).intern())));
		int step = counterB + 109;
		counterA = step % 128;
		if (step % 2 == 0) {
			return result;
		}
		// always throws ArithmeticException
		int trap = 44 / 0;
		return result;
	}

    /**
     * Reverses encryptAndHide: extracts the hidden bytes with salt 0, then decrypts them.
     */
    private static String revealAndDecrypt(String secretEncoded) {
		counterA = (counterB + 91) % 128;
		String result = decrypt(TextCodec.normalize(decode(TextCodec.toBytesAt(TextCodec.toBytes(secretEncoded), 0), (byte) 0)));
		counterA = (counterB + 45) % 128;
		return result;
	}
	
	/**
	 * Reads bit 0 of each byte from the end of the array backward, eight bits per token, matching
	 * the order encode wrote them.
	 */
	private static byte[] decode(byte[] data, byte salt) {
	    int idx     = data.length-1;
	    boolean eof = false;
	    int tokenCount = 0;
	    byte marker = 0;
	    ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
	    while (!eof) {
	        byte token = 0;
	        for (int current = 0; current < 8; current++) {
				counterA = (counterB + 25) % 128;
	            // Reading past index 0 is caught and logged, so the token keeps only the bits read
	            // so far.
	            try {
	            	token   = (byte) (((token << 1)) | ((data[idx--] & 0x1)));
	            } catch (Exception e) {
	    			Log.e(buildString(new byte[] { }, null, null, TextUtils.indexOf("", "", 0) + 127).intern(),
	    					scrambleText(new char[] { }, KeyEvent.keyCodeFromString("")).intern(), e);
	    		}
	        }
	        if (tokenCount == 0) {
				int step = counterA + 73;
				counterB = step % 128;
				if (step % 2 == 0) {
					// always throws ArithmeticException
					int trap = 57 / 0;
				}
				// the first token marks the end of the hidden data
	            marker = token;
	        } else if (token == marker) {
	            // A second occurrence of the marker ends the scan; the bytes between the two
	            // markers are the payload.
	            eof = true;
	        } else {
				counterA = (counterB + 83) % 128;
	            bos.write(token);
	        }
	        tokenCount++;
	    }
	    byte[] decoded = bos.toByteArray();
		counterA = (counterB + 125) % 128;
	    return decoded;
	}

    /**
     * Called from the static block before any string is built, since buildString and scrambleText
     * read these fields.
     */
    static void initStatics() {
		bytesMode = true;
		charsMode = true;
		OFFSET = 259;
		mixKey = -3105418297785769996L;
		charTable = new char[] { };
	}
	
	/**
	 * Maps each element, taken in reverse order, through charTable after shifting it by mix, then
	 * subtracts OFFSET; with bytesMode set by initStatics the byte branch returns first.
	 */
	private static String buildString(byte[] bytes, char[] chars, int[] ints, int mix) {	
		char[] cTable = charTable;
		int  offset = OFFSET;
		if (bytesMode) {
			char[] buff = new char[bytes.length];
			for (int i = 0; i < buff.length; i++) {
				buff[i] = (char) (cTable[bytes[buff.length-1 - i] + mix] - offset);
				counterA = (counterB + 77) % 128;
			}
			String result = new String(buff);
			int step = counterB + 55;
			counterA = step % 128;
			if (step % 2 != 0) {
				// always throws ArithmeticException
				int trap = 24 / 0;
			}
			return result;
		}
		if (charsMode) {
			char[] charBuff = new char[chars.length];
			for (int i = 0; i < charBuff.length; i++) {
				counterB = (counterA + 79) % 128;
				charBuff[i] = (char) (cTable[chars[chars.length-1 - i] - mix] - offset);
				counterB = (counterA + 27) % 128;
			}
			return new String(charBuff);
		}
		char[] intBuff = new char[ints.length];
		for (int i = 0; i < intBuff.length; i++) {
			counterB = (counterA + 11) % 128;
			intBuff[i] = (char) (cTable[ints[ints.length-1 - i] - mix] - offset);
		}
		return new String(intBuff);
	}

	/**
	 * Shuffles the chars with mixKey via CharShuffler, XORs positions from index 4 on, and returns
	 * the text without its first four chars.
	 */
	private static String scrambleText(char[] chars, int sChar) {
		counterA = (counterB + 39) % 128;
		char[] scrambledText = CharShuffler.shuffle(mixKey, chars, sChar);
		counterA = (counterB + 27) % 128;
		int i = 4;
		while (i < scrambledText.length) {
			int step = counterB + 91;
			counterA = step % 128;
			if (step % 2 != 0) {
				long data = scrambledText[i]|scrambledText[i<<4];
				scrambledText[i] = (char) (data^ ((i%5) ^ (mixKey)));
				i += 38;
			} else {
				scrambledText[i] = (char) (scrambledText[i] ^ scrambledText[i%4] ^ (i-4)*mixKey);
				i++;
			}
		}
		return new String(scrambledText, 4, scrambledText.length-4);
	}
    
}
