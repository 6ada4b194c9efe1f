/*
 * Callback for binding a total-investments description to a header, given a context.
 */
package o

import android.content.Context

interface HeaderViewListener {
    fun onBind(context: Context, item: TotalInvestmentsDescription)
}
