/*
 * Exposes a static facade over device identifiers, forwarding each call to DIDImpl,
 * DIDSecureStorage or DeviceIdStore and returning their result unchanged. init first generates a
 * device ID, then reads a stored value from LegacySecureStorage under a key built by decrypt. An
 * empty value sends an ordered broadcast answered by DIDBR; a non-empty one is cached in the
 * singleton's weakDeviceId. getWDID returns null unless an earlier init cached a value. The static
 * counters flowState and flowSeed are shared by every method and kept in the range 0 to 127.
 */
package br.com.daldadex.security.did;

import android.content.Context;
import android.content.Intent;

import com.daldadex.cardprovider.DeviceIdStore;

public final class DID {

    /**
     * Holder idiom: INSTANCE is built only when SingletonHolder is first used, and JVM class
     * initialisation makes that happen once even across threads.
     */
    static class SingletonHolder {
        private static final DID INSTANCE = new DID();

        private SingletonHolder() {
        }
    }

    /**
     * Holds the still-encoded stored value from init. It stays null until init finds a non-empty
     * value, which getWDID tests.
     */
    String weakDeviceId;

    private DID() {
    }

    /**
     * The counter updates never change the result, which is always the one holder instance.
     */
    static DID getInstance() {
		int i = flowSeed + 73;
		flowState = i % 128;
		DID did = SingletonHolder.INSTANCE;
		int j = flowState + 43;
		flowSeed = j % 128;
		return did;
    }

