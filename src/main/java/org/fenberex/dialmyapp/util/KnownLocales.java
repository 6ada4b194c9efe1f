package org.fenberex.dialmyapp.util;

import java.util.Arrays;
import java.util.List;

/** Locales that the library knows about: the languages written right to left, whose texts align right. */
public final class KnownLocales {
    public static final List<String> listRtlLocales = Arrays.asList("ar", "fa", "he", "iw", "ur", "yi");

    private KnownLocales() {
    }
}
