package support;

import android.content.Context;

import br.com.daldadex.security.commons.exception.BadCryptoDataException;
import br.com.daldadex.security.commons.exception.CommonSecurityException;
import br.com.daldadex.security.commons.exception.UnsupportedEncodingException;
import br.com.daldadex.security.token.exception.UnavailableTokenException;
import br.com.daldadex.security.token.model.OTPModel;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Decrypts server responses with a static key array, parses them into token data and saves the
 * serial number, code, id and signature as byte arrays through TokenStorage. Close and button
 * listener entries are kept as JSON lists in EncryptedPreferences, under keys built when the class
 * loads. The static fields counter and tries are rewritten modulo 128 by nearly every method, and
 * their parity picks branches, so the order of earlier calls decides which path a later call
 * takes. The static block must call initTables before any decoding, because both decoders read
 * those tables.
 */
public final class SecurityHelper {

	/**
	 * Preferences key for the close-listener JSON list, set once in the static block.
	 */
	static String closeListenersKey;
	/**
	 * Preferences key for the button-listener JSON list, set once in the static block.
	 */
	static String buttonListenersKey;
	/**
	 * Slot0 to Slot3 are assigned 0 to 3 in the static block.
	 */
	public static int Slot0;
	static int Slot1;
	static int Slot2;
	public static int Slot3;
	
	/**
	 * Ten decoded strings, passed as a whole to PayloadCipher.decrypt for every response.
	 */
	private static final String[] keys;
	// Counters that drive the branch checks below
	private static int counter = 1;
	/**
	 * Paired with counter: each update writes one of them from the other plus a constant, modulo
	 * 128, so both stay in 0 to 127.
	 */
	private static int tries;
	/**
	 * The key, character table and key ints are filled by initTables and read by decodeChars and
	 * decodeString.
	 */
	private static long BUY_PHOTO_SERVICE_KEY;
	private static char[] BUY_PHOTO_SERVICE_TABLE;
	private static int[] BUY_PHOTO_SERVICE_KEY_INTS;

	/**
	 * Decrypts and parses a response, then saves its four token fields. A parse failure becomes
	 * BadCryptoDataException, and a null parse result becomes CommonSecurityException.
	 */
	static void sendCardData(Context ctx, String response) throws CommonSecurityException {
		String plain = null;

		byte[] d = PayloadCipher.decrypt(response, keys);
		plain = EncodingUtils.bytesToString(d);

		TokenData callback = null;
		try {
			callback = new TokenDataParser().parse(plain);
		} catch (UnsupportedEncodingException e) {
			decodeString(new int[0], 1).intern();
			throw new BadCryptoDataException(decodeString(new int[0], 15).intern());
		}
		// For example, with counter at 1, tries becomes (1 + 91) % 128 = 92 and counter then
		// becomes (92 + 101) % 128 = 65.
		tries = (counter + 91) % 128;
		counter = (tries + 101) % 128;

		if (callback == null) {
			throw new CommonSecurityException(decodeChars(0, 17, '\0').intern());
		} else {
			// Fields go to TokenStorage in the order serial number, code, id, signature, and every
			// save in this class uses that same order.
			byte[] sn = EncodingUtils.stringToBytes(callback.getSerialNumber());
			byte[] o = EncodingUtils.stringToBytes(callback.getCode());
			byte[] pr = EncodingUtils.stringToBytes(callback.getId());
			byte[] ch = EncodingUtils.stringToBytes(callback.getSignature());
			TokenStorage.save(Arrays.asList(new byte[][]{sn, o, pr, ch}), ctx);
		}
	}

