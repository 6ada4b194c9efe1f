/*
 * Carries one package-visible Bundle field on top of ReservedHolder, with no logic of its own.
 */
package app;

import android.os.Bundle;

import o.ReservedHolder;

public final class BundleWrapper extends ReservedHolder {
    Bundle bundle;
}
