package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.io.UnsupportedEncodingException;

public class NetworkStatusProvider extends StatusProvider {

    private ValueFormatter formatter;
    private NetworkDetailsProvider clickListener;
    private ConnectivityManager connectivityManager;
    private NetworkInfoData networkInfoData;

    final class NetworkInfoData {
        String primaryDetail = "";
        String secondaryDetail = "";
        int detailCode = Integer.MAX_VALUE;
        String stateName = "";
        int stateOrdinal = Integer.MAX_VALUE;
        String reason = "";
        String extraInfo = "";
        int subtype = Integer.MAX_VALUE;
        String subtypeName = "";
        int type = Integer.MAX_VALUE;
        String typeName = "";
    }

    private static NetworkStatusProvider instance;

    private static char[] tableA;
    private static char[] tableB;
    private static boolean useRotation = true;

    // Rolling state read by the odd/even branch checks throughout this class.
    private static int stateA;
    private static int stateB = 1;
    private static int stateC = 1;
    private static int counter;

    private static int shift = 47;
    private static boolean forward = true;

    static {
        initTables();
        tableB = new char[] {};
        int step = stateA + 83;
        stateB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decrypt(int k, int[] key, String methodName, String className)
    {
        int step = stateB + 5;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 50 / 0;
        }

        byte[] keyBytes = null;
        if (className != null) {
            stateC = (counter + 49) % 128;
            try {
                keyBytes = className.getBytes(transform(new byte[] {}, false, new int[] {}).intern());
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
        }

        Object chars = methodName;
        if (methodName != null) {
            step = stateA + 43;
            stateB = step % 128;
            if (step % 2 != 0) {
                counter = (stateC + 49) % 128;
                chars = methodName.toCharArray();
                counter = (stateC + 69) % 128;
            }
        }
        char[] methodChars = (char[]) chars;

            char[] table = tableB;
            int s = shift;
    
            if (useRotation)
            {
                int mlen = keyBytes.length;
                char[] ret2 = new char[mlen];
                int i = 0;
                while (i < mlen)
                {
                    step = stateB + 23;
                    stateA = step % 128;
                    boolean altStep;
                    if (step % 2 != 0)
                    {
                        int next = stateC + 116;
                        counter = next >> 31205;
                        altStep = next >> 2 != 0;
                    }
                    else
                    {
                        int next = stateC + 61;
                        counter = next % 128;
                        altStep = next % 2 != 0;
                    }

                    if (altStep)
                    {
                        ret2[i] = (char) (table[keyBytes[(mlen >>> 0) - i] % k] >> s);
                        i += 18;
                        continue;
                    }
                    ret2[i] = (char) (table[keyBytes[mlen - 1 - i] + k] - s);
                    i++;
                }
    
                return new String(ret2);
            }
            else if (forward)
            {
                step = stateB + 77;
                stateA = step % 128;
                int mlen = methodChars.length;
                char[] ret2 = new char[mlen];
                for (int i = 0; i < mlen; i++)
                {
                    ret2[i] = (char) (table[methodChars[mlen - 1 - i] - k] - s);
                }
    
                return new String(ret2);
            }
            else
            {
                int mlen = key.length;
                char[] ret2 = new char[mlen];
                step = stateA + 1;
                stateB = step % 128;
                for (int i = 0; i < mlen; i++)
                {
                    ret2[i] = (char) (table[key[mlen - 1 - i] - k] - s);
                }

                String result = new String(ret2);
                step = stateB + 71;
                stateA = step % 128;
                if (step % 2 != 0)
                {
                    ((NetworkStatusProvider) null).hashCode();
                }
                return result;
            }
    }

    public static NetworkStatusProvider getInstance(Context context, ValueFormatter formatter, NetworkDetailsProvider clickListener)
    {
        int step = stateB + 41;
        stateA = step % 128;
        if (step % 2 != 0)
        {
            stateC = counter % 36 >>> 27166;
        }
        else
        {
            stateC = (counter + 125) % 128;
        }
        if (instance != null)
        {
            return instance;
        }
        instance = new NetworkStatusProvider(context, formatter, clickListener);
        counter = (stateC + 89) % 128;
        step = stateB + 93;
        stateA = step % 128;
        return instance;
    }

    private NetworkStatusProvider(Context context, ValueFormatter formatter, NetworkDetailsProvider clickListener)
    {
        super(context);
        this.formatter = formatter;
        this.clickListener = clickListener;

        connectivityManager = ((ConnectivityManager) getSystemService(decrypt(127, null, null, transform(new byte[] {1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1},
                true, new int[] {}).intern()).intern()));

        NetworkStatusProvider.NetworkInfoData data___;
        if (!ContextChecks.isEnabled(this, decrypt(127, null, null, transform(new byte[] {}, false, new int[] {}).intern()).intern()))
        {
            int step = stateB + 93;
            stateA = step % 128;
            data___ = null;
        }
        else
        {
                NetworkInfo info___ = connectivityManager.getActiveNetworkInfo();
                if (info___ != null)
                {
                    data___ = new NetworkStatusProvider.NetworkInfoData();
                    NetworkInfo.DetailedState state___ = info___.getDetailedState();
                    data___.stateName = state___.name();
                    data___.stateOrdinal = state___.ordinal();
                    data___.reason = info___.getReason();
                    data___.extraInfo = info___.getExtraInfo();
                    data___.subtype = info___.getSubtype();
                    data___.subtypeName = info___.getSubtypeName();
                    data___.type = info___.getType();
                    data___.typeName = info___.getTypeName();

                    if (decrypt(127, null, null, transform(new byte[] {}, false, new int[] {}).intern()).intern().equalsIgnoreCase(data___.typeName))
                    {
                        NetworkDetailsProvider.Details card___ = this.clickListener.getDetails();
                        if (card___ != null)
                        {
                            int step = stateB + 69;
                            stateA = step % 128;
                            data___.primaryDetail = card___.getPrimary();
                            data___.secondaryDetail = card___.getSecondary();
                            data___.detailCode = card___.getCode();
                        }
                    }
                }
                else
                {
                    data___ = null;
                }
        }
        networkInfoData = data___;

        int step = stateB + 39;
        stateA = step % 128;
        if (step % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public String getValue() {
        int step = counter + 105;
        stateC = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if(this.networkInfoData == null)
            return "";

        String value = formatter.format(ReportStrings.getInstance().getString(ReportStrings.networkKey),
                    formatter.join(networkInfoData.primaryDetail,
                            networkInfoData.secondaryDetail,
                            networkInfoData.detailCode,
                            networkInfoData.stateName,
                            networkInfoData.stateOrdinal,
                            networkInfoData.reason,
                            networkInfoData.extraInfo,
                            networkInfoData.subtype,
                            networkInfoData.subtypeName,
                            networkInfoData.type,
                            networkInfoData.typeName));
        step = stateC + 47;
        counter = step % 128;
        if (step % 2 != 0) {
            step = stateA + 13;
            stateB = step % 128;
            if (step % 2 != 0) {
                ((NetworkStatusProvider) null).hashCode();
            }
        }
        return value;
    }

    // Rebuilds a string from a slice of tableA using the bit mask, rotation, reversal and offset.
    private static String transform(byte[] bits, boolean reverse, int[] params){
		int step = stateA + 93;
		stateB = step % 128;
		int offset = params[0];
		int length = params[1];
		int delta = params[2];
		int rotation = params[3];
		char[] source = tableA;
		char[] chars = new char[length];
		System.arraycopy(source, offset, chars, 0, length);
		if (bits != null) {
			step = stateA + 53;
			stateB = step % 128;
			char previous;
			char[] decoded = new char[length];
			if (step % 2 == 0) {
				previous = '\u0001';
			} else {
				previous = '\u0000';
			}

			for (int i = 0; i < length; i++) {
				if (bits[i] != 1) {
					decoded[i] = (char)((chars[i] << 1) - previous);
				} else {
					decoded[i] = (char)((chars[i] << 1) + 1 - previous);
				}

				previous = decoded[i];
			}

			chars = decoded;
		}

		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			System.arraycopy(copy, 0, chars, length - rotation, rotation);
			System.arraycopy(copy, rotation, chars, 0, length - rotation);
		}

		if (reverse) {
			step = stateB + 1;
			stateA = step % 128;
			char[] reversed = new char[length];
			for (int j = 0; j < length; j++) {
				reversed[j] = chars[length - j - 1];
			}

			chars = reversed;
		}

		if (delta > 0) {
			step = stateB + 101;
			stateA = step % 128;
			for (int k = 0; k < length; k++) {
				chars[k] -= params[2];
			}
		}

		return new String(chars);
	}

    static void initTables(){
        tableA = new char[]{};
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
