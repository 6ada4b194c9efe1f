/*
 * Pairs a name with two Bundles, extras and options, all assigned by the constructor and left
 * package-visible.
 */
package app;

import android.os.Bundle;

import o.ReservedHolder;

public final class BundleEntry extends ReservedHolder {
    Bundle extras;
    Bundle options;
    String name;

    public BundleEntry(final String name, final Bundle extras, final Bundle options) {
        this.name = name;
        this.extras = extras;
        this.options = options;
    }
}
