/*
 * Launches the best offer process activity when this highlights entry starts.
 */
package o

import android.content.Context
import android.content.Intent
import br.com.daldadex.feature.vitrine.StartBestOfferProcessActivity

class MiniHighlightsBuilder : HighlightsBuilder {
    override fun start(context: Context) {
        startBestOfferProcess(context)
    }

    private fun startBestOfferProcess(context: Context) {
        // let builds the explicit intent, and also starts that same intent with the caller's
        // context.
        context.let { ctx -> Intent(ctx, StartBestOfferProcessActivity::class.java) }.also {
            context.startActivity(it)
        }
    }
}
