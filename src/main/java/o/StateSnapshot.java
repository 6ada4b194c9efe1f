/*
 * Contract for objects that save their state into a Bundle and report an int version.
 */
package o;

import android.os.Bundle;

public interface StateSnapshot {
    Bundle saveState();

    int version();
}
