/*
 * Represents one entry of the profile's websites array and turns its URL field into a full URL.
 * getUrl reads the field under a key built at run time by decode, strips a leading outapp: marker
 * and passes the rest through CompanyProfile.getFullUrl, which prefixes relative values.
 */
package org.fenberex.dialmyapp.company;

import android.text.TextUtils;

import support.CharCipher;

public class CompanyWebsite extends  CompanyNameItem {
    public CompanyWebsite(CompanyProfile companyProfile, int index) {
        super(companyProfile, "websites", index);
    }

    public String getUrl() {
        String url = null;
        counterA = (counterB + 21) % 128;
        int i = 1;
        if ((counterB + 21) % 2 == 0) {
            url = getJSON().optString(decode(new char[0], 0 >>> TextUtils.indexOf("", "", 1, 1)).intern(), null);
        } else {
            url = getJSON().optString(decode(new char[0], TextUtils.indexOf("", "", 0, 0) + 1).intern(), null);
        }
        if (url != null && url.startsWith("outapp:")) {
            counterA = (counterB + 61) % 128;
            if ((counterB + 61) % 2 == 0) {
                i = 0;
            }
            if (i != 0) {
                // outapp: is seven characters, so substring(7) keeps what follows; e.g.
                // outapp:shop/x becomes shop/x, which lacks :// and so gets the profile prefix.
                url = url.substring(7);
            } else {
                url = url.substring(109);
            }
        }
        // A missing field gives null, which getFullUrl returns unchanged.
        String fullUrl = companyProfile.getFullUrl(url);
        counterA = (counterB + 115) % 128;
        if ((counterB + 115) % 2 == 0) {
            try {
                ((CompanyWebsite) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return fullUrl;
    }

    /**
     * Returns the CharCipher output for the class key, reworked from position 4 on and without its
     * first four chars.
     */
    private static String decode(char[] chars, int offset) {
        counterA = (counterB + 107) % 128;
        char[] decoded = CharCipher.decode(key, chars, offset);
        int index = 4;
        while (index < decoded.length) {
            counterA = (counterB + 31) % 128;
            if ((counterB + 31) % 2 != 0) {
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
                index++;
                continue;
            }
            decoded[index] = (char) ((decoded[index] & decoded[index - 3]) ^ (index - 4 - key));
            index += 98;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static int counterA = 1;
    private static int counterB = 0;

    private static long key = 3817343609051150533L;
}
