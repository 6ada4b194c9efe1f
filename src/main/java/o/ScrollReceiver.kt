/*
 * Broadcast receiver that passes every received intent, which may be null, to the callback given
 * at construction, ignoring the context.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class ScrollReceiver(
    private val scroll: (Intent?) -> Unit
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        scroll(intent)
    }
}
