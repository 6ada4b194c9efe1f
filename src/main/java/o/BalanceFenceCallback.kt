/*
 * Contract for attaching to an Android Context and later detaching from it.
 */
package o

import android.content.Context

interface BalanceFenceCallback {
    fun attach(context: Context)
    fun detach()
}