	/**
	 * Builds token data locally instead of from a response: the id takes serialNumber, the
	 * signature takes serialNumberSignature, and the code and serial number take decoded
	 * constants.
	 */
	static void registerCard(Context ctx, String serialNumber, String serialNumberSignature) throws CommonSecurityException {
		counter = (tries + 107) % 128;
		if (counter % 2 == 0) {
			// always throws NullPointerException
			int length = ((Object[]) null).length;
		}

		// A null serialNumber throws NullPointerException here. A null context or an empty serial
		// number skips straight to the BadCryptoDataException at the end.
		if (ctx != null && !serialNumber.isEmpty()) {
			tries = (counter + 77) % 128;
			if (tries % 2 != 0) {
				boolean empty = serialNumberSignature.isEmpty();
				// always throws NullPointerException
				int length = ((Object[]) null).length;
			}
			// An empty signature also falls through to that exception, so only a non-empty pair is
			// saved.
			if (!serialNumberSignature.isEmpty()) {
				TokenData callback = new TokenData();
				callback.setId(serialNumber);
				callback.setSignature(serialNumberSignature);
				// The code field holds the decoded constant after it passes through
				// EncodingUtils.encode.
				callback.setCode(EncodingUtils.encode(decodeChars(17, 2, '\0').intern()));

				callback.setSerialNumber(decodeString(new int[0], 1).intern());

				byte[] sn = EncodingUtils.stringToBytes(callback.getSerialNumber());
				byte[] o = EncodingUtils.stringToBytes(callback.getCode());
				byte[] pr = EncodingUtils.stringToBytes(callback.getId());
				byte[] ch = EncodingUtils.stringToBytes(callback.getSignature());
				TokenStorage.save(Arrays.asList(new byte[][]{sn, o, pr, ch}), ctx);
				// Returning here is what skips the final throw.
				return;
			}
		}
		throw new BadCryptoDataException(decodeString(new int[0], 15).intern());
	}

