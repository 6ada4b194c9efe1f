package org.fenberex.dialmyapp.util;

import android.content.Context;

/**
 * Looks up the library's resources by name in the host app's package, where they are merged.
 */
public final class LibraryResourcesIdentifierUtil {

    private LibraryResourcesIdentifierUtil() {
    }

    public static int getStringIdentifier(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getIdIdentifier(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutIdentifier(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getDrawableIdentifier(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
