/*
 * Holds one process-wide, nullable Application reference that other code sets and reads.
 */
package common

import android.app.Application

public object ApplicationHolder {
    public var application: Application? = null
}
