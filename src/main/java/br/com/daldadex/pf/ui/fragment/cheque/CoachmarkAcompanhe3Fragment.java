/*
 * A fragment with an empty afterViews and null analytics screen name and op keys. Its tag comes
 * from decode, which post-processes CharCipher's output with key and returns everything after the
 * first four chars.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import java.util.List;

import common.BaseFragment;
import o.CharCipher;

public class CoachmarkAcompanhe3Fragment extends BaseFragment
{
	static
	{
        // Runs once at class load, so key is set before any call to decode.
        initKey();
    }

	public static final String TAG_NAME = "CoachmarkAcompanhe3Fragment";
	private static long key;

	@Override
	public String tag() {
		return decode(new char[] {}, 1).intern();
	}

	static void initKey() {
		key = -4234085867016269715L;
	}

	void afterViews()
	{
	}

	@Override
	public String gaScreenName()
	{
		return null;
	}

	@Override
	public List<String> getOpKeys()
	{
		return null;
	}

	private static String decode(char[] vector, int length) {
        char[] result = CharCipher.decode(key, vector, length);
        for (int i = 4; i < result.length; i++) {
            // Each char from index 4 on is XORed with one of the first four chars and with (i - 4)
            // * key, cut to 16 bits. For example, i = 5 uses result[1] and key itself.
            result[i] = (char) (result[i] ^ result[i % 4] ^ ((i - 4) * key));
        }
        return new String(result, 4, result.length-4);
    }
}
