/*
 * Starts StartAppleForeverProcessActivity with an explicit Intent built from the caller's context.
 */
package o

import android.content.Context
import android.content.Intent
import br.com.daldadex.ligaapple.feature.startligaapplecomponent.presentation.view.StartAppleForeverProcessActivity

class LibraryClientImpl : LibraryClient {
    override fun launch(context: Context) {
        // Launch only delegates, and the Intent gets no flags or extras.
        startAppleForeverProcess(context)
    }

    private fun startAppleForeverProcess(context: Context) {
        context.startActivity(
            Intent(context, StartAppleForeverProcessActivity::class.java)
        )
    }
}
