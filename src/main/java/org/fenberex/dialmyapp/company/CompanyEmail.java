/*
 * Represents one entry of the profile's emails array and returns its address field from the object
 * resolved by CompanyNameItem, using a key built at run time by decode.
 */
package org.fenberex.dialmyapp.company;

import android.view.ViewConfiguration;

import support.CharCipher;

public class CompanyEmail extends CompanyNameItem {
    public CompanyEmail(CompanyProfile companyProfile, int index) {
        super(companyProfile, "emails", index);
    }

    public String getEmail() {
        counterA = (counterB + 81) % 128;
        String email = getJSON().optString(decode(new char[0], ViewConfiguration.getPressedStateDuration() >> 16).intern(), null);
        counterA = (counterB + 125) % 128;
        return email;
    }

    /**
     * Runs CharCipher.decode with the class key, XORs each char from position 4 on with one of the
     * first four chars and (index - 4) * key cut to a char, then drops the first four.
     */
    private static String decode(char[] chars, int offset) {
        char[] decoded = CharCipher.decode(key, chars, offset);
        int index = 4;
        while (index < decoded.length) {
            counterA = (counterB + 61) % 128;
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * key);
            index++;
            counterB = (counterA + 71) % 128;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private static int counterA = 0;
    private static int counterB = 1;

    private static long key = -5767474421473035374L;
}
