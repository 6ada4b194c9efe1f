package app;

import android.os.Bundle;

public final class BundleWrapper extends ReservedHolder {
    Bundle bundle;
}
