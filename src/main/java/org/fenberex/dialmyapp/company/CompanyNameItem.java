/*
 * Points at one object in a named array of a company profile's JSON and reads name fields from it.
 * getJSON re-resolves that object from the profile on every call, so an item follows the profile's
 * current data, and subclasses read their own fields through it. Some keys are built at run time
 * by decodeString.
 */
package org.fenberex.dialmyapp.company;

import android.view.KeyEvent;
import android.view.View;

import java.util.Locale;

import o.BlockCipher;

import org.json.JSONObject;

public class CompanyNameItem {
    public final CompanyProfile companyProfile;
    /**
     * Array key in the profile JSON: emails or websites from the subclasses, phones or addresses
     * from CompanyProfile.getPhones.
     */
    public final String list;
    /**
     * Position in that array; getPhones passes address positions already shifted past the phones.
     */
    public final int index;

    public CompanyNameItem(CompanyProfile _companyProfile, String _list, int _index) {
        companyProfile = _companyProfile;
        list = _list;
        index = _index;
    }

    /**
     * optJSONObject gives null for an out-of-range index, but a missing array or null profile JSON
     * raises NullPointerException.
     */
    public final JSONObject getJSON() {
        int i = (counterA + 71) % 128;
        counterB = i;
        boolean oddRound = i % 2 != 0;
        JSONObject json;
        if (oddRound) {
            json = companyProfile.getJSON().optJSONArray(list).optJSONObject(index);
            try {
                int[] nullArray = (int[]) null;
                int length = nullArray.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            json = companyProfile.getJSON().optJSONArray(list).optJSONObject(index);
        }
        int i2 = (counterB + 23) % 128;
        counterA = i2;
        if (i2 % 2 == 0) {
            try {
                ((CompanyNameItem) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return json;
    }

    public String getLocalName() {
        JSONObject json = getJSON();
        StringBuilder keyBuilder = new StringBuilder().append("name_");
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Prefers the device-language key, e.g. name_fr on a French locale, then the value under
        // the decoded key, then null.
        String name = json.optString(keyBuilder.append(language).toString(), json.optString(decodeString(new int[]{-1883126703, 1147076166}, View.getDefaultSize(0, 0) + 4).intern(), null));
        int i = (counterB + 9) % 128;
        counterA = i;
        if (i % 2 == 0) {
            try {
                int[] nullArray = (int[]) null;
                int length = nullArray.length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    public String getNonlocalName() {
        counterA = (counterB + 99) % 128;
        String name = getJSON().optString(decodeString(new int[]{-1883126703, 1147076166}, 4 - KeyEvent.normalizeMetaState(0)).intern(), null);
        counterA = (counterB + 37) % 128;
        if ((counterB + 37) % 2 == 0) {
            try {
                int i2 = 2 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Each int holds two 16-bit chars, high half first, so each pair of ints forms one four-char
     * block; data needs an even length, and length may not exceed 2 * data.length.
     */
    private static String decodeString(int[] data, int length) {
        char[] block = new char[4];
        char[] out = new char[(data.length << 1)];
        // The cipher gets a copy, not the shared static array.
        int[] keyCopy = (int[]) keys.clone();
        counterA = (counterB + 63) % 128;
        int i = 0;
        while (i < data.length) {
            counterA = (counterB + 35) % 128;
            block[0] = (char) (data[i] >> 16);
            block[1] = (char) data[i];
            block[2] = (char) (data[i + 1] >> 16);
            block[3] = (char) data[i + 1];
            BlockCipher.process(block, keyCopy, false);
            // Ints i and i + 1 land at chars 2i to 2i + 3; e.g. ints 2 and 3 fill chars 4 to 7.
            int pos = i << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
            i += 2;
        }
        return new String(out, 0, length);
    }

    private static int counterA = 1;
    private static int counterB = 0;

    private static int[] keys = new int[0];
}
