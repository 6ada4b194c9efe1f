package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Reads string resources in a locale other than the device's.
 */
public final class StringsUtil {

    private StringsUtil() {
    }

    /**
     * The string resource resId as it reads in the given locale (a language tag such as "en" or "pt-BR").
     */
    public static String getStringByLocale(Context context, int resId, String locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(locale));
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }
}
