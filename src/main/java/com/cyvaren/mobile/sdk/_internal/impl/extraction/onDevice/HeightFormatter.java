/*
 * Treats a two-digit height from 20 to 99 as inches and reformats it as feet plus remaining
 * inches; any other input is returned unchanged.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.mobile.sdk.formatting.FieldValueFormatter;

import java.util.Locale;

import javax.inject.Inject;

public class HeightFormatter implements FieldValueFormatter {
    @Inject
    HeightFormatter() {
    }

    @Override
    public String format(String height) {
        if (height.matches("^[2-9][0-9]$")) {
            // Example: 70 splits into 70 / 12 = 5 feet and 70 % 12 = 10 inches.
            int valueInInches = Integer.parseInt(height);
            return String.format(Locale.US, "", new Object[]{Integer.valueOf(valueInInches / 12), Integer.valueOf(valueInInches % 12)});
        }
        else {
            return height;
        }
    }
}
