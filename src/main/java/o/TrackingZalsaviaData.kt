/*
 * Declares a callback that records a state string against an Android Context.
 */
package o

import android.content.Context

interface TrackingZalsaviaData {

    fun track(context: Context,
              stateData: String)


}