	/**
	 * Saves the response's token first, then records the listener only if that serial number
	 * appears among the stored tokens. The token stays saved even when the listener is not
	 * recorded.
	 */
	static void registerCloseListener(Context ctx, String response, CloseListenerEntry closeClickListener) throws CommonSecurityException {

		byte[] d = PayloadCipher.decrypt(response, keys);

		String plain = EncodingUtils.bytesToString(d);

		TokenData callback = null;
		try {
			callback = new TokenDataParser().parse(plain);
		} catch (UnsupportedEncodingException e) {
			decodeString(new int[0], 1).intern();
			throw new BadCryptoDataException(decodeString(new int[0], 15).intern());
		}
		tries = (counter + 91) % 128;
		tries = (counter + 21) % 128;
		if (tries % 2 != 0) {
			// always throws NullPointerException
			int length = ((Object[]) null).length;
		}

		if (callback == null) throw new CommonSecurityException(decodeChars(0, 17, '\0').intern());

		byte[] sn = EncodingUtils.stringToBytes(callback.getSerialNumber());
		byte[] o = EncodingUtils.stringToBytes(callback.getCode());
		byte[] pr = EncodingUtils.stringToBytes(callback.getId());
		byte[] ch = EncodingUtils.stringToBytes(callback.getSignature());
		TokenStorage.save(Arrays.asList(new byte[][]{sn, o, pr, ch}), ctx);

		String serialNumber = callback.getSerialNumber();
		boolean serialNumberFound = containsSerial(ctx, serialNumber);

		if (serialNumberFound) {
			// The listener is tagged with the token's serial number before it is written.
			closeClickListener.setSerialNumber(serialNumber);
			EncryptedPreferences preferences = new EncryptedPreferences(ctx);
			List closeListeners = preferences.getList(closeListenersKey, CloseListenerEntry[].class);
			// An entry with the same id is replaced: the old one is filtered out and the new one
			// appended, so ids stay unique in the stored list.
			if (CloseListenerUtils.contains(closeListeners, closeClickListener.getId())) {
				List filteredCloseListeners = CloseListenerUtils.exclude(closeListeners, closeClickListener.getId());

				filteredCloseListeners.add(closeClickListener);
				// The old value is removed and the new JSON is written in two separate applied
				// edits.
				preferences.edit().remove(closeListenersKey).apply();
				preferences.edit().putString(closeListenersKey, (new Gson()).toJson(filteredCloseListeners)).apply();
			} else {
				closeListeners.add(closeClickListener);
				preferences.edit().remove(closeListenersKey).apply();
				preferences.edit().putString(closeListenersKey, (new Gson()).toJson(closeListeners)).apply();
				// Only the append branch returns early. The replace branch and the not-found case
				// go on to the counter update below.
				return;
			}
		}
		counter = (tries + 49) % 128;
		if (counter % 2 == 0) {
			// always throws NullPointerException
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Compares sn case-insensitively with the serial number of each stored OTP model. No tokens,
	 * no match or UnavailableTokenException all give false.
	 */
	private static boolean containsSerial(Context ctx, String sn) {
		counter = (tries + 23) % 128;
		try {
			Iterator it = TokenService.getTokens(ctx).iterator();
			if (counter % 2 == 0) {
				// always throws NullPointerException
				((SecurityHelper) null).superHashCode();
			}

			while (it.hasNext()) {
				OTPModel model = (OTPModel) it.next();
				if (model.serialNumber().equalsIgnoreCase(sn)) {
					counter = (tries + 109) % 128;
					return true;
				}
			}
			return false;
		} catch (UnavailableTokenException e) {
			return false;
		}
	}

	/**
	 * Decrypts, parses and saves the token as the other methods do, then appends the listener
	 * unless one with the same user already exists. Unlike close listeners, existing entries are
	 * never replaced and no serial-number check is made.
	 */
	static void registerButtonListener(Context ctx, String response, ButtonListenerEntry buttonClickListener) throws CommonSecurityException {

		byte[] d = PayloadCipher.decrypt(response, keys);
		String plain = EncodingUtils.bytesToString(d);
		TokenData callback = null;
		try {
			callback = new TokenDataParser().parse(plain);
		} catch (UnsupportedEncodingException e) {
			decodeString(new int[0], 1).intern();
			throw new BadCryptoDataException(decodeString(new int[0], 15).intern());
		}
		counter = (tries + 85) % 128;
		counter = (tries + 11) % 128;
		if (counter % 2 == 0) {
			// always throws ArithmeticException
			int zero = 88 / 0;
		}
		if (callback == null) {
			throw new CommonSecurityException(decodeChars(0, 17, '\0').intern());
		}

		byte[] sn = EncodingUtils.stringToBytes(callback.getSerialNumber());
		byte[] o = EncodingUtils.stringToBytes(callback.getCode());
		byte[] pr = EncodingUtils.stringToBytes(callback.getId());
		byte[] ch = EncodingUtils.stringToBytes(callback.getSignature());
		TokenStorage.save(Arrays.asList(new byte[][]{sn, o, pr, ch}), ctx);
		// The serial number comes from the parsed token and is set before the list is saved.
		buttonClickListener.setSerialNumber(callback.getSerialNumber());
		EncryptedPreferences preferences = new EncryptedPreferences(ctx);
		List buttonListeners = preferences.getList(buttonListenersKey, ButtonListenerEntry[].class);
		if (!containsButtonListener(buttonListeners, buttonClickListener.getUser())) {
			buttonListeners.add(buttonClickListener);
			preferences.edit().remove(buttonListenersKey).apply();
			preferences.edit().putString(buttonListenersKey, (new Gson()).toJson(buttonListeners)).apply();
		}
		tries = (counter + 105) % 128;
	}

	/**
	 * Matches users case-insensitively and returns at the first match; an empty list gives false.
	 */
	private static boolean containsButtonListener(List<ButtonListenerEntry> listeners, String user) {
		Iterator<ButtonListenerEntry> iterator = listeners.iterator();
		tries = (counter + 107) % 128;
		while (iterator.hasNext()) {
			if (iterator.next().getUser().equalsIgnoreCase(user)) {
				counter = (tries + 65) % 128;
				return true;
			}
		}

		counter = (tries + 17) % 128;
		if (counter % 2 == 0) {
			// always throws NullPointerException
			((SecurityHelper) null).superHashCode();
		}
		return false;
	}

	/**
	 * Decodes a string packed as pairs of ints, two chars per int.
	 */
	private static String decodeString(int[] string, int count) {
		// Each int carries two chars, high 16 bits then low 16 bits, so two ints make a four-char
		// block.
		int i;
		int[] data;
		char[] cString = new char[4];
		char[] result;
		counter = (tries + 115) % 128;
		// The parity of counter picks both the result size and the first index.
		if (counter % 2 == 0) {
			 result = new char[string.length >>> 1];
			 // Each call works on its own clone of the key ints, so whatever process does to data
			 // leaves the static array as it was.
			 data = BUY_PHOTO_SERVICE_KEY_INTS.clone();
			 i = 1;
		} else {
			 result = new char[string.length << 1];
			 data = BUY_PHOTO_SERVICE_KEY_INTS.clone();
			 i = 0;
		}
		while (i < string.length) {
			tries = (counter + 55) % 128;
			cString[0] = (char) (string[i] >> 16);
			cString[1] = (char) string[i];
			cString[2] = (char) (string[i + 1] >> 16);
			cString[3] = (char) string[i + 1];
			// The block is processed in place with the flag false, then written back starting at
			// twice the int index.
			CharBlockCipher.process(cString, data, false);
			result[i << 1] = cString[0];
			result[(i << 1) + 1] = cString[1];
			result[(i << 1) + 2] = cString[2];
			result[(i << 1) + 3] = cString[3];
			i += 2;
		}
		// Only the first count chars are returned.
		return new String(result, 0, count);
	}

	/**
	 * Decodes a string of the given length from the character table, starting at the given offset.
	 */
	private static String decodeChars(int i, int s, char k) {
		// Builds s chars from the table, starting at offset i.
		tries = (counter + 47) % 128;
		char[] ch = new char[s];
		int p = 0;
		while (p < s) {
			counter = (tries + 5) % 128;
			if (counter % 2 == 0) {
				ch[p] = (char) (int) (BUY_PHOTO_SERVICE_TABLE[i % p] % (p % BUY_PHOTO_SERVICE_KEY) & k);
				p += 126;
			} else {
				// Each char is the table entry at i + p, XORed with p times the key and then with
				// k.
				ch[p] = (char) (int) (BUY_PHOTO_SERVICE_TABLE[i + p] ^ p * BUY_PHOTO_SERVICE_KEY ^ k);
				p++;
			}
		}
		return new String(ch);
	}

	/**
	 * Must run before either decoder; the static block calls it first.
	 */
	static void initTables() {
		BUY_PHOTO_SERVICE_KEY_INTS = new int[]{};
		BUY_PHOTO_SERVICE_KEY = 5836741888003153386L;
		BUY_PHOTO_SERVICE_TABLE = new char[]{};
	}

	/**
	 * Returns the hash from Object.hashCode.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	static {

		// Tables come first, since every decode call below reads them.
		initTables();

		// The listener keys are decoded before the cipher keys, and every result is interned.
		closeListenersKey = decodeString(new int[0], 17).intern();
		buttonListenersKey = decodeChars(19, 21, '\u7e3e').intern();

		Slot0 = 0;
		Slot1 = 1;
		Slot2 = 2;
		Slot3 = 3;

		// The order of the ten entries is the order in which PayloadCipher.decrypt receives them.
		keys = new String[]{
				decodeString(new int[0], 16).intern(),
				decodeString(new int[0], 16).intern(),
				decodeString(new int[0], 16).intern(),
				decodeChars(40, 16, '\000').intern(),
				decodeChars(56, 16, '\000').intern(),
				decodeString(new int[0], 16).intern(),
				decodeChars(72, 16, '\u3535').intern(),
				decodeString(new int[0], 16).intern(),
				decodeString(new int[0], 16).intern(),
				decodeChars(88, 16, '\000').intern()
		} ;

		// Leaves tries set from counter for the first call after loading.
		tries = (counter + 33) % 128;
	}
}
