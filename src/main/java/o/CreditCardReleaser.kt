/*
 * Releases this component by passing its context to the close method on LimitGroupItem's
 * companion.
 */
package o

import android.content.Context

class CreditCardReleaser(private val context: Context) : Releasable {
        override fun release() {
            LimitGroupItem.Companion.close(context)
        }
    }
