/*
 * Keeps a process-wide table of ten string entries and a derived key, and uses them to transform
 * byte data and to build lookup values. It also offers helpers for random ids, timestamps and
 * repeated digit sums of a numeric string's tail. init must come first: lookup and transform throw
 * CommonSecurityException while the table is null or has an empty slot, and transform also throws
 * while cipherKey is null. Most methods update the shared counter and state fields mod 128, and
 * their parity picks between branches, so the order of calls changes which path runs.
 */
package o;

import br.com.daldadex.security.commons.exception.CommonSecurityException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class StatusMessages {

    /**
     * Result of the table fill in init; lookup and transform require it to be non-null.
     */
    static String cipherKey = null;
    /**
     * Ten slots, assigned by init before the fill call runs, so it is briefly an empty array that
     * checkTable reports as incomplete.
     */
    private static String[] table = null;

    // counter and state are mixed on every call and steer some of the branches below.
    private static int counter = 1;
    private static int state;

    /**
     * Four key characters set once by initKeys and passed to CharPairCipher by decode, in the
     * order B, D, C, A.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        // Runs when the class loads, so the keys are set before any decode call.
        initKeys();
        state = (counter + 29) % 128;
    }

    public static void init(String value, byte[] data) {
        // Holds the class lock while it checks and fills the table, so two concurrent init calls
        // cannot both fill it.
        synchronized (StatusMessages.class) {
            int step = counter + 113;
            state = step % 128;
            boolean incomplete = checkTable();
            if (step % 2 != 0) {
                // Always throws NullPointerException.
                int trap = ((Object[]) null).length;
            }
            // A complete table makes init return without changes, so after all ten slots are
            // filled a later init keeps the existing key.
            if (!incomplete) {
                int next = counter + 3;
                state = next % 128;
                if (next % 2 != 0) {
                    // Always throws NullPointerException.
                    ((StatusMessages) null).superHashCode();
                }
                return;
            }
            cipherKey = continueActivationCard.CardSelected(table = new String[10], value, data);
        }
    }
	
	/**
	 * Recursively sums the decimal digits of i, for example 4821 gives 1 + 2 + 8 + 4 = 15; a
	 * negative i gives a negative sum, such as -12 giving -3.
	 */
	private static int digitSum(int i) {
		counter = (state + 77) % 128;
		int value = i % 10;
		int rest = (i - value) / 10;
		if (rest != 0) {
			value += digitSum(rest);
			state = (counter + 103) % 128;
		}
		return value;
	}
	
	/**
	 * Parses the text from index 6 on and repeats the digit sum while the value is above 10; the
	 * unrolled branches add up to five digits and pass any higher part to digitSum. A string
	 * shorter than 6 characters, or a tail that is not an int, throws.
	 */
	public static int digitRootA(String pan) {
		int i = Integer.parseInt(pan.substring(6));
		while (i > 10) {
			int sum = i % 10;
			int rest = (i - sum) / 10;
			if (rest != 0) {
				int digit2 = rest % 10;
				int rest2 = (rest - digit2) / 10;
				// With only two digits, digit2 stays the tens digit and the sum is the two digits
				// added.
				if (rest2 == 0) {
					int step = state + 123;
					counter = step % 128;
					if (step % 2 == 0) {
						// Always throws NullPointerException.
						((StatusMessages) null).superHashCode();
					}
				} else {
					int digit3 = rest2 % 10;
					int rest3 = (rest2 - digit3) / 10;
					if (rest3 != 0) {
						int digit4 = rest3 % 10;
						int rest4 = (rest3 - digit4) / 10;
						if (rest4 != 0) {
							int digit5 = rest4 % 10;
							int rest5 = (rest4 - digit5) / 10;
							if (rest5 != 0) {
								digit5 += digitSum(rest5);
								state = (counter + 67) % 128;
							}
							digit4 += digit5;
						}
						digit3 += digit4;
					}
					digit2 += digit3;
				}
				sum += digit2;
			}
			i = sum;
			state = (counter + 41) % 128;
		}
		// 10 ends the loop without being reduced and maps to 0. Example: "123456789012" gives
		// 789012, then 27, then 9, while a tail of 19 gives 10 and so 0.
		if (i == 10) {
			return 0;
		}
		return i;
	}
		
	public static int digitRootB(String pan) {
		// Same repeated digit sum on the text from index 10 on, but the first split of each round
		// depends on the parity of counter + 1.
		int i = Integer.parseInt(pan.substring(10));
		while (i > 10) {
			int base = counter;
			int step = base + 1;
			int next = step % 128;
			state = next;
			int sum;
			int rest;
			if (step % 2 == 0) {
				sum = i % 10;
				rest = (i - sum) / 10;
			} else {
				// On odd parity the value is split by division and shifts instead of by the last
				// decimal digit, so the result can differ from a plain digit sum.
				sum = i / 115;
				rest = i << sum >>> 55;
			}
			if (rest == 0) {
				state = (base + 25) % 128;
			} else {
				int digit2 = rest % 10;
				int rest2 = (rest - digit2) / 10;
				if (rest2 != 0) {
					int digit3 = rest2 % 10;
					int rest3 = (rest2 - digit3) / 10;
					if (rest3 == 0) {
						state = (base + 121) % 128;
					} else {
						int digit4 = rest3 % 10;
						int rest4 = (rest3 - digit4) / 10;
						if (rest4 == 0) {
							next += 31;
							counter = next % 128;
							if (next % 2 == 0) {
								// Always throws NullPointerException.
								((StatusMessages) null).superHashCode();
							}
							state = (counter + 93) % 128;
						} else {
							int digit5 = rest4 % 10;
							int rest5 = (rest4 - digit5) / 10;
							if (rest5 != 0) {
								digit5 += digitSum(rest5);
							}
							digit4 += digit5;
						}
						digit3 += digit4;
					}
					digit2 += digit3;
				}
				sum += digit2;
			}
			i = sum;
		}

		if (i == 10) {
			return 0;
		}

		return i;
	}

	static void initKeys() {
		keyB = '\u6a5a';
		keyC = '\u5cff';
		keyA = '\ub475';
		keyD = '\ud9fd';
	}

	/**
	 * Removes from a random UUID the pattern returned by decode, then keeps 33 characters when
	 * counter + 69 is odd and 16 otherwise.
	 */
	public static String randomId() {
		int step = counter + 69;
		state = step % 128;
		String id;
		int length;
		if (step % 2 != 0) {
			id = UUID.randomUUID().toString().replaceAll(decode("", 0).intern(), "");
			length = 33;
		} else {
			id = UUID.randomUUID().toString().replaceAll(decode("", 1).intern(), "");
			length = 16;
		}
		String trimmed = id.substring(0, length);
		counter = (state + 91) % 128;
		return trimmed;
	}

    public static String timestamp() {
        // A new SimpleDateFormat is made per call, since instances of that class are not safe to
        // share across threads.
        String value = new SimpleDateFormat(decode("", 14).intern()).format(new Date());
        state = (counter + 47) % 128;
        return value;
    }

	/**
	 * Joins keyName with table slot i and passes it through setViewGone.GradientDnsDTO,
	 * disableCarouselInteraction.GradientDnsDTO and setViewGone.GradientCard0. An index outside 0
	 * to 9 throws ArrayIndexOutOfBoundsException.
	 */
	public static String lookup(String keyName, int i) {
		int step = counter + 93;
		state = step % 128;
		boolean incomplete = checkTable();
		if (step % 2 != 0) {
			// Always throws NullPointerException.
			int trap = ((Object[]) null).length;
		}
		if (!incomplete) {
			int next = state + 15;
			counter = next % 128;
			String key = cipherKey;
			if (next % 2 == 0) {
				// Always throws ArithmeticException.
				int trap = 15 / 0;
			}
			if (key != null) {
				return setViewGone.GradientCard0(disableCarouselInteraction
						.GradientDnsDTO(setViewGone.GradientDnsDTO(keyName + table[i])));
			}
		}
        // Reached when the table is incomplete or cipherKey is null.
        throw new CommonSecurityException(decode("", 36).intern());
    }

    /**
     * Mode 1 of transform, with input and key converted to bytes first.
     */
    public static byte[] encrypt(String input, String key, int ind) {
		counter = (state + 49) % 128;
		byte[] cypher = transform(1, setViewGone.GradientDnsDTO(input),
				setViewGone.GradientDnsDTO(key), ind);
		// An empty result is turned into null, so callers only ever get null or a non-empty array.
		if ((cypher != null) && (cypher.length == 0)) {
			counter = (state + 51) % 128;
			cypher = null;
		}
		return cypher;
    }

	/**
	 * Mode 2 of transform on raw input bytes, with the same empty-to-null rule.
	 */
	public static byte[] encryptBytes(byte[] input, String key, int ind) {
		byte[] cypher = transform(2, input, setViewGone.GradientDnsDTO(key), ind);
		if ((cypher != null) && (cypher.length == 0)) {
			counter = (state + 1) % 128;
			state = (counter + 89) % 128;
			cypher = null;
		}
		return cypher;
	}

	/**
	 * Mode 1 uses disableCarouselInteraction.Data and mode 2 uses CardSelected, each with table
	 * slot ind as the third argument; any other mode gives an empty array, which encrypt and
	 * encryptBytes turn into null.
	 */
	public static byte[] transform(int i, byte[] input, byte[] key, int ind) {
		counter = (state + 1) % 128;
		if (checkTable() || cipherKey == null) {
			throw new CommonSecurityException(decode("", 36).intern());
		}
		// An ind outside the table's range throws ArrayIndexOutOfBoundsException here rather than
		// a security exception.
		if (table == null || table[ind] == null) {
			throw new CommonSecurityException(decode("", 16).intern());
		}
		byte[] data = setViewGone.GradientDnsDTO(table[ind]);
		byte[] result;
		if (i == 1) {
			result = disableCarouselInteraction.Data(input, key, data);
		} else if (i == 2) {
			result = disableCarouselInteraction.CardSelected(input, key, data);
		} else {
			result = new byte[0];
			state = (counter + 83) % 128;
		}
		return result;
    }

	/**
	 * Decodes the stored characters two at a time with CharPairCipher and returns the first limit
	 * characters.
	 */
	private static String decode(final String value, final int limit) {
		final char[] buffer;
		if (value != null) {
			int step = state + 67;
			counter = step % 128;
			buffer = value.toCharArray();
			if (step % 2 == 0) {
				// Always throws NullPointerException.
				int trap = ((Object[]) null).length;
			}
		} else {
			buffer = null;
		}
		// A null value leaves buffer null, so this line throws NullPointerException.
		final char[] result = new char[buffer.length];

		final char[] pair = new char[2];
		counter = (state + 53) % 128;
		// The input must have an even length, because an odd one makes buffer[i + 1] go out of
		// range; limit must not exceed that length.
		for (int i = 0; i < buffer.length; i += 2) {
			pair[0] = buffer[i];
			pair[1] = buffer[i + 1];
			// The decrypted pair is read back from the same array, so decrypt works on pair in
			// place.
			CharPairCipher.decrypt(pair, keyB, keyD, keyC, keyA);
			result[i] = pair[0];
			result[i + 1] = pair[1];
		}
		return new String(result, 0, limit);
	}

    // True while the table is missing or still has an empty slot.
    private static boolean checkTable() {
		// Also sets state from counter on each call, and lookup reads that state right after.
		state = (counter + 125) % 128;
        if (table == null)
        {
            return true;
        }
        for (int i = 0; i < table.length; i++)
        {
			if (table[i] == null)
			{
				state = (counter + 125) % 128;
				return true;
			}
        }
        return false;
    }

	private int superHashCode() {
		return super.hashCode();
	}

}
