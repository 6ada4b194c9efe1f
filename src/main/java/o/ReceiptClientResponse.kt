/*
 * Contract for tracking receipt actions and states, each given the hosting Activity.
 */
package o

import android.app.Activity

interface ReceiptClientResponse {
    fun trackAction(request: ConfirmRequest, activity: Activity)

    fun trackState(request: ConfirmClientRequest, activity: Activity)
}