	public static void init(Context context) {
		// The generated ID is not used here; only the call itself happens.
		getDID(context);

		LegacySecureStorage storage = new LegacySecureStorage(context);

		// A missing key yields the empty default, so absent and empty stored values both take the
		// broadcast path.
		String prefValue = storage.getString(decrypt(1077341224, -22, (short) 0, (byte) 0, 574480864).intern(), "");

		if (prefValue.isEmpty()) {
			Intent intent = new Intent();
			intent.setAction(decrypt(1077341236, 0, (short) 0, (byte) 0, 574480845).intern());
			// Only receivers holding the decoded permission get this broadcast. DIDBR runs last as
			// the result receiver on the main thread, with initial code -1 and no data or extras.
			// init then returns without setting weakDeviceId.
			context.sendOrderedBroadcast(intent, decrypt(1077341270, -10, (short) 0, (byte) 0, 574480845).intern(), new DIDBR(), null, -1, null, null);
			return;
		}
		int i = flowSeed + 5;
		flowState = i % 128;
		// Stores the value as read; decoding waits until getWDID.
		getInstance().weakDeviceId = prefValue;
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * @return Weak Device ID string. It may return null string if device_id
	 * hasn't been initialized.
	 */
	public static String getWDID() {
		if (getInstance().weakDeviceId != null) {
			// The cached value goes through DIDImpl.decryptAndReveal on every call, and the
			// revealed form is never cached.
			String wdid = DIDImpl.decryptAndReveal(getInstance().weakDeviceId);
			int i = flowSeed + 93;
			flowState = i % 128;
			if (i % 2 == 0) {
				int fault = 88 / 0;
			}
			return wdid;
		} else {
			int i = flowState + 45;
			flowSeed = i % 128;
			if (i % 2 != 0) {
				((Object) null).hashCode();
			}
			return null;
		}
	}

	/**
	 * Get hard device id.
	 */
	public static String getHDID(Context context) {
		int i = flowSeed + 5;
		flowState = i % 128;
		String hdid = DIDImpl.generateHashDeviceId(context);
		if (i % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		int j = flowSeed + 37;
		flowState = j % 128;
		if (j % 2 == 0) {
			((Object) null).hashCode();
		}
		return hdid;
	}

	public static String getDID(Context context) {
		int i = flowSeed + 99;
		flowState = i % 128;
		String did = DIDImpl.generateDeviceId(context);
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}
		return did;
	}

    public static void clearDeviceId(Context context) {
		int i = flowState + 11;
		flowSeed = i % 128;
		// Only DeviceIdStore is cleared; the singleton's weakDeviceId and the DIDSecureStorage
		// copy are left as they are.
		DeviceIdStore.getInstance(context).clear();
		int j = flowState + 15;
		flowSeed = j % 128;
	}

	public static String getOldDID(Context context) {
		int i = flowSeed + 119;
		flowState = i % 128;
		String oldDid = DIDImpl.generateOldDeviceId(context);
		if (i % 2 == 0) {
			int fault = 81 / 0;
		}
		int j = flowSeed + 9;
		flowState = j % 128;
		return oldDid;
	}

	public static void saveDID(Context context, String did) {
		int i = flowSeed + 91;
		flowState = i % 128;
		// Writes to DIDSecureStorage, a different store from the DeviceIdStore used by setDID and
		// getStoredDID.
		DIDSecureStorage.saveDeviceId(context, did);
		int j = flowSeed + 125;
		flowState = j % 128;
		if (j % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	public static void setDID(Context context, String did) {
		int i = flowState + 99;
		flowSeed = i % 128;
		DeviceIdStore.getInstance(context).set(did);
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
	}

	public static String getStoredDID(Context context) {
		int i = flowState + 91;
		flowSeed = i % 128;
		String did = DeviceIdStore.getInstance(context).get();
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
		return did;
	}

	public static void setMigrateLocalDIDtoCP(boolean migrateLocalDIDtoCP) {
		int i = flowState + 37;
		flowSeed = i % 128;
		DIDImpl.setMigrateLocalDIDtoCP(migrateLocalDIDtoCP);
		if (i % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		int j = flowSeed + 109;
		flowState = j % 128;
	}
	
	public static void addPkgPriority(Context context, String pkg){
		int i = flowState + 69;
		flowSeed = i % 128;
		DeviceIdStore.getInstance(context).addPkgPriority(pkg);
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
	}

	public static void remPkg(Context context, String pkg) {
		int i = flowSeed + 21;
		flowState = i % 128;
		DeviceIdStore.getInstance(context).removePkg(pkg);
		if (i % 2 == 0) {
			int fault = 67 / 0;
		}
		int j = flowSeed + 67;
		flowState = j % 128;
		if (j % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

    private static int charOffset;
    private static int keyOffset;
    private static byte[] byteKey;
    private static short[] shortKey;
    private static int dataOffset;

    // Control-flow counters; the branches they guard throw on purpose.
    private static int flowState = 1;
    private static int flowSeed;

    static void initKeys() {
        charOffset = -574480747;
        keyOffset = 35;
        byteKey = new byte[] {};
        dataOffset = -1077341224;
    }

    /**
     * Builds count characters, where count is length plus keyOffset. The first character is
     * charBase plus charOffset, and each later one adds (key entry plus mask) XOR xorKey to the
     * one before. A count of zero or less returns an empty string.
     */
    private static String decrypt(int index, int length, short mask, byte xorKey, int charBase) {

        StringBuilder builder = new StringBuilder();
        int count = length + keyOffset;
        boolean fromKey = false;

        // A count of -1 can switch to reading the count from the key table instead, depending on
        // the parity of the counter.
        if (count == -1) {
            int i = flowState + 5;
            flowSeed = i % 128;
            fromKey = i % 2 == 0;
        }

        if (fromKey) {
            if (byteKey != null) {
                int i = flowState + 59;
                flowSeed = i % 128;
                count = (byte) (byteKey[dataOffset + index] + keyOffset);
            } else {
                count = (short) (shortKey[dataOffset + index] + keyOffset);
            }
        }

        if (count > 0) {
            // Starts at the highest key entry for this string and walks down one entry per
            // character after the first.
            int position = index + count - 2 + dataOffset;
            if (fromKey) {
                int i = flowSeed + 37;
                flowState = i % 128;
                position += 1;
            }
            char c = (char) (charBase + charOffset);
            builder.append(c);
            for (int n = 1; n < count; n++) {
                int i = flowState + 91;
                flowSeed = i % 128;
                if (i % 2 != 0) {
                    int trapLength = ((Object[]) null).length;
                }
                short value;
                if (byteKey == null) {
                    value = (short) (shortKey[position] + mask);
                } else {
                    value = (byte) (byteKey[position] + mask);
                }
                position--;
                // Char compound assignment narrows back to 16 bits, so a negative delta steps the
                // character downward and any overflow wraps modulo 65536.
                c += value ^ xorKey;
                builder.append(c);
            }
        }

        return builder.toString();
    }

	static String prefKey = "user_timezone";

	static {
		// Runs at class load, so the key fields are set before init's first decrypt call.
		initKeys();
		int i = flowSeed + 103;
		flowState = i % 128;
		if (i % 2 == 0) {
			((Object) null).hashCode();
		}
	}

}
