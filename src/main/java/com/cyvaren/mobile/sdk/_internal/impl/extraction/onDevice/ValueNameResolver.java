package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import java.util.Locale;

/**
 * Resolves a country code read from a document (ISO 3166, three letters as in a passport's MRZ,
 * or two letters) to the country's name, so a copier can fill an empty Country field from the
 * CountryShort field.
 */
public final class ValueNameResolver {

    private ValueNameResolver() {
    }

    /**
     * The English name of the country that the code names, or null when the value is no known
     * country code.
     */
    public static String getName(String value) {
        if (value == null) {
            return null;
        }
        String code = value.trim().toUpperCase(Locale.US);
        for (String country : Locale.getISOCountries()) {
            Locale locale = new Locale("", country);
            if (code.equals(country) || code.equals(iso3Country(locale))) {
                return locale.getDisplayCountry(Locale.ENGLISH);
            }
        }
        return null;
    }

    private static String iso3Country(Locale locale) {
        try {
            return locale.getISO3Country();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
