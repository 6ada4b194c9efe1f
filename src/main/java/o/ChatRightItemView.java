/*
 * Collects values in a string-keyed map through calls that return this, so they can be chained.
 * put stores a key chosen by the caller, while GradientCard0 and GradientCard1 store their value
 * under a key that decrypt builds from the static charTable. getData returns the map field itself.
 * The static counters counterA and counterB are shared by every instance and rewritten by most
 * calls. decrypt builds a string from a slice of charTable through up to four stages, each
 * switched on by its arguments.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class ChatRightItemView {

	private Map<String, Object> data;
	private static int counterA = 0;
	private static int counterB = 1;
	private static char[] charTable = new char[]     {
	};

	public ChatRightItemView() {
		try {
			// A plain HashMap, so storing under an equal key replaces the earlier value, and null
			// keys and values are accepted.
			data = new HashMap<String, Object>();
		} catch (Exception exception) {
			throw exception;
		}
	}

	public ChatRightItemView GradientCard0(String value) {
		int n = counterA + 97;
		counterB = n % 128;
		// intern() hands back the pooled String equal to the decoded key, so repeated calls put
		// the same String instance into the map.
		String dataKey = decrypt(new byte[] {}, true, new int[]
				{}).intern();
		data.put(dataKey, value);
		int n2 = counterB + 123;
		counterA = n2 % 128;
		if ((n2 % 2 != 0 ? 5 : 68) != 68) {
			try {
				((ChatRightItemView) null).hashCode();
				return this;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}
		return this;
	}

	public ChatRightItemView GradientCard1(String value) {
		int n = counterA + 117;
		counterB = n % 128;
		int branch = n % 2 == 0 ? 82 : 98;
		Map<String, Object> map;
		String myKey;
		if (branch != 82) {
			map = data;
			myKey = decrypt(new byte[] {}, true, new int[]    {
			});
		} else {
			map = data;
			myKey = decrypt(new byte[] {}, true, new int[]    {
			});
		}
		map.put(myKey.intern(), value);
		int n2 = counterA + 21;
		counterB = n2 % 128;
		if (n2 % 2 == 0) {
			try {
				int length = ((Object[]) null).length;
				return this;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}
		return this;
	}

	/**
	 * Returns this so calls can be chained, e.g. new ChatRightItemView().put(k, v).getData().
	 */
	public ChatRightItemView put(String k, String v) {
		int n = counterA + 113;
		counterB = n % 128;
		if ((n % 2 == 0 ? 74 : 43) != 43) {
			data.put(k, v);
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable throwable) {
				throw throwable;
			}
		} else {
			data.put(k, v);
		}
		int n2 = counterA + 107;
		counterB = n2 % 128;
		if ((n2 % 2 == 0 ? 32 : 71) != 71) {
			try {
				int length = ((Object[]) null).length;
				return this;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}
		return this;
	}

	public Map<String, Object> getData() {
		Map<String, Object> map;
		int n = counterB + 53;
		counterA = n % 128;
		if ((n % 2 != 0 ? 4 : 8) != 8) {
			map = data;
			try {
				int n2 = 70 / 0;
			} catch (Throwable throwable) {
				throw throwable;
			}
		} else {
			map = data;
		}
		// The caller gets the map field itself, so its changes show up in this object and later
		// puts show up in the returned map.
		return map;
	}

	// Decodes a string from a slice of the character table.
	private static String decrypt(byte[] byArray, boolean bl, int[] inputParams) {
		// inputParams is read as start, length, key and seed in that order; start plus length must
		// lie inside charTable, or arraycopy throws.
		int start = inputParams[0];
		int length = inputParams[1];
		int key = inputParams[2];
		int seed = inputParams[3];
		char[] arrc = charTable;
		char[] chars = new char[length];
		System.arraycopy(arrc, start, chars, 0, length);
		// With byArray given, each output char is twice the table char minus the previous output
		// char, plus one where the flag byte is 1, with zero as the first previous value; e.g.
		// table chars 65, 66 with flags {0, 1} give 130, then 132 + 1 - 130 = 3. byArray must be
		// at least length long.
		if (byArray != null) {
			int blockKey = 0;
			char[] clearChars = new char[length];
			int location = 0;
			while ((location < length ? 0 : 1) == 0) {
				int n = counterA + 101;
				counterB = n % 128;
				if (byArray[location] != 1) {
					clearChars[location] = (char) ((chars[location] << 1) - blockKey);
					int n2 = counterA + 37;
					counterB = n2 % 128;
				} else {
					clearChars[location] = (char) ((chars[location] << 1) + 1 - blockKey);
				}
				blockKey = clearChars[location];
				++location;
			}
			int n = counterB + 59;
			counterA = n % 128;
			chars = clearChars;
		}
		// A positive seed rotates the chars left by seed places: with length 5 and seed 2, "abcde"
		// becomes "cdeab". seed must not exceed length.
		if (seed > 0) {
			char[] unpackedSeed = new char[length];
			System.arraycopy(chars, 0, unpackedSeed, 0, length);
			System.arraycopy(unpackedSeed, 0, chars, length - seed, seed);
			System.arraycopy(unpackedSeed, seed, chars, 0, length - seed);
		}
		// With bl set the order is reversed, so "cdeab" becomes "baedc".
		if (bl) {
			char[] unpacked = new char[length];
			int index = 0;
			while (index < length) {
				int n = counterB + 67;
				counterA = n % 128;
				unpacked[index] = chars[length - index - 1];
				++index;
			}
			chars = unpacked;
		}
		// A positive key is subtracted from every char; the cast back to char wraps below zero
		// instead of failing.
		if (key > 0) {
			int keyToRead = 0;
			while ((keyToRead < length ? 70 : 93) != 93) {
				chars[keyToRead] = (char) (chars[keyToRead] - inputParams[2]);
				++keyToRead;
			}
		}
		return new String(chars);
	}
}
